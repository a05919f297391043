/*
 * Checks the landing page. With the agreement tick unset, login only shows a toast and opens
 * nothing. Each agreement link opens a web page titled with the link's name that loads the
 * agreement text from the backend seed. After ticking, login opens the password login, and the
 * other button opens one-key login, whose password link leads there as well. The second test
 * builds the old login/register screen directly; it refuses a login without a code, and with one
 * goes on to profile setup and finishes itself.
 */
package com.fenlania.tuodan.activity.login;

import android.webkit.WebView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the landing page's tick, agreement links and logins; the one-key and the old login screens. */
@RunWith(RobolectricTestRunner.class)
public class Job09LandingPageTest {

    @After
    public void tearDown() {
        ScreenUi.asyncRequests();
    }

    @Test
    public void landingPageNeedsTheTickAndShowsTheAgreements() throws Exception {
        Store store = TestBackend.start().store();
        ScreenUi.syncRequests();
        SharedPreferenceUtil.SaveData("isTip", true);
        LoginActivity landing = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Ui.click(landing, R.id.iv_lo_login);
        assertEquals("请先阅读并同意用户协议和隐私协议", Ui.lastToast());
        assertNull("nothing opens without the tick", shadowOf(landing).getNextStartedActivity());

        // Each pair holds the expected page title and the seed key; "1" picks the first link and
        // "2" the second.
        String[][] links = {{"用户协议", "1"}, {"隐私协议", "2"}};
        for (String[] link : links) {
            Ui.click(landing, link[1].equals("1") ? R.id.tv_xy1_login : R.id.tv_xy2_login);
            H5Activity page = Ui.next(landing, H5Activity.class);
            // The seed holds the agreement texts as a JSON object keyed "1" and "2".
            String content = store.seed("agreements").getAsJsonObject().get(link[1]).getAsString();
            assertEquals(link[0], Ui.text(page, R.id.tv_base_title));
            WebView web = page.findViewById(R.id.wv_h5);
            // Only containment is checked, so extra content around the agreement text still
            // passes.
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(content));
        }

        // Ticking the agreement lets the same login click go through.
        Ui.click(landing, R.id.iv_select_login);
        Ui.click(landing, R.id.iv_lo_login);
        Ui.next(landing, NewLoginActivity.class);
        Ui.click(landing, R.id.iv_regist_login);
        OneKeyLoginActivity oneKey = Ui.next(landing, OneKeyLoginActivity.class);
        Ui.click(oneKey, R.id.btn_onekey_login_pwd);
        Ui.next(oneKey, NewLoginActivity.class);
    }

    /** The old login/register pager, which nothing opens: its login goes on to the profile steps. */
    @Test
    public void oldLoginScreenChecksTheCodeAndGoesOnToTheProfile() throws Exception {
        TestBackend.start();
        ScreenUi.syncRequests();
        SharedPreferenceUtil.SaveData("isTip", true);
        LoginRegistActivity old = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        Ui.type(old, R.id.et_phone_login, "13800000002");
        Ui.click(old, R.id.tv_submit_login);
        assertEquals("请输入验证码", Ui.lastToast());
        // No code was requested in this test; typing one is enough for the login to go on.
        Ui.type(old, R.id.et_code_login, "123456");
        Ui.click(old, R.id.tv_submit_login);
        Ui.next(old, PerfectDataActivity1.class);
        // The old screen finishes as profile setup opens.
        assertTrue(old.isFinishing());
    }
}
