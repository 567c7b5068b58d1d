/*
 * Holds the server's configuration once Gson fills it from JSON: the about-us HTML, the share
 * image and title, the banner list and the category list. There are only getters, so the values
 * are read-only after parsing. A key missing from the JSON leaves its String or List field null
 * rather than empty, so callers must check a list before iterating it.
 */
package com.obvotix.midou.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The app's configuration from the server: about-us text (HTML), share picture and title, banner
 * ads and job categories.
 */
public class ConfigBean {
    private String gywm;
    private String share_img;
    private String share_title;
    private List<AdsenseBean> adsense;
    /**
     * class is a Java keyword, so the JSON key "class" is mapped onto the field classX.
     */
    @SerializedName("class")
    private List<ClassBean> classX;

    public String getGywm() {
        return gywm;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public List<AdsenseBean> getAdsense() {
        return adsense;
    }

    public List<ClassBean> getClassX() {
        return classX;
    }

    /**
     * A banner: is_csj 1 opens url in the H5 page, 2 opens the job job_id.
     */
    public static class AdsenseBean {
        private String img;
        /**
         * A missing is_csj parses as 0, which is neither 1 nor 2, so such a banner matches neither
         * action.
         */
        private int is_csj;
        private String job_id;
        private String title;
        private String url;

        public String getImg() {
            return img;
        }

        public int getIs_csj() {
            return is_csj;
        }

        public String getJob_id() {
            return job_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A job category.
     */
    public static class ClassBean {
        private String id;
        private String title;
        private String logo;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }
    }
}
