/*
 * Parses the upload answer's three string fields; only code decides success.
 */
package com.obvotix.midou.mvp.model.entity;

/**
 * Answer of the image upload, flat: {"code", "msg", "path"}.
 */
public class UploadResponse {
    private String code;
    private String msg;
    private String path;

    /**
     * "0".equals(code) tolerates null: a missing code gives false, and so do "00" or "1".
     */
    public boolean isSuccess() {
        return "0".equals(code);
    }

    public String getMsg() {
        return msg;
    }

    public String getPath() {
        return path;
    }
}
