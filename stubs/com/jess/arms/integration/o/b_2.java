// Stands in for MVPArms' CacheType (com.jess.arms.integration.cache.CacheType, obfuscated
// integration.o.b_2): the two kinds of cache the screens ask for.
package com.jess.arms.integration.o;

public final class b_2 {
    /** ACTIVITY_CACHE */
    public static final b_2 c = new b_2();
    /** FRAGMENT_CACHE */
    public static final b_2 d = new b_2();

    private b_2() {
    }
}
