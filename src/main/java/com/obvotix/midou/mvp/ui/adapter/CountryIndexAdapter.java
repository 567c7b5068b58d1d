/*
 * Feeds a letter-grouped list of country entries to the indexablerv list, with title rows showing
 * the group index and content rows showing the country's zh name followed by its dialing code.
 * Each bind method casts to the holder type that its paired create method built, so the create and
 * bind methods for a row kind must stay in step. The holders find their TextView once, so
 * rebinding a recycled row only sets text.
 */
package com.obvotix.midou.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.mvp.model.entity.PhoneAttrBean;
import com.obvotix.xnzp.R;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CountryIndexAdapter extends IndexableAdapter<PhoneAttrBean.CountryBean> {

    /**
     * Created from the constructor's context and shared by header and item inflation.
     */
    private LayoutInflater inflater;

    public CountryIndexAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_phone_attr_header, parent, false);
        return new CountryHeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_phone_attr_item, parent, false);
        return new CountryItemHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        CountryHeaderHolder countryHeaderHolder = (CountryHeaderHolder) holder;
        countryHeaderHolder.indexView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PhoneAttrBean.CountryBean entity) {
        CountryItemHolder countryItemHolder = (CountryItemHolder) holder;
        // String concatenation gives the label the shape name(+code): a zh value of X with code 44
        // shows as X(+44).
        countryItemHolder.nameView.setText(entity.getZh()+"(+"+entity.getCode()+")");
    }

    private class CountryHeaderHolder extends RecyclerView.ViewHolder {
        TextView indexView;

        public CountryHeaderHolder(View itemView) {
            super(itemView);
            indexView = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class CountryItemHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public CountryItemHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
