// Stands in for MVPArms' Cache<K, V> and Cache.Factory (com.jess.arms.integration.cache). The screens
// only ask for their cache (provideCache); nothing in the app puts into it or reads from it, so it
// declares no members.
package com.jess.arms.integration.cache;

public interface Cache<K, V> {

    interface Factory {
        Cache<String, Object> build(CacheType type);
    }
}
