/*
 * Shows a list of plain strings as search header items, placing each string unchanged in tv_hot of
 * layout_search_header_item; it keeps no state of its own.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.xnzp.R;

public class SearchTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchTypeAdapter() {
        super(R.layout.layout_search_header_item);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final String key) {
        holder.setText(R.id.tv_hot, key);
    }
}
