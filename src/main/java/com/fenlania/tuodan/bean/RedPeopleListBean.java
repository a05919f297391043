/*
 * Holds one server reply as an int code, a msg text and a data object with a single list; each
 * list entry keeps all eight of its fields as strings and exposes them only through getters.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "index/matchmakerList".
 */
public class RedPeopleListBean {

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
         * list has no empty default, so it stays null until something writes it; a caller should
         * check for null before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String anli;
            private String haoping;
            private String headimg;
            /**
             * id is a string here, not an int, so comparing it with another id needs equals rather
             * than ==.
             */
            private String id;
            private String intro;
            private String name;
            private String time;
            private String zhugong;

            public String getAnli() {
                return anli;
            }

            public String getHaoping() {
                return haoping;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getId() {
                return id;
            }

            public String getIntro() {
                return intro;
            }

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public String getZhugong() {
                return zhugong;
            }
        }
    }
}
