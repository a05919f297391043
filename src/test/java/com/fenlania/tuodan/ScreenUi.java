package com.fenlania.tuodan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.activity.login.NewLoginActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.imsdk.LocalImServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in start from the launcher, the pickers (wheels and confirm), the views that show a
 * text, the rows of a list, the popup shown last, a position fix, and requests answered at once so
 * a screen has its data when the main looper is idle, or watched on their way to the backend stand-in.
 */
public final class ScreenUi {

    /** Requests run on the calling thread; undo with asyncRequests(). */
    public static void syncRequests() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    public static void asyncRequests() {
        RxJavaPlugins.reset();
    }

    /** Agreement accepted and userId stored: the launcher goes on to the main screen (home tab). */
    public static MainActivity startSignedIn(String userId) throws Exception {
        TestBackend.start();
        return Ui.next(launcher(userId), MainActivity.class);
    }

    /** The launcher started as on any launch after the first (agreement accepted), with userId stored. */
    public static LoginActivity launcher(String userId) {
        SharedPreferenceUtil.SaveData("isTip", true);
        SharedPreferenceUtil.SaveData("userId", userId);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * As startSignedIn, the main screen kept for Ui.closeAll, once the home list, the name, the VIP
     * level, the mine tab's own load (with any popup it opens) and the IM login are in.
     */
    public static MainActivity startAs(String userId) throws Exception {
        int vip = TestBackend.start().store().userById(Integer.parseInt(userId)).vip;
        SharedPreferenceUtil.SaveData("nickname", "");
        MainActivity main = Ui.startNext(launcher(userId), MainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_one);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0
                && !SharedPreferenceUtil.getStringData("nickname").isEmpty()
                && SharedPreferenceUtil.getIntData("vipType") == vip
                && Ui.text(main, R.id.tv_mine_info1).startsWith("资料完善度")
                && userId.equals(LocalImServer.loginUser()));
        return main;
    }

    /** The landing page (nobody signed in) with its agreement box ticked, kept for Ui.closeAll. */
    public static LoginActivity landing() {
        SharedPreferenceUtil.SaveData("isTip", true);
        LoginActivity landing = Ui.start(null, LoginActivity.class);
        Ui.click(landing, R.id.iv_select_login);
        return landing;
    }

    /** The landing page's "other login" opens the password login, kept for Ui.closeAll. */
    public static NewLoginActivity passwordLogin(LoginActivity landing) {
        Ui.click(landing, R.id.iv_lo_login);
        return Ui.startNext(landing, NewLoginActivity.class);
    }

    /** Taps the home list's row showing name and waits until the profile it opens (kept) has loaded. */
    public static PeopleDetailsActivity openFromHome(MainActivity main, String name) throws Exception {
        RecyclerView list = main.findViewById(R.id.rv_one);
        TestBackend.idleUntil(() -> rowWith(list, name) != null);
        rowWith(list, name).performClick();
        Ui.idle();
        PeopleDetailsActivity profile = Ui.startNext(main, PeopleDetailsActivity.class);
        TestBackend.idleUntil(() -> name.equals(Ui.text(profile, R.id.tv_name_people_details)));
        return profile;
    }

    /**
     * As openFromHome, with every request the profile makes answered before it returns: the
     * signed-in user's own greeting comes by a request apart from the profile's, and 打招呼 reads it.
     */
    public static PeopleDetailsActivity openLoadedFromHome(MainActivity main, String name) throws Exception {
        syncRequests();
        try {
            return openFromHome(main, name);
        } finally {
            asyncRequests();
        }
    }

    /** The same person's profile opened again from the home list (a new visit). */
    public static PeopleDetailsActivity reopen(MainActivity main, PeopleDetailsActivity old, String name) throws Exception {
        Ui.close(old);
        return openFromHome(main, name);
    }

    /** Location on, permission granted, and the GPS provider's last fix at lat, lng. */
    public static void locateAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(manager);
        shadow.setLocationEnabled(true);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadow.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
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
            scrollTo(wheels.get(i), texts[i]);
        }
        View confirm = find(picker, "确定");
        assertNotNull("no confirm button", confirm);
        confirm.performClick();
        Ui.idle();
    }

    /** Scrolls the wheel to the item shown as text, telling its listener as a user's scroll does. */
    public static void scrollTo(WheelView wheel, String text) {
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        assertTrue(text + " is not among " + Arrays.toString(wheel.getDisplayedValues()), index >= 0);
        int old = wheel.getValue();
        wheel.setValue(index);
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null) {
            listener.onValueChange(wheel, old, index);
        }
        Ui.idle();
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

    /** The first shown view under root that is a TextView with the text, or null. */
    public static View find(View root, String text) {
        return find(root, text, true);
    }

    /** The first view under root (itself included) that is a TextView with the text, shown or not, or null. */
    public static TextView withText(View root, String text) {
        return (TextView) find(root, text, false);
    }

    private static View find(View root, String text, boolean shownOnly) {
        if (shownOnly && !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root (itself included) of the given type, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text, or the nearest clickable view around it (a list row, a grid item). */
    public static void tapText(Activity activity, String text) {
        tap(find(activity.getWindow().getDecorView(), text), text);
    }

    /** Taps the text under root (a popup's content, a grid, a row), or the nearest clickable view around it. */
    public static void tapText(View root, String text) {
        tap(withText(root, text), text);
    }

    private static void tap(View view, String text) {
        assertNotNull(text + " is not shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Ui.idle();
    }

    /** The text of view textId in each row the list shows, after laying the list out. */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The list's rows (laid out, each bound), in list order from the first shown. */
    public static List<View> rows(RecyclerView list) {
        layOut(list);
        List<View> rows = new ArrayList<>();
        int first = list.getChildCount() == 0 ? 0 : list.getChildAdapterPosition(list.getChildAt(0));
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = first; i < count; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                break;
            }
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The list's row (laid out) that shows text, or null. */
    public static View rowWith(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (withText(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    /** Lays the list out at full height, so it has a child per row; returns their number. */
    public static int layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.getChildCount();
    }

    /** The popup window shown last, or null. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The popup window shown last, asserted showing. */
    public static PopupWindow shownPopup() {
        PopupWindow popup = popup();
        assertNotNull("no popup was shown", popup);
        assertTrue("the popup is not showing", popup.isShowing());
        return popup;
    }

    /** The content of the popup window shown last if it still shows, else null. */
    public static View showingPopup() {
        PopupWindow popup = popup();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /**
     * Keeps the parameters of every request the backend stand-in gets on one path, which it answers
     * as before (or as an unknown endpoint where nothing answers it yet); close() puts it back.
     */
    public static class RequestSpy implements AutoCloseable {
        public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
        private final BackendServer server;
        private final String path;
        private final BackendServer.Handler before;

        public RequestSpy(BackendServer server, String path) {
            this.server = server;
            this.path = path;
            this.before = server.handler(path);
            server.on(path, (params, store) -> {
                requests.add(params);
                return orUnknown(before).handle(params, store);
            });
        }

        @Override
        public void close() {
            server.on(path, orUnknown(before));
        }

        private static BackendServer.Handler orUnknown(BackendServer.Handler handler) {
            return handler != null ? handler : (params, store) -> {
                throw new BackendServer.ApiError("接口不存在");
            };
        }
    }

    /** What pulling the list up past its end does: the layout's load-more listener runs. */
    public static void pullUp(SmartRefreshLayout refresh) throws ReflectiveOperationException {
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        Ui.idle();
    }

    /**
     * Has the backend stand-in answer one path in pages of the given size, and fail the request
     * after failNext() once; close() puts it back.
     */
    public static class Paged implements AutoCloseable {
        private final BackendServer server;
        private final String path;
        private final BackendServer.Handler before;
        private volatile boolean fail;

        public Paged(BackendServer server, String path, int size) {
            this.server = server;
            this.path = path;
            this.before = server.handler(path);
            server.on(path, (params, store) -> {
                if (fail) {
                    fail = false;
                    throw new BackendServer.ApiError("网络错误");
                }
                params.put("size", size + "");
                return before.handle(params, store);
            });
        }

        public void failNext() {
            fail = true;
        }

        @Override
        public void close() {
            server.on(path, before);
        }
    }
}
