/*
 * Holds a course-detail answer: code, message and a DataBean of fields prefixed c_ and t_ plus a
 * buy int. All eight are read-only, and getData() must be checked for null before any of them is
 * read.
 */
package com.fenlania.tuodan.bean;

/**
 * Response of "index/courseDetail".
 */
public class CourseDetailBean {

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
         * An int with no setter; it reads 0 when the answer leaves it out.
         */
        private int buy;
        private String c_intro;
        private String c_name;
        /**
         * The price is an int here, unlike the string prices in BuyRedBean, so it can be used in
         * arithmetic without parsing; no unit is stated in this class.
         */
        private int c_price;
        private String c_video;
        private String t_headimg;
        private String t_level;
        private String t_name;

        public int getBuy() {
            return buy;
        }

        public String getC_intro() {
            return c_intro;
        }

        public String getC_name() {
            return c_name;
        }

        public int getC_price() {
            return c_price;
        }

        public String getC_video() {
            return c_video;
        }

        public String getT_headimg() {
            return t_headimg;
        }

        public String getT_level() {
            return t_level;
        }

        public String getT_name() {
            return t_name;
        }
    }
}
