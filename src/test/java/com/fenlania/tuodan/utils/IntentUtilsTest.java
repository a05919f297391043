/*
 * Builds ExtrasActivity under Robolectric from an intent whose extras match two annotated fields,
 * mismatch one by type and name no field at all. It then checks which fields took their extras and
 * what the base title view shows.
 */
package com.fenlania.tuodan.utils;

import android.content.Intent;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** BaseActivity fills the @IntentData fields from the intent before it asks for the title. */
@RunWith(RobolectricTestRunner.class)
public class IntentUtilsTest {

    public static class ExtrasActivity extends BaseActivity {
        /**
         * The field is private, so filling it means non-public fields are reached too; the test
         * reads it directly, which Java allows from the enclosing class.
         */
        @IntentData
        private String title = "";
        @IntentData
        int type;
        /**
         * Starts as "kept" so the test can see that the Integer extra named intro leaves this
         * String field untouched.
         */
        @IntentData
        String intro = "kept";

        @Override
        public int setBaseView() {
            return R.layout.activity_base;
        }

        @Override
        public String setTitleText() {
            return title;
        }
    }

    @Test
    public void fillsStringAndIntFieldsAndLeavesMissingOrMismatchedOnesAlone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtrasActivity.class)
                .putExtra("title", "会员专区")
                .putExtra("type", 15)
                .putExtra("intro", 3)
                .putExtra("unknown", "x");
        // create() runs onCreate; the assertions below rely on it having run.
        ExtrasActivity activity = Robolectric.buildActivity(ExtrasActivity.class, intent).create().get();
        assertEquals("会员专区", activity.title);
        assertEquals(15, activity.type);
        assertEquals("kept", activity.intro);
        assertEquals("会员专区", ((TextView) activity.findViewById(R.id.tv_base_title)).getText().toString());
    }
}
