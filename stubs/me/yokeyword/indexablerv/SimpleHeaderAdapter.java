// Stand-in for IndexableRecyclerView's SimpleHeaderAdapter (me.yokeyword.indexablerv): a group of entities shown before
// the indexed list under its own title, with the views of the given adapter (the layout's own adapter).
package me.yokeyword.indexablerv;

import java.util.ArrayList;
import java.util.List;

public class SimpleHeaderAdapter<T extends IndexableEntity> {
    final List<EntityWrapper<T>> rows = new ArrayList<>();

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        rows.add(new EntityWrapper<T>(index, null, indexTitle, null, -1));
        for (T entity : datas) {
            rows.add(new EntityWrapper<T>(index, null, null, entity, -1));
        }
    }
}
