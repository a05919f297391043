/*
 * Holds a dynamic-detail answer: its DataBean pairs one DynamicBean, carrying the post's d_ fields
 * and its author's u_ fields, with a ListBeanX that wraps the comment list. Comments are reached
 * through getData().getList().getList(), and each of those calls can return null. DynamicBean is
 * read-only, while a comment ListBean has setters for d_likenum and islike, so a like can be
 * toggled and its count adjusted in place.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "dynamic/loadDynamicDetail".
 */
public class DynamicDetailBean {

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

        private DynamicBean dynamic;
        /**
         * An object holding a list rather than the list itself, so one more getList() call is
         * needed to reach the comments.
         */
        private ListBeanX list;

        public DynamicBean getDynamic() {
            return dynamic;
        }

        public ListBeanX getList() {
            return list;
        }

        public static class DynamicBean {

            /**
             * Counts such as d_browsenum, d_commentnum and d_likenum are strings on the post, so
             * showing them needs no conversion but adding to them needs parsing.
             */
            private String d_browsenum;
            private String d_commentnum;
            private String d_content;
            /**
             * Creation time as a raw string; no format is assumed in this class.
             */
            private String d_creattime;
            private String d_img;
            private String d_likenum;
            private String d_location;
            private String d_name;
            private String d_topic_id;
            private String d_type;
            private String d_uid;
            private String d_video;
            /**
             * isFollow and isLike are ints, unlike the string counts, and read 0 when absent;
             * neither has a setter on the post.
             */
            private int isFollow;
            private int isLike;
            private String u_age;
            private String u_city;
            private String u_education;
            /**
             * u_face, u_shiming and u_xueli are ints while the other u_ fields are strings; absent
             * ints read 0.
             */
            private int u_face;
            private String u_headimg;
            private String u_height;
            private String u_name;
            private int u_shiming;
            private String u_vip_level;
            private int u_xueli;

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

            public String getD_uid() {
                return d_uid;
            }

            public String getD_video() {
                return d_video;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public int getIsLike() {
                return isLike;
            }

            public String getU_age() {
                return u_age;
            }

            public String getU_city() {
                return u_city;
            }

            public String getU_education() {
                return u_education;
            }

            public int getU_face() {
                return u_face;
            }

            public String getU_headimg() {
                return u_headimg;
            }

            public String getU_height() {
                return u_height;
            }

            public String getU_name() {
                return u_name;
            }

            public int getU_shiming() {
                return u_shiming;
            }

            public String getU_vip_level() {
                return u_vip_level;
            }

            public int getU_xueli() {
                return u_xueli;
            }
        }

        public static class ListBeanX {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String d_comment;
                private String d_creattime;
                /**
                 * d_isreply and d_reply_mname are separate fields and this class does not tie one
                 * to the other, so a reader must check both.
                 */
                private int d_isreply;
                /**
                 * Unlike the post's string d_likenum, a comment's count is an int, so it can be
                 * changed directly: with 4 stored, setD_likenum(getD_likenum() + 1) leaves 5.
                 */
                private int d_likenum;
                private String d_reply_mname;
                private String d_username;
                /**
                 * The only identifier a comment entry carries, kept as a String.
                 */
                private String id;
                /**
                 * setIslike only stores the value; nothing here keeps d_likenum in step, so the
                 * caller must update both.
                 */
                private int islike;
                private String u_headimg;

                public String getD_comment() {
                    return d_comment;
                }

                public String getD_creattime() {
                    return d_creattime;
                }

                public int getD_isreply() {
                    return d_isreply;
                }

                public int getD_likenum() {
                    return d_likenum;
                }

                public void setD_likenum(int d_likenum) {
                    this.d_likenum = d_likenum;
                }

                public String getD_reply_mname() {
                    return d_reply_mname;
                }

                public String getD_username() {
                    return d_username;
                }

                public String getId() {
                    return id;
                }

                public int getIslike() {
                    return islike;
                }

                public void setIslike(int islike) {
                    this.islike = islike;
                }

                public String getU_headimg() {
                    return u_headimg;
                }
            }
        }
    }
}
