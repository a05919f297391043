/*
 * Holds a list of ListBean entries, each with an id, an image and its own productList; each
 * product carries price strings, a label, a time and a select flag. The response values are
 * read-only, and select is the one nested field with a setter.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "personal/vipPage".
 */
public class OpenVipBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String img;
            /**
             * Products are nested per entry, so finding one means walking list first and then that
             * entry's productList; either list can be null.
             */
            private List<ProductListBean> productList;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public static class ProductListBean {

                /**
                 * Prices are Strings, and comparing them as text puts "100" before "99", so parse
                 * before comparing.
                 */
                private String dayprice;
                private String label;
                private String oldprice;
                private String price;
                private String time;
                /**
                 * Starts false; marking one product means clearing the others by hand, since
                 * nothing here keeps the selection to a single product.
                 */
                private boolean select;

                public String getDayprice() {
                    return dayprice;
                }

                public String getLabel() {
                    return label;
                }

                public String getOldprice() {
                    return oldprice;
                }

                public String getPrice() {
                    return price;
                }

                public String getTime() {
                    return time;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
