/*
 * Popup built on XPopup's PartShadowPopupView with three choices. Any choice is passed to the
 * caller's listener, and then the popup closes.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class DialogTopicDetail extends PartShadowPopupView {

    @BindView(R.id.btn_pw_topic_detail_all)
    TextView btnPwTopicDetailAll;
    @BindView(R.id.btn_pw_topic_detail_man)
    TextView btnPwTopicDetailMan;
    @BindView(R.id.btn_pw_topic_detail_woman)
    TextView btnPwTopicDetailWoman;

    /**
     * Must be non-null, because onViewClicked calls it for every bound tap.
     */
    private View.OnClickListener OnClickListener;
    private Context context;

    public DialogTopicDetail(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.OnClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_topic_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after super.onCreate has inflated pw_topic_detail; the view fields stay null until
        // here.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn_pw_topic_detail_man, R.id.btn_pw_topic_detail_woman, R.id.btn_pw_topic_detail_all})
    public void onViewClicked(View view) {
        // The caller tells the three choices apart by the view's id.
        OnClickListener.onClick(view);
        // The listener runs before dismiss, so the caller acts while the popup is still showing.
        dismiss();
    }

}
