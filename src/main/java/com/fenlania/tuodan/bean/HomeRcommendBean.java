/*
 * Stores a list of person records inside an object with an int code, a String msg and one
 * DataBean, whose only member is a list of ListBean entries. Each ListBean is a flat record of
 * u_-prefixed fields, several unprefixed String fields, a phone field and a boolean select flag,
 * all reached through get/set pairs. The bean does no lookups or checks, so values are exactly
 * what was set, and anything left unset keeps Java's defaults of 0, false or null.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

public class HomeRcommendBean {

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
         * Null until setList runs, and getList returns this same list rather than a copy.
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
             * The record's only id field is u_id, whereas HomeVideoBean carries separate id and
             * userId fields, so moving a record between the two beans needs an explicit
             * field-by-field mapping.
             */
            private int u_id;
            private String u_phone;
            private String u_password;
            private String u_name;
            private int u_sex;
            private String u_marital_status;
            private String u_headimg;
            private int u_age;
            /**
             * Held as a String here but as an int in DynamicListBean, so any text is accepted, and
             * turning it into an int needs parsing that can fail.
             */
            private String u_height;
            private String u_intro;
            private String u_education;
            /**
             * u_imgs and u_lable are single Strings, not lists, and the bean does no splitting of
             * them.
             */
            private String u_imgs;
            private String u_lable;
            private int u_shiming;
            private int u_coin;
            private String u_realname;
            private String u_province;
            private String u_city;
            private String u_birthday;
            /**
             * A long, so values beyond the int range fit. It is unrelated to the String lasttime
             * below, and the two can be set independently.
             */
            private long u_creattime;
            private int u_xueli;
            private int u_credit;
            /**
             * An int here, while DynamicListBean stores u_vip_level as a String.
             */
            private int u_vip_level;
            private int u_face;
            private int u_wanshan;
            private int u_status;
            private int u_hot;
            private String u_huji;//户籍
            private String u_income;//收入水平
            private String jibenziliao;//基本资料
            private String xiangxiziliao;//详细资料
            private String aihao;//爱好
            private String yaoqiu;//要求
            private String lasttime;//她上次登录使用时间
            private String juli;//距离

            /**
             * The only boolean in the record. It defaults to false and stays false until setSelect
             * is called.
             */
            private boolean select;

            /**
             * Separate from u_phone: setting one does not change the other, so code that reads
             * only one of them sees null when just the other was filled.
             */
            private String phone;//手机号

            public String getLasttime() {
                return lasttime;
            }

            public void setLasttime(String lasttime) {
                this.lasttime = lasttime;
            }

            /**
             * Held as a String, so no unit or numeric check is applied, and a reader that needs a
             * number has to parse it.
             */
            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            /**
             * jibenziliao, xiangxiziliao, aihao and yaoqiu are each one String with no structure
             * imposed here. InfoPercentBean has int fields with the same names, but nothing links
             * the two beans.
             */
            public String getJibenziliao() {
                return jibenziliao;
            }

            public void setJibenziliao(String jibenziliao) {
                this.jibenziliao = jibenziliao;
            }

            public String getXiangxiziliao() {
                return xiangxiziliao;
            }

            public void setXiangxiziliao(String xiangxiziliao) {
                this.xiangxiziliao = xiangxiziliao;
            }

            public String getAihao() {
                return aihao;
            }

            public void setAihao(String aihao) {
                this.aihao = aihao;
            }

            public String getYaoqiu() {
                return yaoqiu;
            }

            public void setYaoqiu(String yaoqiu) {
                this.yaoqiu = yaoqiu;
            }

            /**
             * Uses the is prefix because select is a primitive boolean, so tools that find
             * properties by getter name see a property called select.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getU_intro() {
                return u_intro;
            }

            public void setU_intro(String u_intro) {
                this.u_intro = u_intro;
            }

            public String getU_height() {
                return u_height;
            }

            public void setU_height(String u_height) {
                this.u_height = u_height;
            }

            public String getU_education() {
                return u_education;
            }

            public void setU_education(String u_education) {
                this.u_education = u_education;
            }

            public String getU_imgs() {
                return u_imgs;
            }

            public void setU_imgs(String u_imgs) {
                this.u_imgs = u_imgs;
            }

            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            /**
             * An int with no range check: the setter stores any value, and an unset value reads 0,
             * the same as an explicit 0.
             */
            public int getU_sex() {
                return u_sex;
            }

            public void setU_sex(int u_sex) {
                this.u_sex = u_sex;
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

            public int getU_age() {
                return u_age;
            }

            public void setU_age(int u_age) {
                this.u_age = u_age;
            }

            public String getU_lable() {
                return u_lable;
            }

            public void setU_lable(String u_lable) {
                this.u_lable = u_lable;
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

            public String getU_realname() {
                return u_realname;
            }

            public void setU_realname(String u_realname) {
                this.u_realname = u_realname;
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

            public String getU_huji() {
                return u_huji;
            }

            public void setU_huji(String u_huji) {
                this.u_huji = u_huji;
            }

            public String getU_city() {
                return u_city;
            }

            public void setU_city(String u_city) {
                this.u_city = u_city;
            }

            public String getU_income() {
                return u_income;
            }

            public void setU_income(String u_income) {
                this.u_income = u_income;
            }
        }
    }
}
