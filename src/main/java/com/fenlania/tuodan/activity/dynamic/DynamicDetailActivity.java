/*
 * Shows one dynamic post with its author, text, pictures or video and a paged list of comments,
 * and lets the viewer like, follow, comment, reply, delete or open the post's topic. On create it
 * first records a browse through dynamicBrowsenum and then calls initData from both the success
 * and the failure callback. initData fetches one page of comments together with the post itself,
 * so every load redraws the whole header as well as the list. Pull-to-refresh, load-more and
 * publishing a comment all move the shared page counter before they call initData. Fields that
 * initData fills (topicId, d_uid, isFollow, isLike, likeNum) drive the click handlers, and strings
 * or events are posted on EventBus after a change succeeds.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity2;
import com.fenlania.tuodan.adapter.dynamic.DynamicCommentAdapter;
import com.fenlania.tuodan.adapter.dynamic.DynamicPicAdapter;
import com.fenlania.tuodan.bean.DynamicDetailBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwInput2;
import com.fenlania.tuodan.popwindow.PwPrompt;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.OnStringResultCallback;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.view.RoundImageView;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DynamicDetailActivity extends BaseActivity2 {
    @BindView(R.id.iv_dynamic_detail_comment_empty)
    ImageView ivDynamicDetailCommentEmpty;
    @BindView(R.id.tv_dynamic_detail_comment_num)
    TextView tvDynamicDetailCommentNum;
    @BindView(R.id.rv_dynamic_detail_comment_list)
    RecyclerView rvDynamicDetailCommentList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_item_dynamic_delete)
    TextView btnItemDynamicDelete;
    @BindView(R.id.btn_item_dynamic_focus)
    TextView btnItemDynamicFocus;
    @BindView(R.id.et_dynamic_detail_comment)
    TextView etDynamicDetailComment;
    @BindView(R.id.btn_dynamic_detail_comment_submit)
    TextView btnDynamicDetailCommentSubmit;
    @BindView(R.id.tv_info_one)
    TextView tvInfoOne;
    @BindView(R.id.lv_bottom_one)
    LinearLayout lvBottomOne;
    @BindView(R.id.tv_item_dynamic_intro)
    TextView tvItemDynamicIntro;
    @BindView(R.id.rv_item_dynamic_pic)
    RecyclerView rvItemDynamicPic;

    @BindView(R.id.player_item_dynamic)
    VideoView playerItemDynamic;
    @BindView(R.id.player_container)
    FrameLayout playerContainer;
    /**
     * Id of the dynamic being shown. It is sent as "id" to the browse, detail, delete, comment and
     * dynamic-like requests, but not to attention or to the comment-like request, which sends the
     * comment's own id.
     */
    @IntentData
    String id;
    /**
     * Comment page requested by initData, starting at 1. Refresh and publishing a comment reset it
     * to 1, load-more raises it by one, and a failed load above page 1 lowers it again so the next
     * load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Rows behind the comment adapter. The adapter is built on this same list instance, so the
     * list is changed in place (cleared on page 1, appended otherwise) and is never replaced.
     */
    private List<DynamicDetailBean.DataBean.ListBeanX.ListBean> mData = new ArrayList<>();
    private DynamicCommentAdapter dynamicCommentAdapter;

    @BindView(R.id.iv_item_dynamichead)
    RoundImageView ivItemDynamichead;
    @BindView(R.id.iv_item_dynamic_real_name)
    ImageView ivItemDynamicRealName;
    @BindView(R.id.iv_item_dynamic_head_auth)
    ImageView ivItemDynamicHeadAuth;
    @BindView(R.id.iv_item_dynamic_education)
    ImageView ivItemDynamicEducation;
    @BindView(R.id.iv_item_dynamic_vip)
    ImageView ivItemDynamicVip;
    @BindView(R.id.tv_item_dynamic_name)
    TextView tvItemDynamicName;
    @BindView(R.id.tv_item_dynamic_location)
    TextView tvItemDynamicLocation;
    @BindView(R.id.tv_item_dynamic_fabulous)
    TextView tvItemDynamicFabulous;
    @BindView(R.id.tv_item_dynamic_time)
    TextView tvItemDynamicTime;
    @BindView(R.id.tv_item_dynamic_evaluate)
    TextView tvItemDynamicEvaluate;
    @BindView(R.id.tv_item_dynamic_browser)
    TextView tvItemDynamicBrowser;
    @BindView(R.id.tv_item_dynamic_content)
    TextView tvItemDynamicContent;
    @BindView(R.id.tv_item_dynamic_label)
    TextView tvItemDynamicLabel;
    /**
     * Topic id of the dynamic, set by each successful load and passed to TopicDetailActivity when
     * the label is tapped. It stays empty until the first load returns.
     */
    private String topicId = "";
    /**
     * Read once in initViews. True shows the delete button and hides the follow button, and false
     * does the reverse.
     */
    @IntentData
    private boolean isMine; // 默认不是自己的
    /**
     * Author's user id, copied from each load. attention sends it as the user to follow or
     * unfollow.
     */
    private String d_uid = "";
    /**
     * 0 means the viewer does not follow the author, and any other value means they do. It is set
     * on every load and then set to 1 or 0 after a successful attention call.
     */
    private int isFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initViews and every network callback touch the bound
        // views.
        ButterKnife.bind(this);

        initViews();
        // initViews runs before the browse request so that the comment adapter already exists when
        // initData's result arrives. initData itself is started from the browse callback, not from
        // here.
        addBroswer();
    }

    private void initViews() {
        if (isMine) {
            btnItemDynamicDelete.setVisibility(View.VISIBLE);
            btnItemDynamicFocus.setVisibility(View.GONE);
        } else {
            btnItemDynamicDelete.setVisibility(View.GONE);
            btnItemDynamicFocus.setVisibility(View.VISIBLE);
        }
        // Pull-down goes back to page 1, and initData then clears mData before it adds the new
        // rows.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        // Load-more asks for the next page. If that call fails, onFailure lowers page by one
        // again.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });

        // Nested scrolling is turned off and focus is refused, so the comment list does not take
        // scrolling or focus from the layout around it.
        rvDynamicDetailCommentList.setFocusable(false);
        rvDynamicDetailCommentList.setNestedScrollingEnabled(false);
        dynamicCommentAdapter = new DynamicCommentAdapter(mContext, mData);
        rvDynamicDetailCommentList.setAdapter(dynamicCommentAdapter);
        // Clicks are routed by the id of the clicked child view. The like button toggles that
        // comment's like, and tapping the comment row opens a reply popup.
        dynamicCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_item_dynamic_comment_zan:
                        addCommentLike(position);
                        break;
                    case R.id.ll_item_dynamic_comment:
                        // The popup gets true and the commenter's name. Its text is posted with
                        // cid set to the tapped comment's id, and that comment is read from mData
                        // again when the text comes back.
                        new PwInput2(mContext, true, mData.get(position).getD_username(), new OnStringResultCallback() {
                            @Override
                            public void onResult(String content) {
                                publishComment(content, mData.get(position).getId() + "");
                            }
                        }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss() {
                                                        // UtilBox.hintKeyboard runs on every dismiss,
                                                        // whether or not any text was sent.
                                                        UtilBox.hintKeyboard(DynamicDetailActivity.this);
                                                    }
                                                });
                        break;
                }
            }
        });


    }


    @Override
    protected void onStop() {
        super.onStop();
        // Video is paused each time the screen stops. The player is only released in onDestroy, so
        // it can resume after the screen restarts.
        if (playerItemDynamic != null) {
            playerItemDynamic.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    /**
     * Records one browse of the dynamic for the stored user and then loads the detail either way,
     * so the page still fills if the count cannot be recorded. "DYNAMIC_LIST" is posted on
     * EventBus only when the browse succeeds.
     */
    private void addBroswer() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // Every request in this screen uses the same chain. The loading view opens when the
        // subscription starts, doFinally closes it after success, failure or disposal, and
        // bindToLifecycle ties the request to this activity's lifecycle.
        HttpUtils.getInstace().dynamicBrowsenum(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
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
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        initData();
                        EventBus.getDefault().post("DYNAMIC_LIST");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        initData();
                    }
                });
    }


    /**
     * Asks for comment page `page` with 10 rows per page, plus the dynamic itself and the viewer's
     * state for it. Each success rebuilds the header, badges, like and follow state, media and
     * picture grid, as well as the list.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", page + "");
        map.put("size", "10");
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));


        HttpUtils.getInstace().loadDynamicDetail(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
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
                .subscribe(new BaseObserver<DynamicDetailBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(DynamicDetailBean.DataBean dataBean, String msg) {

                        // Both are finished because either gesture, or neither, may have started
                        // this load.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        // Page 1 replaces the rows and later pages append. For example, page 1
                        // with 10 rows followed by page 2 with 10 rows leaves 20 rows.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(dataBean.getList().getList());

                        // When there are no rows at all, the empty image replaces the list. The
                        // adapter is only notified when there is something to show.
                        if (mData.size() == 0) {
                            ivDynamicDetailCommentEmpty.setVisibility(View.VISIBLE);
                            rvDynamicDetailCommentList.setVisibility(View.GONE);
                        } else {
                            ivDynamicDetailCommentEmpty.setVisibility(View.GONE);
                            rvDynamicDetailCommentList.setVisibility(View.VISIBLE);
                            dynamicCommentAdapter.notifyDataSetChanged();
                        }


                        DynamicDetailBean.DataBean.DynamicBean dynamic = dataBean.getDynamic();
                        // 是否vip
                        if ("1".equals(dynamic.getU_vip_level()) || "0".equals(dynamic.getU_vip_level())) {
                            ivItemDynamicVip.setVisibility(View.GONE);
                        } else {
                            ivItemDynamicVip.setVisibility(View.VISIBLE);

                            switch (dynamic.getU_vip_level()) {
                                case "2":
                                    ivItemDynamicVip.setImageResource(R.mipmap.icon_rnzheng);
                                    break;
                                case "3":
                                    ivItemDynamicVip.setImageResource(R.mipmap.icon_haozuan2);
                                    break;
                                case "4":
                                    ivItemDynamicVip.setImageResource(R.mipmap.icon_platinum);
                                    break;
                            }
                        }
                        if (!TextUtils.isEmpty(dynamic.getD_location())) {
                            tvItemDynamicLocation.setText(dynamic.getD_location());
                            tvItemDynamicLocation.setVisibility(View.VISIBLE);
                        } else {
                            tvItemDynamicLocation.setVisibility(View.GONE);
                        }
                        // Each flag hides its badge when it is 0 and shows it for any other
                        // number.
                        ivItemDynamicRealName.setVisibility(dynamic.getU_shiming() == 0 ? View.GONE : View.VISIBLE);
                        ivItemDynamicEducation.setVisibility(dynamic.getU_xueli() == 0 ? View.GONE : View.VISIBLE);
                        ivItemDynamicHeadAuth.setVisibility(dynamic.getU_face() == 0 ? View.GONE : View.VISIBLE);
                        topicId = dataBean.getDynamic().getD_topic_id() + "";

                        // The like state and count are kept here so that addLike can toggle them
                        // later without a reload. An empty count string is read as 0.
                        isLike = dynamic.getIsLike() > 0;
                        String d_likenum = dynamic.getD_likenum();
                        if (TextUtils.isEmpty(d_likenum)) {
                            d_likenum = "0";
                        }
                        likeNum = Integer.valueOf(d_likenum);
                        Drawable drawable = getResources().getDrawable(isLike ? R.mipmap.icon_zan_s : R.mipmap.icon_zan);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                        tvItemDynamicFabulous.setCompoundDrawables(drawable, null, null, null);
                        tvItemDynamicFabulous.setText(UtilBox.formatNumWan(likeNum + ""));
                        tvItemDynamicTime.setText(dynamic.getD_creattime());
                        tvItemDynamicEvaluate.setText(UtilBox.formatNumWan(dynamic.getD_commentnum() + ""));
                        tvItemDynamicBrowser.setText("浏览" + UtilBox.formatNumWan(dynamic.getD_browsenum() + ""));
                        // The comment count appears twice, once under the post and once as the
                        // list header, and both use the same formatNumWan formatting.
                        tvDynamicDetailCommentNum.setText("留言评论：" + UtilBox.formatNumWan(dynamic.getD_commentnum()));
                        if (!TextUtils.isEmpty(dynamic.getD_name())) {
                            tvItemDynamicLabel.setText("#\t" + dynamic.getD_name());
                            tvItemDynamicLabel.setVisibility(View.VISIBLE);
                        } else {
                            tvItemDynamicLabel.setVisibility(View.GONE);
                        }

                        GlideUtil.ShowImage(mContext, "http://www.media-host.example/files/" + dynamic.getU_headimg(), ivItemDynamichead);
                        // A missing name shows the fixed placeholder text instead.
                        tvItemDynamicName.setText(TextUtils.isEmpty(dynamic.getU_name()) ? "未设置" : dynamic.getU_name());
                        d_uid = dataBean.getDynamic().getD_uid();
                        String u_city = dynamic.getU_city();
                        String u_age = dynamic.getU_age() + "";
                        String u_education = dynamic.getU_education();
                        String u_height = dynamic.getU_height() + "";

                        // Age and height are numbers turned into text before they reach
                        // UtilBox.getPersonInfo together with city and education.
                        tvInfoOne.setText(UtilBox.getPersonInfo(u_city, u_age, u_education, u_height));
                        isFollow = dataBean.getDynamic().getIsFollow();
                        // Only 0 shows the follow label. Any other value shows the
                        // already-following label, matching the test in onViewClicked.
                        if (isFollow == 0) {
                            btnItemDynamicFocus.setText("关注");
                        } else {
                            btnItemDynamicFocus.setText("已关注");
                        }

                        String d_content = dynamic.getD_content();
                        // With no text, the whole intro block is hidden, not just the text view.
                        if (TextUtils.isEmpty(d_content)) {
                            lvBottomOne.setVisibility(View.GONE);
                        } else {
                            lvBottomOne.setVisibility(View.VISIBLE);
                            tvItemDynamicIntro.setText(d_content);

                        }

                        // "1" hides both media areas, "2" and "3" show the picture grid, and "4"
                        // shows the video player. Any other type leaves both visibilities as they
                        // were.
                        String d_type = dynamic.getD_type();
                        switch (d_type) {
                            case "1":
                                rvItemDynamicPic.setVisibility(View.GONE);
                                playerContainer.setVisibility(View.GONE);
                                break;
                            case "2":
                                rvItemDynamicPic.setVisibility(View.VISIBLE);
                                playerContainer.setVisibility(View.GONE);
                                break;
                            case "3":
                                rvItemDynamicPic.setVisibility(View.VISIBLE);
                                playerContainer.setVisibility(View.GONE);
                                break;
                            case "4":
                                // 视频只加载一次
                                if (!isLoad) {
                                    isLoad = true;
                                    rvItemDynamicPic.setVisibility(View.GONE);
                                    playerContainer.setVisibility(View.VISIBLE);
                                    // The controller is built from a prepare view with a cover
                                    // image, then complete, error, title, gesture and bottom-bar
                                    // parts, and the bottom bar also shows a progress line. The
                                    // player factory and controller are set before the URL, and
                                    // start begins playback at once.
                                    StandardVideoController controller = new StandardVideoController(mContext);
                                    controller.setEnableOrientation(true);
                                    PrepareView prepareView = new PrepareView(mContext);//准备播放界面
                                    ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                                    GlideUtil.ShowImage(mContext, "http://www.media-host.example/files/" + dataBean.getDynamic().getD_video(), thumb); //加载封面图
                                    controller.addControlComponent(prepareView);

                                    controller.addControlComponent(new CompleteView(mContext)); //自动完成播放界面

                                    controller.addControlComponent(new ErrorView(mContext)); //错误界面

                                    controller.addControlComponent(new TitleView(mContext));   //标题栏

                                    VodControlView vodControlView = new VodControlView(mContext);
                                    vodControlView.showBottomProgress(true);
                                    controller.addControlComponent(new GestureView(mContext));  //手势控制栏

                                    controller.setCanChangePosition(true);

                                    controller.addControlComponent(vodControlView);  //底部栏
                                    playerItemDynamic.setPlayerFactory(IjkPlayerFactory.create());
                                    playerItemDynamic.setVideoController(controller);
                                    playerItemDynamic.setUrl("http://www.media-host.example/files/" + dataBean.getDynamic().getD_video());
                                    playerItemDynamic.start();

                                }


                                break;
                        }


                        // d_img is split on commas, so "a.jpg,b.jpg" gives two entries.
                        // String.split drops trailing empty pieces, so "a.jpg," gives one entry,
                        // and a value without commas becomes a one-item list.
                        ArrayList<String> strings = new ArrayList<>();
                        String d_img = dynamic.getD_img();
                        if (!TextUtils.isEmpty(d_img)) {
                            if (d_img.contains(",")) {
                                String[] split = d_img.split(",");

                                for (String s : split) {
                                    strings.add(s);
                                }

                            } else {
                                strings.add(d_img);
                            }

                            // A new adapter and a three-column grid are set on every load that has
                            // images. When d_img is empty, nothing is built and the grid keeps any
                            // adapter it had before.
                            DynamicPicAdapter dynamicPicAdapter = new DynamicPicAdapter(mContext, strings);
                            rvItemDynamicPic.setLayoutManager(new GridLayoutManager(mContext, 3));
                            rvItemDynamicPic.setAdapter(dynamicPicAdapter);
                            dynamicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // The full list and the tapped index go to UtilBox.showBigPic,
                                    // so the viewer opens on the picture that was tapped.
                                    UtilBox.showBigPic(mContext, strings, position);
                                }
                            });


                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        if (page > 1) {
                            page--;
                        }
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                    }
                });

    }

    /**
     * 释放播放器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerItemDynamic != null) {
            playerItemDynamic.release();
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public String setTitleText() {
        return "动态详情";
    }

    @OnClick({R.id.btn_item_dynamic_delete, R.id.btn_item_dynamic_focus, R.id.et_dynamic_detail_comment, R.id.btn_dynamic_detail_comment_submit, R.id.tv_item_dynamic_fabulous, R.id.tv_item_dynamic_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_item_dynamic_delete:
                // delete runs from the prompt's click callback, so nothing is sent until the
                // prompt is answered.
                new PwPrompt(mContext, "确认删除动态吗？", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        delete();
                    }
                });
                break;
            case R.id.btn_item_dynamic_focus:
                // UtilBox.isLogin must report true before a follow change is sent. When it reports
                // false, the handler returns here.
                if (!UtilBox.isLogin(mContext))
                    return;
                // An isFollow of 0 sends type "1" to follow, and any other value sends "2" to
                // unfollow.
                if (isFollow == 0) {
                    // 点击就去关注
                    attention("1");
                } else {
                    attention("2");
                }

                break;
            case R.id.et_dynamic_detail_comment:
                // The comment field opens an input popup. Its text is sent as a comment on the
                // dynamic, with an empty cid. What is typed stays in the field as a draft, which
                // the popup starts from and the bottom submit button sends.
                final PwInput2 input = new PwInput2(mContext, false, "", new OnStringResultCallback() {
                    @Override
                    public void onResult(String content) {
                        publishComment(content, "");
                    }
                });
                input.getEditText().setText(etDynamicDetailComment.getText());
                input.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                etDynamicDetailComment.setText(input.getEditText().getText().toString());
                                                UtilBox.hintKeyboard(DynamicDetailActivity.this);
                                            }
                                        });

                break;
            case R.id.btn_dynamic_detail_comment_submit:
                // The text is trimmed before the check, so text made only of spaces counts as
                // empty. The trimmed text is then sent with an empty cid.
                if (TextUtils.isEmpty(etDynamicDetailComment.getText().toString().trim())) {
                    ToastUtil.toastShortMessage("评论不能为空");
                    return;
                }

                publishComment(etDynamicDetailComment.getText().toString().trim(), "");
                break;
            case R.id.tv_item_dynamic_fabulous:
                addLike();
                break;
            case R.id.tv_item_dynamic_label:
                // Opens the topic with topicId, which is still empty if the detail has not loaded
                // yet.
                IntentUtils.getInstance().with(mContext, TopicDetailActivity.class)
                        .putString("id", topicId)
                        .start();
                break;

        }
    }

    /**
     * Deletes this dynamic by id. On success it shows the message, posts "DYNAMIC_LIST" and closes
     * the screen. On failure it only shows the message and the screen stays open.
     */
    private void delete() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        HttpUtils.getInstace().delDynamic(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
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
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        EventBus.getDefault().post("DYNAMIC_LIST");

                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * 关注博主
     */
    private void attention(final String type) {
        // The stored user id follows d_uid with type "1" or unfollows with "2". On success, two
        // strings and a PersonInfoEvent are posted, and then isFollow and the button text are set
        // from the type instead of reloading the detail.
        HttpUtils.getInstace().attention(SharedPreferenceUtil.getStringData("userId"), d_uid, type)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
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
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        EventBus.getDefault().post("FOCUS_EVENT");
                        EventBus.getDefault().post("DYNAMIC_LIST");
                        EventBus.getDefault().post(new PersonInfoEvent());
                        if ("1".equals(type)) {
                            isFollow = 1;
                            ToastUtil.toastShortMessage("关注成功");

                            btnItemDynamicFocus.setText("已关注");
                        } else {
                            isFollow = 0;

                            btnItemDynamicFocus.setText("关注");
                            ToastUtil.toastShortMessage("已取消关注");
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Sends a comment on this dynamic. mcid is "" from the comment box and a comment's id when
     * replying from the list. Success clears the draft field and reloads from page 1 so the new
     * comment appears, while failure keeps the draft.
     */
    private void publishComment(String commentContent, String mcid) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", id);
        map.put("cid", mcid);
        map.put("content", commentContent);
        HttpUtils.getInstace().submitComment(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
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
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        if (etDynamicDetailComment != null) {
                            etDynamicDetailComment.setText("");
                        }
                        page = 1;
                        initData();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }


    /**
     * Like state and count of the dynamic. They are first set by initData and afterwards kept
     * locally by addLike.
     */
    private boolean isLike;
    private int likeNum;
    /**
     * Set once the video player has been set up. It is never reset while this screen lives.
     */
    private boolean isLoad;

    /**
     * 点赞动态
     */
    private void addLike() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // The request type is the opposite of the current state: "0" when the post is already
        // liked and "1" when it is not.
        map.put("type", isLike ? "0" : "1");
        map.put("id", id);
        HttpUtils.getInstace().dynamicLike(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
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
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // The state flips only after the server accepts, and the count then
                        // follows the new state. For example, likeNum 5 and not liked sends "1",
                        // then isLike becomes true and 6 is shown.
                        isLike = !isLike;

                        Drawable drawable = getResources().getDrawable(isLike ? R.mipmap.icon_zan_s : R.mipmap.icon_zan);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                        tvItemDynamicFabulous.setCompoundDrawables(drawable, null, null, null);

                        tvItemDynamicFabulous.setText(isLike ? ++likeNum + "" : --likeNum + "");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Toggles the like on one comment, sending "0" if it is liked and "1" if not, together with
     * that comment's id.
     */
    private void addCommentLike(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", mData.get(position).getIslike() > 0 ? "0" : "1");
        map.put("id", mData.get(position).getId() + "");
        HttpUtils.getInstace().commentlike(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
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
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // The count is changed before islike is flipped because both lines read
                        // the old islike. For example, islike 1 with 8 likes becomes 7 likes with
                        // islike 0, and only that row is redrawn.
                        int num = mData.get(position).getD_likenum();

                        mData.get(position).setD_likenum(mData.get(position).getIslike() > 0 ? --num : ++num);
                        mData.get(position).setIslike(mData.get(position).getIslike() > 0 ? 0 : 1);
                        dynamicCommentAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

}
