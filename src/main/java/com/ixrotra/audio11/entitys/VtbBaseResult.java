package com.ixrotra.audio11.entitys;

/**
 * The resource server's answer: code 10000 means success, and data then holds the next URL.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
