/*
 * Holds a pay-order answer: code, message and a DataBean of seven payment strings that have
 * getters only. Every one of them is a String, including timestamp, so callers pass them on
 * without any number conversion at this level.
 */
package com.fenlania.tuodan.bean;

/**
 * Response of "pay/payOrder".
 */
public class AliPayBean {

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
         * The seven values are read-only once filled; there are no setters, so none can be edited
         * before being handed on.
         */
        private String appid;
        private String nonceStr;
        private String orderinfo;
        private String partnerid;
        private String prepayid;
        private String sign;
        /**
         * Kept as a String rather than a number, so no range or overflow check applies here.
         */
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getOrderinfo() {
            return orderinfo;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
