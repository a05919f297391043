/*
 * Shows the messages screen: an instant-messaging conversation list from the Tencent TIM UIKit, a
 * summary row for system messages loaded over HTTP and, for VIP users, a horizontal strip of at
 * most five browse records. onCreateView inflates and binds the layout and registers for EventBus,
 * then runs a fixed init sequence; the string event "CHAT_LIST_EVENT3" runs that same sequence
 * again. A long press on a conversation opens a popup holding the pin and delete actions that
 * initPopMenuAction builds. A tap opens the chat for VIP users and the VIP purchase page for
 * everyone else. onDestroyView releases the bindings and the EventBus registration.
 */
package com.fenlania.tuodan.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.msg.ChatActivity;
import com.fenlania.tuodan.activity.msg.MsgActivity;
import com.fenlania.tuodan.activity.msg.SystemMsgActivity;
import com.fenlania.tuodan.activity.one.OpenVipActivity;
import com.fenlania.tuodan.adapter.msg.MsgSeeListAdapter;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.bean.SystemMsgBean;
import com.fenlania.tuodan.bean.event.OpenVipEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreeFragment extends RxFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.conversation)
    ConversationLayout conversation;
    @BindView(R.id.btn_see_list_more)
    LinearLayout btnSeeListMore;
    @BindView(R.id.rv_see_list)
    RecyclerView rvSeeList;
    @BindView(R.id.iv_item_conversation_head)
    RoundImageView ivItemConversationHead;
    @BindView(R.id.tv_item_conversation_title)
    TextView tvItemConversationTitle;
    @BindView(R.id.tv_item_conversation_content)
    TextView tvItemConversationContent;
    @BindView(R.id.tv_item_conversation_time)
    TextView tvItemConversationTime;
    @BindView(R.id.tv_item_conversation_unReadNum)
    TextView tvItemConversationUnReadNum;
    @BindView(R.id.fl_item_conversation_unReadNum)
    FrameLayout flItemConversationUnReadNum;
    @BindView(R.id.btn_item_conversation_detail)
    LinearLayout btnItemConversationDetail;

    /**
     * Set in onAttach; the HTTP observers and intents read it, so the init methods assume the
     * fragment is attached.
     */
    private Context mContext;
    Unbinder unbinder;
    /**
     * Root of the inflated layout; also used to post the delayed dismiss of the long-press popup.
     */
    private View thisView;


    /**
     * Backing list shared with msgSeeListAdapter; initBrowser refills this same instance in place,
     * so it must never be reassigned.
     */
    private List<HomeRcommendBean.DataBean.ListBean> mSeeList = new ArrayList<>();
    private MsgSeeListAdapter msgSeeListAdapter;
    /**
     * These popup fields are replaced on every showItemPopMenu call and describe only the most
     * recent popup.
     */
    private ListView mConversationPopList;
    private PopDialogAdapter mConversationPopAdapter;
    private PopupWindow mConversationPopWindow;
    /**
     * Pin and delete actions, in that order; showItemPopMenu renames the pin entry in place, so
     * the label change lasts until the next popup.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false inflates with the container's layout params without attaching, since the
        // fragment manager attaches the returned view.
        thisView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_three, container, false);
        unbinder = ButterKnife.bind(this, thisView);
        // Registration must follow binding because the subscribers touch bound views;
        // onDestroyView unregisters.
        EventBus.getDefault().register(this);

        initConversation();
        // initViews must run before initBrowser, because the browse callback notifies
        // msgSeeListAdapter, which initViews creates.
        initViews();
        // The browse strip is requested only for VIP users, so for others mSeeList stays empty.
        if (UtilBox.isVip()) {
            initBrowser();
        }
        initSystemMsg(); // 获取系统消息
        initPopMenuAction();
        return thisView;
    }

    //初始化长按操作
    private void initPopMenuAction() {
        List<PopMenuAction> mActions = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // The cast holds because showItemPopMenu passes the long-pressed ConversationInfo
                // as data.
                conversation.setConversationTop(position, (ConversationInfo) data);
            }
        });
        mActions.add(action);

        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                conversation.deleteConversation(position, (ConversationInfo) data);
            }
        });
        action.setActionName(getResources().getString(R.string.chat_delete));
        mActions.add(action);

        mConversationPopActions.clear();
        mConversationPopActions.addAll(mActions);
    }

    /**
     * Requests page "1" with size "10" of system messages for the stored userId; results arrive on
     * the main thread, and bindToLifecycle drops them once the fragment's lifecycle ends.
     */
    private void initSystemMsg() {
        HttpUtils.getInstace().msgList(SharedPreferenceUtil.getStringData("userId"), "1", "10")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<SystemMsgBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(SystemMsgBean.DataBean dataBean, String msg) {
                        List<SystemMsgBean.DataBean.MsgListBean> mList = dataBean.getList();
                        int unread = dataBean.getUnread();
                        // With a non-empty list, the badge shows the unread count (for example
                        // unread 3 shows "3", unread 0 hides it) and the row shows the first
                        // entry's time and title; with an empty or null list, placeholder text is
                        // shown and the time and badge are hidden.
                        if (mList != null && mList.size() > 0) {
                            if (unread == 0) {
                                flItemConversationUnReadNum.setVisibility(View.GONE);
                            } else {
                                tvItemConversationUnReadNum.setText(unread + "");
                                flItemConversationUnReadNum.setVisibility(View.VISIBLE);
                            }
                            tvItemConversationTime.setVisibility(View.VISIBLE);
                            tvItemConversationContent.setVisibility(View.VISIBLE);
                            SystemMsgBean.DataBean.MsgListBean msgListBean = mList.get(0);
                            tvItemConversationTime.setText(msgListBean.getCreattime());
                            tvItemConversationContent.setText(msgListBean.getTitle());
                        } else {
                            tvItemConversationContent.setText("快来参加最新活动进行脱单吧...");
                            tvItemConversationTime.setVisibility(View.GONE);
                            flItemConversationUnReadNum.setVisibility(View.GONE);
                        }
                    }

                    // A failed request leaves the row as it was.
                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    //开通VIP更新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OpenVipEvent messageInfo) {
        if (conversation != null) {
            conversation.getConversationList().getAdapter().notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String messageInfo) {
        if ("SYSTEM_MSG_READ".equals(messageInfo)) {
            // Only the time and badge are hidden; the last content text stays visible.
            tvItemConversationTime.setVisibility(View.GONE);
            flItemConversationUnReadNum.setVisibility(View.GONE);
        }
        if ("CHAT_LIST_EVENT".equals(messageInfo)) {
            //聊天列表更新
            if (conversation != null) {
                conversation.getConversationList().getAdapter().notifyDataSetChanged();
            }
        }
        if ("CHAT_LIST_EVENT3".equals(messageInfo)) {
            // Repeats the onCreateView sequence without inflating, binding or registering;
            // initViews builds a new adapter and sets the listeners again.
            initConversation();
            initViews();
            if (UtilBox.isVip()) {
                initBrowser();
            }
            initSystemMsg(); // 获取系统消息
            initPopMenuAction();
        }
        if ("RECEIVE_PUSH_MSG".equals(messageInfo)) {
            initSystemMsg();  // 更新推送系统消息
        }
    }

    /**
     * Fetches browse records with the arguments "2", "1" and "15" for the stored userId and keeps
     * only the first five; for example, 12 returned rows give 5 shown, and 3 rows give all 3.
     */
    private void initBrowser() {
        HttpUtils.getInstace().browseRecords(SharedPreferenceUtil.getStringData("userId"),
                "2", "1", "15")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean dataBean, String msg) {
                        // The list is cleared and refilled in place, then the adapter is notified,
                        // because the adapter reads this same list instance.
                        mSeeList.clear();
                        if (dataBean.getList().size() > 5) {
                            for (int i = 0; i < 5; i++) {
                                mSeeList.add(dataBean.getList().get(i));
                            }
                        } else {
                            mSeeList.addAll(dataBean.getList());
                        }
                        msgSeeListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });


    }

    private void initConversation() {
        // The refresh head is turned on around initDefault and off again afterwards.
        conversation.setRefreshHead(true);
        conversation.initDefault();
        conversation.getTitleBar().setVisibility(View.GONE);
        conversation.setRefreshHead(false);
        //会话界面点击事件处理
        ConversationListLayout listLayout = conversation.getConversationList();
        listLayout.setItemTopTextSize(17);
        listLayout.setItemBottomTextSize(14);
        listLayout.setItemDateTextSize(12);
        // Long press opens the pin/delete menu.
        listLayout.setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                startPopShow(view, position, messageInfo);
            }
        });
        listLayout.setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // A click on the txt_delete view deletes the conversation and posts
                // "CHAT_MSG_READ"; a click anywhere else opens a C2C chat for VIP users, naming it
                // "未设置" when the title is empty, while non-VIP users are sent to OpenVipActivity
                // with pageIndex "1".
                switch (view.getId()) {
                    case R.id.txt_delete: {
                        conversation.deleteConversation(position, messageInfo);
                        EventBus.getDefault().post("CHAT_MSG_READ");
                        break;
                    }
                    default: {
                        if (UtilBox.isVip()) {
                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setType(TIMConversationType.C2C);
                            chatInfo.setId(messageInfo.getId());
                            chatInfo.setChatName(TextUtils.isEmpty(messageInfo.getTitle()) ? "未设置" : messageInfo.getTitle());
                            IntentUtils.getInstance().with(getActivity(), ChatActivity.class)
                                    .putSerializable("info", chatInfo)
                                    .putString("title", messageInfo.getTitle())
                                    .start();
                        } else {
                            IntentUtils.getInstance().with(mContext, OpenVipActivity.class)
                                    .putString("pageIndex", "1")
                                    .start();
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * The popup anchors at the item's left edge and its vertical middle, relative to the parent;
     * for example, an item at y=200 with height 120 gives y=260.
     */
    private void startPopShow(View view, int position, ConversationInfo messageInfo) {
        int rightMargin = 0;//自己设置弹窗偏移量
        int verticalMargin = view.getHeight() / 2;
        float x = view.getX();
        float y = view.getY();
        showItemPopMenu(view, position, messageInfo, x + rightMargin, y + verticalMargin);
    }

    private void showItemPopMenu(View v, final int position, final ConversationInfo messageInfo, float x, float y) {
        // Without actions there is nothing to show, so no popup is created.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A fresh menu view is inflated on each long press, so list and adapter state never carry
        // over between popups.
        View itemView = inflater.inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = itemView.findViewById(R.id.pop_menu_list);
//设置每一个Item的点击监听
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                PopMenuAction action = mConversationPopActions.get(i);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, messageInfo);
                }
                mConversationPopWindow.dismiss();
            }
        });
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            // The pin entry is labelled "unpin" for a pinned conversation and put back to "pin"
            // otherwise; both labels run the same setConversationTop listener.
            if (messageInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);
        mConversationPopWindow = PopWindowUtil.popupWindow(itemView, v,
                (int) x, (int) y);
        // A local copy is captured so that the delayed dismiss closes this popup and not a later
        // one stored in mConversationPopWindow.
        final PopupWindow shownPopWindow = mConversationPopWindow;

        // The popup closes on its own after 10000 ms, which is 10 seconds.
        thisView.postDelayed(new Runnable() {
            @Override
            public void run() {
                shownPopWindow.dismiss();
            }
        }, 10000);
    }


    private void initViews() {
        // Only pull-to-refresh is enabled; the refresh reruns initConversation and ends the
        // animation after 1000 ms, whether or not the list has reloaded.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (conversation != null) {
                    initConversation();
                }
                refresh.finishRefresh(1000);
            }
        });
        // The adapter wraps mSeeList, which initBrowser fills later, and the strip scrolls
        // horizontally.
        msgSeeListAdapter = new MsgSeeListAdapter(getActivity(), mSeeList);
        rvSeeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvSeeList.setAdapter(msgSeeListAdapter);

        msgSeeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every browse item opens MsgActivity, whatever its position.
                startActivity(new Intent(getActivity(), MsgActivity.class));
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and unregistering stops further events, so handlers do
        // not run against the destroyed layout.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_item_conversation_detail, R.id.btn_see_list_more})
    public void onViewClicked(View view) {
        // btn_see_list_more opens MsgActivity and btn_item_conversation_detail opens
        // SystemMsgActivity; other ids do nothing.
        switch (view.getId()) {
            case R.id.btn_see_list_more:
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
            case R.id.btn_item_conversation_detail:
                startActivity(new Intent(getActivity(), SystemMsgActivity.class));
                break;
        }
    }
}
