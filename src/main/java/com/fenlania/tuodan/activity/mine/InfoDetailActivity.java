/*
 * Edits the user's detailed profile. Fifteen text views show the current values, and each one
 * opens a wheel picker whose choice overwrites that view's text. The save action sends all fifteen
 * texts to the server. On create, two requests load the choices: one fetches named option groups
 * into fourteen single-level lists, and the other fetches a province/city/district tree that is
 * flattened into three parallel lists for the work-area picker. Pickers read those lists only when
 * opened, so before a response arrives they are empty and any selection is ignored. The on-screen
 * texts are the only record of edits; saving reads them back, posts a PersonInfoEvent and closes
 * the screen on success.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.AllCityBean;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.bean.InfoOptionsBean;
import com.fenlania.tuodan.bean.PersonInfoBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen with a title bar whose extra text action triggers the save; the layout and title come
 * from the BaseActivity hooks overridden below.
 */
public class InfoDetailActivity extends BaseActivity {

    /**
     * Profile values used to prefill the views; onCreate checks it for null, in which case the
     * views keep whatever text the layout gives them.
     */
    @IntentData
    PersonInfoBean.DataBean.XiangxiziliaomapBean data;
    /**
     * Each bound view is both a tap target for its picker and the storage of the chosen value,
     * because saveData reads these texts back instead of keeping separate fields.
     */
    @BindView(R.id.tv_info_detail_faith)
    TextView tvInfoDetailFaith;
    @BindView(R.id.tv_info_detail_school)
    TextView tvInfoDetailSchool;
    @BindView(R.id.tv_info_detail_job)
    TextView tvInfoDetailJob;
    @BindView(R.id.tv_info_detail_companyType)
    TextView tvInfoDetailCompanyType;
    @BindView(R.id.tv_info_detail_jobArea)
    TextView tvInfoDetailJobArea;
    @BindView(R.id.tv_info_detail_isSmoking)
    TextView tvInfoDetailIsSmoking;
    @BindView(R.id.tv_info_detail_isDrinking)
    TextView tvInfoDetailIsDrinking;
    @BindView(R.id.tv_info_detail_isMarried)
    TextView tvInfoDetailIsMarried;
    @BindView(R.id.tv_info_detail_marryTime)
    TextView tvInfoDetailMarryTime;
    @BindView(R.id.tv_info_detail_wantChild)
    TextView tvInfoDetailWantChild;
    @BindView(R.id.tv_info_detail_cooking)
    TextView tvInfoDetailCooking;
    @BindView(R.id.tv_info_detail_life)
    TextView tvInfoDetailLife;
    @BindView(R.id.tv_info_detail_face)
    TextView tvInfoDetailFace;
    @BindView(R.id.tv_info_detail_liveWithParent)
    TextView tvInfoDetailLiveWithParent;
    @BindView(R.id.tv_info_detail_homeRank)
    TextView tvInfoDetailHomeRank;

    /**
     * Provinces for the work-area picker. The three lists are parallel: cityList.get(i) holds the
     * cities of provinceList.get(i), and areaList.get(i).get(j) holds the districts of city j in
     * that province.
     */
    private ArrayList<AllCityBean.DataBean.ListBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>>> areaList = new ArrayList<>();
    /**
     * Choices for the single-level pickers, one list per profile field; each is filled by
     * initOptions from the server group whose name matches exactly, and stays empty if no group
     * matches or the request fails.
     */
    private List<FilterBean> faith = new ArrayList<>();
    private List<FilterBean> university = new ArrayList<>();
    private List<FilterBean> job = new ArrayList<>();
    private List<FilterBean> companyType = new ArrayList<>();
    private List<FilterBean> smoking = new ArrayList<>();
    private List<FilterBean> drinkInfo = new ArrayList<>();
    private List<FilterBean> marryInfo = new ArrayList<>();
    private List<FilterBean> childInfo = new ArrayList<>();
    private List<FilterBean> cookingInfo = new ArrayList<>();
    private List<FilterBean> lifeInfo = new ArrayList<>();
    private List<FilterBean> faceInfo = new ArrayList<>();
    private List<FilterBean> parentInfo = new ArrayList<>();
    private List<FilterBean> marryTime = new ArrayList<>();
    private List<FilterBean> homeRank = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any view is touched, because the prefill below and both request
        // callbacks dereference the bound fields.
        ButterKnife.bind(this);
        setMoreText("保存");
        // Both loads run asynchronously and independently, each showing and then closing the
        // loading indicator; the prefill below does not wait for them, since it uses only the
        // passed-in data.
        initCity();
        initOptions();
        // A null data leaves every view with its layout text, and saveData will then send those
        // texts as the profile.
        if (data != null) {
            tvInfoDetailFaith.setText(data.getFaith());
            tvInfoDetailSchool.setText(data.getSchool());
            tvInfoDetailJob.setText(data.getJob());
            tvInfoDetailCompanyType.setText(data.getCompany());
            tvInfoDetailJobArea.setText(data.getWorkArea());
            tvInfoDetailIsSmoking.setText(data.getSmoke());
            tvInfoDetailIsDrinking.setText(data.getDrink());
            tvInfoDetailIsMarried.setText(data.getMarry());
            tvInfoDetailMarryTime.setText(data.getMarryTime());
            tvInfoDetailWantChild.setText(data.getWantChild());
            tvInfoDetailCooking.setText(data.getCooking());
            tvInfoDetailLife.setText(data.getLife());
            tvInfoDetailFace.setText(data.getFace());
            tvInfoDetailLiveWithParent.setText(data.getLiveWithParent());
            tvInfoDetailHomeRank.setText(data.getRanking());
        }
    }

    @Override
    public String setTitleText() {
        return "详细资料";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_info_detail;
    }

    @Override
    public void moretextListener() {
        // The base behaviour runs first, then the current view texts are submitted.
        super.moretextListener();
        saveData();
    }

    /**
     * Sends the user id from shared preferences followed by fifteen trimmed view texts; the
     * argument order must line up with the parameter order of saveDetails, since every value is a
     * plain String and a swap would not fail to compile.
     */
    private void saveData() {
        HttpUtils.getInstace().saveDetails(
                SharedPreferenceUtil.getStringData("userId"),
                tvInfoDetailFaith.getText().toString().trim(),
                tvInfoDetailSchool.getText().toString().trim(),
                tvInfoDetailJob.getText().toString().trim(),
                tvInfoDetailCompanyType.getText().toString().trim(),
                tvInfoDetailJobArea.getText().toString().trim(),
                tvInfoDetailIsSmoking.getText().toString().trim(),
                tvInfoDetailIsDrinking.getText().toString().trim(),
                tvInfoDetailIsMarried.getText().toString().trim(),
                tvInfoDetailMarryTime.getText().toString().trim(),
                tvInfoDetailWantChild.getText().toString().trim(),
                tvInfoDetailCooking.getText().toString().trim(),
                tvInfoDetailLife.getText().toString().trim(),
                tvInfoDetailFace.getText().toString().trim(),
                tvInfoDetailLiveWithParent.getText().toString().trim(),
                tvInfoDetailHomeRank.getText().toString().trim()
        ).compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String message) {
                        // On success the server message is shown, and the posted PersonInfoEvent
                        // lets subscribers elsewhere reload the profile before this screen
                        // finishes.
                        ToastUtil.toastShortMessage(message);
                        EventBus.getDefault().post(new PersonInfoEvent());
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure the screen stays open with the edited texts intact, so the
                        // user can retry the save.
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    @OnClick({R.id.tv_info_detail_faith, R.id.tv_info_detail_school, R.id.tv_info_detail_job,
            R.id.tv_info_detail_companyType, R.id.tv_info_detail_jobArea, R.id.tv_info_detail_isSmoking,
            R.id.tv_info_detail_isDrinking, R.id.tv_info_detail_isMarried, R.id.tv_info_detail_marryTime,
            R.id.tv_info_detail_wantChild, R.id.tv_info_detail_cooking, R.id.tv_info_detail_life,
            R.id.tv_info_detail_face, R.id.tv_info_detail_liveWithParent, R.id.tv_info_detail_homeRank})
    public void onViewClicked(View view) {
        // Each id maps to one option list, its target view and a picker title; only the work-area
        // entry uses the three-level picker built from the city lists instead of showDialog.
        switch (view.getId()) {
            case R.id.tv_info_detail_faith:
                showDialog(faith, tvInfoDetailFaith, "信仰");
                break;
            case R.id.tv_info_detail_school:
                showDialog(university, tvInfoDetailSchool, "毕业院校");
                break;
            case R.id.tv_info_detail_job:
                showDialog(job, tvInfoDetailJob, "职业");
                break;
            case R.id.tv_info_detail_companyType:
                showDialog(companyType, tvInfoDetailCompanyType, "公司类型");
                break;
            case R.id.tv_info_detail_jobArea:
                OptionsPickerView pickerView = new OptionsPickerBuilder(this,
                        new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                if (provinceList.size() == 0) {
                                    return;
                                }
                                String area = provinceList.get(options1).getName();
                                // The city name comes from the province's own child list rather
                                // than cityList; initCity adds these same objects to cityList, so
                                // options1 and option2 index both the same way.
                                String city = provinceList.get(options1).getChild().get(option2).getName();
                                // A city without districts has a single synthetic district copied
                                // from the city, so, for example, province P with such a city C
                                // yields the text P + C + C.
                                String county = areaList.get(options1).get(option2).get(options3).getName();
                                tvInfoDetailJobArea.setText(area + city + county);
                            }
                        })
                        .setTitleText("工作地区")
                        .build();
                // The three lists must be passed in parallel order, since the picker uses options1
                // and option2 to select the sublists shown in the next columns.
                pickerView.setPicker(provinceList, cityList, areaList);//添加数据源
                pickerView.show();
                break;
            case R.id.tv_info_detail_isSmoking:
                showDialog(smoking, tvInfoDetailIsSmoking, "是否抽烟");
                break;
            case R.id.tv_info_detail_isDrinking:
                showDialog(drinkInfo, tvInfoDetailIsDrinking, "是否喝酒");
                break;
            case R.id.tv_info_detail_isMarried:
                showDialog(marryInfo, tvInfoDetailIsMarried, "是否结婚");
                break;
            case R.id.tv_info_detail_marryTime:
                showDialog(marryTime, tvInfoDetailMarryTime, "何时结婚");
                break;
            case R.id.tv_info_detail_wantChild:
                showDialog(childInfo, tvInfoDetailWantChild, "是否想要小孩");
                break;
            case R.id.tv_info_detail_cooking:
                showDialog(cookingInfo, tvInfoDetailCooking, "厨艺状况");
                break;
            case R.id.tv_info_detail_life:
                showDialog(lifeInfo, tvInfoDetailLife, "生活作息");
                break;
            case R.id.tv_info_detail_face:
                showDialog(faceInfo, tvInfoDetailFace, "相貌自评");
                break;
            case R.id.tv_info_detail_liveWithParent:
                showDialog(parentInfo, tvInfoDetailLiveWithParent, "是否与父母同住");
                break;
            case R.id.tv_info_detail_homeRank:
                showDialog(homeRank, tvInfoDetailHomeRank, "家庭排行");
                break;
        }
    }

    /**
     * The parameter data shadows the field of the same name; here it is the option list for one
     * field. A new picker is built on every tap, so it always reflects the list contents at that
     * moment.
     */
    private void showDialog(List<FilterBean> data, TextView textView, String title) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (data.size() == 0) {
                    return;
                }
                // Only the title of the FilterBean is shown; initOptions stores each option string
                // as the title with an empty second value.
                String s = data.get(options1).getTitle();
                textView.setText(s);
            }
        }).setTitleText(title).build();
        pickerView.setPicker(data);
        pickerView.show();
    }

    private void initOptions() {
        // Fetches the option groups for the stored user id; the response is a list of named
        // groups, each with a list of strings.
        HttpUtils.getInstace().personalDataOption(SharedPreferenceUtil.getStringData("userId"), "1")
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<InfoOptionsBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(InfoOptionsBean.DataBean bean, String message) {
                        // Groups are dispatched by exact name comparison, so a group whose name
                        // matches none of these strings is skipped and its picker stays empty.
                        // Clearing before refilling makes a repeated response replace a list
                        // rather than append to it.
                        for (InfoOptionsBean.DataBean.ListBean listBean : bean.getList()) {
                            if (listBean.getName().equals("信仰")) {
                                faith.clear();
                                for (String s : listBean.getContentList()) {
                                    faith.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("毕业院校")) {
                                university.clear();
                                for (String s : listBean.getContentList()) {
                                    university.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("职业")) {
                                job.clear();
                                for (String s : listBean.getContentList()) {
                                    job.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("公司类型")) {
                                companyType.clear();
                                for (String s : listBean.getContentList()) {
                                    companyType.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("是否抽烟")) {
                                smoking.clear();
                                for (String s : listBean.getContentList()) {
                                    smoking.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("是否结婚")) {
                                marryInfo.clear();
                                for (String s : listBean.getContentList()) {
                                    marryInfo.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("何时结婚")) {
                                marryTime.clear();
                                for (String s : listBean.getContentList()) {
                                    marryTime.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("是否想要孩子")) {
                                childInfo.clear();
                                for (String s : listBean.getContentList()) {
                                    childInfo.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("厨艺状况")) {
                                cookingInfo.clear();
                                for (String s : listBean.getContentList()) {
                                    cookingInfo.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("生活作息")) {
                                lifeInfo.clear();
                                for (String s : listBean.getContentList()) {
                                    lifeInfo.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("样貌自评")) {
                                faceInfo.clear();
                                for (String s : listBean.getContentList()) {
                                    faceInfo.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("是否于父母同住")) {
                                parentInfo.clear();
                                for (String s : listBean.getContentList()) {
                                    parentInfo.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("是否喝酒")) {
                                drinkInfo.clear();
                                for (String s : listBean.getContentList()) {
                                    drinkInfo.add(new FilterBean(s, ""));
                                }
                            } else if (listBean.getName().equals("家庭排行")) {
                                homeRank.clear();
                                for (String s : listBean.getContentList()) {
                                    homeRank.add(new FilterBean(s, ""));
                                }
                            }
                        }
                    }

                    // A failed options load is silent: the lists stay empty and every single-level
                    // picker opens with no choices.
                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    /**
     * Loads the full region tree once and flattens it into provinceList, cityList and areaList so
     * the work-area picker can index all three levels by position.
     */
    private void initCity() {
        HttpUtils.getInstace().getAllCity()
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<AllCityBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AllCityBean.DataBean bean, String message) {
                        // Provinces are appended to provinceList before the loop, because the loop
                        // reads each province's children back from provinceList by index i.
                        provinceList.addAll(bean.getList());
                        for (int i = 0; i < bean.getList().size(); i++) {//遍历省份
                            // This local list shadows the field of the same name, which is why the
                            // field is reached below through InfoDetailActivity.this.
                            ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX> cityList = new ArrayList<>();//该省的城市列表（第二级）
                            ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                            for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {//遍历该省份的所有城市
                                cityList.add(provinceList.get(i).getChild().get(j));
                                ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                                // A city with null or empty children gets one synthetic district
                                // carrying the city's id, name and code, so the third column
                                // always has at least one row and options3 = 0 is a valid index.
                                if (provinceList.get(i).getChild().get(j).getChild() == null || provinceList.get(i).getChild().get(j).getChild().size() == 0) {//如果无地区数据，建议添加的时候，添加上，使其三个等级都有数据
                                    AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean childBean = new AllCityBean.DataBean.ListBean.ChildBeanX.ChildBean();
                                    childBean.setId(provinceList.get(i).getChild().get(j).getId());
                                    childBean.setName(provinceList.get(i).getChild().get(j).getName());
                                    childBean.setCode(provinceList.get(i).getChild().get(j).getCode());
                                    cityAreaList.add(childBean);
                                } else {
                                    cityAreaList.addAll(provinceList.get(i).getChild().get(j).getChild());//添加该城市所有地区数据
                                }
                                // One district list is added per city in the same loop order,
                                // which keeps areaList.get(i).get(j) aligned with city j of
                                // province i.
                                province_AreaList.add(cityAreaList);//添加该省所有地区数据
                            }
                            // The field is appended once per province, in the same order as
                            // provinceList, which preserves the parallel indexing the picker
                            // relies on.
                            InfoDetailActivity.this.cityList.add(cityList);//添加城市数据
                            areaList.add(province_AreaList);//添加地区数据
                        }
                    }

                    // A failed region load leaves all three lists empty, and the work-area
                    // selection handler then returns early.
                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

}
