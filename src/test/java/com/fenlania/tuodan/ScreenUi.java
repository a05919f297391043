package com.fenlania.tuodan;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in start from the launcher, the pickers (wheels and confirm), the texts a list shows,
 * and requests answered at once so a screen has its data when the main looper is idle.
 */
public final class ScreenUi {

    /** Requests run on the calling thread; undo with RxJavaPlugins.reset(). */
    public static void syncRequests() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** Agreement accepted and userId stored: the launcher goes on to the main screen (home tab). */
    public static MainActivity startSignedIn(String userId) throws Exception {
        TestBackend.start();
        SharedPreferenceUtil.SaveData("isTip", true);
        SharedPreferenceUtil.SaveData("userId", userId);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return Ui.next(login, MainActivity.class);
    }

    /** The picker laid over the activity's content, or null. */
    public static ViewGroup picker(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View top = content.getChildAt(content.getChildCount() - 1);
        return top instanceof ViewGroup && !wheels(top).isEmpty() ? (ViewGroup) top : null;
    }

    /** Taps the field, scrolls one wheel per text of the picker it opens, and confirms. */
    public static void pick(Activity activity, int fieldId, String... texts) {
        choose(open(activity, fieldId), texts);
    }

    /** Taps the field and returns the picker it opens. */
    public static ViewGroup open(Activity activity, int fieldId) {
        Ui.click(activity, fieldId);
        ViewGroup picker = picker(activity);
        assertNotNull("no picker opened", picker);
        return picker;
    }

    /** Scrolls one wheel of the open picker per text, and confirms. */
    public static void choose(ViewGroup picker, String... texts) {
        List<WheelView> wheels = wheels(picker);
        for (int i = 0; i < texts.length; i++) {
            WheelView wheel = wheels.get(i);
            int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(texts[i]);
            assertTrue(texts[i] + " is not among " + Arrays.toString(wheel.getDisplayedValues()), index >= 0);
            int old = wheel.getValue();
            wheel.setValue(index);
            NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(wheel, old, index);
            }
            Ui.idle();
        }
        View confirm = find(picker, "确定");
        assertNotNull("no confirm button", confirm);
        confirm.performClick();
        Ui.idle();
    }

    /** The first shown view under root that is a TextView with the text, or null. */
    public static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text, or the nearest clickable view around it (a list row, a grid item). */
    public static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " is not shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Ui.idle();
    }

    /** The text of view textId in each row the list shows, after laying the list out. */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Lays the list out on a tall screen, so it has a child per row; returns their number. */
    public static int layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.getChildCount();
    }

    private static List<WheelView> wheels(View root) {
        List<WheelView> found = new ArrayList<>();
        if (root instanceof WheelView) {
            if (root.getVisibility() == View.VISIBLE) {
                found.add((WheelView) root);
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }
}
