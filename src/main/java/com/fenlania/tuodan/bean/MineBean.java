/*
 * Holds a summary record as code, msg and a DataBean of twenty read-only values covering profile
 * text, counts and flags. Only the outer envelope has setters; each DataBean value is reachable
 * only through its getter.
 */
package com.fenlania.tuodan.bean;

/**
 * Response of "personal/main".
 */
public class MineBean {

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

        private String age;
        /**
         * attention, attentionMe, browse and browseMe are Strings, so showing them needs no
         * conversion but arithmetic does: "5" must be parsed to 5 before it can become 6.
         */
        private String attention;
        private String attentionMe;
        private String bindingEmail;
        private String browse;
        private String browseMe;
        /**
         * checkingHeadimg sits beside headimg as a separate value; the two are not linked in this
         * class.
         */
        private String checkingHeadimg;
        private String city;
        private String degree;
        private String education;
        private String email;
        /**
         * havePaypwd and havePwd are Strings, not booleans, so a caller must compare the text
         * itself, and calling equals on a null value throws.
         */
        private String havePaypwd;
        private String havePwd;
        private String headimg;
        private String heigh;
        private int jiaoyou;
        private String name;
        private String phone;
        /**
         * vip, jiaoyou and xiaoxi are the only int fields here; unassigned they read 0.
         */
        private int vip;
        private int xiaoxi;

        public String getAge() {
            return age;
        }

        public String getAttention() {
            return attention;
        }

        public String getAttentionMe() {
            return attentionMe;
        }

        public String getBindingEmail() {
            return bindingEmail;
        }

        public String getBrowse() {
            return browse;
        }

        public String getBrowseMe() {
            return browseMe;
        }

        public String getCheckingHeadimg() {
            return checkingHeadimg;
        }

        public String getCity() {
            return city;
        }

        public String getDegree() {
            return degree;
        }

        public String getEducation() {
            return education;
        }

        public String getEmail() {
            return email;
        }

        public String getHavePaypwd() {
            return havePaypwd;
        }

        public String getHavePwd() {
            return havePwd;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getHeigh() {
            return heigh;
        }

        public int getJiaoyou() {
            return jiaoyou;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getVip() {
            return vip;
        }

        public int getXiaoxi() {
            return xiaoxi;
        }
    }
}
