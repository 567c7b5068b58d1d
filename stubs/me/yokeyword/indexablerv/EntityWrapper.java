// Stand-in for IndexableRecyclerView's EntityWrapper (me.yokeyword.indexablerv): one row of an indexed list, either
// the title of a group or one entity, with the entity's place in the list the app gave (-1 in a header).
package me.yokeyword.indexablerv;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EntityWrapper<T> {
    final String index;
    final String pinyin;
    final String title;
    final T data;
    final int originalPosition;

    EntityWrapper(String index, String pinyin, String title, T data, int originalPosition) {
        this.index = index;
        this.pinyin = pinyin;
        this.title = title;
        this.data = data;
        this.originalPosition = originalPosition;
    }

    /**
     * The rows of datas: grouped by the first letter of the pinyin of each entity's index field ("#" for
     * anything else, last), each group after its title row. Compare mode 0 sorts by that letter only and
     * keeps the given order within a group; any other mode sorts by the whole pinyin.
     */
    static <T extends IndexableEntity> List<EntityWrapper<T>> group(List<T> datas, int compareMode) {
        List<EntityWrapper<T>> entities = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String pinyin = Pinyin.toPinyin(entity.getFieldIndexBy(), "");
            entity.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            String index = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            entities.add(new EntityWrapper<>(index, pinyin.toUpperCase(), null, entity, i));
        }
        Collections.sort(entities, (x, y) -> x.sortKey(compareMode).compareTo(y.sortKey(compareMode)));
        List<EntityWrapper<T>> rows = new ArrayList<>();
        for (EntityWrapper<T> entity : entities) {
            if (rows.isEmpty() || !rows.get(rows.size() - 1).index.equals(entity.index)) {
                rows.add(new EntityWrapper<T>(entity.index, null, entity.index, null, -1));
            }
            rows.add(entity);
        }
        return rows;
    }

    private String sortKey(int compareMode) {
        return ("#".equals(index) ? "~" : "") + (compareMode == 0 ? index : pinyin);
    }
}
