/*
 * Holds one server reply as an int code, a msg text and a data object that carries an img string
 * and a list of offers. Each offer keeps its id and time as ints and its three prices as strings.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "personal/exposureCard".
 */
public class RankUpBean {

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
         * The data fields have getters only, so nothing in this class changes them after they are
         * filled.
         */
        private String img;
        private List<ListBean> list;

        public String getImg() {
            return img;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One exposure-card offer. Bought with pay type "5" and the offer's id as data.
         */
        public static class ListBean {

            private int id;
            private String name;
            /**
             * time is an int, unlike the string prices beside it, so it needs no parsing before
             * arithmetic.
             */
            private int time;
            /**
             * price, oldPrice and dayPrice stay strings, so a caller that compares or sums them
             * must parse them first and handle non-numeric text.
             */
            private String price;
            private String oldPrice;
            private String dayPrice;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getTime() {
                return time;
            }

            public String getPrice() {
                return price;
            }

            public String getOldPrice() {
                return oldPrice;
            }

            public String getDayPrice() {
                return dayPrice;
            }
        }
    }
}
