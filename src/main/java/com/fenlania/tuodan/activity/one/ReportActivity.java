/*
 * Lets the user file a complaint by choosing a type loaded from the server, entering text and
 * attaching up to six pictures, then submitting. Submission runs in sequence: onClick checks the
 * inputs, uploadImg sends every picked file in one multipart request, and on success it passes the
 * returned image URL to commitData. commitData posts the report and closes the screen. imgList is
 * shared by the grid adapter, the delete handler and onActivityResult. It holds the picked file
 * paths, followed by the IMG add cell while fewer than six pictures are picked. Only the type
 * picker sets classId.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.UpLoadPicActivity;
import com.fenlania.tuodan.adapter.One.ReportAdapter;
import com.fenlania.tuodan.bean.ReportTypeBean;
import com.fenlania.tuodan.bean.UploadPicBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportActivity extends BaseActivity {

    @BindView(R.id.et_name_report)
    EditText etNameReport;
    @BindView(R.id.tv_type_report)
    TextView tvTypeReport;
    @BindView(R.id.et_content_report)
    EditText etContentReport;
    @BindView(R.id.tv_num_report)
    TextView tvNumReport;
    @BindView(R.id.rv_img_report)
    RecyclerView rvImgReport;
    @BindView(R.id.tv_submit_report)
    TextView tvSubmitReport;
    /**
     * Filled by initData; the picker's selected index is used to read from this list, so it must
     * match the list given to setPicker.
     */
    List<ReportTypeBean.DataBean.ListBean> typeList = new ArrayList<>();
    OptionsPickerView optionsPickerView;
    List<String> imgList=new ArrayList<>();
    /**
     * Text form of a drawable resource id, used as the marker entry for the add-picture cell in
     * imgList and found by string equality.
     */
    public static final String IMG= String.valueOf(R.mipmap.btn_shangchuan);
    @IntentData
    String id="",name="";
    /**
     * Stays empty until a type is chosen in the picker; submission checks the type label, which is
     * set at the same moment.
     */
    private String classId="" ;
    ReportAdapter adapter;
    @Override
    public int setBaseView() {
        return R.layout.activity_report;
    }

    @Override
    public String setTitleText() {
        return "投诉举报";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The grid starts with only the add cell, so a list size of 1 later means no picture has
        // been picked.
        imgList.add(IMG);
        etNameReport.setText(name);
        // The name comes in through intent data and is shown read-only.
        etNameReport.setEnabled(false);
        initView();
        initData();


    }

    private void initData() {
        HttpUtils.getInstace().reportClassify(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<ReportTypeBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(ReportTypeBean.DataBean o, String message) {
                        // Clearing first keeps a repeated load from duplicating the types.
                        typeList.clear();
                        typeList.addAll(o.getList());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    @OnClick({R.id.tv_type_report, R.id.tv_submit_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type_report:
                // The picker is not opened until types have loaded, so a tap before the request
                // finishes does nothing.
                if(typeList.size()<=0){
                    return;
                }
                initType();
                break;
            case R.id.tv_submit_report:
                // Only the picker sets the type label, so an empty label means no classId was
                // chosen.
                if (TextUtils.isEmpty(tvTypeReport.getText().toString())){
                    ToastUtils.showToast(mContext,"请选择投诉类型");
                    return;
                }
                if (TextUtils.isEmpty(etContentReport.getText().toString())){
                    ToastUtils.showToast(mContext,"请输入投诉内容");
                    return;
                }
                // A single entry can only be the add cell, because the add cell is appended
                // whenever there are fewer than six pictures.
                if (imgList.size()==1){
                    ToastUtils.showToast(mContext,"请上传投诉凭证");
                    return;
                }
                uploadImg();
                break;
        }
    }
    private void uploadImg() {
        Map<String, RequestBody> map=new HashMap<>();
        // The add cell is skipped, so only real file paths are sent; each file becomes one part
        // whose key carries its file name.
        for (String s:imgList) {
            if (!s.equals(IMG)){
               File file=new File(s) ;
                String name=parseMapKey("file",file.getName());
                Log.e("上传图片", "uploadImg: "+name );
                map.put(name,RequestBody.create(MediaType.parse("multipart/form-data"),file));
            }
        }
        // This chain has no doFinally, so on success the loading view stays up until commitData's
        // chain closes it; here it is closed only on failure.
        HttpUtils.getInstace().uploadPic(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(new BaseObserver<UploadPicBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UploadPicBean.DataBean o, String message) {
                        // The report is posted only after the upload succeeds, using the image URL
                        // string the server returned.
                        commitData(o.getImgUrl());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        closeLoading();
                    }
                });
    }

    /**
     * Sends the user id, the chosen classId, the uploaded image URL, the complaint text and the id
     * from intent data; on success the activity finishes.
     */
    private void commitData(String s) {
        HttpUtils.getInstace().report(SharedPreferenceUtil.getStringData("userId"),
                classId,
                s,
                etContentReport.getText().toString(),id
        )
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String message) {
                        ToastUtil.toastShortMessage("操作成功");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }
    /**
     * Joins the key name and file name around a closing quote and a filename attribute: for "file"
     * and "a.jpg" it returns file"; filename="a.jpg.
     */
    public static String parseMapKey(String keyName, String fileName) {
        String key = "";
        key = keyName + "\"; filename=\"" + fileName;
        return key;
    }
    private void initView() {
        UtilBox.setEditTextEmoji(mContext, etContentReport, 200);//禁止输入表情
        etContentReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 200, so 15 characters display as
                // 15/200.
                tvNumReport.setText(editable.toString().length() + "/200");

            }
        });
        adapter = new ReportAdapter(mContext,imgList);
        // Three pictures per row.
        rvImgReport.setLayoutManager(new GridLayoutManager(mContext,3));
        rvImgReport.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()){
                    case R.id.iv_defult_img:
                        // total is the number of pictures still allowed, with the add cell counted
                        // in size: two pictures plus the add cell give size 3, so total is 6 - 3 +
                        // 1 = 4.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                                .putExtra("total", 6 - imgList.size() + 1), 102);
                        break;
                    case R.id.iv_delete_img:
                        // After a removal the add cell is appended again if the list is under six
                        // and does not already end with it; removing one of six pictures leaves
                        // five and restores the add cell.
                        imgList.remove(position);
                        if (imgList.size()<6){
                            if (!TextUtils.equals(imgList.get(imgList.size()-1),IMG)){
                                imgList.add(IMG);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code used when opening the picture picker above.
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            // Drops the add cell, which is the last entry whenever it could be tapped, so the new
            // paths go in before it is added back.
            imgList.remove(imgList.size()-1);
            List<LocalMedia> resultList = (List<LocalMedia>) data.getSerializableExtra("resultList");

            for (LocalMedia localMedia : resultList) {
                // The compressed paths are stored, so the upload sends the compressed files.
                imgList.add(localMedia.getCompressPath());
            }
            // With six pictures no add cell is appended, so the list ends with a picture.
            if (imgList.size()<6){
                imgList.add(IMG);
            }
            adapter.notifyDataSetChanged();
        }
    }
    private void initType() {
        // Only the first column is used; options1 is an index into typeList, the same list given
        // to setPicker below.
        optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                classId = typeList.get(options1).getId() + "";
                tvTypeReport.setText(typeList.get(options1).getName());
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("投诉类型选择")
                .setSubCalSize(16)
                .setTitleSize(20)
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color3))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color9))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .build();
        optionsPickerView.setPicker(typeList);
        optionsPickerView.show();
    }
}
