/*
 * Lets the user change a display name and avatar on top of a UserBean passed in through the "data"
 * intent extra. initData shows the bean's image, circle-cropped, in ivHeader and puts its name in
 * etName. Tapping the header opens a one-image picker with compression on, and onActivityResult
 * turns the picked item into a File for presenter.uploadImage. showToast takes the returned string
 * as the new image URL, stores it on the bean and reloads the header, so a later submit sends that
 * URL. dismissKeyboard ends the screen, and the presenter used throughout comes from
 * setupActivityComponent.
 */
package com.obvotix.midou.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.image.ImageConfig;
import com.obvotix.midou.app.utils.GlideEngine;
import com.obvotix.midou.app.utils.PictureSelectorStyle;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.ImageViewPlus;
import com.obvotix.midou.component.DaggerUserInfoActivityComponent;
import com.obvotix.midou.component.UserInfoActivityComponent;
import com.obvotix.midou.contract.StatusView;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.presenter.UserInfoPresenter;
import com.obvotix.xnzp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Screen for editing the user's name and avatar. A picked image file goes to uploadImage, and
 * submit sends the typed name together with the other profile fields already stored on userBean.
 */
public class UserInfoActivity extends MyBaseActivity<UserInfoPresenter> implements StatusView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_header)
    ImageViewPlus ivHeader;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_image_left)
    ImageView toolbarImageLeft;
    @BindView(R.id.toolbar_image_right)
    ImageView toolbarImageRight;
    @BindView(R.id.toolbar_tv_left)
    TextView toolbarTvLeft;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    private UserBean userBean;
    /**
     * Holds the last picker result; selectedFiles is cleared and refilled from it on each result,
     * one File per picked item.
     */
    private List<LocalMedia> selectedMedia;
    private List<File> selectedFiles = new ArrayList<>();

    // 布局
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    // 初始化界面数据
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("修改个人信息");
        // If the extra is missing or has no info, the calls below throw inside the try, so the
        // header and name keep their layout defaults while the screen stays open.
        userBean = (UserBean) getIntent().getSerializableExtra("data");

        try {
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.setUrl(userBean.getInfo().getImage());
            builder.setCrossFade(true);
            builder.setPlaceholder(R.mipmap.icon_camera);
            builder.setError(R.mipmap.icon_camera);
            builder.setImageView(ivHeader);
            builder.setCircleCrop(true);
            imageLoader.loadImage(this, builder.build());
            // The name is only prefilled when non-null; setSelection places the cursor at the end,
            // so "Tom" gives position 3.
            if(userBean.getInfo().getName()!=null)
            {
                etName.setText(userBean.getInfo().getName().toString());
                etName.setSelection(userBean.getInfo().getName().toString().length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 注入依赖
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Wires the app component and this activity as the view into the module; inject(this) then
        // fills the members this screen uses, such as presenter.
        UserInfoActivityComponent.Builder builder = DaggerUserInfoActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.userInfoModule(this);
        builder.build().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST is the code onViewClicked passes to selectorModel.forResult. A
                // result with any other code is ignored.
                case PictureConfig.CHOOSE_REQUEST:
                    // Clearing first keeps a previous pick from staying at index 0, which is the
                    // only file sent.
                    selectedFiles.clear();
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia) {
                        Timber.i("UserInfoActivity 是否压缩:" + media.isCompressed());
                        Timber.i("UserInfoActivity 压缩:" + media.getCompressPath());
                        Timber.i("UserInfoActivity 原图:" + media.getPath());
                        Timber.i("UserInfoActivity Path:" + media.getRealPath());
                        Timber.i("UserInfoActivity 是否裁剪:" + media.isCut());
                        Timber.i("UserInfoActivity 裁剪:" + media.getCutPath());
                        Timber.i("UserInfoActivity 是否开启原图:" + media.isOriginal());
                        Timber.i("UserInfoActivity 原图路径:" + media.getOriginalPath());
                        Timber.i("UserInfoActivity Android Q 特有Path:" + media.getAndroidQToPath());
                        Timber.i("UserInfoActivity 宽高: " + media.getWidth() + "x" + media.getHeight());
                        Timber.i("UserInfoActivity Size: " + media.getSize());

                        // For each item the order is: the compressed file if it is non-empty on
                        // disk, else getAndroidQToPath() if non-empty, else getPath(). File.length() returns
                        // 0 for a missing file, so a missing compressed copy also falls through to
                        // the next choice.
                        if (media.isCompressed()) {
                            //获取压缩后的图片
                            File file = new File(media.getCompressPath());
                            if (file.length() != 0) {
                                selectedFiles.add(file);
                            } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                                selectedFiles.add(new File(media.getAndroidQToPath()));
                            } else {
                                selectedFiles.add(new File(media.getPath()));
                            }
                        } else {
                            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                                selectedFiles.add(new File(media.getAndroidQToPath()));
                            } else {
                                selectedFiles.add(new File(media.getPath()));
                            }
                        }
                        // Only element 0 of the collected files is passed to uploadImage.
                        if (selectedFiles.size() > 0) {

                            // This call sits inside the loop, so it runs once per picked item;
                            // maxSelectNum(1) on the picker limits that to a single call.
                            presenter.uploadImage(selectedFiles.get(0));
                        }


                    }
                    break;
            }
        }
    }

    // 显示消息
    @Override
    public void showMessage(@NonNull String message) {
        // Throws for a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void showToast(String msg) {
        // The string is stored as the bean's image so submit later sends the uploaded URL; with no
        // bean the call has no effect at all.
        if(userBean!=null)
        {
            userBean.getInfo().setImage(msg);
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
            builder.setUrl(userBean.getInfo().getImage());
            builder.setPlaceholder(R.mipmap.icon_camera);
            builder.setError(R.mipmap.icon_camera);
            builder.setCrossFade(true);
            builder.setImageView(ivHeader);
            builder.setCircleCrop(true);
            imageLoader.loadImage(this, builder.build());
        }
    }

    // 关闭页面
    @Override
    public void dismissKeyboard() {
            // Finishing the activity is the only effect of this callback, returning the user to
            // the previous screen.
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

    @OnClick({R.id.bt_submit,R.id.iv_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // With no bean, submit does nothing, since every other field sent comes from it.
                if(userBean!=null){
                    // The text is not trimmed, so a name of only spaces passes this check.
                    if(TextUtils.isEmpty(etName.getText().toString()))
                    {
                        ToastUtils.show("姓名不能为空！");
                        return;
                    }
                    // Sex and age are turned into strings by concatenation with "", so an age of
                    // 20 is sent as "20".
                    presenter.updateUser(etName.getText().toString(),userBean.getInfo().getImage(),userBean.getInfo().getSex()+"",userBean.getInfo().getAge()+"",userBean.getInfo().getSchool(),userBean.getInfo().getIntroduce());
                }
                break;
            case R.id.iv_header:
                PictureSelectionModel selectorModel = PictureSelector.create(UserInfoActivity.this)
                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());


                // Glide loads the thumbnails, one image at most, with the camera offered as a
                // source; isCompress(true) is what lets onActivityResult prefer the compressed
                // copy.
                selectorModel.imageEngine(new GlideEngine());
                selectorModel.maxSelectNum(1);
                selectorModel.setPictureStyle(PictureSelectorStyle.style());//设置样式
                selectorModel.isCompress(true);
                selectorModel.isCamera(true);

                // This request code must match the CHOOSE_REQUEST case in onActivityResult or the
                // result is dropped.
                selectorModel.forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult()

                break;
        }
    }
}
