/*
 * Shows one of four paged user lists, chosen by the "type" argument. Each list is fetched from the
 * server in pages of 15 and shown in a RecyclerView inside a pull-to-refresh layout. For types 2
 * and 3, non-VIP users see a tip with one count from their profile and a button to buy VIP, and a
 * later OpenVipEvent swaps the list in. The page counter and the mData list are shared by the
 * refresh, load-more and EventBus handlers, which all funnel into initData. Row buttons open a
 * profile, open a chat (VIP only) or send a greeting through the IM SDK; for a conversation with
 * no messages yet, the greeting is preceded by a warning notice.
 */
package com.fenlania.tuodan.fragment.msg;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.msg.ChatActivity;
import com.fenlania.tuodan.activity.one.OpenVipActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.fenlania.tuodan.adapter.msg.MsgListAdapter;
import com.fenlania.tuodan.bean.GreetingBean;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.bean.MineBean;
import com.fenlania.tuodan.bean.event.OpenVipEvent;
import com.fenlania.tuodan.fragment.BaseFragment;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgFragment extends BaseFragment {

    @BindView(R.id.rv_msg_list)
    RecyclerView rvMsgList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Returned by ButterKnife.bind in onCreateView; once onDestroyView calls unbind, every bound
     * view field is null.
     */
    Unbinder unbinder;
    @BindView(R.id.empty_data)
    LinearLayout emptyData;
    @BindView(R.id.tv_visitor_history_label)
    TextView tvVisitorHistoryLabel;
    @BindView(R.id.tv_visitor_history_num)
    TextView tvVisitorHistoryNum;
    @BindView(R.id.btn_visitor_history_vip)
    TextView btnVisitorHistoryVip;
    @BindView(R.id.vip_tip)
    LinearLayout vipTip;

    /**
     * Set in onAttach and used to inflate the layout, run requests and start activities, so
     * nothing here works before the fragment is attached.
     */
    private Context mContext;
    private MsgListAdapter msgListAdapter;

    /**
     * 1-based number of the most recently requested page. It is reset to 1 for a reload,
     * incremented before a load-more, and decremented again if that load fails.
     */
    private int page = 1;

    /**
     * Rows shown by the adapter, which item-click positions index into. They are cleared only when
     * a page-1 request succeeds, so a failed reload keeps the old rows on screen.
     */
    private List<HomeRcommendBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Read from the "type" argument. Values 1 and 2 call attentionList, and 3 and 4 call
     * browseRecords. Any other value makes initData show a toast and send no request.
     */
    private int type;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered once per view and unregistered in onDestroyView, so events never reach a
        // fragment whose view fields have been cleared.
        EventBus.getDefault().register(this);
        // getArguments() must not be null. A missing "type" key yields 0, which initData rejects
        // in its default branch.
        type = getArguments().getInt("type");
        // Must come before any initData call, so msgListAdapter exists by the time a response
        // calls notifyDataSetChanged.
        initViews();
        // Non-VIP users get the tip instead of the list. Type 3 calls initNum(1), which shows
        // browseMe, and type 2 calls initNum(2), which shows attentionMe. No list request is made
        // for them until an OpenVipEvent arrives.
        if (type == 3) {
            if (UtilBox.isVip()) {
                initData();
            } else {
                tvVisitorHistoryLabel.setText("人对你有兴趣");
                vipTip.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
                initNum(1);
            }
        } else if (type == 2) {
            if (UtilBox.isVip()) {
                initData();
            } else {
                tvVisitorHistoryLabel.setText("关注了你");
                vipTip.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
                initNum(2);
            }
        } else {
            initData();
        }
        return view;
    }

    /**
     * The VIP-only types 3 and 2 swap the VIP tip for the list and reload after a VIP purchase.
     * Every other type ignores this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OpenVipEvent event) {
        if (type == 3 || type == 2) {
            vipTip.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
            page = 1;
            initData();
        }
    }

    /**
     * Fetches the user's profile summary once and fills the count label. The parameter shadows the
     * field: 1 selects browseMe and any other value selects attentionMe.
     */
    private void initNum(final int type) {
        HttpUtils.getInstace()
                .main(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean bean, String message) {
                        if (type == 1) {
                            // Concatenating with "" turns the count into text. Passing a bare int
                            // to TextView.setText would be read as a string resource id.
                            tvVisitorHistoryNum.setText("" + bean.getBrowseMe());
                        } else {
                            tvVisitorHistoryNum.setText("" + bean.getAttentionMe());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);

                    }
                });
    }

    /**
     * Receives every String posted on the EventBus. Only "FOCUS_EVENT" triggers a reload from page
     * 1, whatever the type or VIP state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("FOCUS_EVENT".equals(event)) {
            page = 1;
            initData();
        }
    }

    @Override
    public void GetData() {

    }

    /**
     * Builds the request for the current type and page, always 15 rows per page, and merges the
     * result into mData. Example: after two successful pages, page is 2 and mData holds up to 30
     * rows. A pull-down then sets page to 1, and on success mData is cleared before the new rows
     * are added.
     */
    private void initData() {
        Observable observable;
        switch (type) {
            case 1:
                observable = HttpUtils.getInstace()
                        .attentionList(SharedPreferenceUtil.getStringData("userId"), "1", "" + page, "15");
                break;
            case 2:
                observable = HttpUtils.getInstace()
                        .attentionList(SharedPreferenceUtil.getStringData("userId"), "2", "" + page, "15");
                break;
            case 3:
                observable = HttpUtils.getInstace()
                        .browseRecords(SharedPreferenceUtil.getStringData("userId"), "2", "" + page, "15");
                break;
            case 4:
                observable = HttpUtils.getInstace()
                        .browseRecords(SharedPreferenceUtil.getStringData("userId"), "1", "" + page, "15");
                break;
            default:
                ToastUtil.toastShortMessage("参数错误");
                return;
        }

        observable
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The blocking loading indicator appears only when no pull-down or pull-up
                        // gesture is active, for example on the first load or an event-driven
                        // reload. During a gesture the refresh layout already shows its own
                        // indicator.
                        if (!refresh.isRefreshing() && !refresh.isLoading()) {
                            showLoading();
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        closeLoading();
                    }
                })
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean bean, String message) {
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(bean.getList());
                        msgListAdapter.notifyDataSetChanged();
                        // Both finish calls are made because this one callback serves the initial
                        // load, pull-down and pull-up alike.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        if (mData.size() == 0) {
                            emptyData.setVisibility(View.VISIBLE);
                        } else {
                            emptyData.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Undoes the increment from onLoadMore so the next pull-up asks for the
                        // same page again. Example: page 3 fails, page drops to 2, and the next
                        // load-more requests page 3 again.
                        if (page > 1) {
                            page--;
                        }
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        // The empty view depends only on mData, so a failed load-more leaves the
                        // existing rows visible.
                        if (mData.size() == 0) {
                            emptyData.setVisibility(View.VISIBLE);
                        } else {
                            emptyData.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Opens the VIP purchase screen with pageIndex "1" and type "2". This fragment changes only
     * when an OpenVipEvent later arrives.
     */
    @OnClick(R.id.btn_visitor_history_vip)
    public void onViewClicked() {
        IntentUtils.getInstance()
                .with(mContext, OpenVipActivity.class)
                .putString("pageIndex", "1")
                .putString("type", "2")
                .start();
    }

    /**
     * Pull-down reloads page 1 and pull-up requests the next page. Row clicks are routed by the id
     * of the tapped child view, and ids other than the three handled ones are ignored.
     */
    private void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                initData();
            }
        });

        msgListAdapter = new MsgListAdapter(mContext, mData);
        rvMsgList.setAdapter(msgListAdapter);
        msgListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_person_list_detail:
                        IntentUtils.getInstance()
                                .with(getActivity(), PeopleDetailsActivity.class)
                                .putString("id", "" + mData.get(position).getU_id())
                                .start();
                        break;
                    case R.id.btn_person_list_call:
                        // The peer is addressed by user id; the name is used only for the chat
                        // title.
                        initGreeting("" + mData.get(position).getU_id(), mData.get(position).getU_name());
                        break;
                    case R.id.btn_person_list_chat:
                        // VIP users open ChatActivity. Others go to OpenVipActivity without the
                        // "type" extra that the tip button sends.
                        if (UtilBox.isVip()) {
                            ChatInfo chatInfo = new ChatInfo();
                            //设置聊天类型
                            chatInfo.setType(TIMConversationType.C2C);
                            //设置聊天会话的唯一标识
                            chatInfo.setId("" + mData.get(position).getU_id());
                            //设置聊天会话标题
                            String title = TextUtils.isEmpty(mData.get(position).getU_name()) ?
                                    "未设置" : mData.get(position).getU_name();
                            chatInfo.setChatName(title);
                            IntentUtils.getInstance()
                                    .with(mContext, ChatActivity.class)
                                    .putSerializable("info", chatInfo)
                                    .putString("title", title)
                                    .start();
                        } else {
                            IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("pageIndex", "1").start();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Requests greeting text from the server, then sends it to user id as a one-to-one IM text
     * message. The name becomes the chat title, with a placeholder when it is empty.
     */
    private void initGreeting(final String id, final String name) {
        HttpUtils.getInstace()
                .greeting(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        closeLoading();
                    }
                })
                .subscribe(new BaseObserver<GreetingBean.DataBean>(mContext) {

                    @Override
                    public void onSuccess(final GreetingBean.DataBean bean, String message) {
                        // The conversation is looked up only to check whether any message with
                        // this user exists yet.
                        final TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, id);
                        //创建聊天信息对象ChatInfo
                        ChatInfo chatInfo = new ChatInfo();
                        //设置聊天类型
                        chatInfo.setType(TIMConversationType.C2C);
                        //设置这个聊天会话的唯一id
                        chatInfo.setId(id);
                        //设置会话名称，聊天页面标题栏的文字
                        String title = TextUtils.isEmpty(name) ? "未设置" : name;
                        chatInfo.setChatName(title);
                        // The current chat is set here because the sendMessage call below takes no
                        // recipient argument.
                        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
                        final String greeting = UtilBox.getGreeting(bean.getGreeting());

                        // 首次会话先发送防诈骗提醒，再发送招呼语
                        if (conversation.getLastMsg() == null) {
                            // Payload for the custom notice message: a JSON object with "text" and
                            // "url" fields.
                            String beauty = "{\"text\": \"网警提醒您：请切勿与网友有借钱、投资、充值、赌博、竞猜等金钱往来，请务必提高警惕，谨防受骗\",\"url\": \"https://cloud.tencent.com/product/im\"}";
                            MessageInfo message1 = MessageInfoUtil.buildCustomMessage(beauty);
                            // The greeting is sent only from this success callback, so the notice
                            // always goes first. If the notice fails, neither message is sent and
                            // no toast is shown.
                            C2CChatManagerKit.getInstance().sendMessage(message1, false, new IUIKitCallBack() {
                                @Override
                                public void onSuccess(Object data) {
                                    sendGreetingMsg(greeting, id);
                                }

                                @Override
                                public void onError(String module, int errCode, String errMsg) {

                                }
                            });
                        } else {
                            sendGreetingMsg(greeting, id);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    /**
     * Sends plain text through the V2 API directly to userId. On success it shows a confirmation
     * toast, and on error a toast with the description and code.
     */
    private void sendGreetingMsg(String msg, String userId) {
        V2TIMManager.getInstance().sendC2CTextMessage(msg, userId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc + "-----" + code);
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ToastUtil.toastShortMessage("打招呼成功");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Afterwards the bound view fields are null, which initData's refresh != null checks
        // account for.
        unbinder.unbind();
    }
}
