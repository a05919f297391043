package com.fenlania.tuodan.bean;

/**
 * An entry of the grid on the mine page.
 */
public class MineItemBean {

    private String title;
    private int pic;

    public MineItemBean(String title, int drawableRes) {
        this.title = title;
        this.pic = drawableRes;
    }

    public String getTitle() {
        return title;
    }

    public int getPic() {
        return pic;
    }
}
