/*
 * Holds one server reply as an int code, a msg text and a data object with a coin balance, a list
 * of cz entries and several account and setting strings. Only the cz entries can change, through
 * their select flag; everything else is read through getters.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "personal/myCoin".
 */
public class WalletBean {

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

        private String alipay;
        /**
         * coin is the only numeric field in DataBean and is a double, so turning it straight into
         * text prints a trailing ".0", e.g. 12.0.
         */
        private double coin;
        private List<CzBean> cz;
        /**
         * TXBL, TXSXF and TXZD keep their upper-case names, so their getters are getTXBL, getTXSXF
         * and getTXZD.
         */
        private String TXBL;
        private String TXSXF;
        private String TXZD;
        private String tdbsm;
        private String wechat;
        private String wechatAccount;
        private String wechatName;

        public String getAlipay() {
            return alipay;
        }

        public double getCoin() {
            return coin;
        }

        public List<CzBean> getCz() {
            return cz;
        }

        public String getTXBL() {
            return TXBL;
        }

        public String getTXSXF() {
            return TXSXF;
        }

        public String getTXZD() {
            return TXZD;
        }

        public String getTdbsm() {
            return tdbsm;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWechatAccount() {
            return wechatAccount;
        }

        public String getWechatName() {
            return wechatName;
        }

        public static class CzBean {

            private String coin;
            private String money;
            /**
             * select starts false and is the only value a caller can change, so it can mark which
             * cz entry is chosen; nothing here limits the selection to one entry.
             */
            private boolean select;

            public String getCoin() {
                return coin;
            }

            public String getMoney() {
                return money;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
