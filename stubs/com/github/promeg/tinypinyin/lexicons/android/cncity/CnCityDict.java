// Stand-in for TinyPinyin's CnCityDict (com.github.promeg.tinypinyin.lexicons.android.cncity): the city
// names whose pinyin differs from the first reading of their first character (in pinyin4j), as whole words.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CnCityDict {
    private static CnCityDict instance;
    private final Map<String, String[]> mapping = new HashMap<>();

    /**
     * Holds only four names, where TinyPinyin's dictionary lists many more.
     */
    private CnCityDict() {
        mapping.put("重庆", new String[]{"CHONG", "QING"});
        mapping.put("厦门", new String[]{"XIA", "MEN"});
        mapping.put("长沙", new String[]{"CHANG", "SHA"});
        mapping.put("长春", new String[]{"CHANG", "CHUN"});
    }

    public static CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    public Map<String, String[]> mapping() {
        return mapping;
    }
}
