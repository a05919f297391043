/*
 * Holds a course-list answer: code, message and a DataBean whose list holds one ListBean per
 * course, with id, image, intro, name and an int price. Every entry field is read-only, and
 * getData() or getList() may be null until set.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "index/courseList".
 */
public class CourseListBean {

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

            /**
             * c_id is a String, so comparisons need equals; the other string fields are likewise
             * null when absent.
             */
            private String c_id;
            private String c_img;
            private String c_intro;
            private String c_name;
            /**
             * An int, so a missing price reads 0 rather than null.
             */
            private int c_price;

            public String getC_id() {
                return c_id;
            }

            public String getC_img() {
                return c_img;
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
        }
    }
}
