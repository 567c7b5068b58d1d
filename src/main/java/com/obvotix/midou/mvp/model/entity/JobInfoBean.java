/*
 * Holds one job page as Gson parses it. info carries the job itself and love the related jobs
 * listed under it, and both are read-only after parsing. The info nested inside InfoBeanX reuses
 * the InfoBean type of JobListBean.
 */
package com.obvotix.midou.mvp.model.entity;

import java.util.List;

/**
 * A job's details and the related jobs shown under them.
 */
public class JobInfoBean {
    private InfoBeanX info;
    private List<JobListBean> love;

    public InfoBeanX getInfo() {
        return info;
    }

    public List<JobListBean> getLove() {
        return love;
    }

    /**
     * contact_type: 0 phone, 1 WeChat, 2 QQ, 3 official account, 4 web address, 6 QR code. content
     * is HTML. hxlxfs 1: the user has got the contact; sc 1: the user has collected the job.
     */
    public static class InfoBeanX {
        private List<String> classify;
        private String title;
        private String create_time;
        /**
         * money stays text and is read together with money_type; nothing here parses it into a
         * number.
         */
        private String money;
        private String money_type;
        /**
         * An absent contact_type parses as 0, the same value as phone, so a missing key reads as a
         * phone contact.
         */
        private int contact_type;
        private String contact;
        private String qrcode;
        private String content;
        /**
         * hxlxfs, is_copy, is_login_copy and sc all default to 0 when their key is missing, so a
         * missing hxlxfs reads as not got and a missing sc as not collected.
         */
        private int hxlxfs;
        private int is_copy;
        private int is_login_copy;
        private int sc;
        private JobListBean.InfoBean info;

        public List<String> getClassify() {
            return classify;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public String getMoney_type() {
            return money_type;
        }

        public int getContact_type() {
            return contact_type;
        }

        public String getContact() {
            return contact;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getContent() {
            return content;
        }

        public int getHxlxfs() {
            return hxlxfs;
        }

        public int getIs_copy() {
            return is_copy;
        }

        public int getIs_login_copy() {
            return is_login_copy;
        }

        public int getSc() {
            return sc;
        }

        public JobListBean.InfoBean getInfo() {
            return info;
        }
    }
}
