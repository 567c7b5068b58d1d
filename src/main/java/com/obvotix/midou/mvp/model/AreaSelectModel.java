/*
 * Area-selection model with no requests of its own. It only keeps the repository manager passed to
 * BaseModel and leaves teardown to BaseModel.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class AreaSelectModel extends BaseModel implements com.obvotix.midou.contract.AreaSelectModel {
    Gson gson;
    Application application;

    public AreaSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
