/*
 * Keeps a repository manager through BaseModel and declares no request methods.
 * AboutUsModelMembersInjector fills two extra fields after construction.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * This model has no requests of its own. It shares its simple name with the contract interface it
 * implements, hence the fully qualified name.
 */
public class AboutUsModel extends BaseModel implements com.obvotix.midou.contract.AboutUsModel {
    /**
     * Package-private so the injector in this package can assign it. It stays null until that
     * happens.
     */
    Gson gson;
    Application application;

    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
