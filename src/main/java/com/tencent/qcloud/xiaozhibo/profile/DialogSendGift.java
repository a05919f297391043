/*
 * Shows a bottom gift-sending popup with the recipient's name and avatar, the coin balance and a
 * four-column grid of gifts. Tapping a gift makes it the only selected one. The recipient can be
 * switched through an attached DialogSelectPerson, built over the pusher list plus the original
 * person. On commit, the selected gift and the current personId and personName go to
 * SendGiftCallback; these two fields are the state the selector and commit handlers share, and
 * commit leaves the popup open.
 */
package com.tencent.qcloud.xiaozhibo.profile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlania.tuodan.http.HttpUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.http.HttpResponse;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.adapter.GiftListAdapter;
import com.tencent.qcloud.xiaozhibo.adapter.SelectPersonAdapter;
import com.tencent.qcloud.xiaozhibo.bean.GiftListBean;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogSendGift extends BottomPopupView {

    /**
     * Holds the same gift bean objects the caller passed, so selection flags set here also show on
     * the caller's beans.
     */
    private List<GiftListBean.DataBean.ListBean> list = new ArrayList<>();

    private SendGiftCallback sendGiftCallback;

    /**
     * The recipient sent on commit. It starts as the constructor's person and is replaced whenever
     * a row is picked in the selector.
     */
    private String personId = "";
    private String personName = "";
    private String head = "";

    private List<HttpResponse.CreateRoomData.ConnectlistData> mPusherList;


    private GiftListAdapter giftListAdapter;
    RecyclerView rvGiftList;
    TextView tvPwGiftBalance;
    private Context context;
    private double coin;

    public DialogSendGift(@NonNull Context context, String personId, String personName, String head,
                          List<HttpResponse.CreateRoomData.ConnectlistData> mPusherList, List<GiftListBean.DataBean.ListBean> list, double coin, SendGiftCallback sendGiftCallback) {
        super(context);
        this.sendGiftCallback = sendGiftCallback;
        this.context = context;
        this.coin = coin;
        this.mPusherList = new ArrayList<>(mPusherList);
        // Appends the current person to a copy of the caller's mPusherList so they can be picked in
        // the selector. The caller's list is left as it was, so each dialog adds the person once.
        HttpResponse.CreateRoomData.ConnectlistData connectlistData = new HttpResponse.CreateRoomData.ConnectlistData();
        connectlistData.setU_headimg(head);
        connectlistData.setU_id(personId);
        connectlistData.setU_name(personName);
        this.mPusherList.add(connectlistData);

        this.personId = personId;
        this.personName = personName;
        this.head = head;
        this.list.addAll(list);
    }

    /**
     * Changes only the balance text, not the coin field. Before onCreate has found the view, the
     * view is null and the call does nothing.
     */
    public void setCoin(double coin1) {
        if (this.tvPwGiftBalance != null) {
            this.tvPwGiftBalance.setText("余额：" + TCUtils.ddf2.format(coin1) + "个");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_send_gift;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvGiftList = findViewById(R.id.rv_gift_list);
        tvPwGiftBalance = findViewById(R.id.tv_pw_gift_balance);
        ImageView iv_pw_gift_head = findViewById(R.id.iv_pw_gift_head);
        TextView tv_pw_gift_name = findViewById(R.id.tv_pw_gift_name);
        LinearLayout btn_pw_gift_select_person = findViewById(R.id.btn_pw_gift_select_person);
        TextView btn_pw_gift_commit = findViewById(R.id.btn_pw_gift_commit);

        if (!TextUtils.isEmpty(personName)) {
            tv_pw_gift_name.setText("" + personName);
        }
        TCUtils.showPicWithUrl(context, iv_pw_gift_head, head, R.color.transparent);

        tvPwGiftBalance.setText("余额：" + TCUtils.ddf2.format(coin) + "个");

        btn_pw_gift_select_person.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .atView(btn_pw_gift_select_person)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .hasShadowBg(false)
                        .asCustom(new DialogSelectPerson(context, mPusherList, new SelectPersonAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // An empty name falls back to showing the ID on screen, but
                                // personName still takes the empty name, so the callback can
                                // receive an empty name alongside the ID.
                                if (!TextUtils.isEmpty(mPusherList.get(position).getU_name()))
                                    tv_pw_gift_name.setText(mPusherList.get(position).getU_name());
                                else tv_pw_gift_name.setText(mPusherList.get(position).getU_id());
                                personId = mPusherList.get(position).getU_id();
                                personName = mPusherList.get(position).getU_name();
                                // Avatar values starting with "http" load as they are. Other
                                // values are treated as relative paths and prefixed with the base
                                // from the system property named by HttpUtils.BASE_URL_PROPERTY,
                                // or a built-in default when that property is unset. For example,
                                // "img/a.png" becomes that base plus "img/a.png".
                                if (mPusherList.get(position).getU_headimg().startsWith("http")) {
                                    TCUtils.showPicWithUrl(context, iv_pw_gift_head, mPusherList.get(position).getU_headimg(), R.color.transparent);
                                } else {
                                    TCUtils.showPicWithUrl(context, iv_pw_gift_head, System.getProperty(HttpUtils.BASE_URL_PROPERTY, "http://203.0.113.10:8090/tuodan/") + mPusherList.get(position).getU_headimg(), R.color.transparent);

                                }
                            }
                        }))
                        .show();
            }
        });
        btn_pw_gift_commit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String giftId = "";
                String giftName = "";
                // Takes the last selected gift. The grid's click handler clears all other flags,
                // so after any tap only one gift is selected.
                for (GiftListBean.DataBean.ListBean temp : list) {
                    if (temp.isSelect()) {
                        giftId = "" + temp.getId();
                        giftName = "" + temp.getName();
                    }
                }
                // With no gift selected, a toast is shown and the callback is skipped. Commit
                // never calls dismiss, so the popup stays open either way.
                if (TextUtils.isEmpty(giftId)) {
                    Toast.makeText(context, "您还未选择要赠送的礼物", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendGiftCallback.onResult(giftId, giftName, personId, personName);
            }
        });

        // Four columns per row, so ten gifts fill three rows.
        rvGiftList.setLayoutManager(new GridLayoutManager(context, 4));
        giftListAdapter = new GiftListAdapter(context, list);
        rvGiftList.setAdapter(giftListAdapter);
        giftListAdapter.setOnItemClickListener(new GiftListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clearing every flag before setting the tapped one keeps the selection exclusive.
                // notifyDataSetChanged then rebinds all cells, so the previously selected cell
                // updates too.
                for (GiftListBean.DataBean.ListBean temp : list) {
                    temp.setSelect(false);
                }
                list.get(position).setSelect(true);
                giftListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives the chosen gift's id and name as strings plus the recipient's id and name. It is
     * called on each commit tap that has a gift selected.
     */
    public interface SendGiftCallback {

        void onResult(String giftId, String giftName, String personId, String personName);

    }
}
