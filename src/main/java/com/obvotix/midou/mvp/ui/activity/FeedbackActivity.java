/*
 * Feedback screen: Dagger injects its presenter with this activity as the view, initView returns
 * the layout id, and initData only sets the toolbar title. It has no bound fields, so the title
 * view is looked up by id.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.component.DaggerFeedbackComponent;
import com.obvotix.midou.contract.FeedbackView;
import com.obvotix.midou.mvp.presenter.FeedbackPresenter;
import com.obvotix.xnzp.R;

/**
 * 意见反馈: opened from the Mine tab; its presenter makes no requests.
 */
public class FeedbackActivity extends MyBaseActivity<FeedbackPresenter> implements FeedbackView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    /**
     * The layout must hold a TextView with the id toolbar_title; otherwise the lookup gives null
     * and setText throws, or the cast fails.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("意见反馈");
    }
}
