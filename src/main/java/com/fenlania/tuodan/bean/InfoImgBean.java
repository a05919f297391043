package com.fenlania.tuodan.bean;

/**
 * A tile of an image grid: type 1 is the add tile, 2 a picked image or video, 3 a stored image.
 */
public class InfoImgBean {

    private int type;
    private String img;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
