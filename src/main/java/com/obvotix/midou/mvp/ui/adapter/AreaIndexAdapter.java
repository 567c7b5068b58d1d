/*
 * Feeds a letter-grouped list of CitiesBean entries to the indexablerv list, which asks for two
 * row kinds: title rows that show a group's index string and content rows that show an area name.
 * Create and bind calls pair up by row kind, so each bind method casts the holder to the type its
 * matching create method built. Both holders look up their TextView once at creation, so rebinding
 * only sets text.
 */
package com.obvotix.midou.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotix.midou.mvp.model.entity.CitiesBean;
import com.obvotix.xnzp.R;

import me.yokeyword.indexablerv.IndexableAdapter;

public class AreaIndexAdapter extends IndexableAdapter<CitiesBean> {

    /**
     * Built once from the constructor's context and reused for every row inflation of both kinds.
     */
    private LayoutInflater inflater;

    public AreaIndexAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
        // parent still supplies the layout params.
        View view = inflater.inflate(R.layout.layout_area_header, parent, false);
        return new AreaHeaderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_area_item, parent, false);
        return new AreaItemHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        AreaHeaderHolder areaHeaderHolder = (AreaHeaderHolder) holder;
        areaHeaderHolder.indexView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CitiesBean entity) {
        AreaItemHolder areaItemHolder = (AreaItemHolder) holder;
        areaItemHolder.nameView.setText(entity.getAreaName());
    }

    private class AreaHeaderHolder extends RecyclerView.ViewHolder {
        TextView indexView;

        public AreaHeaderHolder(View itemView) {
            super(itemView);
            indexView = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class AreaItemHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public AreaItemHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
