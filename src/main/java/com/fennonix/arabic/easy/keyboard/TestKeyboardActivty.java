/*
 * Reads the saved theme index and shows the matching entry of theme_pictures in the preview image.
 */
package com.fennonix.arabic.easy.keyboard;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;

/**
 * Opened after a theme is picked: shows the saved theme's picture above a text field to type into.
 */
public class TestKeyboardActivty extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_keyboard);
        int theme = PreferenceManager.getDefaultSharedPreferences(this).getInt("theme", 0);
        TypedArray pictures = getResources().obtainTypedArray(R.array.theme_pictures);
        ImageView preview = findViewById(R.id.theme_preview);
        // The index is a position in theme_pictures, the same order as the theme rows, so theme 1
        // shows the second picture; an unsaved theme gives 0, the first.
        preview.setImageResource(pictures.getResourceId(theme, 0));
        pictures.recycle();
    }
}
