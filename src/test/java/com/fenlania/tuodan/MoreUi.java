package com.fenlania.tuodan;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * More of what a user does: work a picker's wheels and confirm; and what a test sees of it:
 * requests answered in order, and the requests the backend stand-in got on one path.
 */
public final class MoreUi {

    /**
     * Requests run when they are made, on the calling thread, so their answers are in once the
     * main looper is idle. Undo with {@link #asyncRequests()}.
     */
    public static void syncRequests() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    public static void asyncRequests() {
        RxJavaPlugins.reset();
    }

    /** The picker shown over the activity's content (the last view laid over it), or null. */
    public static ViewGroup picker(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View top = content.getChildAt(content.getChildCount() - 1);
        return top instanceof ViewGroup && !wheels(top).isEmpty() ? (ViewGroup) top : null;
    }

    /** The shown wheels under root, in layout order. */
    public static List<WheelView> wheels(View root) {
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

    /** Scrolls the wheel to the item shown as text, telling its listener as a user's scroll does. */
    public static void scrollTo(WheelView wheel, String text) throws ReflectiveOperationException {
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        assertTrue(text + " is not among " + Arrays.toString(wheel.getDisplayedValues()), index >= 0);
        int old = wheel.getValue();
        wheel.setValue(index);
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        NumberPicker.OnValueChangeListener onChange = (NumberPicker.OnValueChangeListener) listener.get(wheel);
        if (onChange != null) {
            onChange.onValueChange(wheel, old, index);
        }
        Ui.idle();
    }

    /** Taps the field, picks one text per wheel of the picker it opens, and confirms. */
    public static void pick(Activity activity, int fieldId, String... texts) throws ReflectiveOperationException {
        Ui.click(activity, fieldId);
        ViewGroup picker = picker(activity);
        assertNotNull("no picker opened", picker);
        for (int i = 0; i < texts.length; i++) {
            scrollTo(wheels(picker).get(i), texts[i]);
        }
        tapText(picker, "确定");
        Ui.idle();
    }

    private static boolean tapText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps the parameters of every request the backend stand-in gets on one path, which it answers
     * as before (or as an unknown endpoint where nothing answers it yet); close() puts it back.
     */
    public static final class RequestSpy implements AutoCloseable {
        public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
        private final Map<String, BackendServer.Handler> handlers;
        private final String path;
        private final BackendServer.Handler before;

        @SuppressWarnings("unchecked")
        public RequestSpy(BackendServer server, String path) throws ReflectiveOperationException {
            Field field = BackendServer.class.getDeclaredField("handlers");
            field.setAccessible(true);
            this.handlers = (Map<String, BackendServer.Handler>) field.get(server);
            this.path = path;
            this.before = handlers.get(path);
            server.on(path, (params, store) -> {
                requests.add(params);
                if (before == null) {
                    throw new BackendServer.ApiError("接口不存在");
                }
                return before.handle(params, store);
            });
        }

        @Override
        public void close() {
            if (before == null) {
                handlers.remove(path);
            } else {
                handlers.put(path, before);
            }
        }
    }
}
