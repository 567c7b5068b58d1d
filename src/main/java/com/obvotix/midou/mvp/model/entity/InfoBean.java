/*
 * Gson fills the token and the user record from the answer; userInfos reuses the nested InfoBean
 * type of UserBean.
 */
package com.obvotix.midou.mvp.model.entity;

/**
 * Result of the keep-alive call: this device's token and user.
 */
public class InfoBean {
    private String token;
    private UserBean.InfoBean userInfos;

    public String getToken() {
        return token;
    }

    public UserBean.InfoBean getUserInfos() {
        return userInfos;
    }
}
