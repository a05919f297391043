/*
 * Edits the user's photo album of at most 10 images held in imgList. Item types are 3 for URLs
 * already saved (split from the comma-separated data extra), 2 for newly picked local files and 1
 * for a single add tile. The add tile is kept last while the album holds fewer than 10 items.
 * Startup, deletion and picker results each restore that tile and redraw the "n/10" counter.
 * Saving uploads type-2 files as multipart first and appends the returned URL to the kept URLs.
 * commitData then stores the joined string, posts PersonInfoEvent and closes the screen.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.UpLoadPicActivity;
import com.fenlania.tuodan.adapter.mine.InfoImgAdapter;
import com.fenlania.tuodan.bean.InfoImgBean;
import com.fenlania.tuodan.bean.UploadPicBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PersonImgActivity extends BaseActivity {

    @BindView(R.id.tv_info_img_num)
    TextView tvInfoImgNum;
    @BindView(R.id.rv_info_img_list)
    RecyclerView rvInfoImgList;
    @BindView(R.id.btn_heart_save)
    TextView btnHeartSave;
    private InfoImgAdapter adapter;
    private List<InfoImgBean> imgList = new ArrayList<>();
    /**
     * Stays empty unless filled before onCreate reads it, and an empty value yields only the add
     * tile.
     */
    @IntentData
    String data="";

    @Override
    public int setBaseView() {
        return R.layout.activity_person_img;
    }

    @Override
    public String setTitleText() {
        return "个人相册";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(data)){
            if (data.contains(",")){
                // For example, "a,b" gives two type-3 items. The else branch covers a single URL
                // with no comma.
                String[] split = data.split(",");
                for (String s : split) {
                    InfoImgBean bean=new InfoImgBean();
                    bean.setType(3);
                    bean.setImg(s);
                    imgList.add(bean);
                }
            }else {
                InfoImgBean bean=new InfoImgBean();
                bean.setType(3);
                bean.setImg(data);
                imgList.add(bean);
            }

            // The tile is added only below 10 items. With 10 saved URLs no tile exists, so the
            // picker cannot be opened.
            if (imgList.size()<10&&imgList.get(imgList.size()-1).getType()!=1){
                InfoImgBean lastBean = new InfoImgBean();
                lastBean.setType(1);
                imgList.add(lastBean);
            }
            // The count leaves out a trailing tile. With two saved URLs the list is [3,3,1] and
            // the label shows 2; with ten URLs and no tile it shows 10.
            tvInfoImgNum.setText("请上传生活照（" + (imgList.get(imgList.size()-1).getType()!=1?imgList.size():imgList.size()-1) + "/10）");

        }else {
            InfoImgBean lastBean = new InfoImgBean();
            lastBean.setType(1);
            imgList.add(lastBean);
        }
        initViews();
    }

    private void initViews() {
        adapter = new InfoImgAdapter(mContext, imgList);
        rvInfoImgList.setLayoutManager(new GridLayoutManager(mContext,3));
        rvInfoImgList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view,  int position) {
                switch (view.getId()) {
                    case R.id.iv_defult_img:
                        // total is the number of free slots. imgList.size() includes the tile, so
                        // 3 photos plus the tile give 10-4+1 = 7.
                        startActivityForResult(new Intent(mContext,UpLoadPicActivity.class).putExtra("total",10-imgList.size()+1),4097);
                        break;
                    case R.id.iv_delete_img:
                        // position indexes imgList directly. Removing one of 10 photos leaves 9,
                        // which brings the add tile back.
                        imgList.remove(position);
                        if (imgList.size()<10&&imgList.get(imgList.size()-1).getType()!=1){
                            InfoImgBean bean = new InfoImgBean();
                            bean.setType(1);
                            imgList.add(bean);
                        }
                        tvInfoImgNum.setText("请上传生活照（" + (imgList.get(imgList.size()-1).getType()!=1?imgList.size():imgList.size()-1) + "/10）");
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4097 && resultCode == RESULT_OK && data != null) {
            // Removes the last item, the add tile when present, so picked images go before a
            // re-added tile.
            imgList.remove(imgList.size()-1);

            List<LocalMedia> resultList = (List<LocalMedia>) data.getSerializableExtra("resultList");
            for (LocalMedia localMedia : resultList) {
                InfoImgBean bean=new InfoImgBean();
                bean.setType(2);
                // Each picked image is stored by its compressed file path.
                bean.setImg(localMedia.getCompressPath());
                imgList.add(bean);
            }

            if (imgList.size()<10&&imgList.get(imgList.size()-1).getType()!=1){
                InfoImgBean lastBean = new InfoImgBean();
                lastBean.setType(1);
                imgList.add(lastBean);
            }
            tvInfoImgNum.setText("请上传生活照（" + (imgList.get(imgList.size()-1).getType()!=1?imgList.size():imgList.size()-1) + "/10）");
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_heart_save)
    public void onViewClicked() {
        uploadImg();
    }

    private void uploadImg() {
        // Collects the saved URLs, each followed by a comma, for example "a,b,".
        String imgs = "";
        Map<String, RequestBody> map = new HashMap<>();
        for (InfoImgBean bean : imgList) {

            if (bean.getType() == 2) {
                File f = new File(bean.getImg());
                // One multipart entry per new file, keyed through parseMapKey with the file's
                // name.
                map.put(parseMapKey("file", f.getName()), RequestBody.create(MediaType.parse("multipart/form-data"), f));

            } else if (bean.getType() == 3) {
                imgs += bean.getImg() + ",";
            }
        }
        if (map.size() == 0) {
            // With no new files the trailing comma is trimmed ("a,b," becomes "a,b"), and no saved
            // URLs gives "".
            commitData(!TextUtils.isEmpty(imgs) ? imgs.substring(0, imgs.length() - 1) : "");
        } else {
            // imgs keeps its trailing comma here, so joining it with the uploaded URL gives
            // "a,b,newUrl". The copy is needed because the anonymous observer can only read
            // effectively final locals.
            String finalImgs1 = imgs;
            HttpUtils.getInstace()
                    .uploadPic(map)
                    .compose(RxHelper.observableIO2Main(mContext))//线程调度
                    .compose(bindToLifecycle())
                    .doOnSubscribe(disposable -> showLoading())
                    .subscribe(new BaseObserver<UploadPicBean.DataBean>(mContext) {
                        @Override
                        public void onSuccess(UploadPicBean.DataBean bean, String msg) {
                            commitData(finalImgs1 + bean.getImgUrl());
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtil.toastShortMessage(msg);
                            closeLoading();
                        }
                    });
        }
    }

    private void commitData(String imgs) {
        HttpUtils.getInstace().saveImgs(SharedPreferenceUtil.getStringData("userId"),
                imgs)
                .compose(RxHelper.observableIO2Main(mContext))//线程调度
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void onSuccess(Object bean,String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // Lets subscribers to PersonInfoEvent reload the profile before this
                        // screen closes.
                        EventBus.getDefault().post(new PersonInfoEvent());
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Joins the part name and file name into one key. For example, ("file", "a.jpg") returns
     * file"; filename="a.jpg.
     */
    public static String parseMapKey(String key, String val) {
        return key + "\"; filename=\"" + val;
    }
}
