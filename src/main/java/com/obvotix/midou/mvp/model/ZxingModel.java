package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obvotix.midou.contract.EmptyModelFour;

public class ZxingModel extends BaseModel implements EmptyModelFour {

    /**
     * Package-private so injection in this package can set these after construction; null until
     * then.
     */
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
