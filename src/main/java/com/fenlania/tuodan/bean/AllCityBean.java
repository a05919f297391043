/*
 * Holds an area answer as a three-level tree: DataBean.list holds ListBean nodes, each with a
 * child list of ChildBeanX nodes, each with its own child list of ChildBean leaves. Each level's
 * toString() returns its name, so a node can be shown directly wherever its string form is taken.
 * The two upper levels carry a select flag plus setters for name, select and child, so the tree
 * can be marked or rebuilt in place; the leaf has setters for id, code and name but a getter only
 * for name.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * Response of "domain/allAreaInfo".
 */
public class AllCityBean {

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

            private String name;
            /**
             * A boolean, so it starts false on a new node and changes only through setSelect.
             */
            private boolean select;
            /**
             * Second-level nodes; null when not filled, so loops over getChild() must check first.
             */
            private List<ChildBeanX> child;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ChildBeanX> getChild() {
                return child;
            }

            public void setChild(List<ChildBeanX> child) {
                this.child = child;
            }

            /**
             * Returns the name field itself, so a node without a name yields null rather than a
             * string.
             */
            @Override
            public String toString() {
                return name;
            }

            public static class ChildBeanX {

                private String id;
                private String code;
                private String name;
                private boolean select;
                /**
                 * Third-level leaves of this node, replaceable as a whole through setChild.
                 */
                private List<ChildBean> child;

                public String getId() {
                    return id;
                }

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public List<ChildBean> getChild() {
                    return child;
                }

                public void setChild(List<ChildBean> child) {
                    this.child = child;
                }

                @Override
                public String toString() {
                    return name;
                }

                /**
                 * Leaf level: no select flag and no child list, so the tree is at most three
                 * levels deep.
                 */
                public static class ChildBean {

                    private String id;
                    private String code;
                    private String name;

                    /**
                     * Setters exist for id and code but no getters, so these two values can be
                     * written yet not read back through this class.
                     */
                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    @Override
                    public String toString() {
                        return name;
                    }
                }
            }
        }
    }
}
