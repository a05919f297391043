/*
 * Carries one response with an int code, a message and a DataBean that wraps a single ZhiboBean
 * record. ZhiboBean bundles the record's own numeric fields with fields about a user. All of them
 * are stored and returned unchanged through plain getters and setters. Reaching any field takes
 * two hops, getData().getZhibo(), and either hop yields null when its setter was never called.
 */
package com.fenlania.tuodan.bean;

public class VideoLiveBean {

    /**
     * Null until setData is called, so check it before calling getZhibo.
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

    public static class DataBean {

        /**
         * The only member of DataBean, and it stays null when no record was set.
         */
        private ZhiboBean zhibo;

        public ZhiboBean getZhibo() {
            return zhibo;
        }

        public void setZhibo(ZhiboBean zhibo) {
            this.zhibo = zhibo;
        }

        /**
         * A static nested class, so it can be built without an enclosing DataBean. Its int fields
         * default to 0 and its String fields to null when never set.
         */
        public static class ZhiboBean {

            private int id;
            private int userId;
            /**
             * A String, the same type VideoMineListBean uses for recordId, so values can pass
             * between the two without conversion.
             */
            private String recordId;
            private int r_type;
            private int r_num;
            private String u_name;
            /**
             * One of three independent image strings. Setting one leaves the other two untouched,
             * and any of them may be null.
             */
            private String u_headimg;
            private String u_headimg3;
            private String u_city;
            private String u_headimg2;
            private int u_age;
            private int u_shiming;
            private int r_appointuid;
            private int u_xueli;
            private String u_education;
            /**
             * Held as an int here but as a String in TopicDetailBean's ListBean, so values moving
             * between the two need a conversion.
             */
            private int u_vip_level;
            private int u_face;
            private int connectNum;
            private int attention;
            /**
             * A String here, while VideoMineListBean.ListBean stores r_isopen as an int. Shared
             * logic must compare this one with equals and the other with ==.
             */
            private String r_isopen;

            public String getR_isopen() {
                return r_isopen;
            }

            public void setR_isopen(String r_isopen) {
                this.r_isopen = r_isopen;
            }

            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            public String getU_headimg() {
                return u_headimg;
            }

            public void setU_headimg(String u_headimg) {
                this.u_headimg = u_headimg;
            }

            public String getU_headimg3() {
                return u_headimg3;
            }

            public void setU_headimg3(String u_headimg3) {
                this.u_headimg3 = u_headimg3;
            }

            public String getU_city() {
                return u_city;
            }

            public void setU_city(String u_city) {
                this.u_city = u_city;
            }

            public String getU_headimg2() {
                return u_headimg2;
            }

            public void setU_headimg2(String u_headimg2) {
                this.u_headimg2 = u_headimg2;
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

            public int getR_num() {
                return r_num;
            }

            public void setR_num(int r_num) {
                this.r_num = r_num;
            }

            public String getU_education() {
                return u_education;
            }

            public void setU_education(String u_education) {
                this.u_education = u_education;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public int getU_face() {
                return u_face;
            }

            public void setU_face(int u_face) {
                this.u_face = u_face;
            }

            public int getConnectNum() {
                return connectNum;
            }

            public void setConnectNum(int connectNum) {
                this.connectNum = connectNum;
            }

            public int getAttention() {
                return attention;
            }

            public void setAttention(int attention) {
                this.attention = attention;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getR_appointuid() {
                return r_appointuid;
            }

            public void setR_appointuid(int r_appointuid) {
                this.r_appointuid = r_appointuid;
            }

            public int getU_xueli() {
                return u_xueli;
            }

            public void setU_xueli(int u_xueli) {
                this.u_xueli = u_xueli;
            }

            public int getU_vip_level() {
                return u_vip_level;
            }

            public void setU_vip_level(int u_vip_level) {
                this.u_vip_level = u_vip_level;
            }

            public int getR_type() {
                return r_type;
            }

            public void setR_type(int r_type) {
                this.r_type = r_type;
            }
        }
    }
}
