/*
 * Carries one response with an int code, a message and a DataBean holding a list of ListBean
 * entries, each a flat set of user and record fields. getList hands back the stored List itself,
 * so callers share it and can change it. The list is null until setList is called.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

public class VideoMineListBean {

    private DataBean data;
    private int code;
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
         * Null until setList is called. A missing list and an empty list are different states, and
         * iterating without a null check throws NullPointerException in the missing case.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A String here, while PersonDetailBean stores u_id as an int, so matching the two
             * needs a conversion such as String.valueOf.
             */
            private String u_id;
            private String u_headimg;
            /**
             * Int flags that default to 0 when never set. Nothing here limits them to particular
             * values.
             */
            private int isattention;
            private int r_num;
            private int isroom;
            private String u_intro;
            private String u_name;
            /**
             * An int here but a String in VideoLiveBean's ZhiboBean, so code sharing logic between
             * the two must convert one form to the other.
             */
            private int r_isopen;
            private String recordId;

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            public String getU_intro() {
                return u_intro;
            }

            public void setU_intro(String u_intro) {
                this.u_intro = u_intro;
            }

            public int getIsroom() {
                return isroom;
            }

            public void setIsroom(int isroom) {
                this.isroom = isroom;
            }

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_headimg() {
                return u_headimg;
            }

            public void setU_headimg(String u_headimg) {
                this.u_headimg = u_headimg;
            }

            public int getIsattention() {
                return isattention;
            }

            public void setIsattention(int isattention) {
                this.isattention = isattention;
            }

            public int getR_num() {
                return r_num;
            }

            public void setR_num(int r_num) {
                this.r_num = r_num;
            }

            public int getR_isopen() {
                return r_isopen;
            }

            public void setR_isopen(int r_isopen) {
                this.r_isopen = r_isopen;
            }
        }
    }
}
