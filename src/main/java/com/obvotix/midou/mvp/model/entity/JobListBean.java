/*
 * Holds one job listing as plain mutable fields, and is the element type that the collect and
 * contact presenters receive in their list responses. Every getter returns its field as stored and
 * every setter overwrites it, with no checks, conversion or copying, so values read back exactly
 * as they were set. Unset int fields read as 0, and unset String, list and nested fields read as
 * null. Callers therefore cannot tell a missing int from a real 0, and must null-check the rest.
 */
package com.obvotix.midou.mvp.model.entity;

import java.util.List;

/**
 * Does not implement Serializable, unlike UserBean, so standard Java serialization of an instance
 * fails unless this class and its nested InfoBean both implement it.
 */
public class JobListBean {

    /**
     * Kept as a String while uid below is an int, so the two are not interchangeable without
     * conversion.
     */
    private String id;
    /**
     * This is JobListBean.InfoBean, a different type from UserBean.InfoBean despite the same
     * simple name; it stays null until setInfo is called.
     */
    private InfoBean info;
    private int uid;
    private String title;
    private String position;
    private String area;
    /**
     * Held as text, unlike the int money field of the nested InfoBean, so any arithmetic on it
     * needs parsing by the caller.
     */
    private String money;
    private String money_type;
    private String province;
    /**
     * A String here but an int in UserBean.InfoBean, so copying a value from one to the other
     * needs conversion.
     */
    private String age;
    private int sex;
    private String type;
    private String content;
    private String contact;
    /**
     * These int codes are stored as given; nothing in this class gives their values meaning or
     * checks their range.
     */
    private int contact_type;
    private int recruit_status;
    private int sort;
    private int status;
    private int verify;
    private String verify_msg;
    private int top;
    private int blocked;
    /**
     * Both timestamps are kept as raw strings, and no parsing or time-zone handling happens in
     * this class.
     */
    private String create_time;
    private String update_time;
    private List<String> classify;

    public String getId() {
        return id;
    }

    public InfoBean getInfo() {
        return info;
    }

    public int getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getPosition() {
        return position;
    }

    public String getArea() {
        return area;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_type() {
        return money_type;
    }

    public String getProvince() {
        return province;
    }

    public String getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getContact() {
        return contact;
    }

    public int getContact_type() {
        return contact_type;
    }

    public int getRecruit_status() {
        return recruit_status;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getVerify() {
        return verify;
    }

    public String getVerify_msg() {
        return verify_msg;
    }

    public int getTop() {
        return top;
    }

    public int getBlocked() {
        return blocked;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object;
     * returns null if the list was never set.
     */
    public List<String> getClassify() {
        return classify;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContact_type(int contact_type) {
        this.contact_type = contact_type;
    }

    public void setRecruit_status(int recruit_status) {
        this.recruit_status = recruit_status;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }

    public void setVerify_msg(String verify_msg) {
        this.verify_msg = verify_msg;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getClassify.
     */
    public void setClassify(List<String> classify) {
        this.classify = classify;
    }

    /**
     * Static nested holder for the record attached to a listing; like the outer class, it is a
     * bare field holder without Serializable.
     */
    public static class InfoBean {

        private String business;
        private String corporation;
        private String create_time;
        private String gsname;
        /**
         * An int here, while the outer listing's money is a String, so the two are not directly
         * comparable.
         */
        private int money;
        private String name;
        private String phone;
        private String sfz_gh;
        private String sfz_num;
        private String sfz_zm;
        private String society;
        private String update_time;

        /**
         * Each accessor below reads or writes its field directly and keeps the field's underscore
         * spelling, so a rename must change the field and both of its accessors together.
         */
        public String getBusiness() {
            return business;
        }

        public String getCorporation() {
            return corporation;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGsname() {
            return gsname;
        }

        public int getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSfz_gh() {
            return sfz_gh;
        }

        public String getSfz_num() {
            return sfz_num;
        }

        public String getSfz_zm() {
            return sfz_zm;
        }

        public String getSociety() {
            return society;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public void setCorporation(String corporation) {
            this.corporation = corporation;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGsname(String gsname) {
            this.gsname = gsname;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSfz_gh(String sfz_gh) {
            this.sfz_gh = sfz_gh;
        }

        public void setSfz_num(String sfz_num) {
            this.sfz_num = sfz_num;
        }

        public void setSfz_zm(String sfz_zm) {
            this.sfz_zm = sfz_zm;
        }

        public void setSociety(String society) {
            this.society = society;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
