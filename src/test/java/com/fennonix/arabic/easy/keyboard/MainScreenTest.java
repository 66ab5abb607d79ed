/*
 * Robolectric tests of the launcher's lists: each test starts LE_MainActivity, taps rows through
 * their cards and checks the preferences written, the tick shown and any activity started.
 * Interstitial tests turn on AdServer filling, restart the activity so that its ad loads fill, and
 * set the adapter's static clickCount by reflection to choose which tap the interstitial takes.
 */
package com.fennonix.arabic.easy.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdServer;
import com.fennonix.arabic.easy.keyboard.LE_Adapters.Atabic_ThemeAdapters;
import com.fennonix.arabic.easy.keyboard.LE_Adapters.LE_ThemeAdapters;
import com.fennonix.arabic.easy.keyboard.LE_Adapters.LE_ThemeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private LE_MainActivity activity;
    private SharedPreferences prefs;

    @Before
    public void startApp() {
        // setup runs create, start and resume, so the lists are laid out and their rows can be
        // found by position.
        activity = Robolectric.buildActivity(LE_MainActivity.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @After
    public void noFill() {
        AdServer.fill(false);
    }

    /** clickCount is static: each test sets where its count starts. */
    private void fillAdsAndCountTapsFrom(Class<?> adapter, int clickCount) throws Exception {
        // Filling must be on before startApp, whose new activity makes the ad loads that the taps
        // will use.
        AdServer.fill(true);
        startApp();
        Field count = adapter.getDeclaredField("clickCount");
        count.setAccessible(true);
        // The field is static, so the target is null and the value reaches every adapter of that
        // class.
        count.setInt(null, clickCount);
    }

    private View row(int list, int position) {
        RecyclerView recyclerView = activity.findViewById(list);
        // This gives null for a position that is not laid out, which makes the line throw, so only
        // laid-out positions may be asked for.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int list, int position, int card) {
        row(list, position).findViewById(card).performClick();
        // Runs work the click posted to the main looper before the checks read state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean ticked(int list, int position) {
        // A row counts as ticked when its tickimg is visible.
        return row(list, position).findViewById(R.id.tickimg).getVisibility() == View.VISIBLE;
    }

    private static int picture(View view, int id) {
        // The shadow records the resource id the drawable was created from, so pictures compare as
        // ids.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mainListShowsEachTitleAndPictureOnItsPositionsColour() {
        int[] colours = {R.color.colo1, R.color.colo2, R.color.colo3};
        int[] pictures = {R.drawable.ic_themes, R.drawable.ic_fonts, R.drawable.ic_keyboard};
        String[] titles = activity.getResources().getStringArray(R.array.main_titles);
        // Rows 0 to 2 must use colo1, colo2 and colo3 in that order, each with the matching title
        // and picture.
        for (int i = 0; i < 3; i++) {
            View row = row(R.id.main_list, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
            assertEquals(pictures[i], picture(row, R.id.img));
            assertEquals(activity.getColor(colours[i]),
                    ((ColorDrawable) row.findViewById(R.id.imglayout).getBackground()).getColor());
        }
    }

    @Test
    public void tappingAThemeSavesItMovesTheTickAndOpensTheTestKeyboardShowingIt() {
        tap(R.id.theme_list, 1, R.id.cardView);
        assertEquals(1, prefs.getInt("catagory", 0));
        assertEquals(1, prefs.getInt("theme", 0));
        // customTheme is read with default true, so false here proves the tap wrote it.
        assertFalse(prefs.getBoolean("customTheme", true));
        assertTrue(ticked(R.id.theme_list, 1));
        assertFalse(ticked(R.id.theme_list, 0));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestKeyboardActivty.class.getName(), opened.getComponent().getClassName());
        TestKeyboardActivty test =
                Robolectric.buildActivity(TestKeyboardActivty.class, opened).setup().get();
        // Saved theme index 1 is the second entry of theme_pictures, theme2.
        assertEquals(R.drawable.theme2, picture(test.getWindow().getDecorView(), R.id.theme_preview));
    }

    @Test
    public void tappingAnArabicThemeSavesItAndMovesTheTickWithoutOpeningAnything() {
        tap(R.id.arabic_theme_list, 2, R.id.cardView);
        assertEquals(2, prefs.getInt("theme", 0));
        assertFalse(prefs.getBoolean("customTheme", true));
        assertTrue(ticked(R.id.arabic_theme_list, 2));
        assertFalse(ticked(R.id.arabic_theme_list, 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tappingAFontMovesTheTick() {
        assertTrue(ticked(R.id.font_list, 0));
        tap(R.id.font_list, 1, R.id.cardviewsss);
        assertTrue(ticked(R.id.font_list, 1));
        assertFalse(ticked(R.id.font_list, 0));
    }

    @Test
    public void aThemeListOfAnUnknownCategorySavesAndOpensNothing() {
        ArrayList<LE_ThemeModel> rows = new ArrayList<>();
        rows.add(new LE_ThemeModel(R.drawable.theme1, 1));
        rows.add(new LE_ThemeModel(R.drawable.theme2, 1));
        RecyclerView list = activity.findViewById(R.id.theme_list);
        // A category-4 adapter over two rows replaces the theme list; its taps must neither save
        // nor open anything.
        list.setAdapter(new LE_ThemeAdapters(rows, 0, activity, 4));
        // Lets the list lay out the new adapter's rows before row 1 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.theme_list, 1, R.id.cardView);
        // contains rather than a value check, so even a write of 0 fails the test.
        assertFalse(prefs.contains("theme"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void everyTenthThemeTapShowsTheInterstitialAndSavesThatTapsRowWithItsCategory()
            throws Exception {
        // With the count started at 1, the nine loop taps are ordinary, and the tap on row 2 after
        // them is the one the interstitial takes.
        fillAdsAndCountTapsFrom(LE_ThemeAdapters.class, 1);
        for (int tap = 1; tap < 10; tap++) {
            // tap % 2 alternates rows 1 and 0, so each save differs from the one before; tap 9
            // leaves theme 1.
            tap(R.id.theme_list, tap % 2, R.id.cardView);
            assertEquals(tap % 2, prefs.getInt("theme", -1));
        }
        // Only the interstitial's dismissal writes theme1.
        assertFalse(prefs.contains("theme1"));
        // After clearing, every value checked below can only have been written by the
        // interstitial's tap.
        prefs.edit().clear().commit();
        shadowOf(activity).clearNextStartedActivities();

        tap(R.id.theme_list, 2, R.id.cardView);
        assertEquals(2, prefs.getInt("theme1", -1));
        assertEquals(2, prefs.getInt("theme", -1));
        assertEquals(1, prefs.getInt("catagory", 0));
        assertTrue(ticked(R.id.theme_list, 2));
        assertEquals(TestKeyboardActivty.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void arabicThemeInterstitialTurnsSaveTheRowTappedOnThem() throws Exception {
        fillAdsAndCountTapsFrom(Atabic_ThemeAdapters.class, 2);
        // Taps 1 and 3 are turns.
        for (int row : new int[] {1, 2, 0}) {
            tap(R.id.arabic_theme_list, row, R.id.cardView);
            // Each row differs from the one before, so every check sees a fresh write, whether or
            // not the tap was a turn.
            assertEquals(row, prefs.getInt("theme", -1));
            assertTrue(ticked(R.id.arabic_theme_list, row));
        }
    }
}
