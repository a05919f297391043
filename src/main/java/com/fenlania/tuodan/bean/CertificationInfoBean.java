/*
 * Holds a certification page answer: code, message and a DataBean with an intro string and four
 * int values named face, phone, shiming and xueli.
 */
package com.fenlania.tuodan.bean;

/**
 * Response of "personal/certificationPage".
 */
public class CertificationInfoBean {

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
         * These four are ints with getters only; absent values read as 0, and this class gives no
         * meaning to any number they hold.
         */
        private int face;
        private String intro;
        private int phone;
        private int shiming;
        private int xueli;

        public int getFace() {
            return face;
        }

        public String getIntro() {
            return intro;
        }

        public int getPhone() {
            return phone;
        }

        public int getShiming() {
            return shiming;
        }

        public int getXueli() {
            return xueli;
        }
    }
}
