/*
 * Holds one row of the theme list: theme is the image resource the adapter displays, and viewtype
 * picks the row kind, where the adapter builds holders only for 1 and 2.
 */
package com.fennonix.arabic.easy.keyboard.LE_Adapters;

public class LE_ThemeModel {

    int theme;
    int viewtype;

    /**
     * viewtype stays 0 here and in the empty constructor.
     */
    public LE_ThemeModel(int theme) {
        this.theme = theme;
    }

    public LE_ThemeModel(int theme, int viewtype) {
        this.theme = theme;
        this.viewtype = viewtype;
    }

    public LE_ThemeModel() {
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public int getViewtype() {
        return viewtype;
    }

    public void setViewtype(int viewtype) {
        this.viewtype = viewtype;
    }
}
