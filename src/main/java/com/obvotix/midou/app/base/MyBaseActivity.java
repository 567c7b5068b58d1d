/*
 * Provides a base activity for the app's MVP screens on top of AppCompatActivity and the MVPArms
 * activity contract. onCreate styles the status bar, applies the saved language, inflates the
 * layout that initView returns, wires the toolbar and ButterKnife, creates the shared loading
 * dialog and then calls initData. The class also serves the framework's cache and lifecycle
 * queries and reacts to request-error events only when it is the front activity. Helpers show or
 * hide the dialog, hide the keyboard and save a remote image to the gallery, and onDestroy
 * releases the dialog, bindings and presenter.
 */
package com.obvotix.midou.app.base;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.LocaleList;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.InflateException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.app.MyApp;
import com.obvotix.midou.app.utils.ToastUtils;
import com.obvotix.midou.app.widget.LoadingDialog;
import com.obvotix.midou.mvp.event.RequestErrorEvent;
import com.obvotix.midou.mvp.ui.activity.AccountAppealActivity;
import com.obvotix.xnzp.R;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * 基础框架activity
 *
 */
@SuppressWarnings("deprecation")
public abstract class MyBaseActivity<P extends IPresenter> extends AppCompatActivity
        implements IActivity, ActivityLifecycleable {

    /**
     * Holds the runtime subclass's simple name, because getClass() is evaluated for each instance
     * rather than for this base class.
     */
    protected final String tag = this.getClass().getSimpleName();

    /**
     * Returned by provideLifecycleSubject; as a BehaviorSubject it replays the most recent event
     * to each new subscriber.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Set through PresenterBinder or by subclasses, then released and nulled in onDestroy, so code
     * that runs after destroy must expect null.
     */
    @Nullable
    protected P presenter;

    public LoadingDialog loadingDialog;

    private Unbinder unbinder;
    private boolean useToolbar = true;

    /**
     * 设置app语言设置
     */
    private void setAppLocale() {
        // 使用首选项中的语言设置
        int language = AppPrefs.getAppLanguage(this);
        // Maps the stored preference to a locale: 0 is simplified Chinese, 1 traditional Chinese,
        // 2 English and 3 Korean, and any other value, for example 4 or -1, falls back to
        // Japanese.
        Locale locale;
        if (language == 0) {
            locale = Locale.CHINESE;
        } else if (language == 1) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (language == 2) {
            locale = Locale.ENGLISH;
        }else if (language == 3){
            locale = Locale.KOREAN;
        }else{
            locale = Locale.JAPANESE;
        }

        Resources resources = getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        //API24及以上处理语言设置
        config.locale = locale;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                config.setLocales(localeList);

                getApplicationContext().createConfigurationContext(config);
        }

        Locale.setDefault(locale);
        resources.updateConfiguration(config, dm);
    }

    /**
     * Must run after setContentView, because both views are looked up in the inflated layout; a
     * layout without them is left untouched.
     */
    private void initToolbar() {
        if (useToolbar) {
            if (findViewById(R.id.toolbar) != null) {
                setSupportActionBar(findViewById(R.id.toolbar));
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                ImmersionBar.setTitleBar(this,  findViewById(R.id.toolbar));
            }
            if (findViewById(R.id.toolbar_image_left) != null) {
                // A left toolbar image, if present, becomes the back button by routing its clicks
                // through onBackPressed, so a subclass that overrides back handling also controls
                // this button.
                findViewById(R.id.toolbar_image_left).setOnClickListener( view -> onBackPressed());
            }
        }
    }

    /**
     * 显示loading框
     */
    public void showLoadingDialog() {
        // Shows only when this activity is the AppManager's current activity. This keeps background
        // activities from popping a dialog.
        if (AppManager.getAppManager().getCurrentActivity() == this) {
            // The null check covers calls before onCreate creates the dialog and after onDestroy
            // clears it; the isShowing check keeps repeated calls from showing it twice.
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * 保存图片至相册
     */
    public void saveImage(String imgUrl) {
        try {
            if (TextUtils.isEmpty(imgUrl)){
                ToastUtils.show("保存失败：图片没有找到");
                return;
            }
            // The image is always written as JPEG, whatever the URL's extension.
            String extName = "jpg";
            String fileName = System.currentTimeMillis() + "." + extName;
            saveImageToGallery(imgUrl, fileName);
        }catch (Exception e){
            // Catches only errors raised while the request is being started; load and write
            // failures are reported from the Glide callbacks inside saveImageToGallery.
            ToastUtils.show("保存失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 每次获取资源时将配置重置为默认值
     */
    @Override
    public Resources getResources() {
        // Pushes a Configuration reset by setToDefaults into the Resources on every call, so each
        // lookup starts from the values a default Configuration carries, such as a font scale of
        // 1.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }

    /**
     * 自定义控件创建
     */
    @Override
    public View onCreateView(String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    private Cache<String, Object> cache;

    public Context getContext(){
        return this;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // synchronized makes concurrent first calls build a single activity-scoped cache from the
        // app component's factory; later calls return the same instance.
        if (cache == null) {
            cache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return cache;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        // Returning true marks this activity as an event-bus user, which the @Subscriber method
        // below relies on to receive request-error events.
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar styling and the language are applied before initView inflates the layout, so
        // views created there see the chosen locale; the status bar gets dark icons over a white
        // navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        setAppLocale();
        try {
            // Besides skipping setContentView, a return of 0 also skips the toolbar setup and the
            // ButterKnife binding, which leaves unbinder null.
            int layoutResID = initView(savedInstanceState);
            //如果返回 0,则不调用 setContentView()
            if (layoutResID != 0) {
                setContentView(layoutResID);
                initToolbar();
                //绑定到 butterknife(view层无需再调用{@butterknife.butterknife.bind(Activity)，已经写到base中})
                unbinder = ButterKnife.bind(this);
            }
        }catch (Exception e){
            // Inflation errors are rethrown, so a broken layout fails at once; any other exception
            // from initView is only printed, and onCreate still creates the dialog and calls
            // initData.
            if(e instanceof InflateException)throw e;
            e.printStackTrace();
        }
        // Created before initData(savedInstanceState) so that setup code, and MyBaseFragment.onCreateView
        // which borrows this field, find a dialog.
        loadingDialog = new LoadingDialog(this);

        initData(savedInstanceState);
    }

    @Subscriber(tag = "tag_request_error")
    public void requestErrorBus(RequestErrorEvent event){
        // Only the AppManager's current activity reacts. Without this, one error event would
        // open the appeal screen from every live activity.
        if (AppManager.getAppManager().getCurrentActivity() != this){
            return;
        }

        // Skips events that have no response body or come from the login endpoint, so a failed
        // login does not send the user to the appeal screen.
        if (event.getBaseBean()!=null && !event.getUrl().contains("/api/Login/login")) {
            // A response code of 3 clears the stored user info and opens AccountAppealActivity;
            // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and finishes the
            // activities above it, instead of stacking a new copy.
            if ("3".equals(event.getBaseBean().getCode())) {
                AppPrefs.setCurrentUserInfo(this, "");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClass(this, AccountAppealActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed before its window goes away, which avoids a
        // leaked-window error; the field is then nulled, so later show and dismiss calls do
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        //butterknife ressource释放
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        unbinder = null;

        //presenter ressource释放
        if (presenter != null) presenter.onDestroy(); //释放资源
        this.presenter = null;
    }


    /**
     * 隐藏loading框
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view has a window
        // token; HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    // 公共方法，保存图片到相册
    public void saveImageToGallery(String imgUrl, String fileName){
        // fileName is the whole display name; the bitmap is written as JPEG.
        String extName = "jpeg";
        // Loads through the application context, so the request follows the application's
        // lifecycle and is not cancelled when this activity stops; the bitmap is written inside
        // the Glide callback.
        Glide.with(MyApp.getInstance())
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.show("保存失败!");
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            // From Android 10 the bitmap goes through MediaStore under a DCIM
                            // relative path and needs no direct file access; if insert or
                            // openOutputStream returns null, nothing is written and no toast
                            // appears.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Android 10以上使用新API保存图片
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/midou");
                                values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + extName);

                                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                if (uri != null) {
                                    try (OutputStream os = getContentResolver().openOutputStream(uri)) {
                                        if (os != null) {
                                            resource.compress(Bitmap.CompressFormat.JPEG, 90, os);
                                            os.flush();
                                            ToastUtils.show("保存成功!");
                                        }
                                    }
                                }
                            } else {
                                // Android 10以下使用旧方法保存图片
                                File appSpecificDownLoadDir = new File(Environment.getExternalStorageDirectory(), "midou");
                                if (!appSpecificDownLoadDir.exists()) {
                                    appSpecificDownLoadDir.mkdirs();
                                }
                                File file = new File(appSpecificDownLoadDir, fileName);
                                if (!file.exists()) {
                                    file.createNewFile();
                                }
                                try (OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                                    resource.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                                    outputStream.flush();
                                }

                                // 扫描文件使其在相册中可见
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                                values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + extName);
                                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                if (uri != null) {
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.setData(uri);
                                    sendBroadcast(intent);
                                    ToastUtils.show("保存成功!");
                                }else{
                                    ToastUtils.show("保存失败!");
                                }
                            }
                        } catch (Exception ex) {
                            ToastUtils.show("保存失败：" + ex.getMessage());
                        }
                    }
                });
    }
}
