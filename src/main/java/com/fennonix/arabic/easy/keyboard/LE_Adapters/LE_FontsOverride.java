/*
 * Replaces one of Typeface's static default typefaces, found by field name through reflection,
 * with a font loaded from the app's assets. Views that use that default then draw with the asset
 * font.
 */
package com.fennonix.arabic.easy.keyboard.LE_Adapters;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public final class LE_FontsOverride {

    public static void setDefaultFont(
            Context context, String defaultFontNameToOverride, String customFontFileName) {
        try {
            replaceFont(defaultFontNameToOverride,
                    Typeface.createFromAsset(context.getAssets(), customFontFileName));
        } catch (Exception e) {
            // If loading the requested asset throws, this falls back to the Helvetica asset. An
            // exception from this second load is not caught.
            replaceFont(defaultFontNameToOverride,
                    Typeface.createFromAsset(
                            context.getAssets(), "font/Helvetica.ttf"));
        }
    }

    protected static void replaceFont(
            String defaultFontNameToOverride, Typeface customFontTypeface) {
        try {
            // The name must match a static field of Typeface, such as DEFAULT. An unknown name
            // only prints a stack trace and leaves the font unchanged.
            final Field defaultFontTypefaceField =
                    Typeface.class.getDeclaredField(defaultFontNameToOverride);

            defaultFontTypefaceField.setAccessible(true);
            // The target is null because the field is static.
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
