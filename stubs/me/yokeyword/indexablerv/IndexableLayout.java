// Stand-in for IndexableRecyclerView's IndexableLayout (me.yokeyword.indexablerv): a FrameLayout holding a
// RecyclerView that shows the header groups (addHeaderAdapter) and then the indexed list of its
// IndexableAdapter, drawn by that adapter; clicks on entities go to the adapter's
// OnItemContentClickListener. It draws no index bar, so setOverlayStyle_Center has nothing to set.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class IndexableLayout extends FrameLayout {
    // A plain list only: no group title stays at the top while scrolling, unlike
    // IndexableRecyclerView's layout.
    private final RecyclerView recyclerView;
    private final List<SimpleHeaderAdapter> headers = new ArrayList<>();
    private final List<EntityWrapper> rows = new ArrayList<>();
    private IndexableAdapter adapter;
    int compareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        recyclerView.setAdapter(new Rows());
        refresh();
    }

    // In IndexableRecyclerView this shows the touched index letter large in the middle of the
    // list.
    public void setOverlayStyle_Center() {
    }

    public <T extends IndexableEntity> void addHeaderAdapter(SimpleHeaderAdapter<T> header) {
        headers.add(header);
        refresh();
    }

    void refresh() {
        rows.clear();
        for (SimpleHeaderAdapter header : headers) {
            rows.addAll(header.rows);
        }
        if (adapter != null) {
            rows.addAll(adapter.rows);
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).title != null ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && adapter.listener != null) {
                    EntityWrapper row = rows.get(position);
                    adapter.listener.onItemClick(v, row.originalPosition, position, row.data);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EntityWrapper row = rows.get(position);
            if (row.title != null) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.data);
            }
        }
    }
}
