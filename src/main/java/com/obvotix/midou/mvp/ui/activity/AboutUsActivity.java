/*
 * Shows the about screen: a toolbar title, the app version, and a description taken from the app
 * config when it has one. initData fills the views after they are bound. When the config text is
 * non-null, it is rendered as rich text with blue underlined links that open in H5Activity.
 * Otherwise a fixed built-in paragraph is shown. Loading and message callbacks from the view
 * contract go to the base class's loading dialog and to a toast.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.utils.ContactUtils;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.contract.AboutUsView;
import com.obvotix.midou.component.DaggerAboutUsComponent;
import com.obvotix.midou.mvp.presenter.AboutUsPresenter;
import com.obvotix.xnzp.R;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class AboutUsActivity extends MyBaseActivity<AboutUsPresenter> implements AboutUsView {

    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_mine_version)
    TextView tvMineVersion;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this activity, then injects
        // this activity's fields.
        DaggerAboutUsComponent.builder()
                .appComponent(appComponent)
                .activity(this).build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("关于我们");
        // The label is the version name with a "v:" prefix; for example, version name 1.2.0 shows
        // as v:1.2.0.
        tvMineVersion.setText("v:" + ContactUtils.getVersionName(this));

        // Only null selects the fallback text; an empty string from the config still takes the
        // rich-text branch and is handed to the renderer.
        if (MyApp.getConfig().getGywm() != null) {
            final RichTextConfig.RichTextConfigBuild richText = RichText.from(MyApp.getConfig().getGywm());
            richText
                    .bind(getContext())
                    .autoFix(true)
                    .showBorder(false)
                    .noImage(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .linkFix(new LinkFixCallback() {
                        @Override
                        public void fix(LinkHolder holder) {
                            holder.setColor(Color.BLUE);
                            holder.setUnderLine(true);
                        }
                    })
                    .urlClick(new OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {
                            // A null or empty URL opens nothing, and the click is reported as
                            // handled in both cases.
                            if (!TextUtils.isEmpty(url)) {
                                Intent intent = new Intent(getContext(), H5Activity.class);
                                intent.putExtra("url", url);
                                getContext().startActivity(intent);
                            }
                            return true;
                        }
                    })
                    .into(tvDesc);

        } else {
            tvDesc.setText(getString(R.string.app_name) + "致力于为人群提供高效、靠谱的岗位,所有岗位经过严格的筛选,只需要一部手机,一个app就帮您开启轻松兼职旅程。\n\n" +
                    " - 优选兼职,层层审核,真实可靠\n" +
                    "- 为您精挑细选的大量靠谱岗位\n" +
                    "- 随时查看申请报名记录\n\n" +
                    "卓越的体验来自一颗追求完美的心!如果在使用过程中有任何问题或建议,请随时联系我们,以为您提供更好的兼职服务");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id for this screen; every bound view above must exist in it.
        return R.layout.activity_about_us;
    }


}
