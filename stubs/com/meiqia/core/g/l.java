// Stand-in for the Meiqia chat SDK's OnInitCallback (obfuscated com.meiqia.core.g.l):
// onSuccess(clientId), and a(code, message) for onFailure.
package com.meiqia.core.g;

public interface l {
    void onSuccess(String clientId);

    void a(int code, String message);
}
