package ads;

/**
 * Stand-in for the ad networks' servers, which are not rebuilt here: no request fills unless a
 * test's own call turns filling on. Every ad stand-in in stubs/ asks this class.
 */
public final class AdServer {

    /**
     * Static: it lasts across tests until fill is called again.
     */
    private static boolean fills;

    private AdServer() {
    }

    /** Test switch: whether the ad requests made from now on are filled. */
    public static void fill(boolean on) {
        fills = on;
    }

    public static boolean fills() {
        return fills;
    }
}
