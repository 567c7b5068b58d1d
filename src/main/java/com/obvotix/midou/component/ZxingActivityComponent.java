package com.obvotix.midou.component;

import com.obvotix.midou.contract.EmptyViewFour;
import com.obvotix.midou.mvp.ui.activity.ZxingActivity;

public interface ZxingActivityComponent {
    void inject(ZxingActivity activity);

    interface Builder {
        Builder zxingModule(EmptyViewFour iEmptyView);

        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        ZxingActivityComponent build();
    }
}
