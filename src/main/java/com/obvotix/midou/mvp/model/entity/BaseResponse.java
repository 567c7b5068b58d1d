/*
 * A generic answer wrapper filled by Gson, whose success is judged by the inherited code alone.
 */
package com.obvotix.midou.mvp.model.entity;

/**
 * A server answer {"code", "msg", "data"}; data is null where the call returns none.
 */
public class BaseResponse<T> extends BaseBean {
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Compares against the exact string "0", so a null code or a variant such as "00" counts as
     * failure.
     */
    public boolean isSuccess() {
        return "0".equals(getCode());
    }
}
