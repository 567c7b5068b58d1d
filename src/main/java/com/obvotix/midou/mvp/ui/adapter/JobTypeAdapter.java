/*
 * Shows a list of plain strings as job type rows, putting each string unchanged into tv_hot of
 * layout_job_type_item.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.xnzp.R;

public class JobTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JobTypeAdapter() {
        super(R.layout.layout_job_type_item);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final String key) {
        holder.setText(R.id.tv_hot, key);
    }
}
