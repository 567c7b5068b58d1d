// Stand-in for IndexableRecyclerView's SimpleHeaderAdapter (obfuscated k): a group of entities shown before
// the indexed list under its own title, with the views of the given adapter (the layout's own adapter).
package me.yokeyword.indexablerv;

import java.util.ArrayList;
import java.util.List;

public class k<T extends IndexableEntity> {
    final List<b_2<T>> rows = new ArrayList<>();

    public k(d_2<T> adapter, String index, String indexTitle, List<T> datas) {
        rows.add(new b_2<T>(index, null, indexTitle, null, -1));
        for (T entity : datas) {
            rows.add(new b_2<T>(index, null, null, entity, -1));
        }
    }
}
