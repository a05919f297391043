/*
 * Stores a single record rather than a list. The outer object holds an int code, a String msg and
 * one DataBean, and the DataBean holds one MapBean plus an imgsrc String. MapBean is a flat record
 * of u_- and r_-prefixed fields plus id, userId, recordId, connectNum and attention, each with a
 * get/set pair. With no list level, getData().getMap() gives the record directly, and it is null
 * when never set.
 */
package com.fenlania.tuodan.bean;

public class HomeVideoBean {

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
         * Holds one MapBean reference or null, so a payload carrying several records has no place
         * here.
         */
        private MapBean map;
        /**
         * Stored on DataBean, beside the map rather than inside it, and separate from the three
         * headimg fields in MapBean.
         */
        private String imgsrc;

        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        public String getImgsrc() {
            return imgsrc;
        }

        public void setImgsrc(String imgsrc) {
            this.imgsrc = imgsrc;
        }

        public static class MapBean {

            private int r_type;
            /**
             * u_headimg, u_headimg2 and u_headimg3 are three separate Strings, each with its own
             * accessors, and any of them may be null on its own.
             */
            private String u_headimg;
            private String u_headimg2;
            private String u_headimg3;
            private String u_name;
            private int r_num;
            private int u_age;
            private int u_shiming;
            private String u_education;
            private int u_xueli;
            /**
             * A String here, as in HomeRcommendBean, but an int in DynamicListBean.
             */
            private String u_height;
            private String u_city;
            private int u_face;
            private int u_vip_level;
            /**
             * One record carries three identifiers of different types: id and userId are ints and
             * recordId is a String. Nothing here relates them, so code must choose the right one
             * by name.
             */
            private int id;
            private int connectNum;


            private int userId;
            private String recordId;
            //用于预约Id
            private String r_appointuid;

            /**
             * Returned as a String although id and userId are ints, so comparing it with them
             * needs a conversion.
             */
            public String getR_appointuid() {
                return r_appointuid;
            }

            public void setR_appointuid(String r_appointuid) {
                this.r_appointuid = r_appointuid;
            }

            public String getU_height() {
                return u_height;
            }

            public void setU_height(String u_height) {
                this.u_height = u_height;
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

            /**
             * Declared between the accessors. It is a plain int that reads 0 when unset, like
             * connectNum.
             */
            private int attention;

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

            /**
             * r_type and r_num are ints with no range check, so their setters store any value.
             */
            public int getR_type() {
                return r_type;
            }

            public void setR_type(int r_type) {
                this.r_type = r_type;
            }


        }
    }
}
