/*
 * Option of a filter or picker list with a title, an optional id and a select flag that starts
 * false.
 */
package com.fenlania.tuodan.bean;

/**
 * An option of a filter or picker list.
 */
public class FilterBean {

    private String title;
    private String id;
    private boolean select;

    /**
     * Title-only form; id stays null, so getId() returns null for options built this way.
     */
    public FilterBean(String title) {
        this.title = title;
    }

    public FilterBean(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns the title, so the option shows its title wherever its string form is taken.
     */
    @Override
    public String toString() {
        return title;
    }
}
