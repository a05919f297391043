/*
 * Holds one person's detail as code, msg and a DataBean that mixes profile text, int flags, one
 * DynamicBean and a list of GiftListBean entries. DataBean and both nested types expose only
 * getters, so their values are read-only to other classes; only the envelope's three fields can be
 * set.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "index/userDetail".
 */
public class PeopleDetailBean {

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

        private String attention;
        /**
         * dynamic holds one DynamicBean while dynamicSize is a separate int; nothing here ties the
         * count to the single object.
         */
        private DynamicBean dynamic;
        private int dynamicSize;
        private List<GiftListBean> giftList;
        private String matchmaker;
        /**
         * The only long field, so it can hold values past the int limit of 2147483647, e.g.
         * 1700000000000, which an int could not.
         */
        private long matchmakerTime;
        /**
         * phone is an int here, unlike the Strings around it, and reads 0 when unassigned.
         */
        private int phone;
        private String remind;
        private String u_age;
        private String u_city;
        private String u_credit;
        private int u_face;
        private String u_headimg;
        /**
         * u_imgs is one String rather than a list, so splitting it into several images, if needed,
         * is left to the caller.
         */
        private String u_imgs;
        private String u_interest;
        private String u_intro;
        private String u_jibenziliao;
        private String u_name;
        private int u_sex;
        private int u_shiming;
        private int u_vip_level;
        private String u_xiangxiziliao;
        private int u_xueli;
        private String u_yaoqiu;

        public String getAttention() {
            return attention;
        }

        public DynamicBean getDynamic() {
            return dynamic;
        }

        public int getDynamicSize() {
            return dynamicSize;
        }

        public String getMatchmaker() {
            return matchmaker;
        }

        public long getMatchmakerTime() {
            return matchmakerTime;
        }

        public int getPhone() {
            return phone;
        }

        public String getRemind() {
            return remind;
        }

        public String getU_age() {
            return u_age;
        }

        public String getU_city() {
            return u_city;
        }

        public String getU_credit() {
            return u_credit;
        }

        public int getU_face() {
            return u_face;
        }

        public String getU_headimg() {
            return u_headimg;
        }

        public String getU_imgs() {
            return u_imgs;
        }

        public String getU_interest() {
            return u_interest;
        }

        public String getU_intro() {
            return u_intro;
        }

        public String getU_jibenziliao() {
            return u_jibenziliao;
        }

        public String getU_name() {
            return u_name;
        }

        public int getU_sex() {
            return u_sex;
        }

        public int getU_shiming() {
            return u_shiming;
        }

        public int getU_vip_level() {
            return u_vip_level;
        }

        public String getU_xiangxiziliao() {
            return u_xiangxiziliao;
        }

        public int getU_xueli() {
            return u_xueli;
        }

        public String getU_yaoqiu() {
            return u_yaoqiu;
        }

        /**
         * Declared last among DataBean's getters; returns the stored list itself, which is null
         * when unassigned.
         */
        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        /**
         * DynamicBean keeps every count as a String, so adding a like means parsing first: "12"
         * becomes 12, then 13, then "13" again.
         */
        public static class DynamicBean {

            private String d_browsenum;
            private String d_commentnum;
            private String d_content;
            private String d_creattime;
            private String d_img;
            private String d_likenum;
            private String d_location;
            private String d_name;
            private String d_topic_id;
            private String d_type;
            /**
             * d_img and d_video are separate fields beside the String d_type, and nothing here
             * checks that they agree.
             */
            private String d_video;
            private String id;
            /**
             * The only int in DynamicBean; reads 0 when unassigned.
             */
            private int isLike;

            public String getD_browsenum() {
                return d_browsenum;
            }

            public String getD_commentnum() {
                return d_commentnum;
            }

            public String getD_content() {
                return d_content;
            }

            public String getD_creattime() {
                return d_creattime;
            }

            public String getD_img() {
                return d_img;
            }

            public String getD_likenum() {
                return d_likenum;
            }

            public String getD_location() {
                return d_location;
            }

            public String getD_name() {
                return d_name;
            }

            public String getD_topic_id() {
                return d_topic_id;
            }

            public String getD_type() {
                return d_type;
            }

            public String getD_video() {
                return d_video;
            }

            public String getId() {
                return id;
            }

            public int getIsLike() {
                return isLike;
            }
        }

        /**
         * Each gift entry has an image, a name and a count, all Strings.
         */
        public static class GiftListBean {

            private String g_img;
            private String g_name;
            /**
             * A String, so totals across gifts need Integer.parseInt on each: "2" plus "3" gives 5
             * that way, but "23" when concatenated as text.
             */
            private String g_num;

            public String getG_img() {
                return g_img;
            }

            public String getG_name() {
                return g_name;
            }

            public String getG_num() {
                return g_num;
            }
        }
    }
}
