/*
 * Collects an education verification: real name, highest level chosen from a six-item picker,
 * school, and one proof picture picked through UpLoadPicActivity. Commit checks those four in
 * order, then chains two requests. uploadImg sends the picture as multipart data and passes the
 * returned image URL to commitData, which submits it with the text fields. Loading opens with the
 * upload and stays up until the second request ends, or closes on upload failure. On success the
 * string "AUTHENTICATION_EVENT" is posted to EventBus and the screen closes.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.UpLoadPicActivity;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.bean.UploadPicBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.SharedPreferenceUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * description：学历认证
 */
public class EducationAuthenticationActivity extends BaseActivity {

    @BindView(R.id.et_education_auth_name)
    EditText etEducationAuthName;
    @BindView(R.id.btn_education_auth_level)
    TextView btnEducationAuthLevel;
    @BindView(R.id.et_education_auth_school)
    EditText etEducationAuthSchool;
    @BindView(R.id.btn_education_auth_commit)
    TextView btnEducationAuthCommit;
    @BindView(R.id.ll_education_auth_default)
    LinearLayout llEducationAuthDefault;
    @BindView(R.id.btn_education_auth_upload)
    FrameLayout btnEducationAuthUpload;
    @BindView(R.id.fl_education_auth_pic)
    FrameLayout flEducationAuthPic;
    @BindView(R.id.iv_education_auth)
    ImageView ivEducationAuth;
    @BindView(R.id.iv_delete_img)
    ImageView ivDeleteImg;

    /**
     * These labels set the picker order, and the chosen label's text, not its index, is what
     * commitData sends as the level.
     */
    String[] education = {"高中及以下", "中专", "大专", "本科", "硕士", "博士"};
    private List<FilterBean> filter = new ArrayList<>();
    /**
     * The proof picture; null means none is chosen, and commit stops with a toast in that state.
     * onActivityResult sets it and the delete button clears it.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Cleared first so calling this again does not duplicate entries; each label becomes a
        // FilterBean with an empty second value.
        filter.clear();
        for (int i = 0; i < education.length; i++) {
            filter.add(new FilterBean(education[i], ""));
        }
    }

    @OnClick({R.id.btn_education_auth_commit, R.id.btn_education_auth_level, R.id.ll_education_auth_default, R.id.iv_delete_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_education_auth_commit:
                if (TextUtils.isEmpty(etEducationAuthName.getText().toString().trim())) {
                    ToastUtil.toastShortMessage("请输入您的真实姓名");
                    return;
                }

                // The level is read back from the button text that the picker listener sets, so
                // empty text means no level has been picked.
                if (TextUtils.isEmpty(btnEducationAuthLevel.getText().toString().trim())) {
                    ToastUtil.toastShortMessage("请选择您的最高学历");
                    return;
                }

                if (TextUtils.isEmpty(etEducationAuthSchool.getText().toString().trim())) {
                    ToastUtil.toastShortMessage("请输入您的毕业院校");
                    return;
                }

                if (file == null) {
                    ToastUtil.toastShortMessage("请上传您的学历证明");
                    return;
                }
                // Only the upload starts here; the verification request is sent from the upload's
                // success callback.
                uploadImg();
                break;

            case R.id.btn_education_auth_level:
                // A new picker is built on each tap; with one column only options1 matters, and it
                // indexes filter directly, e.g. picking the fourth entry gives index 3 and the
                // text "本科".
                OptionsPickerView xueli = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String war = filter.get(options1).getTitle();
                        btnEducationAuthLevel.setText(war);
                    }
                }).setTitleText("选择学历")
                        .build();
                xueli.setPicker(filter);
                xueli.show();
                break;

            case R.id.ll_education_auth_default:
                // Request code 102 is what onActivityResult matches on; "total" is passed as 0.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                        .putExtra("total", 0), 102);
                break;

            case R.id.iv_delete_img:
                // Back to the empty state: file is null and the placeholder replaces the preview,
                // the reverse of what onActivityResult does.
                file = null;
                flEducationAuthPic.setVisibility(View.GONE);
                llEducationAuthDefault.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignored unless the code is 102, the result is RESULT_OK and data is present; the list
        // must hold at least one item, and only the first is used.
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> resultList = (List<LocalMedia>) data.getSerializableExtra("resultList");
            // The compressed path feeds both the upload file and the preview, so the picture shown
            // is the one that gets uploaded.
            file = new File(resultList.get(0).getCompressPath());
            flEducationAuthPic.setVisibility(View.VISIBLE);
            llEducationAuthDefault.setVisibility(View.GONE);
            GlideUtil.ShowImage(mContext, resultList.get(0).getCompressPath(), ivEducationAuth);
        }
    }

    //上传图片
    private void uploadImg() {
        Map<String, RequestBody> photo = new HashMap<>();
        // The part key comes from parseMapKey, so it carries the file's name along with the field
        // name "file".
        photo.put(parseMapKey("file", file.getName()), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // No doFinally here: on success loading stays shown for commitData, whose doFinally closes
        // it, and on failure onFailure closes it.
        HttpUtils.getInstace().uploadPic(photo)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(new BaseObserver<UploadPicBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UploadPicBean.DataBean bean, String message) {
                        commitData(bean.getImgUrl());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        closeLoading();
                    }
                });
    }


    private void commitData(String imgUrl) {
        // Sends user id, trimmed name, image URL, trimmed school and level text, in that order;
        // userId is read through the tim uikit SharedPreferenceUtil imported here, not the app's
        // own class that ChangePhoneActivity uses.
        HttpUtils.getInstace().xueliVerify(SharedPreferenceUtil.getStringData("userId"),
                etEducationAuthName.getText().toString().trim(),
                imgUrl, etEducationAuthSchool.getText().toString().trim(),
                btnEducationAuthLevel.getText().toString().trim())
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Any EventBus subscriber that accepts a String receives this value before
                        // the screen finishes.
                        EventBus.getDefault().post("AUTHENTICATION_EVENT");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    /**
     * Returns key + "\"; filename=\"" + fileName, e.g. ("file", "a.jpg") gives file";
     * filename="a.jpg, which inside the quotes of name="..." in a multipart header reads
     * name="file"; filename="a.jpg".
     */
    public static String parseMapKey(String key, String fileName) {
        return key + "\"; filename=\"" + fileName;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_education_authentication;
    }

    @Override
    public String setTitleText() {
        return "学历认证";
    }
}
