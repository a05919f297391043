package com.fenlania.tuodan.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.SystemMsgBean;
import com.fenlania.tuodan.bean.UserSigBean;
import com.fenlania.tuodan.fragment.FiveFragment;
import com.fenlania.tuodan.fragment.FourFragment;
import com.fenlania.tuodan.fragment.OneFragment;
import com.fenlania.tuodan.fragment.ThreeFragment;
import com.fenlania.tuodan.fragment.TwoFragment;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The main screen: five tabs (home, live, messages, feed, mine) over main_layout, an unread badge
 * on the messages tab, the IM login of a signed-in user and the location the other screens read.
 */
public class MainActivity extends BaseActivity {
    private static final int REQUEST_LOCATION = 1;

    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    @BindView(R.id.tv_item_conversation_unReadNum)
    TextView tvItemConversationUnReadNum;
    @BindView(R.id.fl_item_conversation_unReadNum)
    FrameLayout flItemConversationUnReadNum;

    private final Fragment[] fragments = new Fragment[5];
    private TextView[] tabs;
    /**
     * Unread system messages, from msgList; it drops to 0 once SystemMsgActivity has marked them read.
     */
    private int systemUnread;

    @Override
    public int setBaseView() {
        return R.layout.activity_main;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound before the tab fragments are added: ThreeFragment's layout uses the badge ids too.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tabs = new TextView[]{findViewById(R.id.ly1), findViewById(R.id.ly2), findViewById(R.id.ly3),
                findViewById(R.id.ly4), findViewById(R.id.ly5)};
        initFragments();
        showTab(0);
        // A guest (no userId) has no IM account and no system messages.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            V2TIMManager.getInstance().addSimpleMsgListener(videoInviteListener);
            getUserSig();
            initSystemUnread();
        }
        initLocation();
    }

    /**
     * All five are added at once, so each tab keeps its state and FiveFragment sets up the live
     * profile before the live tab needs it. After a restart the fragment manager has them back.
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fm.findFragmentByTag("tab" + i);
            if (fragments[i] == null) {
                fragments[i] = newTab(i);
                transaction.add(R.id.main_layout, fragments[i], "tab" + i);
            }
        }
        transaction.commit();
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new OneFragment();
            case 1:
                return new TwoFragment();
            case 2:
                return new ThreeFragment();
            case 3:
                return new FourFragment();
            default:
                return new FiveFragment();
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(ContextCompat.getColor(mContext, i == index ? R.color.themeColor : R.color.color6));
        }
        transaction.commit();
    }

    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4, R.id.ly5})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ly1:
                showTab(0);
                break;
            case R.id.ly2:
                showTab(1);
                break;
            case R.id.ly3:
                showTab(2);
                break;
            case R.id.ly4:
                showTab(3);
                break;
            case R.id.ly5:
                showTab(4);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        switch (event) {
            case "LOGOUT_EVENT":
                finish();
                break;
            case "CHANGE_DYNAMIC":
                showTab(3);
                break;
            case "CHAT_MSG_READ":
                // A chat was read or deleted: the IM counts changed.
                showUnread();
                break;
            case "SYSTEM_MSG_READ":
                // SystemMsgActivity marked every system message read.
                systemUnread = 0;
                showUnread();
                break;
        }
    }

    /**
     * A private-call invitation from an anchor (custom message {"action":"videoC2C","name","rId"})
     * opens the invitation prompt; any message arriving recounts the badge.
     */
    private final V2TIMSimpleMsgListener videoInviteListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            showUnread();
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            showUnread();
            try {
                JSONObject json = new JSONObject(new String(customData, "UTF-8"));
                if ("videoC2C".equals(json.optString("action"))) {
                    IntentUtils.getInstance().with(mContext, TipActivity.class)
                            .putString("name", json.optString("name"))
                            .putString("rId", json.optString("rId"))
                            .start();
                }
            } catch (Exception e) {
                // Not an invitation.
            }
        }
    };

    private void getUserSig() {
        HttpUtils.getInstace().getGenSig(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<UserSigBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UserSigBean.DataBean data, String msg) {
                        String userSig = data.getGenSig();
                        if (!TextUtils.isEmpty(userSig)) {
                            // FiveFragment reads it for the live-room login.
                            SharedPreferenceUtil.SaveData("userSig", userSig);
                            login(userSig);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void login(String sig) {
        TIMManager.getInstance().login(SharedPreferenceUtil.getStringData("userId"), sig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastUtil.toastShortMessage(s);
            }

            @Override
            public void onSuccess() {
                // ThreeFragment rebuilds its conversation list on this.
                EventBus.getDefault().post("CHAT_LIST_EVENT3");
                showUnread();
            }
        });
    }

    private void initSystemUnread() {
        HttpUtils.getInstace().msgList(SharedPreferenceUtil.getStringData("userId"), "1", "10")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<SystemMsgBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(SystemMsgBean.DataBean dataBean, String msg) {
                        systemUnread = dataBean.getUnread();
                        showUnread();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * The badge shows the unread IM messages of all conversations plus the unread system messages,
     * and hides at 0.
     */
    private void showUnread() {
        long total = systemUnread;
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            total += conversation.getUnreadMessageNum();
        }
        if (total == 0) {
            flItemConversationUnReadNum.setVisibility(View.GONE);
        } else {
            tvItemConversationUnReadNum.setText(total + "");
            flItemConversationUnReadNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves lat/lng from the newest last-known fix of the enabled providers, then city, location
     * (the address line) and addressName (the place) from the platform geocoder where there is one.
     */
    private void initLocation() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            return;
        }
        double lat = best.getLatitude();
        double lng = best.getLongitude();
        SharedPreferenceUtil.SaveData("lat", lat + "");
        SharedPreferenceUtil.SaveData("lng", lng + "");
        if (!Geocoder.isPresent()) {
            return;
        }
        // The lookup may go to the network, so it runs off the main thread.
        Observable.fromCallable(() -> new Geocoder(mContext, Locale.getDefault()).getFromLocation(lat, lng, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::saveAddress, throwable -> {
                });
    }

    private void saveAddress(List<Address> addresses) {
        if (addresses.isEmpty()) {
            return;
        }
        Address address = addresses.get(0);
        String line = address.getAddressLine(0);
        if (address.getLocality() != null) {
            SharedPreferenceUtil.SaveData("city", address.getLocality());
        }
        if (line != null) {
            SharedPreferenceUtil.SaveData("location", line);
        }
        SharedPreferenceUtil.SaveData("addressName", address.getFeatureName() != null ? address.getFeatureName() : line);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                    return;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        V2TIMManager.getInstance().removeSimpleMsgListener(videoInviteListener);
    }
}
