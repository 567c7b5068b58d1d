/*
 * Screen that shows a city list with a side index. The Dagger component injects the presenter with
 * this activity as its view, initView names the layout, and initData sets the toolbar title and
 * attaches a vertical list driven by AreaIndexAdapter. The toolbar and list fields are bound by
 * ButterKnife from that layout, so they can only be used once it has been inflated.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.component.DaggerAreaSelectComponent;
import com.obvotix.midou.contract.AreaSelectView;
import com.obvotix.midou.mvp.presenter.AreaSelectPresenter;
import com.obvotix.midou.mvp.ui.adapter.AreaIndexAdapter;
import com.obvotix.xnzp.R;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 选择城市: the indexed area list (AreaIndexAdapter over CitiesBean). Nothing starts it and nothing
 * fills it yet; its presenter makes no requests.
 */
public class AreaSelectActivity extends MyBaseActivity<AreaSelectPresenter> implements AreaSelectView {

    @BindView(R.id.toolbar_image_left) ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left) TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right) ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right) TextView toolbarTvRight;
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * The list view; it needs a LayoutManager before it can lay out rows, and initData supplies
     * one.
     */
    @BindView(R.id.indexableLayout) IndexableLayout indexableLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both appComponent and view before build, and inject then assigns the
        // presenter to this activity.
        DaggerAreaSelectComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_area_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("选择城市");
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        indexableLayout.setAdapter(new AreaIndexAdapter(this));
    }
}
