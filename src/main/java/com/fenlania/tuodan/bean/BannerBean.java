/*
 * Plain holder for one banner page: image address, page address and a type string, each with a
 * getter and setter; nothing checks that any of them is set.
 */
package com.fenlania.tuodan.bean;

/**
 * One page of a ConvenientBanner.
 */
public class BannerBean {

    private String imgUrl;
    private String htmlUrl;
    private String type;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
