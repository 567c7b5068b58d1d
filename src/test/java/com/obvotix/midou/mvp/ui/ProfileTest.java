/*
 * Drives the résumé screen and the profile screen as a signed-in user, against the local server
 * that Host.server starts. signedIn builds the UserBean that both screens take as their "data"
 * extra. resume and profile launch the two screens, and started waits for and takes the next
 * activity start. Each successful test reads the stored values back through a fresh sign-in, so
 * the check covers the server and not only the screen. The last test shows that an empty age and
 * an empty name are refused before anything is sent.
 */
package com.obvotix.midou.mvp.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvotix.midou.Host;
import com.obvotix.midou.app.AppPrefs;
import com.obvotix.midou.mvp.model.entity.UserBean;
import com.obvotix.midou.mvp.ui.activity.JobInfoActivity;
import com.obvotix.midou.mvp.ui.activity.MainActivity;
import com.obvotix.midou.mvp.ui.activity.UserInfoActivity;
import com.obvotix.xnzp.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** JobInfoActivity (résumé, J27) and UserInfoActivity (avatar J28, name J29), then their refusals. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        Host.server();
    }

    /** Signs the phone in; the user as LoginActivity and MineFragment hand it on ("data"). */
    private UserBean signedIn(String phone) {
        // The info object returned by signIn is wrapped with the stored token into
        // {"token":...,"info":...}, so Gson builds the same shape of bean that a real sign-in
        // hands on.
        JsonObject info = Host.signIn(phone);
        return new Gson().fromJson("{\"token\":\"" + AppPrefs.getCurrentToken(app) + "\",\"info\":" + info + "}", UserBean.class);
    }

    private JobInfoActivity resume(UserBean user) {
        // The islogin flag is what this class uses for the after-login case. In that case
        // submitting or skipping goes on to MainActivity.
        return Host.launch(JobInfoActivity.class, new Intent(app, JobInfoActivity.class)
                .putExtra("islogin", true).putExtra("data", user));
    }

    private UserInfoActivity profile(UserBean user) {
        return Host.launch(UserInfoActivity.class, new Intent(app, UserInfoActivity.class).putExtra("data", user));
    }

    private Intent started() {
        // peekNextStartedActivity leaves the intent queued, so the wait can poll without consuming
        // it. getNextStartedActivity then takes it off the queue.
        Host.settleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void resumeIsCompletedAfterLogin() {
        JobInfoActivity screen = resume(signedIn("13900000401"));
        assertEquals("完善个人简历", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // The rb_men choice is read back further down as sex 2.
        Host.tap(screen.findViewById(R.id.rb_men));
        ((EditText) screen.findViewById(R.id.et_age)).setText("25");
        ((EditText) screen.findViewById(R.id.et_school)).setText("北京大学");
        ((EditText) screen.findViewById(R.id.et_desc)).setText("认真负责");
        Host.tap(screen.findViewById(R.id.bt_submit));

        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("修改成功！"));
        assertTrue(screen.isFinishing());
        // Signing in again fetches the user from the server, which proves that the submit reached
        // it.
        JsonObject stored = Host.signIn("13900000401");
        assertEquals(2, stored.get("sex").getAsInt());
        assertEquals(25, stored.get("age").getAsInt());
        assertEquals("北京大学", stored.get("school").getAsString());
        assertEquals("认真负责", stored.get("introduce").getAsString());
        // isjl reads 1 once the résumé has been submitted.
        assertEquals(1, stored.get("isjl").getAsInt());
    }

    @Test
    public void resumeCanBeSkippedAfterLogin() {
        JobInfoActivity screen = resume(signedIn("13900000402"));
        View skip = screen.findViewById(R.id.toolbar_tv_right);
        assertEquals("跳过", ((TextView) skip).getText().toString());
        Host.tap(skip);

        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void avatarIsUploadedAndStored() throws Exception {
        UserInfoActivity screen = profile(signedIn("13900000403"));
        Host.tap(screen.findViewById(R.id.iv_header));
        // The tap on the avatar starts the picker. Its intent is kept so that the result can be
        // delivered as that request's reply.
        Intent picker = shadowOf(app).getNextStartedActivity();
        File png = File.createTempFile("avatar", ".png");
        // An 8x8 RGB image is written as a real PNG, so the upload has a decodable file to send.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        LocalMedia picked = new LocalMedia(); // what PictureSelector hands back for a compressed pick
        picked.setPath(png.getPath());
        // The LocalMedia is marked compressed, with its compressed path set to the same file, so
        // the bytes uploaded are exactly those of png.
        picked.setCompressed(true);
        picked.setCompressPath(png.getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        // The fixed two-second wait gives the screen time to handle the picked image before the
        // submit is tapped.
        Host.settle(2000);
        Host.tap(screen.findViewById(R.id.bt_submit));
        Host.settleUntil(screen::isFinishing);

        String image = Host.signIn("13900000403").get("image").getAsString();
        // The stored image field is a URL. Fetching it and comparing it byte for byte with the
        // file shows the server kept the upload unchanged.
        try (InputStream in = new URL(image).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void nameIsChanged() {
        UserInfoActivity screen = profile(signedIn("13900000404"));
        EditText name = screen.findViewById(R.id.et_name);
        // The default name ends with the phone's last four digits: 13900000404 gives 用户0404, and
        // 13900000405 gives 用户0405 below.
        assertEquals("用户0404", name.getText().toString());
        name.setText("王小明");
        Host.tap(screen.findViewById(R.id.bt_submit));
        Host.settleUntil(screen::isFinishing);

        assertTrue(ShadowToast.showedToast("修改成功！"));
        assertEquals("王小明", Host.signIn("13900000404").get("name").getAsString());
    }

    @Test
    public void emptyAgeAndEmptyNameAreRefused() {
        JobInfoActivity resume = resume(signedIn("13900000405"));
        ((EditText) resume.findViewById(R.id.et_age)).setText("");
        Host.tap(resume.findViewById(R.id.bt_submit));
        assertTrue(ShadowToast.showedToast("年龄不能为空！"));
        // The empty age is refused with a toast, and the screen stays open.
        assertFalse(resume.isFinishing());

        // The same phone signs in a second time to open the profile screen in the same test.
        UserInfoActivity profile = profile(signedIn("13900000405"));
        ((EditText) profile.findViewById(R.id.et_name)).setText("");
        Host.tap(profile.findViewById(R.id.bt_submit));
        assertTrue(ShadowToast.showedToast("姓名不能为空！"));
        // The one-second wait gives any request time to run, so the unchanged name below shows
        // that nothing was sent.
        Host.settle(1000);
        assertFalse(profile.isFinishing());
        assertEquals("用户0405", Host.signIn("13900000405").get("name").getAsString());
    }
}
