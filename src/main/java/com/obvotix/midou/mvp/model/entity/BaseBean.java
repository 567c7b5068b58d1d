/*
 * The parent of BaseResponse, holding the code string that Gson fills from the JSON key "code". It
 * stays null when that key is absent.
 */
package com.obvotix.midou.mvp.model.entity;

/**
 * The code that every server answer carries: "0" success, "3" frozen account.
 */
public class BaseBean {
    private String code;

    public String getCode() {
        return code;
    }
}
