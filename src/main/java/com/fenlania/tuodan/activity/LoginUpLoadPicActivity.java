package com.fenlania.tuodan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.StatusBarCompat;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

/**
 * The head-photo picker sheet: camera, gallery or cancel, with the result handed back as
 * "resultList" (List of LocalMedia) with RESULT_OK, like UpLoadPicActivity. A tap outside the sheet
 * cancels; the picture list stays hidden.
 */
public class LoginUpLoadPicActivity extends FragmentActivity {
    @BindView(R.id.rv_upload_pic_list)
    RecyclerView rvUploadPicList;
    @BindView(R.id.tv_uploadPic_camera)
    TextView tvUploadPicCamera;
    @BindView(R.id.tv_uploadPic_picture)
    TextView tvUploadPicPicture;
    @BindView(R.id.tv_uploadPic_cancel)
    TextView tvUploadPicCancel;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.statusBar));
        setContentView(R.layout.activity_login_upload_pic);
        mContext = this;
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_uploadPic_camera, R.id.tv_uploadPic_picture, R.id.tv_uploadPic_cancel, R.id.ll_upload_pic, R.id.ll_upload_pic2})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_uploadPic_camera:
                initCamera();
                break;
            case R.id.tv_uploadPic_picture:
                initPicture();
                break;
            case R.id.tv_uploadPic_cancel:
            case R.id.ll_upload_pic:
                finish();
                break;
            default:
                // ll_upload_pic2, the sheet itself: a tap on it is not a tap outside.
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) mediaList));
        }
    }

    //相册
    private void initPicture() {
        // "total" 0 (all callers) picks one image; n allows up to n.
        int total = getIntent().getIntExtra("total", 0);
        PictureSelector.create(LoginUpLoadPicActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(total == 0 ? 1 : total)
                .selectionMode(total == 0 ? 1 : 2)
                .previewImage(true)
                .isCamera(false)
                .compress(true)
                .forResult(188);
    }

    //拍照
    private void initCamera() {
        PictureSelector.create(LoginUpLoadPicActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)
                .compress(true)
                .forResult(188);
    }

    /**
     * Coming back from the picker or the camera closes the sheet, with whatever result was set.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        finish();
    }

    @Override
    public void finish() {
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.finish();
    }
}
