/*
 * Holds one server reply as an int code, a msg text and a data object with a list of message
 * entries and an unread count; every field of an entry is a string.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "index/msgList".
 */
public class SystemMsgBean {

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

        private List<MsgListBean> list;
        /**
         * unread is a primitive int, so when nothing writes it the count reads as 0 rather than
         * null.
         */
        private int unread;

        public List<MsgListBean> getList() {
            return list;
        }

        public int getUnread() {
            return unread;
        }

        public static class MsgListBean {

            private String content;
            private String creattime;
            private String proid;
            private String title;
            /**
             * type is kept as a string, so a caller that branches on it must compare text, not
             * numbers.
             */
            private String type;

            public String getContent() {
                return content;
            }

            public String getCreattime() {
                return creattime;
            }

            public String getProid() {
                return proid;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }
    }
}
