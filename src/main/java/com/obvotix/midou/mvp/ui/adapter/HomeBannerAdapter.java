/*
 * Supplies the pages of a banner carousel from ad entries: each page is a full-size ImageView
 * whose picture is loaded through the app's image loader with center crop and 8dp rounded corners.
 * Tapping a page branches on the entry's is_csj value, opening H5Activity with its title and url
 * for 1, or JobDetailActivity with its job id for 2. The Context kept from the constructor is used
 * both to convert dp to pixels and to start these activities.
 */
package com.obvotix.midou.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.image.ImageConfig;
import com.obvotix.midou.mvp.model.entity.ConfigBean;
import com.obvotix.midou.mvp.ui.activity.H5Activity;
import com.obvotix.midou.mvp.ui.activity.JobDetailActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class HomeBannerAdapter extends BannerAdapter<ConfigBean.AdsenseBean, HomeBannerAdapter.ImageHolder> {

    private Context context;

    public HomeBannerAdapter(Context context) {
        // Starts with an empty list, so the banner shows no pages until data is given to the base
        // adapter.
        super(new ArrayList<ConfigBean.AdsenseBean>());
        this.context = context;

    }
    @Override
    public void onBindView(ImageHolder holder, ConfigBean.AdsenseBean bean, int position, int size) {
        // The loader comes from the application component reached through the image view's
        // context.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(holder.imageView.getContext()).imageLoader();
        ImageConfig.ImageConfigBuilder builder = ImageConfig.builder();
        builder.setUrl(bean.getImg());
        builder.setCenterCrop(true);
        builder.setCornerRadius(ArmsUtils.dip2px(context, 8.0F));
        builder.setImageView((ImageView)holder.imageView);
        imageLoader.loadImage(holder.imageView.getContext(), builder.build());
        // A fresh listener is set on every bind, so a recycled page always acts on the entry it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIs_csj()==1){
                    // For value 1 an empty url makes the tap do nothing; values other than 1 and 2
                    // also do nothing.
                    if (StringUtils.isNotEmpty(bean.getUrl())){
                        Intent intent = new Intent(context, H5Activity.class);
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("url",bean.getUrl());
                        context.startActivity(intent);}
                }else if (bean.getIs_csj()==2){
                   Intent intent = new Intent(context, JobDetailActivity.class);
                    intent.putExtra("jobid",bean.getJob_id());
                   context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each image fill its banner page.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        return new ImageHolder(imageView);
    }
    class ImageHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }

}
