/*
 * Holds one happiness-timeline entry: a title, a time string and pic, which is an int rather than
 * an address, with a getter and setter for each.
 */
package com.fenlania.tuodan.bean;

/**
 * An entry of the happiness timeline.
 */
public class HappyTimeBean {

    private String title;
    private int pic;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
