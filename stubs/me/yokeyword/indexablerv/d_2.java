// Stand-in for IndexableRecyclerView's IndexableAdapter (obfuscated d_2): the app's adapter makes and binds
// the views of group titles (b(ViewGroup), a(holder, title)) and of entities (a(ViewGroup), a(holder, entity));
// a(List, IndexCallback) is setDatas, a(OnItemContentClickListener) setOnItemContentClickListener. The list
// itself is shown by IndexableLayout.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class d_2<T extends IndexableEntity> {
    List<me.yokeyword.indexablerv.b_2<T>> rows = new ArrayList<>();
    b_2<T> listener;
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder b(ViewGroup parent);

    public abstract RecyclerView.ViewHolder a(ViewGroup parent);

    public abstract void a(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void a(RecyclerView.ViewHolder holder, T entity);

    public void a(List<T> datas, a_2<T> callback) {
        rows = me.yokeyword.indexablerv.b_2.group(datas, layout == null ? 0 : layout.compareMode);
        if (layout != null) {
            layout.refresh();
        }
        if (callback != null) {
            callback.a(rows);
        }
    }

    public void a(b_2<T> listener) {
        this.listener = listener;
    }

    /** IndexCallback: a(List) is onFinished, with the rows of the list. */
    public interface a_2<T> {
        void a(List<me.yokeyword.indexablerv.b_2<T>> list);
    }

    /** OnItemContentClickListener: a(View, originalPosition, currentPosition, entity) is onItemClick. */
    public interface b_2<T> {
        void a(View v, int originalPosition, int currentPosition, T entity);
    }
}
