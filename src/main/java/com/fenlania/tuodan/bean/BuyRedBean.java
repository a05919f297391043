/*
 * Holds a buy-matchmaker page answer: code, message and a DataBean with a lunbo string and a
 * poduct list of priced items. Each PoductBean keeps oldprice, price and time as strings, so any
 * sum or comparison needs parsing first. Only the select flag has a setter; it starts false so one
 * item can be marked locally.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "index/buyMatchmakerPage".
 */
public class BuyRedBean {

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

        private String lunbo;
        private List<PoductBean> poduct;

        public String getLunbo() {
            return lunbo;
        }

        public List<PoductBean> getPoduct() {
            return poduct;
        }

        public static class PoductBean {

            private String oldprice;
            private String price;
            private String time;
            /**
             * Unlike the other item fields this one is writable; nothing here keeps only one item
             * selected, so a caller choosing a new item must clear the old flag itself.
             */
            private boolean select;

            public String getOldprice() {
                return oldprice;
            }

            public String getPrice() {
                return price;
            }

            public String getTime() {
                return time;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
