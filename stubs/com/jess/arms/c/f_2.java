// Stands in for MVPArms' PermissionUtil and PermissionUtil.RequestPermission (obfuscated c.f_2 and
// c.f_2.b_2): asks for the permissions not yet granted and reports the outcome.
package com.jess.arms.c;

import androidx.annotation.NonNull;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class f_2 {
    private f_2() {
    }

    /** RequestPermission */
    public interface b_2 {
        /** onRequestPermissionSuccess() */
        void a();

        /** onRequestPermissionFailure(List): denied, may be asked again */
        void a(List<String> permissions);

        /** onRequestPermissionFailureWithAskNeverAgain(List) */
        void b(List<String> permissions);
    }

    /** requestPermission(RequestPermission, RxPermissions, RxErrorHandler, String...) */
    public static void a(final b_2 callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) needRequest.add(permission);
        }
        if (needRequest.isEmpty()) {
            callback.a();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .toList()
                .toObservable()
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<Permission> results) {
                        List<String> failure = new ArrayList<>();
                        List<String> askNeverAgain = new ArrayList<>();
                        for (Permission p : results) {
                            if (!p.granted) {
                                if (p.shouldShowRequestPermissionRationale) failure.add(p.name);
                                else askNeverAgain.add(p.name);
                            }
                        }
                        if (!failure.isEmpty()) callback.a(failure);
                        if (!askNeverAgain.isEmpty()) callback.b(askNeverAgain);
                        if (failure.isEmpty() && askNeverAgain.isEmpty()) callback.a();
                    }
                });
    }
}
