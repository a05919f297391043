package com.fenlania.tuodan.bean;

/**
 * The envelope of every API answer: a result code, the server's message and the data.
 */
public class BaseBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
