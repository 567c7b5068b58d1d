/*
 * Carries the single phone field parsed from the answer; it is null if the key is absent.
 */
package com.obvotix.midou.mvp.model.entity;

/**
 * Result of the one-tap check: the phone number it vouched for.
 */
public class VerifyBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
