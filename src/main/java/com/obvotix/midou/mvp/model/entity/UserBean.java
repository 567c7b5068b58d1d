/*
 * Pairs a token string with a nested record of profile, device and account values, as one mutable
 * object that can go through standard Java serialization. Accessors on both levels read and write
 * their fields directly, with no checks or copying. Unset ints read as 0, and unset Strings and
 * info read as null. Callers must therefore null-check the token and info before using them.
 */
package com.obvotix.midou.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or on InfoBean, so Java computes one from the class shape.
 * Adding, removing or retyping a field therefore makes previously serialized instances fail to
 * deserialize.
 */
public class UserBean implements Serializable {

    /**
     * Serialization works only while InfoBean stays Serializable; without that, serializing a
     * UserBean whose info is non-null throws NotSerializableException.
     */
    private InfoBean info;
    /**
     * Stored exactly as given and null until set; nothing in this class checks its form or length.
     */
    private String token;

    public InfoBean getInfo() {
        return info;
    }

    public String getToken() {
        return token;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A different type from JobListBean.InfoBean despite the same simple name, so code that
     * handles both must refer to them as UserBean.InfoBean and JobListBean.InfoBean.
     */
    public static class InfoBean implements Serializable {

        /**
         * An int here but a String in JobListBean, so values moving between the two need
         * conversion.
         */
        private int age;
        private String androidid;
        private int app_id;
        private int att_chan_id;
        /**
         * The field and its accessors, getCampagin_id and setCampagin_id, share this exact
         * spelling, so any rename must change all three together.
         */
        private String campagin_id;
        private int chan_click_id;
        private int chan_id;
        private String cip;
        private int collect;
        private String create_time;
        /**
         * A String, unlike the int identifier fields such as app_id and chan_id in this class.
         */
        private String id;
        private String idfa;
        private String image;
        private String imei;
        private int integral;
        private String introduce;
        private int is_del;
        private int isjl;
        /**
         * An int here, matching JobListBean.InfoBean but not the String money field of JobListBean
         * itself.
         */
        private int money;
        private String name;
        private String oaid;
        private int os;
        /**
         * These two fields use camelCase while most fields use snake_case; each accessor follows
         * its own field's spelling, as getPackageName does beside getApp_id.
         */
        private String packageName;
        private String packageUrl;
        private String phone;
        private String pwd;
        private String school;
        private int scnum;
        private int sex;
        private int status;
        private String ua;
        private String update_time;

        /**
         * Getters return fields as stored; an int field that was never set gives 0, which cannot
         * be told apart from an explicit 0.
         */
        public int getAge() {
            return age;
        }

        public String getAndroidid() {
            return androidid;
        }

        public int getApp_id() {
            return app_id;
        }

        public int getAtt_chan_id() {
            return att_chan_id;
        }

        public String getCampagin_id() {
            return campagin_id;
        }

        public int getChan_click_id() {
            return chan_click_id;
        }

        public int getChan_id() {
            return chan_id;
        }

        public String getCip() {
            return cip;
        }

        public int getCollect() {
            return collect;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getIdfa() {
            return idfa;
        }

        public String getImage() {
            return image;
        }

        public String getImei() {
            return imei;
        }

        public int getIntegral() {
            return integral;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getIsjl() {
            return isjl;
        }

        public int getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getOaid() {
            return oaid;
        }

        public int getOs() {
            return os;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPackageUrl() {
            return packageUrl;
        }

        public String getPhone() {
            return phone;
        }

        public String getPwd() {
            return pwd;
        }

        public String getSchool() {
            return school;
        }

        public int getScnum() {
            return scnum;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public String getUa() {
            return ua;
        }

        public String getUpdate_time() {
            return update_time;
        }

        /**
         * Setters overwrite without validation, so empty or out-of-range values are kept as given.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public void setAndroidid(String androidid) {
            this.androidid = androidid;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setAtt_chan_id(int att_chan_id) {
            this.att_chan_id = att_chan_id;
        }

        public void setCampagin_id(String campagin_id) {
            this.campagin_id = campagin_id;
        }

        public void setChan_click_id(int chan_click_id) {
            this.chan_click_id = chan_click_id;
        }

        public void setChan_id(int chan_id) {
            this.chan_id = chan_id;
        }

        public void setCip(String cip) {
            this.cip = cip;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdfa(String idfa) {
            this.idfa = idfa;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setIsjl(int isjl) {
            this.isjl = isjl;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setOs(int os) {
            this.os = os;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPackageUrl(String packageUrl) {
            this.packageUrl = packageUrl;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setScnum(int scnum) {
            this.scnum = scnum;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
