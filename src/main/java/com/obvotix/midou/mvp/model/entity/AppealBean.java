/*
 * A read-only holder filled by Gson. With no setters, each field is set only from the JSON key of
 * the same name, including update_time, and any key that is absent leaves its field null.
 */
package com.obvotix.midou.mvp.model.entity;

/**
 * A frozen account's appeal state: account, when it was frozen, why, and the last update.
 */
public class AppealBean {
    private String phone;
    private String times;
    private String reason;
    private String update_time;

    public String getPhone() {
        return phone;
    }

    public String getTimes() {
        return times;
    }

    public String getReason() {
        return reason;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
