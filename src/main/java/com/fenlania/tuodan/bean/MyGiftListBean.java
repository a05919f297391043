/*
 * Holds a list of gift records, each with image, name, price, creation time and the sender and
 * receiver names, inside the code, msg and data envelope. No nested value has a setter.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "gift/loadGift".
 */
public class MyGiftListBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String g_creattime;
            private String g_img;
            private String g_name;
            /**
             * The only numeric field, and a double, so sums such as 0.1 plus 0.2 give
             * 0.30000000000000004; totals should be rounded for display.
             */
            private double g_price;
            private String receivedName;
            /**
             * The sender's name is read through getSenName, matching the field's spelling.
             */
            private String senName;

            public String getG_creattime() {
                return g_creattime;
            }

            public String getG_img() {
                return g_img;
            }

            public String getG_name() {
                return g_name;
            }

            public double getG_price() {
                return g_price;
            }

            public String getReceivedName() {
                return receivedName;
            }

            public String getSenName() {
                return senName;
            }
        }
    }
}
