package com.obvotix.midou.component;

import com.jess.arms.di.component.AppComponent;
import com.obvotix.midou.contract.SearchView;
import com.obvotix.midou.mvp.ui.activity.SearchActivity;

/**
 * 为 {@link SearchActivity} 注入依赖的组件
 */
public interface SearchComponent {

    void inject(SearchActivity activity);

    /**
     * The search view and the app component are supplied here before calling build().
     */
    interface Builder {

        Builder view(SearchView view);

        Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
