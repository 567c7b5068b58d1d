package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.EmptyModelTwo;

/**
 * This model has no requests of its own. Only the repository manager and BaseModel teardown apply.
 */
public class H5Model extends BaseModel implements EmptyModelTwo {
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
