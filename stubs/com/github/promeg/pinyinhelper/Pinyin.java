// Stand-in for TinyPinyin's Pinyin (com.github.promeg.pinyinhelper.Pinyin) with its Config. The conversion from Chinese to
// pinyin (upper case, no tones, as TinyPinyin gives it), which the IndexableLayout stand-in needs, is
// handed to pinyin4j (com.belerweb:pinyin4j); the words of the dictionaries given to init (city names
// whose first reading is not the usual one) are taken first.
package com.github.promeg.pinyinhelper;

import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.HashMap;
import java.util.Map;

public class Pinyin {
    private static final Map<String, String[]> words = new HashMap<>();

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        words.putAll(config.words);
    }

    /** The pinyin of c, or c itself when it is not a Chinese character. */
    public static String toPinyin(char c) {
        String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
        if (readings == null || readings.length == 0) {
            return String.valueOf(c);
        }
        return readings[0].replaceAll("[0-9]", "").replace("u:", "v").toUpperCase();
    }

    /** The pinyin of each character of str, joined by separator. */
    public static String toPinyin(String str, String separator) {
        StringBuilder pinyin = new StringBuilder();
        for (int i = 0; i < str.length(); ) {
            String[] word = null;
            // Takes the first dictionary word that matches at i in HashMap order, not the longest
            // one as TinyPinyin's default selector does, so overlapping keys could pick
            // differently.
            for (Map.Entry<String, String[]> entry : words.entrySet()) {
                if (str.startsWith(entry.getKey(), i)) {
                    word = entry.getValue();
                    break;
                }
            }
            String[] syllables = word != null ? word : new String[]{toPinyin(str.charAt(i))};
            for (String syllable : syllables) {
                pinyin.append(i > 0 ? separator : "").append(syllable);
                i++;
            }
        }
        return pinyin.toString();
    }

    public static class Config {
        private final Map<String, String[]> words = new HashMap<>();

        public Config with(CnCityDict dict) {
            words.putAll(dict.mapping());
            return this;
        }
    }
}
