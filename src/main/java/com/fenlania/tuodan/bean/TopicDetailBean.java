/*
 * Carries one response with an int code, a message and a DataBean that pairs one topic record with
 * a list of items. The list's element type is the ListBean nested in DynamicListBean, while
 * DynamicTopicBean holds the topic itself. The ListBean declared inside this class is a separate
 * type with its own fields and is not the element type of that list. Each class here is a plain
 * holder whose setters store values unchanged and whose getters hand them back.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

public class TopicDetailBean {

    /**
     * Null until setData runs, because nothing here creates a DataBean by default.
     */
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

    /**
     * A static nested class, so it needs no outer instance. dynamicTopic and list are set
     * independently, and either stays null if its setter is never called.
     */
    public static class DataBean {

        private DynamicTopicBean dynamicTopic;
        /**
         * The element type comes from DynamicListBean, so a TopicDetailBean.DataBean.ListBean
         * cannot be added here, and code reading the items must use DynamicListBean's getters.
         */
        private List<DynamicListBean.DataBean.ListBean> list;

        public DynamicTopicBean getDynamicTopic() {
            return dynamicTopic;
        }

        public void setDynamicTopic(DynamicTopicBean dynamicTopic) {
            this.dynamicTopic = dynamicTopic;
        }

        /**
         * Returns the stored List itself, not a copy, so adding or removing through the result
         * changes this bean's list. It returns null if setList was never called.
         */
        public List<DynamicListBean.DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<DynamicListBean.DataBean.ListBean> list) {
            this.list = list;
        }

        /**
         * A distinct item type with user and post fields. It shares no inheritance with the
         * element type of list above, so moving data between the two needs field-by-field copying.
         */
        public static class ListBean {

            private String d_content;
            private int d_browsenum;
            private int u_shiming;
            /**
             * An int flag stored as given. Nothing here restricts it to particular values, and it
             * defaults to 0 when never set.
             */
            private int isFollow;
            private int d_commentnum;
            private String u_headimg;
            /**
             * Kept as a String, while DynamicTopicBean stores creattime as a long. No parsing
             * happens here, so callers get the text exactly as it was set.
             */
            private String d_creattime;
            private String d_img;
            private String u_name;
            private int d_likenum;
            private String d_name;
            private String d_type;
            private int id;
            private int u_xueli;
            private int u_age;
            private String u_city;
            private String u_education;
            /**
             * A String here, whereas PersonDetailBean and VideoLiveBean hold u_vip_level as an
             * int. Comparing values across them needs a conversion such as Integer.parseInt, which
             * throws NumberFormatException on non-numeric text.
             */
            private String u_vip_level;
            private String u_xueli_info;
            private int u_height;
            private String u_phone;
            private String u_intro;

            public String getU_intro() {
                return u_intro;
            }

            public void setU_intro(String u_intro) {
                this.u_intro = u_intro;
            }

            public String getU_education() {
                return u_education;
            }

            public void setU_education(String u_education) {
                this.u_education = u_education;
            }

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

            public int getU_shiming() {
                return u_shiming;
            }

            public void setU_shiming(int u_shiming) {
                this.u_shiming = u_shiming;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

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

        /**
         * Holds the topic record itself. partnum and sort are ints that default to 0, and
         * creattime is a long, so values beyond the int range fit.
         */
        public static class DynamicTopicBean {

            private int id;
            private String name;
            private String img;
            private String intro;
            private int partnum;
            private int sort;
            private long creattime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public long getCreattime() {
                return creattime;
            }

            public void setCreattime(long creattime) {
                this.creattime = creattime;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getPartnum() {
                return partnum;
            }

            public void setPartnum(int partnum) {
                this.partnum = partnum;
            }
        }
    }
}
