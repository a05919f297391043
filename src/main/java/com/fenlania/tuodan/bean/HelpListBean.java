/*
 * Stores a grouped list three levels deep: the outer object holds an int code, a String msg and
 * one DataBean. The DataBean's list holds ListBeanX groups, and each group has a cname, a q_id and
 * its own list of ListBean items. Reaching one item takes
 * getData().getList().get(i).getList().get(j), and any of the lists or the data object along that
 * path is null if it was never set. Every class only stores values through get/set pairs.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

public class HelpListBean {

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
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * A group record whose cname and q_id sit beside the item list. These are separate fields
         * from the cname and q_id inside each ListBean, and nothing here keeps the group's values
         * equal to its items' values.
         */
        public static class ListBeanX {

            private String cname;
            private int q_id;
            private List<ListBean> list;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public int getQ_id() {
                return q_id;
            }

            public void setQ_id(int q_id) {
                this.q_id = q_id;
            }

            /**
             * Returns the same list object the group holds, so changes made through it show in the
             * group. It is null if setList was never called.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private String q_content;
                private int q_classify;
                private String creattime;
                private String cname;
                private String q_title;
                private int q_creater;
                private int q_id;
                /**
                 * A long, unlike the String creattime beside it. The two are independent fields,
                 * so setting one leaves the other at null or 0.
                 */
                private long q_creattime;
                /**
                 * Only stored here: the bean does not sort the list by q_sort, so any order comes
                 * from whoever built the list.
                 */
                private int q_sort;

                public String getQ_content() {
                    return q_content;
                }

                public void setQ_content(String q_content) {
                    this.q_content = q_content;
                }

                public int getQ_classify() {
                    return q_classify;
                }

                public void setQ_classify(int q_classify) {
                    this.q_classify = q_classify;
                }

                public String getCreattime() {
                    return creattime;
                }

                public void setCreattime(String creattime) {
                    this.creattime = creattime;
                }

                public int getQ_sort() {
                    return q_sort;
                }

                public void setQ_sort(int q_sort) {
                    this.q_sort = q_sort;
                }

                public String getCname() {
                    return cname;
                }

                public void setCname(String cname) {
                    this.cname = cname;
                }

                public String getQ_title() {
                    return q_title;
                }

                public void setQ_title(String q_title) {
                    this.q_title = q_title;
                }

                public int getQ_creater() {
                    return q_creater;
                }

                public void setQ_creater(int q_creater) {
                    this.q_creater = q_creater;
                }

                public int getQ_id() {
                    return q_id;
                }

                public void setQ_id(int q_id) {
                    this.q_id = q_id;
                }

                public long getQ_creattime() {
                    return q_creattime;
                }

                public void setQ_creattime(long q_creattime) {
                    this.q_creattime = q_creattime;
                }
            }
        }
    }
}
