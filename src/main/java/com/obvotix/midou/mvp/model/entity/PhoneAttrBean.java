/*
 * Wraps the country list parsed from country.json. Each CountryBean feeds the indexable list
 * through IndexableEntity, which reads the Chinese name to build the index from.
 */
package com.obvotix.midou.mvp.model.entity;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * The countries of an asset file (country.json), each with its dialing code.
 */
public class PhoneAttrBean {
    private List<CountryBean> country;

    public List<CountryBean> getCountry() {
        return country;
    }

    /**
     * A country, indexed by its Chinese name.
     */
    public static class CountryBean implements IndexableEntity {
        private String zh;
        private String code;
        private String pinyin;

        public String getZh() {
            return zh;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String getFieldIndexBy() {
            return zh;
        }

        /**
         * The index library may write a name back through this method, which replaces zh, so getZh
         * then returns whatever was written last.
         */
        @Override
        public void setFieldIndexBy(String indexField) {
            this.zh = indexField;
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
            this.pinyin = pinyin;
        }
    }
}
