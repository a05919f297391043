package com.fenlania.tuodan.activity.one;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the home-tab jobs: start signed in, read and tap list rows, the popup shown last. */
final class HomeSteps {

    /** Agreement accepted and userId stored: from the launcher to the main screen, once the home list and the user's VIP level are in. */
    static MainActivity startAs(String userId) throws Exception {
        int vip = TestBackend.start().store().userById(Integer.parseInt(userId)).vip;
        SharedPreferenceUtil.SaveData("isTip", true);
        SharedPreferenceUtil.SaveData("userId", userId);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MainActivity main = Ui.next(login, MainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_one);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0
                && !SharedPreferenceUtil.getStringData("nickname").isEmpty()
                && SharedPreferenceUtil.getIntData("vipType") == vip);
        return main;
    }

    /** Lays the list out on a tall screen so each row is bound; the rows' views, in list order, from the first shown. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        int first = list.getChildCount() == 0 ? 0 : list.getChildAdapterPosition(list.getChildAt(0));
        for (int i = first; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                break;
            }
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The text of view textId in each row. */
    static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The first view under root showing exactly text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the clickable view around the text shown under root. */
    static void tapText(View root, String text) {
        View view = withText(root, text);
        assertNotNull(text + " is not shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Ui.idle();
    }

    /** The popup window shown last. */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The screen the activity asked for, asserted, without starting it (the location permission request is passed over). */
    static Intent opened(Activity from, Class<? extends Activity> expected) {
        Intent intent = nextScreen(from);
        assertNotNull("no screen was opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next started intent that names a screen, or null. */
    static Intent nextScreen(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }
}
