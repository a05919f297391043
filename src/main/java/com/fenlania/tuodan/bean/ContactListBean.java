/*
 * Holds an address-book answer: code, message and a DataBean list of ListBean entries, each with a
 * user id, user name, head image, phone name and an attend int. Only attend has a setter, so it is
 * the one entry value client code can change after the list is filled.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "personal/addressBook".
 */
public class ContactListBean {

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
             * An int, so it reads 0 when absent; setAttend changes one entry in place while the
             * other four fields stay as filled.
             */
            private int attend;
            /**
             * Kept apart from u_name, so an entry carries both the name under which the contact is
             * stored and the user name.
             */
            private String phone_name;
            private String u_headimg;
            private String u_id;
            private String u_name;

            public int getAttend() {
                return attend;
            }

            public void setAttend(int attend) {
                this.attend = attend;
            }

            public String getPhone_name() {
                return phone_name;
            }

            public String getU_headimg() {
                return u_headimg;
            }

            public String getU_id() {
                return u_id;
            }

            public String getU_name() {
                return u_name;
            }
        }
    }
}
