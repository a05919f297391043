/*
 * Shows a paged list of users returned by the browse-records endpoint for the signed-in user, with
 * the list kind taken from the "type" argument, and lets the viewer greet, chat with or open the
 * details of each listed user. onCreateView binds the views, registers for OpenVipEvent, wires the
 * list and refresh listeners in initViews and prefetches the greeting text. It then either loads
 * the first page or, when the type is "2" and the user is not VIP, shows the VIP prompt with only
 * a count from the profile endpoint. The page counter and the mData list, which the adapter reads
 * directly, carry state across refreshes, load-more calls and the event-driven reload. Greetings
 * go out through the IM SDK, and when the conversation has no last message a custom reminder
 * message is sent first.
 */
package com.fenlania.tuodan.fragment.mine;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitorHistoryFragment extends BaseFragment {


    /**
     * View fields are filled by the generated binding in onCreateView and set back to null when
     * unbinder.unbind runs in onDestroyView.
     */
    @BindView(R.id.tv_visitor_history_num)
    TextView tvVisitorHistoryNum;
    @BindView(R.id.btn_visitor_history_vip)
    TextView btnVisitorHistoryVip;
    @BindView(R.id.vip_tip)
    LinearLayout vipTip;
    @BindView(R.id.rv_msg_list)
    RecyclerView rvMsgList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.empty_data)
    LinearLayout emptyData;
    @BindView(R.id.tv_visitor_history_label)
    TextView tvVisitorHistoryLabel;
    /**
     * Returned by ButterKnife.bind; onDestroyView unbinds it so the view fields do not outlive the
     * view.
     */
    Unbinder unbinder;
    private Context mContext;
    private MsgListAdapter msgListAdapter;
    /**
     * 1-based page index sent to browseRecords. Refresh and OpenVipEvent reset it to 1, load-more
     * raises it before the request, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Shared by reference with MsgListAdapter, so changes appear only after notifyDataSetChanged.
     */
    private List<HomeRcommendBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Greeting text cached by the last successful initGreeting; it stays null until then.
     */
    private String greeting;

    /**
     * Left empty because loading starts from onCreateView.
     */
    @Override
    public void GetData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating, HTTP helpers and intents; onAttach runs before onCreateView, so it
        // is set by the time the view is built.
        mContext = context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_visitor_history, container, false);
        // Binding must come before initViews, which uses refresh and rvMsgList.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        initViews();
        // An empty id only fetches and caches the greeting, without sending it.
        initGreeting("", "");

        // Requires arguments with a "type" string. For type "2" and a non-VIP user the list stays
        // hidden, vipTip is shown and only the visitor count is fetched; every other case loads
        // page 1.
        if ("2".equals(getArguments().getString("type"))) {
            if (UtilBox.isVip()) {
                initData();
            } else {
                vipTip.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
                initNum();
            }
        } else {
            initData();
        }

        return view;
    }

    /**
     * Fetches the user's profile and puts its browseMe value into the VIP prompt; on error it
     * shows a toast.
     */
    private void initNum() {
        HttpUtils.getInstace().main(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean data, String message) {
                        // Concatenating with an empty string passes the value to setText as text.
                        tvVisitorHistoryNum.setText("" + data.getBrowseMe());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }


    /**
     * Runs on the main thread because it touches views. It reloads from page 1, and a successful
     * load hides vipTip and shows the list even for a non-VIP type "2" screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OpenVipEvent event) {
        page = 1;
        initData();
    }

    /**
     * Requests page number page, 15 rows per page, for this fragment's type; the spinner is closed
     * in doFinally whether the call succeeds or fails.
     */
    private void initData() {
        HttpUtils.getInstace().browseRecords(SharedPreferenceUtil.getStringData("userId"), getArguments().getString("type"),
                "" + page, "15")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // A pull gesture already shows its own indicator, so the spinner appears only
                    // for loads that no gesture started.
                    if (!refresh.isRefreshing() && !refresh.isLoading()) {
                        showLoading();
                    }
                })
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean data, String message) {
                        // Page 1 replaces the list and later pages append; after page 1 returns 15
                        // rows and page 2 returns 15, the adapter shows 30.
                        if (page == 1) {
                            mData.clear();
                        }

                        mData.addAll(data.getList());
                        msgListAdapter.notifyDataSetChanged();
                        vipTip.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        // The empty view tracks the whole accumulated list, not just the page that
                        // arrived.
                        if (mData.size() == 0) {
                            emptyData.setVisibility(View.VISIBLE);
                        } else {
                            emptyData.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // A failed load-more steps back, so the next attempt requests the same page.
                        if (page > 1) {
                            page--;
                        }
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
                });
    }

    private void initViews() {
        // Pull-to-refresh restarts at page 1. finishRefresh(1500) closes the header after 1500 ms
        // even if the response has not arrived; initData's callbacks also close it.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
                refresh.finishRefresh(1500);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; initData's failure path lowers it again.
                page++;
                initData();
                refresh.finishLoadMore(1500);

            }
        });

        // The adapter holds mData itself, which is why initData mutates that list instead of
        // replacing it.
        msgListAdapter = new MsgListAdapter(mContext, mData);
        rvMsgList.setAdapter(msgListAdapter);
        msgListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Each button in a row reports its own view id, and index selects the row in
                // mData.
                switch (view.getId()) {
                    case R.id.btn_person_list_call:
                        // With a cached greeting and an existing conversation, send it at once.
                        // Otherwise fetch it, and initGreeting sends it to this user.
                        if (!TextUtils.isEmpty(greeting) && TIMManager.getInstance().getConversation(TIMConversationType.C2C, "" + mData.get(index).getU_id()).getLastMsg() != null) {
                            sendGreetingMsg(greeting, "" + mData.get(index).getU_id());
                        } else {
                            initGreeting("" + mData.get(index).getU_id(), mData.get(index).getU_name());
                        }
                        break;
                    case R.id.btn_person_list_chat:
                        // Only VIP users open the chat; others are sent to OpenVipActivity with
                        // pageIndex "1".
                        if (UtilBox.isVip()) {
                            ChatInfo info = new ChatInfo();
                            info.setType(TIMConversationType.C2C);
                            info.setId("" + mData.get(index).getU_id());
                            // A blank name falls back to the fixed placeholder label, used as both
                            // the chat name and the screen title.
                            String s = TextUtils.isEmpty(mData.get(index).getU_name()) ? "未设置" : mData.get(index).getU_name();
                            info.setChatName(s);
                            IntentUtils.getInstance().with(mContext, ChatActivity.class).putSerializable("info", info).putString("title", s).start();
                        } else {
                            IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("pageIndex", "1").start();
                        }
                        break;
                    case R.id.btn_person_list_detail:
                        IntentUtils.getInstance().with(getActivity(), PeopleDetailsActivity.class)
                                .putString("id", "" + mData.get(index).getU_id()).start();
                        break;
                }
            }
        });
    }


    /**
     * 获取打招呼内容；U_id 不为空时发给该用户（首次聊天先发送防骗提醒）
     *
     * @param U_id 对方用户 id，为空时只获取内容
     * @param name 对方昵称
     */
    private void initGreeting(String U_id, String name) {
        // Each call fetches the greeting again and overwrites the cache, even when a cached value
        // exists. The spinner shows for the whole request.
        HttpUtils.getInstace().greeting(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<GreetingBean.DataBean>(mContext) {

                    @Override
                    public void onSuccess(GreetingBean.DataBean data, String message) {
                        greeting = UtilBox.getGreeting(data.getGreeting());
                        if (TextUtils.isEmpty(U_id)) {
                            return;
                        }
                        // No last message counts as a first contact. The custom message is sent
                        // first, and the greeting follows only from its success callback, so if
                        // that message fails no greeting is sent.
                        if (TIMManager.getInstance().getConversation(TIMConversationType.C2C, U_id).getLastMsg() == null) {
                            ChatInfo info = new ChatInfo();
                            info.setType(TIMConversationType.C2C);
                            info.setId(U_id);
                            String s = TextUtils.isEmpty(name) ? "未设置" : name;
                            info.setChatName(s);
                            // sendMessage takes no receiver id, so the receiver is set as the
                            // current chat before sending.
                            C2CChatManagerKit.getInstance().setCurrentChatInfo(info);
                            // The payload is a JSON string with text and url fields, built as a
                            // custom message rather than plain text.
                            MessageInfo msg = MessageInfoUtil.buildCustomMessage("{\"text\": \"网警提醒您：请切勿与网友有借钱、投资、充值、赌博、竞猜等金钱往来，请务必提高警惕，谨防受骗\",\"url\": \"https://cloud.tencent.com/product/im\"}");
                            C2CChatManagerKit.getInstance().sendMessage(msg, false, new IUIKitCallBack() {

                                @Override
                                public void onSuccess(Object data) {
                                    sendGreetingMsg(greeting, U_id);
                                }

                                @Override
                                public void onError(String module, int errCode, String errMsg) {

                                }
                            });
                        } else {
                            // With an existing conversation the greeting is sent directly.
                            sendGreetingMsg(greeting, U_id);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The silent prefetch from onCreateView passes an empty id, so only
                        // greetings the user started report a failure.
                        if (!TextUtils.isEmpty(U_id)) {
                            ToastUtil.toastShortMessage(msg);
                        }
                    }
                });
    }

    /**
     * Sends plain text to the given user id; success shows a toast and errors are ignored.
     */
    private void sendGreetingMsg(String msg, String id) {
        V2TIMManager.getInstance().sendC2CTextMessage(msg, id, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ToastUtil.toastShortMessage("打招呼成功");
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and unregistering stops OpenVipEvent from reaching a
        // fragment whose views are gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Opens OpenVipActivity with pageIndex "1" and type "2".
     */
    @OnClick(R.id.btn_visitor_history_vip)
    public void onViewClicked() {
        IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("pageIndex", "1").putString("type", "2").start();
    }
}
