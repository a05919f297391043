// Stand-in for the Tencent "xiaozhibo" anchor screen (com.tencent.qcloud.xiaozhibo.anchor): no
// camera and no stream; it shows the room it was started for, opens it on the backend (a private
// call, videoType "4", was opened by the caller and is offered to "tId" by an IM invitation), forms
// the room's IM group ("room_" + host id) that viewers join while on air, shows viewers' link requests in the app's DialogReceiveLink and ends the room with "结束直播". Built in
// code; written from this app's calls, not the module's code.
package com.tencent.qcloud.xiaozhibo.anchor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlania.tuodan.http.ApiService;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.profile.DialogReceiveLink;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TCCameraAnchorActivity extends AppCompatActivity {

    /** Extras shown on the screen, in order, with their labels. */
    private static final String[][] SHOWN = {
            {"user_nick", "主播"},
            {"user_id", "主播ID"},
            {"videoType", "类型"},
            {"tId", "私聊对象"},
            {"user_location", "位置"},
    };

    /** The anchor screen on air in this process, which viewers' link requests reach. */
    private static TCCameraAnchorActivity onAir;

    private String userId;
    private LinearLayout root;
    private Button end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        userId = text(extras, "user_id");

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setText(text(extras, "room_title"));
        root.addView(title);
        for (String[] field : SHOWN) {
            String value = text(extras, field[0]);
            if (!value.isEmpty()) {
                line(field[1] + "：" + value);
            }
        }

        end = new Button(this);
        end.setText("结束直播");
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endRoom();
            }
        });
        root.addView(end);
        setContentView(root);
        onAir = this;

        String videoType = text(extras, "videoType");
        if ("4".equals(videoType)) {
            openGroup();
            invite(text(extras, "tId"), text(extras, "user_nick"));
        } else {
            beginRoom(videoType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        V2TIMManager.getInstance().dismissGroup("room_" + userId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                // Never formed: the room did not open.
            }
        });
        if (onAir == this) {
            onAir = null;
        }
    }

    /**
     * A viewer of the given host asks to join the broadcast; shown when that host is on air here.
     * Returns whether the request reached the anchor.
     */
    public static boolean requestJoin(String hostId, final AnchorInfo viewer) {
        final TCCameraAnchorActivity anchor = onAir;
        if (anchor == null || anchor.isFinishing() || !anchor.userId.equals(hostId)) {
            return false;
        }
        new XPopup.Builder(anchor).asCustom(new DialogReceiveLink(anchor, viewer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String who = viewer.userName == null || viewer.userName.isEmpty() ? viewer.userID : viewer.userName;
                if (v.getId() == R.id.btn_receive_link_ok) {
                    anchor.line("连麦：" + who);
                } else if (v.getId() == R.id.btn_receive_link_add_black) {
                    anchor.line("已拉黑：" + who);
                } else {
                    anchor.line("已拒绝：" + who);
                }
            }
        })).show();
        return true;
    }

    private void line(String text) {
        TextView line = new TextView(this);
        line.setText(text);
        // Above the end button once it is there.
        root.addView(line, end == null ? -1 : root.indexOfChild(end));
    }

    /** A room the anchor starts from the live tab is opened on the backend here. */
    private void beginRoom(String videoType) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("type", videoType);
        HttpUtils.getInstace().beginRoom(params)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        openGroup();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        toast(msg);
                        finish();
                    }
                });
    }

    /** The anchor is the group's first member; the viewers counts leave the anchor out. */
    private void openGroup() {
        V2TIMManager.getInstance().createGroup("AVChatRoom", "room_" + userId, userId, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
            }

            @Override
            public void onError(int code, String desc) {
                toast(desc);
            }
        });
    }

    /** The private room was opened by the caller; its record goes to the invited user over IM. */
    private void invite(final String tId, final String nick) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        HttpUtils.getInstace().loadRoomStatus(params)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        Object recordId = o instanceof Map ? ((Map<?, ?>) o).get("recordId") : null;
                        try {
                            JSONObject json = new JSONObject();
                            json.put("action", "videoC2C");
                            json.put("name", nick);
                            json.put("rId", recordId == null ? "" : recordId.toString());
                            V2TIMManager.getInstance().sendC2CCustomMessage(json.toString().getBytes("UTF-8"), tId,
                                    new V2TIMValueCallback<V2TIMMessage>() {
                                        @Override
                                        public void onSuccess(V2TIMMessage message) {
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            toast(desc);
                                        }
                                    });
                        } catch (Exception e) {
                            toast(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /** The module's own server call: the room ends, the live lists reload, the screen closes. */
    private void endRoom() {
        final String url = System.getProperty(HttpUtils.BASE_URL_PROPERTY, ApiService.baseUrl) + "gift/endRoom";
        Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url)
                    .post(new FormBody.Builder().add("userid", userId).build()).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                return response.isSuccessful();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    EventBus.getDefault().post("refreshVideoList");
                    finish();
                }, error -> {
                    toast("网络连接失败，请稍后重试");
                    finish();
                });
    }

    private void toast(String msg) {
        if (!isFinishing()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private static String text(Bundle extras, String key) {
        Object value = extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
