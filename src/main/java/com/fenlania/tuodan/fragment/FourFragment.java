/*
 * Shows the dynamic feed screen: a title bar with search and add buttons over a TabLayout linked
 * to a ViewPager of four DynamicFragment pages. Each time the selected page changes, it posts
 * VIDEO_PAUSE on the default EventBus. The add button opens an XPopup with DialogPublishDynamic,
 * and the chosen option starts PublishDynamicActivity with an int "type" from 1 to 4. The search
 * button starts SearchDynamicActivity. onCreateView binds the views before initViews uses them,
 * and onDestroyView removes the page listener before releasing the bindings.
 */
package com.fenlania.tuodan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.dynamic.PublishDynamicActivity;
import com.fenlania.tuodan.activity.dynamic.SearchDynamicActivity;
import com.fenlania.tuodan.adapter.TabFragmentAdapter;
import com.fenlania.tuodan.bean.event.EventConstant;
import com.fenlania.tuodan.fragment.dynamic.DynamicFragment;
import com.fenlania.tuodan.popwindow.DialogPublishDynamic;
import com.fenlania.tuodan.utils.IntentUtils;
import com.lxj.xpopup.XPopup;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

public class FourFragment extends RxFragment {
    @BindView(R.id.btn_dynamic_search)
    TextView btnDynamicSearch;
    @BindView(R.id.rl_title_dynamic)
    RelativeLayout rlTitleDynamic;
    @BindView(R.id.tab_dynamic)
    TabLayout tabDynamic;
    @BindView(R.id.pager_dynamic)
    ViewPager pagerDynamic;
    @BindView(R.id.btn_dynamic_add)
    ImageView btnDynamicAdd;

    /**
     * Created in onCreateView and released in onDestroyView, so each inflated view gets its own
     * binding.
     */
    Unbinder unbinder;

    /**
     * Stored so that onDestroyView can remove the exact instance that was added.
     */
    private ViewPager.OnPageChangeListener listener;

    /**
     * Index of the last selected page; 0 matches the pager's first page after setAdapter.
     */
    private int curPos=0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_four, container, false);
        // Must run before initViews, which reads pagerDynamic and tabDynamic; both are null until
        // binding.
        unbinder = ButterKnife.bind(this, v);

        initViews();

        return v;
    }

    private void initViews() {
        // The child fragment manager makes the four pages children of this fragment, so they
        // follow its lifecycle.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        // Tabs are added in order, giving page indices 0 to 3. The third argument "1" to "4" is a
        // per-tab string handed to the adapter.
        adapter.addTab(new DynamicFragment(), "推荐", "1");
        adapter.addTab(new DynamicFragment(), "关注", "2");
        adapter.addTab(new DynamicFragment(), "热门", "3");
        adapter.addTab(new DynamicFragment(), "附近", "4");
        pagerDynamic.setAdapter(adapter);
        // Builds the tabs from the adapter's titles and keeps tab selection in sync with swiping.
        tabDynamic.setupWithViewPager(pagerDynamic);

        listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {//有视频时停止视频播放
                // Example: with curPos 0, selecting page 2 gives 0 != 2, so VIDEO_PAUSE is posted
                // and curPos becomes 2. A repeat callback for page 2 then posts nothing.
                if (curPos!=position){
                    EventBus.getDefault().post(EventConstant.VIDEO_PAUSE);
                }
                // Updated only after the comparison, so the check always sees the previous page.
                curPos=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        pagerDynamic.addOnPageChangeListener(listener);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener must be removed before unbind, because unbind sets pagerDynamic to null.
        if (pagerDynamic != null) pagerDynamic.removeOnPageChangeListener(listener);
        // The unbinder throws if it is unbound twice, so this relies on a fresh onCreateView
        // between destroys.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_dynamic_add, R.id.btn_dynamic_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dynamic_add:
                // The dialog gets its own click listener; its button IDs decide which publish mode
                // is launched.
                new XPopup.Builder(getActivity())
                        .asCustom(new DialogPublishDynamic(getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {//发布选择
                                // Maps text, camera, picture and video to types 1, 2, 3 and 4. Any
                                // other ID does nothing.
                                switch (view.getId()){
                                    case R.id.btn_publish_text:
                                        IntentUtils.getInstance().with(getActivity(), PublishDynamicActivity.class).putInt("type", 1).start();
                                        break;

                                    case R.id.btn_publish_camera:
                                        IntentUtils.getInstance().with(getActivity(), PublishDynamicActivity.class).putInt("type", 2).start();
                                        break;

                                    case R.id.btn_publish_pic:
                                        IntentUtils.getInstance().with(getActivity(), PublishDynamicActivity.class).putInt("type", 3).start();
                                        break;

                                    case R.id.btn_publish_video:
                                        IntentUtils.getInstance().with(getActivity(), PublishDynamicActivity.class).putInt("type", 4).start();
                                        break;

                                }
                            }
                        }))
                        .show();
                break;

            case R.id.btn_dynamic_search://搜索

                // Starts the search screen with no extras.
                IntentUtils.getInstance().with(getActivity(), SearchDynamicActivity.class).start();

                break;
        }
    }
}
