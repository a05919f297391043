/*
 * Shows an invitation prompt for a live private chat, reusing the pw_prompt layout, and closes
 * itself ten seconds later if the user does nothing. Confirm asks the server for the live record
 * named by the "rId" extra. Depending on whether that record is open and on its r_type, the
 * activity either shows a PwPrompt2 message whose button ends it, or calls jumpVideo, which starts
 * TCAudienceActivity with the stream and host details. The shared TimerTask is cancelled on the
 * paths that close through a dialog, a bad response or jumpVideo, and onDestroy cancels it as
 * well.
 */
package com.fenlania.tuodan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.PublicConfig;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.VideoLiveBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwPrompt2;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class VideoC2CActivity extends Activity {

    private Context mContext;

    @BindView(R.id.tv_msg_title_prompt)
    TextView tvMsgTitlePrompt;
    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_cancel_prompt)
    TextView tvCancelPrompt;
    @BindView(R.id.tv_confirm_prompt)
    TextView tvConfirmPrompt;
    /**
     * Inviter's name from the "name" extra; it is shown in the prompt and reused as room_title in
     * jumpVideo.
     */
    private String name;
    /**
     * Timeout job shared by the exit paths; cancelling it stops the delayed finish.
     */
    private TimerTask task;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pw_prompt);
        mContext = this;
        ButterKnife.bind(this);
        // The prompt shows only the message line, with no title.
        tvMsgTitlePrompt.setVisibility(View.GONE);
        name = getIntent().getStringExtra("name");
        // The leading "" concatenation makes a missing extra appear as the text null instead of
        // throwing.
        tvMsgPrompt.setText("" + name + "邀请您进入直播私聊");
        task = new TimerTask() {
            @Override
            public void run() {
                finish();
            }
        };
        Timer timer = new Timer();
        // The task runs once, 10000 ms (ten seconds) after creation. The Timer itself is local, so
        // later code can only cancel the task.
        timer.schedule(task, 10000);
    }

    @OnClick({R.id.tv_cancel_prompt, R.id.tv_confirm_prompt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_prompt:
                // Cancel closes at once, and onDestroy cancels the pending task.
                finish();
                break;
            case R.id.tv_confirm_prompt:
                //判断直播里有没有人

                Map<String, String> params = new HashMap<>();
                // The request names the current user from stored preferences and the record from
                // the "rId" extra.
                params.put("userid", SharedPreferenceUtil.getStringData("userId"));
                params.put("recordId", getIntent().getStringExtra("rId"));
                HttpUtils.getInstace().loadZhiboByRecordId(params)
                        .compose(RxHelper.observableIO2Main(mContext))
                        .subscribe(new BaseObserver<VideoLiveBean.DataBean>(mContext) {
                            @Override
                            public void onSuccess(VideoLiveBean.DataBean dataBean, String message) {
                                // A null body is treated as bad data: toast, stop the timer and
                                // close.
                                if (dataBean != null) {
                                    VideoLiveBean.DataBean.ZhiboBean zhiboBean = dataBean.getZhibo();
                                    // Only an r_isopen of "0" counts as a live room. Any other
                                    // value, or a missing zhibo, shows the ended prompt.
                                    if (zhiboBean != null && "0".equals(zhiboBean.getR_isopen())) {
                                        List<String> groupIDList = new ArrayList();
                                        // The chat group id is "room_" plus the host's user id,
                                        // e.g. host 42 gives room_42. jumpVideo passes the same id
                                        // on as group_id.
                                        groupIDList.add("room_" + zhiboBean.getUserId());
                                        // r_type 3 checks the group's size, 4 checks who was
                                        // invited, and any other type goes straight to jumpVideo.
                                        if (dataBean.getZhibo().getR_type() == 3) {
                                            //请求群组信息
                                            V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                                                @Override
                                                public void onError(int code, String desc) {
                                                    ToastUtil.toastShortMessage(desc + "----" + code);
                                                }

                                                @Override
                                                public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                                                    // An empty result list does nothing, so the prompt
                                                    // stays until the timeout fires.
                                                    if (v2TIMGroupInfoResults.size() > 0) {
                                                        // A member count above 1 blocks entry, e.g. 2
                                                        // members shows the full-room prompt; 1 or fewer
                                                        // lets the user in.
                                                        if (v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount() > 1) {
                                                            new PwPrompt2(mContext, "当前房间人数已满", "确定", "", new PwPrompt2.setOnDialogClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    if (task != null) {
                                                                        task.cancel();
                                                                    }
                                                                    finish();
                                                                }
                                                            });
                                                        } else {
                                                            jumpVideo(dataBean);
                                                        }

                                                    }
                                                }
                                            });
                                        } else if (dataBean.getZhibo().getR_type() == 4) {//私聊
                                            // The appointed user id is turned into a string and
                                            // compared case-insensitively with the stored user id,
                                            // so only the invited user enters.
                                            if (("" + zhiboBean.getR_appointuid()).equalsIgnoreCase(SharedPreferenceUtil.getStringData("userId"))) {
                                                jumpVideo(dataBean);
                                            } else {
                                                //邀请人和被邀请人不是同一个人
                                                new PwPrompt2(mContext, "对方正在与其他人私聊", "确定", "", new PwPrompt2.setOnDialogClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (task != null) {
                                                            task.cancel();
                                                        }
                                                        finish();
                                                    }
                                                });
                                            }
                                        } else {
                                            jumpVideo(dataBean);
                                        }
                                    } else {
                                        new PwPrompt2(mContext, "直播已结束", "确定", "", new PwPrompt2.setOnDialogClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (task != null) {
                                                    task.cancel();
                                                }
                                                finish();
                                            }
                                        });
                                    }
                                } else {
                                    ToastUtil.toastShortMessage("数据错误");
                                    if (task != null) {
                                        task.cancel();
                                    }
                                    finish();

                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // A request failure only shows a toast; the prompt stays and the
                                // timer keeps running.
                                ToastUtil.toastShortMessage(msg);
                            }
                        });
                break;
        }
    }

    //id+"_"+用户id
    private void jumpVideo(VideoLiveBean.DataBean data) {
        VideoLiveBean.DataBean.ZhiboBean dataBean = data.getZhibo();
        // The flv play address is built from PublicConfig.LIVE_APP_ID and the host's user id
        // joined by an underscore, as the note above describes.
        String url = "http://play.livehost.example/live/" + PublicConfig.LIVE_APP_ID + "_" + dataBean.getUserId() + ".flv";

        Intent intent = new Intent(mContext, TCAudienceActivity.class);
        intent.putExtra("play_url", url);
        intent.putExtra("pusher_id", dataBean.getUserId() + "");
        // An empty or null name falls back to the placeholder text, here and for room_title.
        intent.putExtra("pusher_name", TextUtils.isEmpty(dataBean.getU_name()) ? "未设置" : dataBean.getU_name());
        intent.putExtra("pusher_avatar", "http://www.livehost.example/app/" + dataBean.getU_headimg());
        intent.putExtra("heart_count", "0");
        // ROOM_ID carries the record id, and ROOM_ID2 carries the zhibo id as a string.
        intent.putExtra("ROOM_ID", dataBean.getRecordId());//recordId
        intent.putExtra("ROOM_ID2", dataBean.getId() + "");
        intent.putExtra("member_count", "" + 0);
        intent.putExtra("group_id", "room_" + dataBean.getUserId());
        intent.putExtra("cover_pic", "http://www.livehost.example/app/" + dataBean.getU_headimg());
        // Any attention value other than 0 counts as followed, including null, which becomes the
        // string "null".
        intent.putExtra("FOCUS_STATE", !("0".equals("" + dataBean.getAttention())));
        intent.putExtra("room_title", TextUtils.isEmpty(name) ? "未设置" : name);
        intent.putExtra("play_type", 4);
        intent.putExtra("CONNECT_NUM", 0);//连麦数
        startActivity(intent);
        // Cancelled before finishing, so the timeout cannot fire after the viewer has started.
        if (task != null) {
            task.cancel();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers exits that did not cancel the task themselves, such as the cancel button or a
        // back press.
        if (task != null) {
            task.cancel();
        }
    }
}
