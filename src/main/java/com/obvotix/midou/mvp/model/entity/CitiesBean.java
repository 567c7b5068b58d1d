/*
 * A city entry for the indexable list library. The library reads the index text through
 * getFieldIndexBy and hands a pinyin form back through setFieldPinyinIndexBy, which this bean
 * stores.
 */
package com.obvotix.midou.mvp.model.entity;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A city, indexed by its name.
 */
public class CitiesBean implements IndexableEntity {
    private String areaName;
    private String pinyin;

    public String getAreaName() {
        return areaName;
    }

    @Override
    public String getFieldIndexBy() {
        return areaName;
    }

    /**
     * Overwrites areaName, so getAreaName and getFieldIndexBy both return whatever index text was
     * set last.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.areaName = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
