// Stands in for MVPArms' GlobalHttpHandler (com.jess.arms.http.GlobalHttpHandler, obfuscated b.b_2):
// the app's hook run before each request and on each response of the framework's OkHttp client.
package com.jess.arms.b;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface b_2 {
    /** onHttpResultResponse(String, Chain, Response): httpResult is the response body as text */
    @NonNull
    Response a(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** onHttpRequestBefore(Chain, Request) */
    @NonNull
    Request a(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
