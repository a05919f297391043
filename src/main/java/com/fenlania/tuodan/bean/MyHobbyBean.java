/*
 * Groups hobbies under one name, each HobbyData carrying a select flag; both levels have setters,
 * so the whole tree can be built and changed in code.
 */
package com.fenlania.tuodan.bean;

import java.util.List;

/**
 * A hobby group with its selectable hobbies.
 */
public class MyHobbyBean {

    private String name;
    private List<HobbyData> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HobbyData> getList() {
        return list;
    }

    public void setList(List<HobbyData> list) {
        this.list = list;
    }

    public static class HobbyData {

        private String name;
        /**
         * Starts false on every new HobbyData until setSelect changes it.
         */
        private boolean select;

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
    }
}
