/*
 * Events carry an optional BaseBean. The no-argument constructor leaves it null, and no getter
 * exposes it.
 */
package com.obvotix.midou.mvp.event;

import com.obvotix.midou.mvp.model.entity.BaseBean;

/**
 * An event posted on the app's EventBus, optionally with the server answer that caused it.
 */
public class BaseEvent {
    private BaseBean baseBean;

    public BaseEvent() {
    }

    public BaseEvent(BaseBean baseBean) {
        this.baseBean = baseBean;
    }
}
