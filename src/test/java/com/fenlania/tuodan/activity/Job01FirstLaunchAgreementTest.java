/*
 * Runs the login screen under Robolectric through its first-launch agreement. A tap on agree
 * without the tick leaves the agreement up and the "isTip" flag false; ticking and then agreeing
 * stores true, hides the agreement and keeps the same screen open. A second LoginActivity built
 * afterwards reads the flag the first one saved, so the steps only work in this order within one
 * test.
 */
package com.fenlania.tuodan.activity;

import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 1: the first launch shows the agreement; accepting it (after the tick) leaves the landing page. */
@RunWith(RobolectricTestRunner.class)
public class Job01FirstLaunchAgreementTest {

    @Test
    public void acceptingTheAgreementNeedsTheTickAndIsAskedOnce() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the main looper so that anything posted during setup has shown before the agreement
        // view is looked up.
        Ui.idle();
        View agree = activity.findViewById(R.id.btn_close_sure);
        assertNotNull("the agreement shows on first launch", agree);
        assertTrue(agree.isShown());

        Ui.click(activity, R.id.btn_close_sure);
        assertTrue("without the tick the agreement stays", agree.isShown());
        // The saved flag stays false while the box is unticked.
        assertFalse(SharedPreferenceUtil.getBooleanData("isTip", "false"));

        // The tick must come first; only the agree tap after it accepts.
        Ui.click(activity, R.id.iv_tip_selector);
        Ui.click(activity, R.id.btn_close_sure);
        assertTrue(SharedPreferenceUtil.getBooleanData("isTip", "false"));
        assertFalse(agree.isShown());
        assertTrue("the landing page is left", activity.findViewById(R.id.iv_lo_login).isShown());
        // Accepting leaves this login screen open rather than finishing it.
        assertFalse(activity.isFinishing());

        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.idle();
        // A null lookup means the agreement layout is not in the view tree at all, not merely
        // hidden.
        assertNull("no agreement on the next launch", second.findViewById(R.id.btn_close_sure));
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_lo_login).getVisibility());
    }
}
