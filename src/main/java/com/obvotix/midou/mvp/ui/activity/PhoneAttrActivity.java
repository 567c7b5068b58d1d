/*
 * Lets the user pick a country or region code from an indexed list and returns the choice to the
 * caller. initData configures Pinyin with the city dictionary, then loads the full list from the
 * country.json asset and a shorter common list from country_md.json. The full list goes to
 * CountryIndexAdapter, and the common list appears as a header section above it. Tapping an item
 * in the main list puts its getZh value and code into the result with RESULT_OK and finishes the
 * activity.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ContactUtils;
import com.obvotix.midou.app.utils.JsonUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.component.DaggerPhoneAttrComponent;
import com.obvotix.midou.contract.PhoneAttrView;
import com.obvotix.midou.mvp.model.entity.PhoneAttrBean;
import com.obvotix.midou.mvp.presenter.PhoneAttrPresenter;
import com.obvotix.midou.mvp.ui.adapter.CountryIndexAdapter;
import com.obvotix.xnzp.R;
import me.yokeyword.indexablerv.EntityWrapper;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

public class PhoneAttrActivity extends MyBaseActivity<PhoneAttrPresenter> implements PhoneAttrView {

    @BindView(R.id.toolbar_image_left) ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left) TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right) ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right) TextView toolbarTvRight;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.indexableLayout) IndexableLayout indexableLayout;

    private CountryIndexAdapter adapter;

    /**
     * Reads the asset as text, parses it into PhoneAttrBean and copies its country list into a new
     * list. Both the parsed object and its list must be non-null, because both are dereferenced
     * here.
     */
    private List<PhoneAttrBean.CountryBean> loadCountries() {
        List<PhoneAttrBean.CountryBean> data = new ArrayList<>();
        String contert = ContactUtils.readAsset(this, "country.json");
        PhoneAttrBean phoneAttrBeans = JsonUtils.fromJson(contert, PhoneAttrBean.class);
        data.addAll(phoneAttrBeans.getCountry());
        return data;
    }

    /**
     * Uses the same JSON shape and steps as loadCountries, but reads the country_md.json asset.
     */
    private List<PhoneAttrBean.CountryBean> loadCommonCountries() {
        List<PhoneAttrBean.CountryBean> data = new ArrayList<>();
        String contert = ContactUtils.readAsset(this, "country_md.json");
        PhoneAttrBean phoneAttrBeans = JsonUtils.fromJson(contert, PhoneAttrBean.class);
        data.addAll(phoneAttrBeans.getCountry());
        return data;
    }

    /**
     * Both lists are empty only until initData replaces them with the parsed asset data.
     */
    private List<PhoneAttrBean.CountryBean> countries = new ArrayList<>();
    private List<PhoneAttrBean.CountryBean> commonCountries = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneAttrComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_attr;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.string_phone_attr);

        indexableLayout = findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));

        // Pinyin.init makes this config global for later Pinyin conversions, so it runs before the
        // adapter receives any data to index.
        Pinyin.Config config = Pinyin.newConfig();
        config.with(CnCityDict.getInstance(this));

        Pinyin.init(config);//设置配置进去  方便快速使用
        indexableLayout.setCompareMode(0);//设置比较模式

        adapter = new CountryIndexAdapter(this);
        indexableLayout.setAdapter(adapter);

        countries = loadCountries();
        commonCountries = loadCommonCountries();

        // The completion callback is empty, so no step here waits for indexing to finish.
        adapter.setDatas(countries, new IndexableAdapter.IndexCallback<PhoneAttrBean.CountryBean>() {
            @Override
            public void onFinished(List<EntityWrapper<PhoneAttrBean.CountryBean>> list) {

            }

        });

        indexableLayout.setOverlayStyle_Center();
        // Only taps on content items in the main adapter return a result.
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PhoneAttrBean.CountryBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, PhoneAttrBean.CountryBean entity) {
                returnResult(entity.getZh(), entity.getCode());
            }
        });

        // Shows commonCountries above the indexed list, with "☆" as the index label and "常用" as
        // the section title.
        SimpleHeaderAdapter headerAdapter = new SimpleHeaderAdapter<>(adapter, "☆", "常用", commonCountries);
        indexableLayout.addHeaderAdapter(headerAdapter);
    }

    /**
     * Sends "name" and "code" back with RESULT_OK, then finish returns control to the starting
     * activity.
     */
    private void returnResult(String name, String code) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }
}
