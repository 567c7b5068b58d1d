/*
 * Creates one activity and one fragment the way the framework does. It then reads private fields
 * by reflection to check that each got a presenter of the right type from Dagger. The presenter
 * must hold the matching model and the screen itself as its view. The test server is started once
 * for the class before any screen is built.
 */
package com.obvotix.midou.component;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jess.arms.mvp.BasePresenter;
import com.obvotix.midou.Host;
import com.obvotix.midou.app.base.MyBaseActivity;
import com.obvotix.midou.app.base.MyBaseFragment;
import com.obvotix.midou.mvp.model.MessageModel;
import com.obvotix.midou.mvp.model.SetModel;
import com.obvotix.midou.mvp.presenter.MessagePresenter;
import com.obvotix.midou.mvp.presenter.SetPresenter;
import com.obvotix.midou.mvp.ui.activity.SetActivity;
import com.obvotix.midou.mvp.ui.fragment.MessageFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * A screen of each kind gets its presenter, built with its model and itself as the view, from its
 * Dagger component when the framework creates it.
 */
@RunWith(RobolectricTestRunner.class)
public class WiringTest {

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    @Test
    public void activityGetsPresenterWithModelAndView() throws Exception {
        // setup() runs the activity through create, start and resume, so any injection done on
        // creation has finished before the fields are read.
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();

        Object presenter = read(MyBaseActivity.class, activity, "presenter");
        assertTrue(presenter instanceof SetPresenter);
        assertTrue(read(BasePresenter.class, presenter, "mModel") instanceof SetModel);
        assertSame(activity, read(BasePresenter.class, presenter, "mRootView"));
    }

    @Test
    public void fragmentGetsPresenterWithModelAndView() throws Exception {
        SetActivity host = Robolectric.buildActivity(SetActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        // commitNow attaches the fragment at once rather than on a later loop pass, so its
        // injection has run by the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Object presenter = read(MyBaseFragment.class, fragment, "presenter");
        assertTrue(presenter instanceof MessagePresenter);
        assertTrue(read(BasePresenter.class, presenter, "mModel") instanceof MessageModel);
        assertSame(fragment, read(BasePresenter.class, presenter, "mRootView"));
        // MessagePresenter also takes an error handler; null here means its own fields were left
        // uninjected.
        assertNotNull(read(MessagePresenter.class, presenter, "errorHandler"));
    }

    /**
     * getDeclaredField finds only fields declared by owner itself, not inherited ones. That is why
     * callers pass the base class that declares the field, not the object's runtime class.
     */
    private static Object read(Class<?> owner, Object target, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        // The fields are private, so access has to be opened before get can read them.
        field.setAccessible(true);
        return field.get(target);
    }
}
