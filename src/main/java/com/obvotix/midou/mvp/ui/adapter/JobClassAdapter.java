/*
 * Shows job categories as rows with a title and a logo; the logo is fetched by the app's image
 * loader, center-cropped with 8dp rounded corners, straight into the row's ImageView.
 */
package com.obvotix.midou.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.obvotix.midou.app.image.ImageConfig;
import com.obvotix.midou.mvp.model.entity.ConfigBean;
import com.obvotix.xnzp.R;

public class JobClassAdapter extends BaseQuickAdapter<ConfigBean.ClassBean, BaseViewHolder> {


    public JobClassAdapter() {
        super(R.layout.layout_job_class_item);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final ConfigBean.ClassBean bean) {
        holder.setText(R.id.item_tv_class, bean.getTitle());
        ImageView iv = holder.getView(R.id.item_iv_class);
        // The loader lookup and the dp-to-pixel conversion both use the ImageView's own context,
        // so the adapter needs no context of its own.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(iv.getContext()).imageLoader();
        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
        builder.setUrl(bean.getLogo());
        builder.setCenterCrop(true);
        builder.setCornerRadius(ArmsUtils.dip2px(iv.getContext(), 8.0F));
        builder.setImageView((ImageView)iv);
        imageLoader.loadImage(iv.getContext(), builder.build());
    }
}
