/*
 * Carries one response made of an int status code, a message string and a single DataBean of
 * profile values for one person. DataBean is a flat holder. Each field is written only through its
 * setter and read back unchanged through its getter, with no validation, conversion or defaults
 * beyond Java's own. Nothing here ties code, msg and data together, so callers decide how to read
 * the code and whether data is present.
 */
package com.fenlania.tuodan.bean;

public class PersonDetailBean {

    /**
     * Null until setData is called, so a chain such as getData().getU_name() throws
     * NullPointerException when no data was ever set.
     */
    private DataBean data;
    /**
     * A primitive int, so an unset code reads 0 and cannot be told apart from an explicit 0.
     */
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

    /**
     * A static nested class, so it can be created without an outer PersonDetailBean and holds no
     * reference to one. It is the type that getData and setData exchange.
     */
    public static class DataBean {

        /**
         * The String fields below stay null until set and the int fields stay 0. For example,
         * getU_age returns 0 rather than signalling that no age was supplied.
         */
        private String u_interest;
        private String u_huji;
        private int u_shiming;
        private int u_coin;
        private int u_id;
        private String u_phone;
        private String u_password;
        private int u_status;
        private int u_xueli;
        private int u_hot;
        private String u_province;
        private String u_marital_status;
        private String u_headimg;
        private String u_city;
        private int u_age;
        private int u_degree;
        private String u_education;
        private String u_income;
        private String u_birthday;
        /**
         * Held as a long, unlike the other numeric fields here, so values above the int limit of
         * 2,147,483,647 fit without overflow.
         */
        private long u_creattime;
        /**
         * A separate int field from the String u_phone above, so setting one never changes the
         * other. Being an int, it only holds whole numbers up to 2,147,483,647.
         */
        private int phone;
        private int u_face;
        private int u_wanshan;
        private int u_credit;
        private int u_vip_level;
        private int u_sex;
        private String u_intro;
        private String u_name;

        /**
         * Getters return the stored value or reference directly and setters overwrite it without
         * checks. Every accessor in this class follows this pattern, so none of them has side
         * effects or ordering needs.
         */
        public String getU_intro() {
            return u_intro;
        }

        public void setU_intro(String u_intro) {
            this.u_intro = u_intro;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public int getU_sex() {
            return u_sex;
        }

        public void setU_sex(int u_sex) {
            this.u_sex = u_sex;
        }

        public String getU_interest() {
            return u_interest;
        }

        public void setU_interest(String u_interest) {
            this.u_interest = u_interest;
        }

        public String getU_huji() {
            return u_huji;
        }

        public void setU_huji(String u_huji) {
            this.u_huji = u_huji;
        }

        public int getU_shiming() {
            return u_shiming;
        }

        public void setU_shiming(int u_shiming) {
            this.u_shiming = u_shiming;
        }

        public int getU_coin() {
            return u_coin;
        }

        public void setU_coin(int u_coin) {
            this.u_coin = u_coin;
        }

        public int getU_id() {
            return u_id;
        }

        public void setU_id(int u_id) {
            this.u_id = u_id;
        }

        public String getU_phone() {
            return u_phone;
        }

        public void setU_phone(String u_phone) {
            this.u_phone = u_phone;
        }

        public String getU_password() {
            return u_password;
        }

        public void setU_password(String u_password) {
            this.u_password = u_password;
        }

        public int getU_status() {
            return u_status;
        }

        public void setU_status(int u_status) {
            this.u_status = u_status;
        }

        public int getU_xueli() {
            return u_xueli;
        }

        public void setU_xueli(int u_xueli) {
            this.u_xueli = u_xueli;
        }

        public int getU_hot() {
            return u_hot;
        }

        public void setU_hot(int u_hot) {
            this.u_hot = u_hot;
        }

        public String getU_province() {
            return u_province;
        }

        public void setU_province(String u_province) {
            this.u_province = u_province;
        }

        public String getU_marital_status() {
            return u_marital_status;
        }

        public void setU_marital_status(String u_marital_status) {
            this.u_marital_status = u_marital_status;
        }

        public String getU_headimg() {
            return u_headimg;
        }

        public void setU_headimg(String u_headimg) {
            this.u_headimg = u_headimg;
        }

        public String getU_city() {
            return u_city;
        }

        public void setU_city(String u_city) {
            this.u_city = u_city;
        }

        public int getU_age() {
            return u_age;
        }

        public void setU_age(int u_age) {
            this.u_age = u_age;
        }

        public int getU_degree() {
            return u_degree;
        }

        public void setU_degree(int u_degree) {
            this.u_degree = u_degree;
        }

        public String getU_education() {
            return u_education;
        }

        public void setU_education(String u_education) {
            this.u_education = u_education;
        }

        public String getU_income() {
            return u_income;
        }

        public void setU_income(String u_income) {
            this.u_income = u_income;
        }

        public String getU_birthday() {
            return u_birthday;
        }

        public void setU_birthday(String u_birthday) {
            this.u_birthday = u_birthday;
        }

        public long getU_creattime() {
            return u_creattime;
        }

        public void setU_creattime(long u_creattime) {
            this.u_creattime = u_creattime;
        }

        public int getPhone() {
            return phone;
        }

        public void setPhone(int phone) {
            this.phone = phone;
        }

        public int getU_face() {
            return u_face;
        }

        public void setU_face(int u_face) {
            this.u_face = u_face;
        }

        public int getU_wanshan() {
            return u_wanshan;
        }

        public void setU_wanshan(int u_wanshan) {
            this.u_wanshan = u_wanshan;
        }

        public int getU_credit() {
            return u_credit;
        }

        public void setU_credit(int u_credit) {
            this.u_credit = u_credit;
        }

        public int getU_vip_level() {
            return u_vip_level;
        }

        public void setU_vip_level(int u_vip_level) {
            this.u_vip_level = u_vip_level;
        }
    }
}
