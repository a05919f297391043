/*
 * Holds an activity-list answer: an int code, a message and a DataBean whose list carries one
 * ListBean per activity. Outer fields and DataBean.list stay null until set, so readers must check
 * getData() and getList() before looping. Inside ListBean only signup has a setter, so it is the
 * one per-activity value client code can change after the object is filled; the other eight fields
 * are read-only.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "index/activityList".
 */
public class ActivityListBean {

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

            private String a_address;
            private String a_id;
            private String a_img;
            private String a_name;
            private String a_partnumber;
            private String a_phone;
            /**
             * Start time is kept as a raw string; no parsing or format check happens in this
             * class.
             */
            private String a_starttime;
            /**
             * a_status and signup are ints, so a value left out of the answer reads as 0 rather
             * than null.
             */
            private int a_status;
            private int signup;

            public String getA_address() {
                return a_address;
            }

            public String getA_id() {
                return a_id;
            }

            public String getA_img() {
                return a_img;
            }

            public String getA_name() {
                return a_name;
            }

            public String getA_partnumber() {
                return a_partnumber;
            }

            public String getA_phone() {
                return a_phone;
            }

            public String getA_starttime() {
                return a_starttime;
            }

            public int getA_status() {
                return a_status;
            }

            public int getSignup() {
                return signup;
            }

            public void setSignup(int signup) {
                this.signup = signup;
            }
        }
    }
}
