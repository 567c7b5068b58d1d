/*
 * Event that pairs the URL of a failed request with the BaseBean describing it. The same bean is
 * also handed to BaseEvent when the event is built.
 */
package com.obvotix.midou.mvp.event;

import com.obvotix.midou.mvp.model.entity.BaseBean;

public class RequestErrorEvent extends BaseEvent {

    private String url;
    private BaseBean baseBean;

    public RequestErrorEvent(String url, BaseBean baseBean) {
        super(baseBean);
        this.url = url;
        this.baseBean = baseBean;
    }

    public BaseBean getBaseBean() {
        return baseBean;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Replaces only this class's copy of the bean. Whatever BaseEvent received in the constructor
     * is left unchanged by this setter.
     */
    public void setBaseBean(BaseBean baseBean) {
        this.baseBean = baseBean;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
