/*
 * Holds a gift-classify answer: code, message and a DataBean list of categories, each with an id,
 * a name and a select flag. id and name are read-only, while select starts false and is changed
 * locally through setSelect to mark a chosen category.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "gift/loadGiftClassify".
 */
public class GiftTypeBean {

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
            private String name;
            /**
             * Nothing here keeps a single category selected; a caller setting a new one must clear
             * the old flag itself.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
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
