/*
 * Lets the user pick interests from option groups fetched from the server, then saves the choice.
 * onCreate builds the adapter first and then requests the options. The response turns each group
 * into a MyHobbyBean of HobbyData items, marks the ones named in the incoming data string, and
 * shows how many are marked. Item clicks recount the selection across all groups. Tapping the
 * title bar's "保存" text joins the selected names with commas, uploads them, posts PersonInfoEvent
 * on success and closes.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.mine.MyHobbyAdapter;
import com.fenlania.tuodan.bean.InfoOptionsBean;
import com.fenlania.tuodan.bean.MyHobbyBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyHobbyActivity extends BaseActivity {

    @BindView(R.id.tv_my_hobby_num)
    TextView tvMyHobbyNum;
    @BindView(R.id.ll_my_hobby_num)
    LinearLayout llMyHobbyNum;
    @BindView(R.id.rv_my_hobby_list)
    RecyclerView rvMyHobbyList;

    private MyHobbyAdapter myHobbyAdapter;

    /**
     * This list is cleared and refilled in place, never reassigned, because this same object is
     * passed to MyHobbyAdapter in initViews.
     */
    private List<MyHobbyBean> mData = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_my_hobby;
    }

    @Override
    public String setTitleText() {
        return "兴趣爱好";
    }

    /**
     * Interests already chosen. An item is preselected when its name is one of the comma-separated
     * names in this string, and with the empty default nothing is preselected.
     */
    @IntentData
    String data = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // initViews must run first, because onSuccess calls notifyDataSetChanged on the adapter
        // created there.
        initViews();

        initData();
    }

    private void initData() {
        // The request is tied to the activity lifecycle. The loading indicator shows from
        // subscription until doFinally, which runs after success, failure or disposal.
        HttpUtils.getInstace().personalDataOption(SharedPreferenceUtil.getStringData("userId"), "2")
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                }).doFinally(() -> {
            closeLoading();
        }).subscribe(new BaseObserver<InfoOptionsBean.DataBean>(mContext) {
            @Override
            public void onSuccess(InfoOptionsBean.DataBean data, String msg) {
                mData.clear();

                // The parameter data shadows the field, hence the qualified name. For example,
                // "Reading,Music" becomes the list ["Reading", "Music"].
                List<String> saved = Arrays.asList(MyHobbyActivity.this.data.split(","));
                int num = 0;

                for (InfoOptionsBean.DataBean.ListBean listBean : data.getList()) {
                    MyHobbyBean histData = new MyHobbyBean();
                    histData.setName(listBean.getName());

                    List<MyHobbyBean.HobbyData> list = new ArrayList<>();

                    for (String bean : listBean.getContentList()) {
                        MyHobbyBean.HobbyData hobbyData = new MyHobbyBean.HobbyData();
                        hobbyData.setName(bean);
                        // Matching is by exact name, so an option spelled differently from the
                        // saved string stays unselected.
                        if (saved.contains(bean)) {
                            hobbyData.setSelect(true);
                            num++;
                        }
                        list.add(hobbyData);
                    }
                    histData.setList(list);

                    mData.add(histData);
                }

                myHobbyAdapter.notifyDataSetChanged();
                // Concatenating with "" passes a String, because setText(int) would treat the
                // number as a string resource id.
                tvMyHobbyNum.setText("" + num);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    private void initViews() {
        setMoreText("保存");

        myHobbyAdapter = new MyHobbyAdapter(mContext, mData);
        rvMyHobbyList.setAdapter(myHobbyAdapter);

        myHobbyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The count is rebuilt from scratch over every group rather than adjusted by one,
                // so the total stays correct whatever the click changed.
                int num = 0;

                // The loop variable shadows the field only inside the body; the list being
                // iterated is the field.
                for (MyHobbyBean mData : mData) {
                    for (MyHobbyBean.HobbyData datum : mData.getList()) {
                        if (datum.isSelect()) {
                            num++;
                        }
                    }
                }

                tvMyHobbyNum.setText("" + num);
            }
        });
    }

    @Override
    public void moretextListener() {
        super.moretextListener();

        // This local shadows the field data, which stays unchanged.
        String data = "";

        for (MyHobbyBean mData : mData) {
            for (MyHobbyBean.HobbyData datum : mData.getList()) {
                if (datum.isSelect()) {
                    data = data + datum.getName() + ",";
                }
            }
        }

        if (!TextUtils.isEmpty(data)) {
            // This drops the trailing comma, so "Reading,Music," becomes "Reading,Music". With
            // nothing selected the string stays empty and is sent as is.
            data = data.substring(0, data.length() - 1);
        }

        HttpUtils.getInstace().saveInterests(SharedPreferenceUtil.getStringData("userId"), data)
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                }).doFinally(() -> {
            closeLoading();
        }).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtil.toastShortMessage(msg);
                // The event is posted before finishing. On failure the screen stays open with the
                // selection intact.
                EventBus.getDefault().post(new PersonInfoEvent());
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });

    }
}
