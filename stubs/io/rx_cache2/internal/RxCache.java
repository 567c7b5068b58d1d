// Stands in for RxCache (io.rx_cache2.internal.RxCache), which no registry here serves: only the
// builder option that the app's RxCache configuration sets. The framework builds no RxCache.
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
