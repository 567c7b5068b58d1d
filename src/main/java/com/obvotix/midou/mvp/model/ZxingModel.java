/*
 * Implements the contract ZxingModel with no network calls of its own. It passes the repository
 * manager to BaseModel and leaves onDestroy to the base class.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ZxingModel extends BaseModel implements com.obvotix.midou.contract.ZxingModel {

    Gson gson;
    Application application;

    public ZxingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
