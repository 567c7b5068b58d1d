// Stands in for MVPArms' IRepositoryManager (com.jess.arms.integration.IRepositoryManager): hands
// out the Retrofit services. Models call it under the real name and under the obfuscated a(Class).
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    /** obtainRetrofitService(Class) */
    @NonNull
    default <T> T a(@NonNull Class<T> service) {
        return obtainRetrofitService(service);
    }
}
