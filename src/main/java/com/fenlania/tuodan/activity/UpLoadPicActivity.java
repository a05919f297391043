/*
 * Shows a three-option sheet for getting an image: camera, gallery or cancel. Camera and gallery
 * both open PictureSelector with request code 188. onActivityResult puts the returned media list
 * into the launching intent under "resultList" and sets that intent as a RESULT_OK result. The
 * caller's "total" extra decides whether the gallery allows one pick or up to that many. The
 * activity finishes when cancel is tapped and whenever it restarts, and it overrides the pending
 * transition with alpha_in and alpha_out on entry and on every finish.
 */
package com.fenlania.tuodan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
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

public class UpLoadPicActivity extends FragmentActivity {
    @BindView(R.id.tv_uploadPic_camera)
    TextView tvUploadPicCamera;
    @BindView(R.id.tv_uploadPic_picture)
    TextView tvUploadPicPicture;
    @BindView(R.id.tv_uploadPic_cancel)
    TextView tvUploadPicCancel;
    /**
     * Set to this in onCreate and not read anywhere else in this class.
     */
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.statusBar));
        setContentView(R.layout.activity_upload_pic);
        mContext = this;
        // Must follow setContentView, because binding looks up the three option views in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_uploadPic_camera, R.id.tv_uploadPic_cancel, R.id.tv_uploadPic_picture})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_uploadPic_camera:
                initCamera();
                break;
            case R.id.tv_uploadPic_picture:
                initPicture();
                break;
            case R.id.tv_uploadPic_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks leave the result unset. Only request 188 is handled, which is the code
        // both picker launches use.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                // The list is stored on this activity's own launch intent, which becomes the
                // result data. The cast throws if the returned List is not Serializable.
                setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) mediaList));
            }
        }
    }
    //相册
    private void initPicture() {
        // A missing or zero "total" means single mode with one image. Any other value, e.g. 3,
        // becomes maxSelectNum in multi-select mode 2, so up to three images can be chosen.
        if (getIntent().getIntExtra("total", 0) == 0) {
            //图库选择图片
            PictureSelector.create(UpLoadPicActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .selectionMode(1)// 单选
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(false)// 是否显示拍照按钮 true or false
                    .compress(true)// 是否压缩 true or false
                    .forResult(188);//结果回调onActivityResult code
        } else {
            //图库选择图片
            PictureSelector.create(UpLoadPicActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(getIntent().getIntExtra("total", 0))// 最大图片选择数量 int
                    .selectionMode(2)// 多选
                    .previewImage(true)// 是否可预览图片 true or false
                    .isCamera(false)// 是否显示拍照按钮 true or false
                    .compress(true)// 是否压缩 true or false
                    .forResult(188);//结果回调onActivityResult code
        }
    }

    //拍照
    private void initCamera() {
        // Camera capture sets no count limit and shares request code 188, so its result takes the
        // same onActivityResult branch as the gallery.
        PictureSelector.create(UpLoadPicActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)
                .compress(true)
                .forResult(188);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this activity after it was stopped, for example after the picker covered
        // it, closes it.
        finish();
    }

    @Override
    public void finish() {
        // Every finish path, including cancel and onRestart, gets the same exit animation pair.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.finish();
    }
}
