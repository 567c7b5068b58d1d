/*
 * A message as parsed from JSON; every field is read-only except status.
 */
package com.obvotix.midou.mvp.model.entity;

/**
 * A system message; text is HTML, status 1 means read.
 */
public class MessageBean {
    private String id;
    private String title;
    private String text;
    private String create_time;
    private int status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes the read flag on this object only; nothing in this class sends the change to the
     * server.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
