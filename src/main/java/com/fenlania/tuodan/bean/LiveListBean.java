/*
 * Carries a list response: the outer object holds code, msg and data, and data holds a list of
 * ListBean entries, each with profile text, ids and several int fields. Only the outer three
 * fields have setters; nested values can be read but not changed from other classes.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "gift/getZhiboList".
 */
public class LiveListBean {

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
         * Null when unassigned, so callers must check before iterating; the getter returns this
         * same list, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String attention;
            /**
             * connectNum, r_type, u_face, u_shiming, u_vip_level and u_xueli are ints, so an
             * unassigned one reads 0 and can't be told apart from a real 0.
             */
            private int connectNum;
            private String id;
            private String r_appointuid;
            private int r_type;
            private String recordId;
            /**
             * u_age and u_height are Strings rather than numbers, so comparing or sorting needs
             * parsing first: Integer.parseInt("28") gives 28, while a blank value throws
             * NumberFormatException.
             */
            private String u_age;
            private String u_city;
            private String u_education;
            private int u_face;
            /**
             * Two head image fields are kept side by side; nothing here chooses between them, so
             * the caller decides which one to use.
             */
            private String u_headimg;
            private String u_headimg2;
            private String u_height;
            private String u_name;
            private int u_shiming;
            private int u_vip_level;
            private int u_xueli;
            private String userId;

            public String getAttention() {
                return attention;
            }

            public int getConnectNum() {
                return connectNum;
            }

            public String getId() {
                return id;
            }

            public String getR_appointuid() {
                return r_appointuid;
            }

            public int getR_type() {
                return r_type;
            }

            public String getRecordId() {
                return recordId;
            }

            public String getU_age() {
                return u_age;
            }

            public String getU_city() {
                return u_city;
            }

            public String getU_education() {
                return u_education;
            }

            public int getU_face() {
                return u_face;
            }

            public String getU_headimg() {
                return u_headimg;
            }

            public String getU_headimg2() {
                return u_headimg2;
            }

            public String getU_height() {
                return u_height;
            }

            public String getU_name() {
                return u_name;
            }

            public int getU_shiming() {
                return u_shiming;
            }

            public int getU_vip_level() {
                return u_vip_level;
            }

            public int getU_xueli() {
                return u_xueli;
            }

            public String getUserId() {
                return userId;
            }
        }
    }
}
