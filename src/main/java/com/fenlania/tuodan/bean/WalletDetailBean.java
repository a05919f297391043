/*
 * Holds one server reply as an int code, a msg text and a data object with a list of records; each
 * record keeps a creattime and three u_ fields, all as strings.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "personal/myCoinList".
 */
public class WalletDetailBean {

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

        private List<WalletDetailList> list;

        public List<WalletDetailList> getList() {
            return list;
        }

        public static class WalletDetailList {

            private String creattime;
            /**
             * u_coin is a string, so any sum or comparison of amounts needs parsing first; the
             * underscore names give getters such as getU_coin.
             */
            private String u_coin;
            private String u_status;
            private String u_type;

            public String getCreattime() {
                return creattime;
            }

            public String getU_coin() {
                return u_coin;
            }

            public String getU_status() {
                return u_status;
            }

            public String getU_type() {
                return u_type;
            }
        }
    }
}
