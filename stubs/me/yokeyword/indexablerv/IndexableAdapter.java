// Stand-in for IndexableRecyclerView's IndexableAdapter (me.yokeyword.indexablerv): the app's adapter makes
// and binds the views of group titles and of entities. The list itself is shown by IndexableLayout.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    List<EntityWrapper<T>> rows = new ArrayList<>();
    OnItemContentClickListener<T> listener;
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        // Rows are grouped at once on the calling thread, and the callback runs before this
        // returns; IndexableRecyclerView groups on a worker thread and updates the list later.
        rows = EntityWrapper.group(datas, layout == null ? 0 : layout.compareMode);
        if (layout != null) {
            layout.refresh();
        }
        if (callback != null) {
            callback.onFinished(rows);
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.listener = listener;
    }

    /** onFinished gets the rows of the list. */
    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> list);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
