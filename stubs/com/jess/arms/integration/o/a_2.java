// Stands in for MVPArms' Cache<K, V> and Cache.Factory (com.jess.arms.integration.cache, obfuscated
// integration.o.a_2). The screens only ask for their cache (provideCache); nothing in the app puts
// into it or reads from it, so it declares no members.
package com.jess.arms.integration.o;

public interface a_2<K, V> {

    interface Factory {
        /** build(CacheType) */
        a_2<String, Object> a(b_2 type);
    }
}
