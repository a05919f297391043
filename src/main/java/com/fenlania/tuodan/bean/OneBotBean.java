package com.fenlania.tuodan.bean;

/**
 * An entry of the home page shortcut grid.
 */
public class OneBotBean {

    private String title;
    private int img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
