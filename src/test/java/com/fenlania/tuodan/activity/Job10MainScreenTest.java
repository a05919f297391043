package com.fenlania.tuodan.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.fragment.FiveFragment;
import com.fenlania.tuodan.fragment.FourFragment;
import com.fenlania.tuodan.fragment.OneFragment;
import com.fenlania.tuodan.fragment.ThreeFragment;
import com.fenlania.tuodan.fragment.TwoFragment;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.imsdk.LocalImServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: a stored user starts on the main screen; IM login runs; each tab shows its fragment. */
@RunWith(RobolectricTestRunner.class)
public class Job10MainScreenTest {

    @Test
    public void storedUserReachesTheFiveTabsAndLogsIntoIm() throws Exception {
        TestBackend.start();
        SharedPreferenceUtil.SaveData("isTip", true);
        SharedPreferenceUtil.SaveData("userId", "1001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestBackend.idleUntil(() -> !SharedPreferenceUtil.getStringData("userSig").isEmpty()
                && "1001".equals(LocalImServer.loginUser()));

        int[] tabs = {R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4, R.id.ly5};
        Class<?>[] pages = {OneFragment.class, TwoFragment.class, ThreeFragment.class, FourFragment.class, FiveFragment.class};
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < pages.length; j++) {
                Fragment page = main.getSupportFragmentManager().findFragmentByTag("tab" + j);
                assertNotNull(page);
                assertEquals(pages[j], page.getClass());
                assertEquals("tab " + (i + 1) + " shows only its page", i == j, !page.isHidden());
            }
        }
        assertFalse(main.isFinishing());
    }
}
