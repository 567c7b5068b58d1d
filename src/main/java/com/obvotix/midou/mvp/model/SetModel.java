/*
 * Backs the contract SetModel with no data calls of its own. The constructor hands the repository
 * manager to BaseModel, and onDestroy only calls the BaseModel version.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SetModel extends BaseModel implements com.obvotix.midou.contract.SetModel {

    Gson gson;
    Application application;

    public SetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
