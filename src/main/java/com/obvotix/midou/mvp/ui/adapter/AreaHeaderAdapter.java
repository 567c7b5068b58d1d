/*
 * Binds a list of CitiesBean items into rows of layout_area_rv_item, setting only each item's area
 * name into tv_name; the adapter keeps no state beyond the base list.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.mvp.model.entity.CitiesBean;
import com.obvotix.xnzp.R;

public class AreaHeaderAdapter extends BaseQuickAdapter<CitiesBean, BaseViewHolder> {

    public AreaHeaderAdapter() {
        super(R.layout.layout_area_rv_item);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final CitiesBean bean) {
        holder.setText(R.id.tv_name, bean.getAreaName());
    }
}
