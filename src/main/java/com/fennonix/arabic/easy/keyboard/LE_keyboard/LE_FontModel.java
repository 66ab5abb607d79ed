/*
 * One row of the font list; LE_MainActivity adds a card for each font picture and then one ad row
 * whose title is 0.
 */
package com.fennonix.arabic.easy.keyboard.LE_keyboard;

/**
 * title is the drawable resource id used as the font card's background. viewtype 1 marks a font
 * card and 2 an ad row.
 */
public class LE_FontModel {

    int title;
    int viewtype;

    public LE_FontModel(int title, int viewtype) {
        this.title = title;
        this.viewtype = viewtype;
    }

    public int getTitle() {
        return title;
    }

    public int getViewtype() {
        return viewtype;
    }
}
