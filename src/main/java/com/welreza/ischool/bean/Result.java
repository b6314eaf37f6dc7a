package com.welreza.ischool.bean;

/**
 * The server's reply envelope: status (1 ok), msg, and the payload under data. Filled by Gson.
 */
public class Result<T> {

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
