// Stands in for MVPArms' CacheType (com.jess.arms.integration.cache.CacheType): the two kinds of cache
// the screens ask for.
package com.jess.arms.integration.cache;

public final class CacheType {
    public static final CacheType ACTIVITY_CACHE = new CacheType();
    public static final CacheType FRAGMENT_CACHE = new CacheType();

    private CacheType() {
    }
}
