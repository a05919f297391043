/*
 * Stores a three-level structure: an outer object with an int code, a String msg and one DataBean;
 * a DataBean with a lastPage int and a list of ListBean entries; and each ListBean as a flat
 * record of d_- and u_-prefixed fields plus id, isLike and isFollow. None of the classes does any
 * work of its own, since every field is private and reached through a plain get/set pair. Whatever
 * fills the object therefore decides every value. Nothing is checked or defaulted beyond Java's
 * own defaults, so unset ints read 0 and unset Strings and lists read null.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

public class DynamicListBean {

    /**
     * Kept as an int, so a code that was never set and an explicit 0 both read back as 0, and this
     * bean alone cannot tell them apart.
     */
    private int code;
    /**
     * Stays null until setData runs, so calling getData().getList() on an object that never
     * received data throws NullPointerException.
     */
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

    /**
     * Declared static, so it can be created on its own with new DynamicListBean.DataBean(),
     * without an outer instance.
     */
    public static class DataBean {

        /**
         * A plain int with no link to the list: nothing here compares it with the list size or
         * with any page index, so its meaning is set entirely by whoever fills it.
         */
        private int lastPage;
        private List<ListBean> list;

        public int getLastPage() {
            return lastPage;
        }

        public void setLastPage(int lastPage) {
            this.lastPage = lastPage;
        }

        public List<ListBean> getList() {
            // Returns the stored list itself, not a copy, so adding or removing entries through
            // the result changes this bean. It is null, not empty, when setList was never called.
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One flat record, with no nested object for the u_ fields, so each value is set and read
         * one at a time through its own accessor pair.
         */
        public static class ListBean {

            private int id;
            private String d_name;
            private String d_content;
            private String d_img;
            private String d_creattime;
            private int d_likenum;
            private int d_commentnum;
            private int d_browsenum;
            private String d_type;
            private String u_xueli_info;
            /**
             * An int here, whereas HomeRcommendBean and HomeVideoBean store u_height as a String,
             * so a value cannot move between these beans without a conversion.
             */
            private int u_height;
            private String u_headimg;
            private String u_city;
            private String d_video;
            /**
             * An int flag rather than a boolean, so any int can be stored. It reads 0 when unset,
             * and its getter is getIsLike(), not isLike().
             */
            private int isLike;
            private String d_uid;
            private int u_xueli;
            /**
             * A String here, while HomeRcommendBean and HomeVideoBean keep u_vip_level as an int,
             * so converting between them needs parsing, which fails on non-numeric text.
             */
            private String u_vip_level;
            private String u_name;
            private String d_topic_id;
            private String d_location;

            public String getD_location() {
                return d_location;
            }

            public void setD_location(String d_location) {
                this.d_location = d_location;
            }

            public String getD_topic_id() {
                return d_topic_id;
            }

            public void setD_topic_id(String d_topic_id) {
                this.d_topic_id = d_topic_id;
            }

            public String getD_video() {
                return d_video;
            }

            public void setD_video(String d_video) {
                this.d_video = d_video;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public String getD_uid() {
                return d_uid;
            }

            public void setD_uid(String d_uid) {
                this.d_uid = d_uid;
            }

            /**
             * Reads u_face, which is declared further down together with u_age, u_education,
             * u_phone and u_shiming. Java lets methods use a field declared later in the class, so
             * this placement has no effect on behaviour.
             */
            public int getU_face() {
                return u_face;
            }

            public void setU_face(int u_face) {
                this.u_face = u_face;
            }

            public String getU_intro() {
                return u_intro;
            }

            public void setU_intro(String u_intro) {
                this.u_intro = u_intro;
            }

            private String u_intro;



            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            public String getD_type() {
                return d_type;
            }

            public void setD_type(String d_type) {
                this.d_type = d_type;
            }

            public String getU_xueli_info() {
                return u_xueli_info;
            }

            public void setU_xueli_info(String u_xueli_info) {
                this.u_xueli_info = u_xueli_info;
            }

            public int getU_height() {
                return u_height;
            }

            public void setU_height(int u_height) {
                this.u_height = u_height;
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

            public String getD_img() {
                return d_img;
            }

            public void setD_img(String d_img) {
                this.d_img = d_img;
            }

            public int getU_age() {
                return u_age;
            }

            public void setU_age(int u_age) {
                this.u_age = u_age;
            }

            private int u_age;
            private String u_education;
            private String u_phone;
            private int u_shiming;
            private int u_face;

            public int getU_shiming() {
                return u_shiming;
            }

            public void setU_shiming(int u_shiming) {
                this.u_shiming = u_shiming;
            }

            public String getU_education() {
                return u_education;
            }

            public void setU_education(String u_education) {
                this.u_education = u_education;
            }

            /**
             * Same int-flag pattern as isLike: it is read through getIsFollow and reads 0 until
             * set.
             */
            private int isFollow;

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            /**
             * Kept as a String, so no date parsing or format check happens here and any text is
             * stored as is.
             */
            public String getD_creattime() {
                return d_creattime;
            }

            public void setD_creattime(String d_creattime) {
                this.d_creattime = d_creattime;
            }

            public String getU_phone() {
                return u_phone;
            }

            public void setU_phone(String u_phone) {
                this.u_phone = u_phone;
            }

            public String getD_name() {
                return d_name;
            }

            public void setD_name(String d_name) {
                this.d_name = d_name;
            }

            /**
             * The three counters d_browsenum, d_likenum and d_commentnum are plain ints. Their
             * setters store any value, negatives included, unchanged, and nothing here keeps them
             * in step with isLike or with each other.
             */
            public int getD_browsenum() {
                return d_browsenum;
            }

            public void setD_browsenum(int d_browsenum) {
                this.d_browsenum = d_browsenum;
            }

            public int getD_likenum() {
                return d_likenum;
            }

            public void setD_likenum(int d_likenum) {
                this.d_likenum = d_likenum;
            }

            public int getD_commentnum() {
                return d_commentnum;
            }

            public void setD_commentnum(int d_commentnum) {
                this.d_commentnum = d_commentnum;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getU_xueli() {
                return u_xueli;
            }

            public void setU_xueli(int u_xueli) {
                this.u_xueli = u_xueli;
            }

            public String getD_content() {
                return d_content;
            }

            public void setD_content(String d_content) {
                this.d_content = d_content;
            }

            public String getU_vip_level() {
                return u_vip_level;
            }

            public void setU_vip_level(String u_vip_level) {
                this.u_vip_level = u_vip_level;
            }
        }
    }
}
