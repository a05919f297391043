/*
 * Wraps a single picture name in the code, msg and data envelope; data is null until set, so
 * getData().getImg() throws NullPointerException when no data was assigned.
 */
package com.fenlania.tuodan.bean;

/**
 * Response of "login/loginPage".
 */
public class LoginPicBean {

    private int code;
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /** The landing page's picture, a name under ApiService.baseImg. */
        private String img;

        public String getImg() {
            return img;
        }
    }
}
