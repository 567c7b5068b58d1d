// Stand-in for TinyPinyin's CnCityDict (obfuscated ...cncity.a_2; a(Context) is getInstance): the city
// names whose pinyin differs from the first reading of their first character (in pinyin4j), as whole words.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static a_2 instance;
    private final Map<String, String[]> mapping = new HashMap<>();

    private a_2() {
        mapping.put("重庆", new String[]{"CHONG", "QING"});
        mapping.put("厦门", new String[]{"XIA", "MEN"});
        mapping.put("长沙", new String[]{"CHANG", "SHA"});
        mapping.put("长春", new String[]{"CHANG", "CHUN"});
    }

    public static a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public Map<String, String[]> mapping() {
        return mapping;
    }
}
