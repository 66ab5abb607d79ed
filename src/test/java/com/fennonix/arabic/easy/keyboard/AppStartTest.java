/*
 * Robolectric tests of application start: the fonts the application installs, and the app-open ad,
 * which fills only once AdServer is switched on.
 */
package com.fennonix.arabic.easy.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Looper;

import ads.AdServer;
import com.fennonix.arabic.easy.keyboard.LE_Adapters.LE_Application;
import com.fennonix.arabic.easy.keyboard.LE_Adapters.LE_FontsOverride;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void noFill() {
        // AdServer keeps its switch in a static field, so each test turns filling off for the next
        // one.
        AdServer.fill(false);
    }

    @Test
    public void startReplacesDefaultAndMonospaceWithTheBundledFont() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LE_Application);
        assertEquals("font/Helvetica.ttf",
                shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
        assertEquals("font/Helvetica.ttf",
                shadowOf(Typeface.MONOSPACE).getFontDescription().getFamilyName());

        Typeface before = Typeface.DEFAULT;
        // An unknown field name must leave Typeface.DEFAULT untouched rather than throw.
        LE_FontsOverride.setDefaultFont(RuntimeEnvironment.getApplication(), "NO_SUCH_FIELD",
                "font/Helvetica.ttf");
        assertSame(before, Typeface.DEFAULT);
    }

    @Test
    public void appOpenAdShowsOverTheActivityWhenFilledAndTheNextAfterItCloses() {
        Robolectric.buildActivity(LE_MainActivity.class).setup();
        // Filling was off when the application started, so no ad was loaded and this resume shows
        // none.
        assertNull(ShadowDialog.getLatestDialog());

        AdServer.fill(true);
        // Running the application's onCreate again with filling on is how this test gets a filled
        // ad before the next resume.
        RuntimeEnvironment.getApplication().onCreate();
        Robolectric.buildActivity(LE_MainActivity.class).setup();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        ad.dismiss();
        // Dialog dismissal reaches its listener through a posted message, so the looper must run
        // before the next load starts.
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(TestKeyboardActivty.class).setup();
        // A different dialog that is showing proves a new ad was loaded after the first closed and
        // was shown on this resume.
        assertTrue(ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().isShowing());
    }
}
