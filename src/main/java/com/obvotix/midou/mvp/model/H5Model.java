/*
 * Model for the web-page screen with no requests. It hands the repository manager to BaseModel and
 * uses BaseModel's teardown.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class H5Model extends BaseModel implements com.obvotix.midou.contract.H5Model {
    Gson gson;
    Application application;

    public H5Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
