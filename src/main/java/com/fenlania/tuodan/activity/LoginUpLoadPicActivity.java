package com.fenlania.tuodan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fenlania.tuodan.R;

/**
 * The head-photo picker sheet: UpLoadPicActivity's camera, gallery or cancel, with the result
 * handed back the same way. A tap outside the sheet (ll_upload_pic) also cancels; the picture list
 * stays hidden.
 */
public class LoginUpLoadPicActivity extends UpLoadPicActivity {
    @BindView(R.id.rv_upload_pic_list)
    RecyclerView rvUploadPicList;

    @Override
    public void OnClick(View v) {
        if (v.getId() == R.id.ll_upload_pic) {
            finish();
        } else {
            super.OnClick(v);
        }
    }
}
