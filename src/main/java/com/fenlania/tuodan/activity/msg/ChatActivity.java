/*
 * Opens a one-to-one chat screen with the Tencent IM UI kit for the ChatInfo passed in through the
 * intent. onCreate binds views, registers with EventBus and asks the IM SDK for the peer's
 * profile. Whichever way that request ends, initChat configures the chat layout, so the profile
 * result itself is not used here. initChat runs again whenever a "GREET_CHAT" event arrives. When
 * the local C2C conversation has no last message, it shows the send tip and sends one fixed custom
 * message, then clears the tip once that send succeeds. onDestroy unregisters and posts
 * "CHAT_MSG_READ" for other subscribers.
 */
package com.fenlania.tuodan.activity.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.mine.PersonInfoActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.fenlania.tuodan.utils.CustomMessageDraw;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity {

    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;

    @IntentData
    private ChatInfo info;

    /**
     * Optional title; when it is null or empty, setTitleText falls back to the fixed default
     * string.
     */
    @IntentData
    private String title;

    @Override
    public int setBaseView() {
        return R.layout.activity_chat;
    }

    @Override
    public String setTitleText() {
        return TextUtils.isEmpty(title) ? "聊天" : title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered before the profile request starts so that onRefresh can receive "GREET_CHAT"
        // posts; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The profile query takes a list, which here holds only the peer's id.
        List<String> users = new ArrayList<>();
        users.add(info.getId());
        // initDefault sets up the kit's default layout first; the kit's own title bar is then
        // hidden, and this screen's title comes from setTitleText.
        chatLayout.initDefault();
        chatLayout.getTitleBar().setVisibility(View.GONE);
        // Both onError and onSuccess call initChat, so the chat opens even when the profile fetch
        // fails; the callback only delays setup until the request returns.
        TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                initChat();
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                initChat();
            }
        });

    }

    /**
     * Runs on the main thread because initChat touches views. Every String posted on the bus
     * reaches this method while the activity is registered, but only "GREET_CHAT" rebuilds the
     * chat, which rewires the listeners and checks again whether the conversation is still empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String refresh) {
        if ("GREET_CHAT".equals(refresh)) {
            initChat();
        }
    }

    /**
     * Configures the layout for info: it hides the file-send action, sets the send tip from
     * whether the local conversation has any message, installs the custom message renderer and the
     * click handlers, and may send the first message. It can run more than once, from the profile
     * callback and from each GREET_CHAT event.
     */
    private void initChat() {
        chatLayout.setChatInfo(info);
        chatLayout.getNoticeLayout();
        MessageLayout messageLayout = chatLayout.getMessageLayout();
        InputLayout inputLayout = chatLayout.getInputLayout();
        inputLayout.disableSendFileAction(true);
        if (TIMManager.getInstance().getConversation(TIMConversationType.C2C, info.getId()).getLastMsg() == null) {
            //先判断本地有无消息，无消息就需要强制发一条消息过去
            inputLayout.setSendTip(true);
        } else {
            inputLayout.setSendTip(false);
        }
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());
        // A long press opens the kit's item menu. An avatar tap opens the user's own profile page
        // when the sender is the current user; otherwise it opens the sender's detail page with
        // the sender id passed as "id".
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                // Compares the sender with the logged-in id kept in shared preferences under
                // "userId".
                if (messageInfo.getFromUser().equals(SharedPreferenceUtil.getStringData("userId"))) {
                    //我的
                    IntentUtils.getInstance().with(mContext, PersonInfoActivity.class).start();
                    return;
                }
                //点击了别人
                IntentUtils.getInstance().with(mContext, PeopleDetailsActivity.class)
                        .putString("id", messageInfo.getFromUser())
                        .start();
            }
        });
        // The same emptiness check as above, made after the listeners are set. When it is true,
        // one fixed custom message is sent, with a JSON body that carries text and url fields, so
        // the conversation is no longer empty.
        if (TIMManager.getInstance().getConversation(TIMConversationType.C2C, info.getId()).getLastMsg() == null) {
            MessageInfo info = MessageInfoUtil.buildCustomMessage("{\"text\": \"网警提醒您：请切勿与网友有借钱、投资、充值、赌博、竞猜等金钱往来，请务必提高警惕，谨防受骗\",\"url\": \"https://cloud.tencent.com/product/im\"}");
            // On success the send tip set above is turned off; on error nothing is done, so the
            // tip stays as it was.
            C2CChatManagerKit.getInstance().sendMessage(info, false, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    chatLayout.getInputLayout().setSendTip(false);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Posted after unregistering, so this activity's own onRefresh does not receive it; other
        // subscribers get the string.
        EventBus.getDefault().post("CHAT_MSG_READ");
    }
}
