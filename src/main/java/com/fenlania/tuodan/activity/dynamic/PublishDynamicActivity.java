/*
 * Lets the user write a post of up to 500 characters, attach photos or one video, pick a topic and
 * a location, and publish it. The launch value type picks the mode: 1 is text only, 2 uses the
 * camera, 3 uses the gallery and 4 attaches a video. Picked media live in imgList, which the grid
 * adapter shows, and a trailing placeholder entry works as the add tile. Publishing runs as a
 * chain where each step's success starts the next. Photos go uploadPic then commitData, while a
 * video goes uplaodVideoImg (cover frame) then uolaodVideo then commitData.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.mine.InfoImgAdapter;
import com.fenlania.tuodan.bean.InfoImgBean;
import com.fenlania.tuodan.bean.UploadPicBean;
import com.fenlania.tuodan.bean.UploadVideoBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.DialogLocalVideo;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类描述:发表动态
 */
public class PublishDynamicActivity extends BaseActivity {

    @BindView(R.id.tv_publish_dynamic_num_label)
    TextView tvPublishDynamicNumLabel;
    @BindView(R.id.et_publish_dynamic_content)
    EditText etPublishDynamicContent;
    @BindView(R.id.tv_publish_dynamic_topic)
    TextView tvPublishDynamicTopic;
    @BindView(R.id.btn_publish_dynamic_topic)
    LinearLayout btnPublishDynamicTopic;
    @BindView(R.id.tv_publish_dynamic_address)
    TextView tvPublishDynamicAddress;
    @BindView(R.id.btn_publish_dynamic_address)
    LinearLayout btnPublishDynamicAddress;
    @BindView(R.id.rc_publish_dynamic_pic)
    RecyclerView rcPublishDynamicPic;
    /**
     * Chooses the mode for the whole screen. 1 hides the media grid, 2 opens the camera and 3 the
     * gallery. In the tile handler any other value opens the video picker, and in the publish
     * checks only 4 is treated as video.
     */
    @IntentData
    int type;//1.文字  2.拍照  3.照片  4.视频
    @IntentData
    String topicName;
    @IntentData
    String topicId;
    private InfoImgAdapter adapter;
    /**
     * Shared with the adapter, so every change here must be followed by notifyDataSetChanged.
     * Entries of type 2 hold a picked file path. An entry of type 1 is the add placeholder and is
     * kept as the last entry only while there is room for more media.
     */
    private List<InfoImgBean> imgList = new ArrayList<>();
    /**
     * When true, commitData sends empty location, lat and lon, and the address label reads 不显示位置.
     */
    @IntentData
    boolean isCurPos;//是否不显示位置
    @IntentData
    String address;
    @IntentData
    String lat;
    @IntentData
    String lng;
    /**
     * Upper bound on media entries; the placeholder is appended only while the list is shorter
     * than this. With 6, up to six photos can be held, and a list of 5 photos gets a sixth tile
     * for adding.
     */
    private int maxLength = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A saved address name, if any, is shown before the user picks a location.
        String addressName = SharedPreferenceUtil.getStringData("addressName");
        if (!TextUtils.isEmpty(addressName)) {
            tvPublishDynamicAddress.setText(addressName);
        }
        // A topic's join button starts this screen with the topic already picked.
        if (!TextUtils.isEmpty(topicName)) {
            tvPublishDynamicTopic.setText(topicName);
        }
        // Types 2 and 3 allow six photos. Type 4, and any other non-text type, allows a single
        // item.
        if (type == 1) {
            rcPublishDynamicPic.setVisibility(View.GONE);
        } else {
            rcPublishDynamicPic.setVisibility(View.VISIBLE);
            if (type == 2 || type == 3) {
                maxLength = 6;
            } else {
                maxLength = 1;
            }
        }

        initViews();
        // Labels the title bar's extra action. moretextListener below does the checks and starts
        // the upload chain.
        setMoreText("发表");
    }


    private void initViews() {
        // The 500 here matches the limit shown in the counter below.
        UtilBox.setEditTextEmoji(mContext, etPublishDynamicContent, 500);
        etPublishDynamicContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts characters of the current text, so 12 typed characters show "(12/500)".
                tvPublishDynamicNumLabel.setText("(" + editable.toString().length() + "/500)");
            }
        });
        // Replaces any address, lat or lng passed in the launch intent with the values stored in
        // preferences.
        address = SharedPreferenceUtil.getStringData("location");
        lat = SharedPreferenceUtil.getStringData("lat");
        lng = SharedPreferenceUtil.getStringData("lng");
        // The list starts with only the add placeholder, so the grid first shows a single add
        // tile.
        InfoImgBean infoImgBean1 = new InfoImgBean();
        infoImgBean1.setType(1);
        imgList.add(infoImgBean1);
        adapter = new InfoImgAdapter(mContext, imgList);
        rcPublishDynamicPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcPublishDynamicPic.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_defult_img:
                        // In gallery mode the remaining room is maxLength minus the entries
                        // already present, plus one for the placeholder. For example, 2 photos
                        // plus the placeholder is size 3, so 6 - 3 + 1 = 4 more can be picked.
                        // Camera mode returns one photo per trip, and video mode picks a single
                        // video.
                        if (type == 2) {
                            //拍照
                            PictureSelector.create(PublishDynamicActivity.this).openCamera(PictureMimeType.ofImage())
                                    .previewImage(true).compress(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else if (type == 3) {
                            //照片
                            PictureSelector.create(PublishDynamicActivity.this).openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(maxLength - imgList.size() + 1).selectionMode(PictureConfig.MULTIPLE)
                                    .previewImage(true).isCamera(false).compress(true)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            //视频
                            PictureSelector.create(PublishDynamicActivity.this).openGallery(PictureMimeType.ofVideo())
                                    .videoMaxSecond(30 * 60 * 60)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                        break;
                    case R.id.iv_show_img:
                        // A video opens in a local player dialog. Photos open in a full-screen
                        // viewer over the type 2 paths. The adapter position can index that list
                        // directly because the placeholder is always last.
                        if (type == 4) {
                            new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(
                                    new DialogLocalVideo(mContext, imgList.get(position).getImg())
                            ).show();
                        } else {
                            ArrayList<String> list = new ArrayList<>();
                            for (InfoImgBean imgBean : imgList) {
                                if (imgBean.getType() == 2) {
                                    list.add(imgBean.getImg());
                                }
                            }
                            UtilBox.showBigPicLocal(mContext, list, position, true);
                        }
                        break;
                    case R.id.iv_delete_img:
                        // Removal may leave room for the add tile again. Six photos minus one
                        // leaves 5 photos with no placeholder, so one is appended. With 3 photos
                        // plus a placeholder, deleting a photo already leaves the placeholder
                        // last, so nothing is added. A lone video removed leaves an empty list,
                        // which gets the placeholder.
                        imgList.remove(position);
                        if (imgList.size() == 0 || (imgList.size() < maxLength && imgList.get(imgList.size() - 1).getType() != 1)) {
                            InfoImgBean infoImgBean1 = new InfoImgBean();
                            infoImgBean1.setType(1);
                            imgList.add(infoImgBean1);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        // Empty or whitespace-only text blocks publishing in every mode, even when media are
        // attached.
        if (TextUtils.isEmpty(etPublishDynamicContent.getText().toString().trim())) {
            ToastUtil.toastShortMessage("请输入动态内容");
        } else if (type == 1) {
            //纯文字
            commitData("", "");
        } else {
            // For types 2 and 3, a single entry can only be the placeholder, because one photo is
            // always followed by one. For type 4 the single entry is either the placeholder or the
            // video, so its type is checked.
            if (imgList.size() == 1) {
                if (type == 2 || type == 3) {
                    ToastUtil.toastShortMessage("请选择图片");
                } else if (type == 4) {
                    if (imgList.get(0).getType() == 1) {
                        ToastUtil.toastShortMessage("请选择视频");
                    } else {
                        uplaodVideoImg();
                    }
                }
            } else {
                // Two or more entries here means at least one picked photo.
                uploadPic();
            }
        }
    }

    /**
     * 视频的图片上传
     */
    private void uplaodVideoImg() {
        // Grabs a frame from each video entry and saves it as a JPEG cover. It uploads the cover
        // through the picture endpoint and then hands the returned URL to uolaodVideo.
        Map<String, RequestBody> parts = new HashMap<>();
        for (InfoImgBean infoImgBean : imgList) {
            if (infoImgBean.getType() == 2) {
                File file = saveBitmap(getVideoThumb(infoImgBean.getImg()), mContext);
                // Without a usable cover, the video is still uploaded, with an empty cover URL.
                if (file == null) {
                    uolaodVideo("");
                    return;
                }
                parts.put(parseMapKey("file", file.getName()), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }

        // The loading indicator shown here stays up through the video upload. It is closed on a
        // failure or by commitData once the post request ends.
        HttpUtils.getInstace()
                .uploadPic(parts)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(new BaseObserver<UploadPicBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UploadPicBean.DataBean bean, String msg) {
                        uolaodVideo(bean.getImgUrl());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        closeLoading();
                    }
                });
    }


    /**
     * 视频上传
     */
    private void uolaodVideo(String imgStr) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (InfoImgBean infoImgBean : imgList) {
            if (infoImgBean.getType() == 2) {
                File file = new File(infoImgBean.getImg());
                parts.put(parseMapKey("file", file.getName()), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        HttpUtils.getInstace()
                .uploadVideo(parts)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<UploadVideoBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UploadVideoBean.DataBean bean, String msg) {
                        // Both URLs from the earlier steps reach the post request together: the
                        // cover as img and the file as video.
                        commitData(imgStr, bean.getVideoUrl());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        closeLoading();
                    }
                });
    }

    /**
     * 上传动态接口
     */
    private void commitData(String img, String video) {
        // Unset fields are sent as empty strings, so text-only posts carry empty img and video and
        // a missing topicId becomes "".
        Map<String, String> map = new HashMap<>();
        map.put("topicId", TextUtils.isEmpty(topicId) ? "" : topicId);
        map.put("location", isCurPos ? "" : address);
        map.put("lat", isCurPos ? "" : lat);
        map.put("lon", isCurPos ? "" : lng);
        map.put("video", video);
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        map.put("img", img);
        map.put("content", etPublishDynamicContent.getText().toString().trim());
        // Sent as a string, for example "3" for a gallery post.
        map.put("type", type + "");

        HttpUtils.getInstace()
                .insertDynamic(map)
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // The feed lists reload page 1, so the new post shows at once.
                        EventBus.getDefault().post("DYNAMIC_LIST");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    public String setTitleText() {
        return "发布动态";
    }


    @OnClick({R.id.btn_publish_dynamic_topic, R.id.btn_publish_dynamic_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_publish_dynamic_topic:
                // The request codes 4097 and 4098 are matched in onActivityResult to tell the
                // topic result from the location result.
                IntentUtils.getInstance()
                        .with(mContext, TopicListActivity.class)
                        .putInt("type", 1)
                        .start(4097);
                break;
            case R.id.btn_publish_dynamic_address:
                IntentUtils.getInstance()
                        .with(mContext, LocationActivity.class)
                        .start(4098);
                break;
        }
    }

    /**
     * 保存bitmap到本地
     */
    public File saveBitmap(Bitmap bitmap, Context mContext) {
        // A null frame from getVideoThumb ends here with null, which sends the caller to the
        // no-cover path.
        if (bitmap == null) {
            return null;
        }
        // Every call writes the same file in the app's external files directory, so a later cover
        // replaces the earlier one.
        String savePath = mContext.getExternalFilesDir(null) + "/1.JPEG";
        File filePic;
        try {
            filePic = new File(savePath);
            FileOutputStream fos = new FileOutputStream(filePic);
            // Quality 100 on a 0–100 scale, the least compression JPEG allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (IOException e) {
            return null;
        }

        return filePic;
    }


    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // An exception from setDataSource goes to the caller, while the finally block still
            // releases the retriever. Errors from release itself are swallowed.
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4097) {
            if (resultCode == RESULT_OK && null != data) {
                // Shows the current value of topicName; nothing is read from the returned intent
                // here.
                tvPublishDynamicTopic.setText(topicName);
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK && null != data) {
                // Drops the trailing entry, which is the placeholder when the add tile was used,
                // before appending the new picks.
                imgList.remove(imgList.size() - 1);
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : localMedias) {
                    InfoImgBean infoImgBean = new InfoImgBean();
                    infoImgBean.setType(2);
                    // Videos keep their original path, while photos use the path of the compressed
                    // copy made by the picker.
                    if (type == 4) {
                        infoImgBean.setImg(localMedia.getPath());
                    } else {
                        infoImgBean.setImg(localMedia.getCompressPath());
                    }
                    imgList.add(infoImgBean);
                }
                // Same rule as after a delete: a placeholder is appended only when room is left
                // and the last entry is media.
                if (imgList.size() < maxLength && imgList.get(imgList.size() - 1).getType() != 1) {
                    InfoImgBean infoImgBean1 = new InfoImgBean();
                    infoImgBean1.setType(1);
                    imgList.add(infoImgBean1);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 4098) {
            if (resultCode == RESULT_OK && null != data) {
                // When isCurPos is set, the stored location is reloaded and the label reads 不显示位置;
                // otherwise the current address is shown.
                if (isCurPos) {
                    address = SharedPreferenceUtil.getStringData("location");
                    lat = SharedPreferenceUtil.getStringData("lat");
                    lng = SharedPreferenceUtil.getStringData("lng");
                    tvPublishDynamicAddress.setText("不显示位置");
                } else {
                    tvPublishDynamicAddress.setText(address);
                }
            }
        }
    }

    /**
     * 图片上传
     */
    private void uploadPic() {
        // Builds one multipart entry per picked photo, keyed by file name. Two files with the same
        // name give the same key, so the later one replaces the earlier in the map.
        Map<String, RequestBody> parts = new HashMap<>();
        for (InfoImgBean infoImgBean : imgList) {
            if (infoImgBean.getType() == 2) {
                File file = new File(infoImgBean.getImg());
                parts.put(parseMapKey("file", file.getName()), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }

        HttpUtils.getInstace().uploadPic(parts)
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(new BaseObserver<UploadPicBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UploadPicBean.DataBean bean, String msg) {
                        commitData(bean.getImgUrl(), "");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        closeLoading();
                    }
                });
    }

    /**
     * Builds a part key that ends a quoted name and adds a filename. parseMapKey("file", "a.jpg")
     * gives file"; filename="a.jpg, which inside a header written as name="…" reads name="file";
     * filename="a.jpg".
     */
    public static String parseMapKey(String key, String value) {
        StringBuilder sb = new StringBuilder(key);
        sb.append("\"; filename=\"");
        sb.append(value);
        return sb.toString();
    }
}
