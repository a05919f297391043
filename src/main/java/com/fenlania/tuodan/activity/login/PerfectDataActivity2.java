/*
 * Collects avatar, height, marital status, income and current residence, and sends them with the
 * @IntentData values in one perfectInformation request. On creation it builds a local height list
 * and starts two loads: the option groups behind income and marital status, and a
 * province/city/area tree for the residence picker. A tap on each row either opens a picker over
 * the cached list or, when that list is still empty, loads it first. Submitting uploads the chosen
 * avatar first when there is one and passes the returned URL on; success opens MainActivity in a
 * fresh task.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.LoginUpLoadPicActivity;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.bean.AllCityBean;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.bean.InfoOptionsBean;
import com.fenlania.tuodan.bean.UploadPicBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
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

public class PerfectDataActivity2 extends BaseActivity {
    @BindView(R.id.iv_head_perfect_data2)
    ImageView ivHeadPerfectData2;
    @BindView(R.id.tv_hunyan_perfect_data2)
    TextView tvHunyanPerfectData2;
    @BindView(R.id.tv_income_perfect_data2)
    TextView tvIncomePerfectData2;
    @BindView(R.id.tv_ads_perfect_data2)
    TextView tvAdsPerfectData2;
    @BindView(R.id.tv_submit_perfect_data2)
    TextView tvSubmitPerfectData2;
    @BindView(R.id.tv_height_perfect_data1)
    TextView tvHeightPerfectData1;

    @IntentData
    String name;
    @IntentData
    String age;
    @IntentData
    String birthday;
    @IntentData
    String education;

    @IntentData
    String sex;
    @IntentData
    String province, city, area;

    /**
     * Set only by onActivityResult; when it is non-null, the submit button uploads it before
     * submitting.
     */
    private File headFile;

    /**
     * Height choices from 130cm to 229cm, 100 entries built in initViews; the two-character cm
     * suffix is what submit strips off again.
     */
    private List<FilterBean> options2Items = new ArrayList<>();
    /**
     * provinceList, cityList and areaList stay index-aligned for the three-level picker:
     * cityList.get(i) holds the cities of province i and areaList.get(i).get(j) holds the areas of
     * city j in that province.
     */
    private ArrayList<AllCityBean.DataBean.ListBean> provinceList = new ArrayList<>();//所有省
    private ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX>> cityList = new ArrayList<>();//所有市
    private ArrayList<ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>>> areaList = new ArrayList<>();//所有区

    /**
     * Both stay empty until initData succeeds, and the click handler uses that emptiness to decide
     * whether to load before showing a picker.
     */
    private List<FilterBean> income = new ArrayList<>();
    private List<FilterBean> marryInfo = new ArrayList<>();

    /**
     * Last height sent, without its unit; it stays empty when no height was picked, so the request
     * then carries an empty string.
     */
    private String height = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initCity();
        // Position 0 only fills the income and marital caches; clicks use 1 and 2 so that a picker
        // opens once the data arrives.
        initData(0);
    }

    /**
     * Rebuilds income and marryInfo from the groups named 月收入 and 婚姻状态, wrapping each entry in a
     * FilterBean with an empty second field, and ignores any other group. A group missing from the
     * response leaves its list as it was. position then chooses what follows: 0 does nothing more,
     * 1 opens the marital-status picker, 2 the income picker.
     */
    private void initData(int position) {
        HttpUtils.getInstace()
                .personalDataOption(SharedPreferenceUtil.getStringData("userId"), "1")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // The indicator appears on subscribe and is closed by doFinally whether the
                    // call succeeds or fails.
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<InfoOptionsBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(InfoOptionsBean.DataBean data, String msg) {
                        for (InfoOptionsBean.DataBean.ListBean listBean : data.getList()) {
                            // Each list is cleared before it is refilled, so a repeated load
                            // cannot duplicate entries.
                            if (listBean.getName().equals("月收入")) {
                                income.clear();
                                for (String s : listBean.getContentList()) {
                                    income.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("婚姻状态")) {
                                marryInfo.clear();
                                for (String s : listBean.getContentList()) {
                                    marryInfo.add(new FilterBean(s, ""));
                                }
                            }
                        }

                        if (position == 1) {
                            showEducation(marryInfo, tvHunyanPerfectData2, "婚姻状况");
                        } else if (position == 2) {
                            showEducation(income, tvIncomePerfectData2, "月收入");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void initViews() {
        // i runs from 130 to 229, giving 100 labels such as 130cm.
        for (int i = 130; i < 230; i++) {
            options2Items.add(new FilterBean(i + "cm"));
        }

        // The extra view is inflated without being attached and handed to the base class through
        // addMoreView; a tap on it reaches moreViewListener.
        View view = LayoutInflater.from(mContext).inflate(R.layout.perfect_data_more_btn, ll_base_more, false);
        addMoreView(view);
    }

    @Override
    protected void moreViewListener() {
        super.moreViewListener();
        // Submits with an empty avatar URL, so a head image picked earlier is not uploaded on this
        // path.
        submit("");
    }

    /**
     * Loads the full region tree and flattens it into the three index-aligned lists the residence
     * picker needs. All three lists are cleared first, so a reload from the click handler replaces
     * their contents instead of appending.
     */
    private void initCity() {
        HttpUtils.getInstace().getAllCity()
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<AllCityBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AllCityBean.DataBean data, String msg) {
                        provinceList.clear();
                        cityList.clear();
                        areaList.clear();
                        provinceList.addAll(data.getList());
                        for (int i = 0; i < data.getList().size(); i++) {
                            //City集合（第i个省中全部城市）
                            ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX> cityBeans = new ArrayList<>();
                            //区域数组（第i个省中全部城市及其区域）
                            ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>> areaBeans = new ArrayList<>();
                            for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {
                                cityBeans.add(provinceList.get(i).getChild().get(j));
                                ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean> areas = new ArrayList<>();
                                // The substitute entry gives every city at least one third-level
                                // item, so the picker's third column is never empty and index 0
                                // always exists there.
                                if (provinceList.get(i).getChild().get(j).getChild() == null ||
                                        provinceList.get(i).getChild().get(j).getChild().size() == 0) {
                                    // 城市没有下级区域时，用城市本身充当区域
                                    AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean child = new AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean();
                                    child.setId(provinceList.get(i).getChild().get(j).getId());
                                    child.setName(provinceList.get(i).getChild().get(j).getName());
                                    child.setCode(provinceList.get(i).getChild().get(j).getCode());
                                    areas.add(child);
                                } else {
                                    areas.addAll(provinceList.get(i).getChild().get(j).getChild());
                                }
                                areaBeans.add(areas);
                            }
                            cityList.add(cityBeans);
                            areaList.add(areaBeans);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @OnClick({R.id.iv_head_perfect_data2, R.id.tv_hunyan_perfect_data2, R.id.tv_income_perfect_data2, R.id.tv_ads_perfect_data2, R.id.tv_submit_perfect_data2, R.id.tv_height_perfect_data1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_perfect_data2://头像
                // Request code 102 is the one onActivityResult checks for.
                startActivityForResult(new Intent(mContext, LoginUpLoadPicActivity.class).putExtra("total", 0), 102);
                break;
            case R.id.tv_hunyan_perfect_data2:
                // Uses the cached list when it has entries; otherwise it loads with position 1,
                // and the picker opens when the data arrives.
                if (marryInfo.size() > 0) {
                    showEducation(marryInfo, tvHunyanPerfectData2, "婚姻状况");
                } else {
                    initData(1);
                }
                break;
            case R.id.tv_income_perfect_data2:
                if (income.size() > 0) {
                    showEducation(income, tvIncomePerfectData2, "月收入");
                } else {
                    initData(2);
                }
                break;
            case R.id.tv_ads_perfect_data2:
                // With no regions loaded yet, this tap only starts the load, and a second tap is
                // needed to see the picker.
                if (provinceList.isEmpty()) {
                    initCity();
                    break;
                }
                // The three returned indexes read the province and city names from provinceList
                // and the area name from areaList. For a city X that has no areas in province P,
                // the substitute entry carries X's name, so the row shows P, then X, then X again.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String provinceString = provinceList.get(options1).getName();
                        String cityString = provinceList.get(options1).getChild().get(options2).getName();
                        String areaString = areaList.get(options1).get(options2).get(options3).getName();
                        tvAdsPerfectData2.setText(provinceString + cityString + areaString);
                    }
                }).setTitleText("选择现居地").build();
                pvOptions.setPicker(provinceList, cityList, areaList);
                pvOptions.show();
                break;
            case R.id.tv_submit_perfect_data2:
                // With an avatar chosen, uploadHead runs first and calls submit with the returned
                // URL; otherwise submit goes out with an empty URL.
                if (headFile != null) {
                    uploadHead();
                } else {
                    submit("");
                }
                break;
            case R.id.tv_height_perfect_data1:
                // Height uses the local list, so no load is needed.
                showEducation(options2Items, tvHeightPerfectData1, "选择身高");
                break;
        }
    }

    /**
     * Sends headFile as a single multipart part whose key carries the file name. The loading
     * indicator is shown on subscribe but closed here only on failure; on success, submit shows
     * its own indicator and its doFinally closes it.
     */
    private void uploadHead() {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), headFile);
        params.put(parseMapKey("file", headFile.getName()), fileBody);

        HttpUtils.getInstace().uploadPic(params)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .subscribe(new BaseObserver<UploadPicBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UploadPicBean.DataBean data, String msg) {
                        submit(data.getImgUrl());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        closeLoading();
                    }
                });
    }

    /**
     * For ("file", "a.jpg") this returns file"; filename="a.jpg. Placed inside the quoted name of
     * a form-data header, such a key closes the name and also supplies a filename.
     */
    public static String parseMapKey(String key, String fileName) {
        String k = key + "\"; filename=\"" + fileName;
        return k;
    }

    /**
     * Shows a one-column picker over data and writes the chosen entry's title into textView;
     * height, income and marital status all use it. The size check returns before get(options1)
     * when the list is empty.
     */
    private void showEducation(List<FilterBean> data, TextView textView, String title) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (data.size() == 0) {
                    return;
                }
                String s = data.get(options1).getTitle();
                textView.setText(s);
            }
        }).setTitleText(title).build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 102 that end with RESULT_OK are handled, so a cancelled pick
        // keeps any earlier headFile.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> resultList = (List<LocalMedia>) data.getSerializableExtra("resultList");
                // The first item's compressed path becomes headFile and is also shown as a
                // circular image in the avatar view.
                headFile = new File(resultList.get(0).getCompressPath());
                GlideUtil.ShowCircleImg(mContext, resultList.get(0).getCompressPath(), ivHeadPerfectData2);
            }
        }
    }

    private void submit(String fileUrl) {
        // For example, the label 170cm loses its last two characters and becomes 170. An empty
        // label leaves this.height at its previous value, which is empty on the first call.
        String height = tvHeightPerfectData1.getText().toString();
        if (!TextUtils.isEmpty(height)) {
            this.height = height.substring(0, height.length() - 2);
        }
        // Marital status, income and residence are sent as their displayed text, trimmed except
        // for income.
        HttpUtils.getInstace().perfectInformation(
                SharedPreferenceUtil.getStringData("userId"),
                age,
                sex,
                birthday,
                TextUtils.isEmpty(province) ? "" : province,
                TextUtils.isEmpty(city) ? "" : city,
                TextUtils.isEmpty(area) ? "" : area,
                education, this.height, fileUrl,
                TextUtils.isEmpty(name) ? "未设置" : name,
                tvHunyanPerfectData2.getText().toString().trim(),
                tvIncomePerfectData2.getText().toString(),
                tvAdsPerfectData2.getText().toString().trim()
        )
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object result, String msg) {
                        // Records isWanshan as 1 in shared preferences before moving on.
                        SharedPreferenceUtil.SaveData("isWanshan", 1);
                        ToastUtil.toastShortMessage("操作成功");
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                        // FLAG_ACTIVITY_NEW_TASK. Together they start MainActivity as the root of
                        // a new task, so Back cannot return to this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_perfect_data2;
    }

    @Override
    public String setTitleText() {
        return "完善资料";
    }
}
