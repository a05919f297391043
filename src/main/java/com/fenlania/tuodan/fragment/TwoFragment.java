/*
 * Shows a tabbed video screen and starts a live broadcast after a sequence of checks. Four
 * VideoFragment pages sit behind a TabLayout. Tapping the start button runs a VIP check, then a
 * room-status request, then a real-name lookup. Each step begins only after the one before it
 * succeeds. The final dialog either sends the user to real-name authentication or launches
 * TCCameraAnchorActivity with the chosen video type. View fields exist only between onCreateView
 * and onDestroyView, the window during which the Unbinder is held.
 */
package com.fenlania.tuodan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.mine.RealNameAuthenticationActivity;
import com.fenlania.tuodan.activity.video.VideoMineActivity;
import com.fenlania.tuodan.adapter.TabFragmentAdapter;
import com.fenlania.tuodan.bean.CertificationInfoBean;
import com.fenlania.tuodan.fragment.video.VideoFragment;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.DialogRealNameTip;
import com.fenlania.tuodan.popwindow.DialogSelectVideoType;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashMap;

public class TwoFragment extends RxFragment {
    @BindView(R.id.btn_video_mine)
    TextView btnVideoMine;
    @BindView(R.id.pager_video)
    ViewPager pagerVideo;
    @BindView(R.id.tab_video)
    TabLayout tabVideo;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. It throws if
     * unbind runs twice.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_video_start)
    ImageView btnVideoStart;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false so the fragment manager can attach it.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_two, parent, false);
        // Binding must happen before initViews, because pagerVideo and tabVideo are null until
        // ButterKnife fills them.
        this.unbinder = ButterKnife.bind(this, inflate);
        initViews();
        return inflate;
    }

    private void initViews() {
        // getChildFragmentManager scopes the page fragments to this fragment, so they are
        // destroyed with it and not with the activity.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager());
        // Each tab gets its own VideoFragment instance along with a title and a string key from
        // "1" to "4", in display order.
        tabFragmentAdapter.addTab(new VideoFragment(), "推荐", "1");
        tabFragmentAdapter.addTab(new VideoFragment(), "关注", "2");
        tabFragmentAdapter.addTab(new VideoFragment(), "热门", "3");
        tabFragmentAdapter.addTab(new VideoFragment(), "私聊", "4");
        this.pagerVideo.setAdapter(tabFragmentAdapter);
        // setupWithViewPager creates one tab per adapter page using the page titles, so it has to
        // run after setAdapter.
        this.tabVideo.setupWithViewPager(this.pagerVideo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, and the view fields are cleared after that. Any code after this line
        // must not touch btnVideoMine, pagerVideo, tabVideo or btnVideoStart.
        this.unbinder.unbind();
    }

    @OnClick({R.id.btn_video_mine, R.id.btn_video_start})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The mine button opens VideoMineActivity. The start button continues only when
        // UtilBox.isHaoVipWithTip returns true. For example, a start tap with that call returning
        // false does nothing more here. Any other id also returns quietly.
        if (id != R.id.btn_video_mine) {
            if (id == R.id.btn_video_start && UtilBox.isHaoVipWithTip(getActivity())) {
                loadRoomStatus();
                return;
            }
            return;
        }
        IntentUtils.getInstance().with(getActivity(), VideoMineActivity.class).start();
    }

    /**
     * First link of the broadcast chain. checkRealName is reached only through onSuccess here.
     */
    private void loadRoomStatus() {
        HashMap map = new HashMap<>();
        // The request uses the key "userid", with the value read from the stored preference
        // "userId".
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // bindToLifecycle disposes the request when the fragment reaches the matching lifecycle
        // end. doFinally hides the loading view after success, error or disposal, so the spinner
        // never stays on screen.
        HttpUtils.getInstace().loadRoomStatus(map).compose(RxHelper.observableIO2Main(getActivity())).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> UtilBox.showLoading(getActivity()))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(getActivity()) {
            @Override
            public void onSuccess(Object bean, String msg) {
                TwoFragment.this.checkRealName();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the chain stops and only the server message is shown.
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    private void checkRealName() {
        // Unlike loadRoomStatus, this request shows no loading view. It is still tied to the
        // fragment lifecycle.
        HttpUtils.getInstace().certificationPage(SharedPreferenceUtil.getStringData("userId")).compose(RxHelper.observableIO2Main(getActivity())).compose(bindToLifecycle()).subscribe(new BaseObserver<CertificationInfoBean.DataBean>(getActivity()) {
            @Override
            public void onSuccess(CertificationInfoBean.DataBean result, String msg) {
                // A getShiming value of 0 opens the real-name tip, whose button leads to
                // RealNameAuthenticationActivity. Any other value opens the video-type picker.
                if (result.getShiming() == 0) {
                    new XPopup.Builder(TwoFragment.this.getActivity()).asCustom(new DialogRealNameTip(TwoFragment.this.getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.getInstance().with(TwoFragment.this.getActivity(), RealNameAuthenticationActivity.class).start();
                        }
                    })).show();
                } else {
                    new XPopup.Builder(TwoFragment.this.getActivity()).asCustom(new DialogSelectVideoType(TwoFragment.this.getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If the clicked id matches none of the three type buttons, the
                            // activity still starts, but with an empty videoType.
                            String videoType = "";
                            int id = v.getId();
                            // The buttons map to codes out of order: type1 gives "3", type2 gives
                            // "1" and type3 gives "2".
                            if (id == R.id.btn_pw_select_video_type1) {
                                videoType = "3";
                            } else if (id == R.id.btn_pw_select_video_type2) {
                                videoType = "1";
                            } else if (id == R.id.btn_pw_select_video_type3) {
                                videoType = "2";
                            }
                            // The room title and the user nick both come from the nickname. All
                            // the identity extras are read from TCUserMgr at tap time.
                            Intent intent = new Intent(TwoFragment.this.getActivity(), TCCameraAnchorActivity.class);
                            intent.putExtra("room_title", TCUserMgr.getInstance().getNickname());
                            intent.putExtra("user_id", TCUserMgr.getInstance().getUserId());
                            intent.putExtra("user_nick", TCUserMgr.getInstance().getNickname());
                            intent.putExtra("user_headpic", TCUserMgr.getInstance().getAvatar());
                            intent.putExtra("cover_pic", TCUserMgr.getInstance().getCoverPic());
                            intent.putExtra("videoType", videoType);
                            // The location extra is a fixed string resource, not a looked-up
                            // position.
                            intent.putExtra("user_location", TwoFragment.this.getString(R.string.text_live_close_lbs));
                            TwoFragment.this.startActivity(intent);
                        }
                    })).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }
}
