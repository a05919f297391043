// Stand-in for the Tencent "xiaozhibo" audience screen (com.tencent.qcloud.xiaozhibo.audience): no
// stream is played; it shows the room it was started for, is a member of the room's IM group
// ("group_id") while open, and sends gifts through the app's
// DialogSendGift; a link request goes to the anchor stand-in on air. Built in code; written from
// this app's calls, not the module's code.
package com.tencent.qcloud.xiaozhibo.audience;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlania.tuodan.bean.WalletBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwPay;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.http.HttpResponse;
import com.tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;
import com.tencent.qcloud.xiaozhibo.bean.GiftListBean;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.profile.DialogSendGift;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each gift goes through a fixed chain of calls: the wallet balance is fetched first, then the
 * type-2 gift list, and then DialogSendGift opens with that coin count. A chosen gift and receiver
 * then open PwPay, and the password it returns goes to sendGift together with the ROOM_ID extra as
 * roomRecordId. Any failure along the way ends in a toast, and toasts are dropped once the screen
 * is finishing. The IM group is joined in onCreate and quit in onDestroy, and errors from both
 * calls are ignored. A link request succeeds only if TCCameraAnchorActivity.requestJoin finds
 * pusher_id on air in this process.
 */
public class TCAudienceActivity extends AppCompatActivity {

    /** Extras shown on the screen, in order, with their labels. */
    private static final String[][] SHOWN = {
            {"pusher_name", "主播"},
            {"pusher_id", "主播ID"},
            {"ROOM_ID2", "房间号"},
            {"ROOM_ID", "直播记录"},
            {"play_type", "类型"},
            {"member_count", "观看人数"},
            {"group_id", "群组"},
            {"play_url", "播放地址"},
    };

    private String pusherId;
    private String pusherName;
    private String pusherAvatar;
    private String roomRecordId;
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        pusherId = text(extras, "pusher_id");
        pusherName = text(extras, "pusher_name");
        pusherAvatar = text(extras, "pusher_avatar");
        roomRecordId = text(extras, "ROOM_ID");
        groupId = text(extras, "group_id");
        // Absent when the host is not on air in this process: the room then counts nobody.
        V2TIMManager.getInstance().joinGroup(groupId, "", IGNORED);

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        String roomTitle = text(extras, "room_title");
        title.setText(roomTitle.isEmpty() ? pusherName : roomTitle);
        root.addView(title);
        for (String[] field : SHOWN) {
            String value = text(extras, field[0]);
            if (!value.isEmpty()) {
                TextView line = new TextView(this);
                line.setText(field[1] + "：" + value);
                root.addView(line);
            }
        }
        if (extras.containsKey("FOCUS_STATE")) {
            TextView focus = new TextView(this);
            focus.setText(extras.getBoolean("FOCUS_STATE") ? "已关注" : "未关注");
            root.addView(focus);
        }

        Button gift = new Button(this);
        gift.setText("送礼物");
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBalance();
            }
        });
        root.addView(gift);

        Button link = new Button(this);
        link.setText("申请连麦");
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnchorInfo viewer = new AnchorInfo();
                viewer.userID = SharedPreferenceUtil.getStringData("userId");
                viewer.userName = TCUserMgr.getInstance().getNickname();
                viewer.userAvatar = TCUserMgr.getInstance().getAvatar();
                toast(TCCameraAnchorActivity.requestJoin(pusherId, viewer) ? "已发送连麦请求" : "主播未开播");
            }
        });
        root.addView(link);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        V2TIMManager.getInstance().quitGroup(groupId, IGNORED);
    }

    private static final V2TIMCallback IGNORED = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
        }
    };

    /** An extra as text ("" when absent); play_type comes as an int or a String. */
    private static String text(Bundle extras, String key) {
        Object value = extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private void loadBalance() {
        HttpUtils.getInstace().myCoin(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<WalletBean.DataBean>(this) {
                    @Override
                    public void onSuccess(WalletBean.DataBean bean, String msg) {
                        loadGifts(bean.getCoin());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    private void loadGifts(double coin) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("userid", SharedPreferenceUtil.getStringData("userId"));
        params.put("classifyId", "");
        HttpUtils.getInstace().getGiftList(params)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<GiftListBean.DataBean>(this) {
                    @Override
                    public void onSuccess(GiftListBean.DataBean data, String msg) {
                        if (!isFinishing()) {
                            showGiftSheet(data.getList(), coin);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /** The sheet adds the host to the list of people in the room; a new list each time. */
    private void showGiftSheet(List<GiftListBean.DataBean.ListBean> gifts, double coin) {
        new XPopup.Builder(this).asCustom(new DialogSendGift(this, pusherId, pusherName, pusherAvatar,
                new ArrayList<HttpResponse.CreateRoomData.ConnectlistData>(),
                gifts == null ? new ArrayList<GiftListBean.DataBean.ListBean>() : gifts, coin,
                new DialogSendGift.SendGiftCallback() {
                    @Override
                    public void onResult(final String giftId, String giftName, final String personId, String personName) {
                        new PwPay(TCAudienceActivity.this, new PwPay.CallBack() {
                            @Override
                            public void callBack(String password) {
                                sendGift(giftId, personId, password);
                            }
                        });
                    }
                })).show();
    }

    private void sendGift(String giftId, String receivedUid, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("giftId", giftId);
        params.put("uid", SharedPreferenceUtil.getStringData("userId"));
        params.put("receivedUid", receivedUid);
        params.put("type", "2");
        params.put("roomRecordId", roomRecordId);
        params.put("paypwd", password);
        HttpUtils.getInstace().sendGift(params)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(Object o, int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    private void toast(String msg) {
        if (!isFinishing()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
