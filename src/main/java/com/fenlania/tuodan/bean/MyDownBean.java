/*
 * Holds a list of MyDownData records, each with a name, head image, uid and creation time, inside
 * the code, msg and data envelope.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "index/loadUserTeam".
 */
public class MyDownBean {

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
         * Null when unassigned, so an absent list and an empty one look different to callers and
         * both need handling.
         */
        private List<MyDownData> list;

        public List<MyDownData> getList() {
            return list;
        }

        public static class MyDownData {

            /**
             * The creation time is kept as a String, so any date ordering needs parsing first.
             */
            private String u_creattime;
            private String u_headimg;
            private String u_name;
            private String u_uid;

            public String getU_creattime() {
                return u_creattime;
            }

            public String getU_headimg() {
                return u_headimg;
            }

            public String getU_name() {
                return u_name;
            }

            public String getU_uid() {
                return u_uid;
            }
        }
    }
}
