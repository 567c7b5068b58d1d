// Stand-in for IndexableRecyclerView's IndexableEntity (me.yokeyword.indexablerv): an entity of an indexed
// list names the text it is indexed by, and is told the pinyin of that text.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
