/*
 * Holds a single static final int constant, which the compiler inlines into the code that reads
 * it, so changing it requires recompiling those callers.
 */
package com.fenlania.tuodan.bean;

public class TXContents {

    //腾讯云 APP_ID
    public static final int APP_ID = 0;
}
