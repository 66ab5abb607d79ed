/*
 * Builds the launcher's four lists in onCreate from resource arrays and the saved theme index,
 * giving each RecyclerView a freshly built row list and adapter. drawables turns a typed array of
 * drawables into resource ids, and themeRows builds the theme rows from them. Nothing is kept in
 * fields, so every onCreate rebuilds everything.
 */
package com.fennonix.arabic.easy.keyboard;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.arabic.easy.keyboard.LE_Adapters.Atabic_ThemeAdapters;
import com.fennonix.arabic.easy.keyboard.LE_Adapters.LE_Font_Adapter;
import com.fennonix.arabic.easy.keyboard.LE_Adapters.LE_MainActivityHolder;
import com.fennonix.arabic.easy.keyboard.LE_Adapters.LE_MainModel;
import com.fennonix.arabic.easy.keyboard.LE_Adapters.LE_ThemeAdapters;
import com.fennonix.arabic.easy.keyboard.LE_Adapters.LE_ThemeModel;
import com.fennonix.arabic.easy.keyboard.LE_keyboard.LE_FontModel;

import java.util.ArrayList;

/**
 * The launcher: one list for each adapter, the main entries, the themes of category 1, the Arabic
 * themes and the fonts. The theme lists start with the saved "theme" selected.
 */
public class LE_MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 0 when no theme was ever saved, so the first theme starts selected.
        int savedTheme = PreferenceManager.getDefaultSharedPreferences(this).getInt("theme", 0);

        String[] titles = getResources().getStringArray(R.array.main_titles);
        int[] pictures = drawables(R.array.main_pictures);
        ArrayList<LE_MainModel> mainRows = new ArrayList<>();
        // Counts by titles, so main_pictures needs at least as many entries or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            mainRows.add(new LE_MainModel(titles[i], pictures[i]));
        }
        list(R.id.main_list).setAdapter(new LE_MainActivityHolder(mainRows, this));

        list(R.id.theme_list).setAdapter(new LE_ThemeAdapters(themeRows(), savedTheme, this, 1));
        // themeRows is called once per list, so the two adapters never share a row list.
        list(R.id.arabic_theme_list).setAdapter(new Atabic_ThemeAdapters(themeRows(), savedTheme, this));

        ArrayList<LE_FontModel> fontRows = new ArrayList<>();
        for (int font : drawables(R.array.font_pictures)) {
            fontRows.add(new LE_FontModel(font, 1));
        }
        // The trailing ad row has no picture, hence resource 0.
        fontRows.add(new LE_FontModel(0, 2));
        list(R.id.font_list).setAdapter(new LE_Font_Adapter(fontRows, this));
    }

    private RecyclerView list(int id) {
        return findViewById(id);
    }

    /** Theme tiles (view type 1) in the order of R.array.theme_pictures, then an ad row (type 2). */
    private ArrayList<LE_ThemeModel> themeRows() {
        ArrayList<LE_ThemeModel> rows = new ArrayList<>();
        for (int theme : drawables(R.array.theme_pictures)) {
            rows.add(new LE_ThemeModel(theme, 1));
        }
        rows.add(new LE_ThemeModel(0, 2));
        return rows;
    }

    private int[] drawables(int array) {
        TypedArray items = getResources().obtainTypedArray(array);
        int[] ids = new int[items.length()];
        for (int i = 0; i < ids.length; i++) {
            // An item that is not a resource reference gives 0.
            ids[i] = items.getResourceId(i, 0);
        }
        // Returns the typed array once its ids are copied out; it must not be read after this.
        items.recycle();
        return ids;
    }
}
