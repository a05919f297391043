package com.fenlania.tuodan.bean;

/**
 * A contact from the phone book.
 */
public class ContactInfo {

    private String name;

    public String getName() {
        return name;
    }
}
