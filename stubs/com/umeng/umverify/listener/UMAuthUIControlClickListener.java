// Stand-in for Umeng one-tap login's UMAuthUIControlClickListener (clicks on the authorization
// page). The stand-in shows no such page, so it never calls it.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
