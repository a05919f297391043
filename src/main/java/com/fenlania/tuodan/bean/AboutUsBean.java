/*
 * Holds the about-us response: an int status code, a message, and data whose only field is the
 * content text.
 */
package com.fenlania.tuodan.bean;

/**
 * Response of "personal/aboutUs".
 */
public class AboutUsBean {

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

        /**
         * There is no setter, so callers can only read content through getContent.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
