/*
 * Holds one activity's detail response in the usual envelope of code, msg and data, where data
 * exposes the activity's fields through getters only. Each value keeps its own type: the counts,
 * a_status and signup are int, the price is double and the start time is long.
 */
package com.fenlania.tuodan.bean;

/**
 * Response of "index/activityDetail".
 */
public class ActivityDetailBean {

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
         * Most fields carry the a_ prefix, but cname does not, and each getter follows its field's
         * name exactly.
         */
        private String a_address;
        private String a_city;
        private String a_detail;
        private String a_duration;
        private String a_experience;
        private String a_img;
        private String a_lightimg;
        private String a_name;
        /**
         * a_number and a_partnumber are two separate int counts with their own getters.
         */
        private int a_number;
        private int a_partnumber;
        private String a_phone;
        /**
         * Kept as a double, so callers that show it as money choose their own formatting and
         * rounding.
         */
        private double a_price;
        private String a_rule;
        /**
         * Stored as a long, so values beyond the int range fit. Callers decide how to format it.
         */
        private long a_starttime;
        private int a_status;
        private String cname;
        /**
         * An int flag like a_status, and this class attaches no meaning to its values.
         */
        private int signup;

        public String getA_address() {
            return a_address;
        }

        public String getA_city() {
            return a_city;
        }

        public String getA_detail() {
            return a_detail;
        }

        public String getA_duration() {
            return a_duration;
        }

        public String getA_experience() {
            return a_experience;
        }

        public String getA_img() {
            return a_img;
        }

        public String getA_lightimg() {
            return a_lightimg;
        }

        public String getA_name() {
            return a_name;
        }

        public int getA_number() {
            return a_number;
        }

        public int getA_partnumber() {
            return a_partnumber;
        }

        public String getA_phone() {
            return a_phone;
        }

        public double getA_price() {
            return a_price;
        }

        public String getA_rule() {
            return a_rule;
        }

        public long getA_starttime() {
            return a_starttime;
        }

        public int getA_status() {
            return a_status;
        }

        public String getCname() {
            return cname;
        }

        public int getSignup() {
            return signup;
        }
    }
}
