/*
 * One row of the main list; LE_MainActivity builds one for each entry of main_titles and
 * main_pictures.
 */
package com.fennonix.arabic.easy.keyboard.LE_Adapters;

/**
 * title is the row's text and genre the image resource id shown beside it.
 */
public class LE_MainModel {

    String title;
    int genre;

    public LE_MainModel(String title, int genre) {
        this.title = title;
        this.genre = genre;
    }

    public String getTitle() {
        return title;
    }

    public int getGenre() {
        return genre;
    }
}
