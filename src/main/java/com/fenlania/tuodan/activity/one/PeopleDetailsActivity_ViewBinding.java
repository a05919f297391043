/*
 * Connects a PeopleDetailsActivity to the views of its inflated layout. The constructor looks up
 * each view by resource id, casts it to the field's type and stores it on the activity. For the
 * views that react to taps, it also attaches a debouncing listener that forwards every tap to the
 * activity's single onClick(View), and keeps the raw View in a private field of this binder so
 * that listener can be detached later. unbind() undoes all of this once: it nulls the activity's
 * view fields, detaches the listeners and drops the binder's own references.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.dueeeke.videocontroller.component.PrepareView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements Unbinder so a holder can release the bindings through unbind() without knowing this
 * concrete class.
 */
public class PeopleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set in the constructor and cleared by unbind(), where
     * a null value marks the binding as already released.
     */
    private PeopleDetailsActivity target;
    /**
     * Each of these eighteen fields holds the untyped View for one clickable entry, paired with
     * the activity field of the same name without the View suffix; they exist so unbind() can call
     * setOnClickListener(null) on the exact view that got a listener, even after the activity's
     * own field has been nulled.
     */
    private View ivHeadPeopleDetailsView;
    private View tvHelloPeopleDetailsView;
    private View tvFocusPeopleDetailsView;
    private View lvNameRealPeopleDetailsView;
    private View lvFaceRealPeopleDetailsView;
    private View lvPhoneRealPeopleDetailsView;
    private View lvSchoolRealPeopleDetailsView;
    private View tvShowPeopleDetailsView;
    private View lvSendGiftPeopleDetailsView;
    private View tvNumDynamicPeopleDetailsView;
    private View lvVideoChatPeopleDetailsView;
    private View lvChatPeopleDetailsView;
    private View lvRedChatPeopleDetailsView;
    private View btnPeopleDetailCreditView;
    private View playerContainerView;
    private View tvItemDynamicLabelView;
    private View tvItemDynamicFabulousView;
    private View llPeopleDetailDynamicView;

    /**
     * Must run on the main thread, since it reads the activity's window and every lookup touches
     * views.
     */
    @UiThread
    public PeopleDetailsActivity_ViewBinding(PeopleDetailsActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // before this runs, or the first required lookup finds nothing and throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets the caller choose the root view; every id below must be found within source or its
     * descendants.
     */
    @UiThread
    public PeopleDetailsActivity_ViewBinding(final PeopleDetailsActivity target, View source) {
        // Stored before any lookup; if a lookup later throws, the constructor aborts and no binder
        // is returned, but the activity fields assigned before the failure stay set.
        this.target = target;

        // Scratch holder reused for every clickable entry: the assignment inside each
        // findRequiredView call captures the uncast view so the next lines can save it and give it
        // a listener.
        View view;
        // findRequiredView throws an IllegalStateException carrying the description string if the
        // id is absent, and castView throws one if the view is not an ImageView; either way
        // binding stops here and nothing after this line runs.
        target.ivHeadPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_head_people_details, "field 'ivHeadPeopleDetails' and method 'onClick'"), R.id.iv_head_people_details, "field 'ivHeadPeopleDetails'", ImageView.class);
        // Kept so unbind() can remove the listener set just below.
        ivHeadPeopleDetailsView = view;
        // DebouncingOnClickListener calls doClick for a tap and then ignores further taps until a
        // runnable it posts to the main thread re-enables it; the enable flag is shared by all
        // such listeners, so two quick taps on two different views here yield one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Captures the final constructor parameter rather than this.target, so the
                // listener keeps the activity reachable until unbind() detaches it; since all
                // eighteen listeners call the same method, v is the only way onClick can learn
                // which view was tapped.
                target.onClick(v);
            }
        });
        // Views without a click handler go through findRequiredViewAsType, which does the lookup
        // and the cast in one call and throws in the same cases, and they need no saved View
        // field.
        target.tvNamePeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_people_details, "field 'tvNamePeopleDetails'", TextView.class);
        target.ivVipPeopleDetails = Utils.findRequiredViewAsType(source, R.id.iv_vip_people_details, "field 'ivVipPeopleDetails'", ImageView.class);
        // Same pattern as the head image: look up, cast to TextView, remember the raw view,
        // forward taps to onClick.
        target.tvHelloPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_hello_people_details, "field 'tvHelloPeopleDetails' and method 'onClick'"), R.id.tv_hello_people_details, "field 'tvHelloPeopleDetails'", TextView.class);
        tvHelloPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFocusPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_focus_people_details, "field 'tvFocusPeopleDetails' and method 'onClick'"), R.id.tv_focus_people_details, "field 'tvFocusPeopleDetails'", TextView.class);
        tvFocusPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain display labels; if the activity declares a different type for one of them, the
        // failure surfaces here as a cast error naming that field.
        target.tvSexPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_sex_people_details, "field 'tvSexPeopleDetails'", TextView.class);
        target.tvAgePeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_age_people_details, "field 'tvAgePeopleDetails'", TextView.class);
        target.tvCityPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_city_people_details, "field 'tvCityPeopleDetails'", TextView.class);
        // The four rows from here are LinearLayouts that are themselves clickable, unlike the
        // matching ImageViews bound further down, which get no listener.
        target.lvNameRealPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.lv_name_real_people_details, "field 'lvNameRealPeopleDetails' and method 'onClick'"), R.id.lv_name_real_people_details, "field 'lvNameRealPeopleDetails'", LinearLayout.class);
        lvNameRealPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvFaceRealPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.lv_face_real_people_details, "field 'lvFaceRealPeopleDetails' and method 'onClick'"), R.id.lv_face_real_people_details, "field 'lvFaceRealPeopleDetails'", LinearLayout.class);
        lvFaceRealPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvPhoneRealPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.lv_phone_real_people_details, "field 'lvPhoneRealPeopleDetails' and method 'onClick'"), R.id.lv_phone_real_people_details, "field 'lvPhoneRealPeopleDetails'", LinearLayout.class);
        lvPhoneRealPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvSchoolRealPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.lv_school_real_people_details, "field 'lvSchoolRealPeopleDetails' and method 'onClick'"), R.id.lv_school_real_people_details, "field 'lvSchoolRealPeopleDetails'", LinearLayout.class);
        lvSchoolRealPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvIdPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_id_people_details, "field 'tvIdPeopleDetails'", TextView.class);
        target.tvShowPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_show_people_details, "field 'tvShowPeopleDetails' and method 'onClick'"), R.id.tv_show_people_details, "field 'tvShowPeopleDetails'", TextView.class);
        tvShowPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Three of these containers are FlexboxLayouts, not RecyclerViews, whatever their prefix
        // says; changing the layout element to another class requires changing the field type too,
        // or castView throws.
        target.rvInfoPeopleDetails = Utils.findRequiredViewAsType(source, R.id.rv_info_people_details, "field 'rvInfoPeopleDetails'", FlexboxLayout.class);
        target.tvContentPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_content_people_details, "field 'tvContentPeopleDetails'", TextView.class);
        target.rvInterestPeopleDetails = Utils.findRequiredViewAsType(source, R.id.rv_interest_people_details, "field 'rvInterestPeopleDetails'", FlexboxLayout.class);
        target.rvStandardPeopleDetails = Utils.findRequiredViewAsType(source, R.id.rv_standard_people_details, "field 'rvStandardPeopleDetails'", FlexboxLayout.class);
        target.tvNumGiftPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_num_gift_people_details, "field 'tvNumGiftPeopleDetails'", TextView.class);
        target.lvSendGiftPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.lv_send_gift_people_details, "field 'lvSendGiftPeopleDetails' and method 'onClick'"), R.id.lv_send_gift_people_details, "field 'lvSendGiftPeopleDetails'", LinearLayout.class);
        lvSendGiftPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two are RecyclerViews; this binder only fetches them and sets no adapter or layout
        // manager.
        target.rvGiftPeopleDetails = Utils.findRequiredViewAsType(source, R.id.rv_gift_people_details, "field 'rvGiftPeopleDetails'", RecyclerView.class);
        target.rvImgPeopleDetails = Utils.findRequiredViewAsType(source, R.id.rv_img_people_details, "field 'rvImgPeopleDetails'", RecyclerView.class);
        // A clickable count label, bound and wired like the other clickable text views.
        target.tvNumDynamicPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_num_dynamic_people_details, "field 'tvNumDynamicPeopleDetails' and method 'onClick'"), R.id.tv_num_dynamic_people_details, "field 'tvNumDynamicPeopleDetails'", TextView.class);
        tvNumDynamicPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvVideoChatPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.lv_video_chat_people_details, "field 'lvVideoChatPeopleDetails' and method 'onClick'"), R.id.lv_video_chat_people_details, "field 'lvVideoChatPeopleDetails'", LinearLayout.class);
        lvVideoChatPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvChatPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.lv_chat_people_details, "field 'lvChatPeopleDetails' and method 'onClick'"), R.id.lv_chat_people_details, "field 'lvChatPeopleDetails'", LinearLayout.class);
        lvChatPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvRedChatPeopleDetails = Utils.castView(view = Utils.findRequiredView(source, R.id.lv_red_chat_people_details, "field 'lvRedChatPeopleDetails' and method 'onClick'"), R.id.lv_red_chat_people_details, "field 'lvRedChatPeopleDetails'", LinearLayout.class);
        lvRedChatPeopleDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here to the credit button every view is bound without a listener, so none of them
        // has a saved View field.
        target.tvNullInfoPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_null_info_people_details, "field 'tvNullInfoPeopleDetails'", TextView.class);
        target.tvNullInterestPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_null_interest_people_details, "field 'tvNullInterestPeopleDetails'", TextView.class);
        target.tvNullStandardPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_null_standard_people_details, "field 'tvNullStandardPeopleDetails'", TextView.class);
        target.tvNullImgPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_null_img_people_details, "field 'tvNullImgPeopleDetails'", TextView.class);
        target.tvNullDynamicPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_null_dynamic_people_details, "field 'tvNullDynamicPeopleDetails'", TextView.class);
        // The second container and its label use ids ending in 2; both must exist under the same
        // root as the first pair, otherwise the lookup throws.
        target.rvInfoPeopleDetails2 = Utils.findRequiredViewAsType(source, R.id.rv_info_people_details2, "field 'rvInfoPeopleDetails2'", FlexboxLayout.class);
        target.tvNullInfoPeopleDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_null_info_people_details2, "field 'tvNullInfoPeopleDetails2'", TextView.class);
        target.ivPersonInfoRealName = Utils.findRequiredViewAsType(source, R.id.iv_person_info_real_name, "field 'ivPersonInfoRealName'", ImageView.class);
        target.ivPersonInfoFace = Utils.findRequiredViewAsType(source, R.id.iv_person_info_face, "field 'ivPersonInfoFace'", ImageView.class);
        target.ivPersonInfoPhone = Utils.findRequiredViewAsType(source, R.id.iv_person_info_phone, "field 'ivPersonInfoPhone'", ImageView.class);
        target.ivPersonInfoEducation = Utils.findRequiredViewAsType(source, R.id.iv_person_info_education, "field 'ivPersonInfoEducation'", ImageView.class);
        // Named as a button but bound as a TextView, so the layout element must be a TextView or a
        // subclass such as Button for castView to succeed.
        target.btnPeopleDetailCredit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_people_detail_credit, "field 'btnPeopleDetailCredit' and method 'onClick'"), R.id.btn_people_detail_credit, "field 'btnPeopleDetailCredit'", TextView.class);
        btnPeopleDetailCreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tvItemDynamic* views are looked up under the same root as the rest, so they must be
        // in the activity's own view tree, and each is bound exactly once here.
        target.tvItemDynamicIntro = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_intro, "field 'tvItemDynamicIntro'", TextView.class);
        target.lvBottomOne = Utils.findRequiredViewAsType(source, R.id.lv_bottom_one, "field 'lvBottomOne'", LinearLayout.class);
        target.tvItemDynamicContent = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_content, "field 'tvItemDynamicContent'", TextView.class);
        target.rvItemDynamicPic = Utils.findRequiredViewAsType(source, R.id.rv_item_dynamic_pic, "field 'rvItemDynamicPic'", RecyclerView.class);
        // PrepareView comes from the dueeeke video controller library; binding only fetches it and
        // does not attach it to any player.
        target.playerItemDynamic = Utils.findRequiredViewAsType(source, R.id.player_item_dynamic, "field 'playerItemDynamic'", PrepareView.class);
        // The FrameLayout around the player is clickable, so taps on it reach onClick through the
        // same shared debounce as the other entries.
        target.playerContainer = Utils.castView(view = Utils.findRequiredView(source, R.id.player_container, "field 'playerContainer' and method 'onClick'"), R.id.player_container, "field 'playerContainer'", FrameLayout.class);
        playerContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A label inside the dynamic block that is clickable on its own, with its raw view saved
        // for cleanup.
        target.tvItemDynamicLabel = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_item_dynamic_label, "field 'tvItemDynamicLabel' and method 'onClick'"), R.id.tv_item_dynamic_label, "field 'tvItemDynamicLabel'", TextView.class);
        tvItemDynamicLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only time and count labels, no listener.
        target.tvItemDynamicTime = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_time, "field 'tvItemDynamicTime'", TextView.class);
        target.tvItemDynamicBrowser = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_browser, "field 'tvItemDynamicBrowser'", TextView.class);
        // Clickable; its raw view goes to tvItemDynamicFabulousView so unbind() can detach the
        // listener.
        target.tvItemDynamicFabulous = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_item_dynamic_fabulous, "field 'tvItemDynamicFabulous' and method 'onClick'"), R.id.tv_item_dynamic_fabulous, "field 'tvItemDynamicFabulous'", TextView.class);
        tvItemDynamicFabulousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvItemDynamicEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_evaluate, "field 'tvItemDynamicEvaluate'", TextView.class);
        // The whole LinearLayout is clickable too; a tap on a clickable child such as the label is
        // consumed by that child, while taps elsewhere inside the layout reach this container's
        // listener.
        target.llPeopleDetailDynamic = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_people_detail_dynamic, "field 'llPeopleDetailDynamic' and method 'onClick'"), R.id.ll_people_detail_dynamic, "field 'llPeopleDetailDynamic'", LinearLayout.class);
        llPeopleDetailDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last lookup; once the constructor returns normally, every activity field it assigned
        // holds a non-null view.
        target.tvItemDynamicLocation = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_location, "field 'tvItemDynamicLocation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the local still reaches the
        // activity's fields.
        PeopleDetailsActivity target = this.target;
        // A second call throws instead of passing silently, because the saved View fields below
        // would already be null and calling setOnClickListener on them would fail with a
        // NullPointerException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing before the field work makes the check above a once-only guard, even if
        // something later in this method throws.
        this.target = null;

        // Every field the constructor assigned on the activity is nulled, including those without
        // listeners, so after unbind() any access through the activity yields null.
        target.ivHeadPeopleDetails = null;
        target.tvNamePeopleDetails = null;
        target.ivVipPeopleDetails = null;
        target.tvHelloPeopleDetails = null;
        target.tvFocusPeopleDetails = null;
        target.tvSexPeopleDetails = null;
        target.tvAgePeopleDetails = null;
        target.tvCityPeopleDetails = null;
        target.lvNameRealPeopleDetails = null;
        target.lvFaceRealPeopleDetails = null;
        target.lvPhoneRealPeopleDetails = null;
        target.lvSchoolRealPeopleDetails = null;
        target.tvIdPeopleDetails = null;
        target.tvShowPeopleDetails = null;
        target.rvInfoPeopleDetails = null;
        target.tvContentPeopleDetails = null;
        target.rvInterestPeopleDetails = null;
        target.rvStandardPeopleDetails = null;
        target.tvNumGiftPeopleDetails = null;
        target.lvSendGiftPeopleDetails = null;
        target.rvGiftPeopleDetails = null;
        target.rvImgPeopleDetails = null;
        target.tvNumDynamicPeopleDetails = null;
        target.lvVideoChatPeopleDetails = null;
        target.lvChatPeopleDetails = null;
        target.lvRedChatPeopleDetails = null;
        target.tvNullInfoPeopleDetails = null;
        target.tvNullInterestPeopleDetails = null;
        target.tvNullStandardPeopleDetails = null;
        target.tvNullImgPeopleDetails = null;
        target.tvNullDynamicPeopleDetails = null;
        target.rvInfoPeopleDetails2 = null;
        target.tvNullInfoPeopleDetails2 = null;
        target.ivPersonInfoRealName = null;
        target.ivPersonInfoFace = null;
        target.ivPersonInfoPhone = null;
        target.ivPersonInfoEducation = null;
        target.btnPeopleDetailCredit = null;
        target.tvItemDynamicIntro = null;
        target.lvBottomOne = null;
        target.tvItemDynamicContent = null;
        target.rvItemDynamicPic = null;
        target.playerItemDynamic = null;
        target.playerContainer = null;
        target.tvItemDynamicLabel = null;
        target.tvItemDynamicTime = null;
        target.tvItemDynamicBrowser = null;
        target.tvItemDynamicFabulous = null;
        target.tvItemDynamicEvaluate = null;
        target.llPeopleDetailDynamic = null;
        target.tvItemDynamicLocation = null;

        // Listeners must be removed explicitly: each anonymous listener captured the activity, so
        // a view that outlives this call would otherwise still forward taps to onClick and keep
        // the activity reachable.
        ivHeadPeopleDetailsView.setOnClickListener(null);
        ivHeadPeopleDetailsView = null;
        tvHelloPeopleDetailsView.setOnClickListener(null);
        tvHelloPeopleDetailsView = null;
        tvFocusPeopleDetailsView.setOnClickListener(null);
        tvFocusPeopleDetailsView = null;
        lvNameRealPeopleDetailsView.setOnClickListener(null);
        lvNameRealPeopleDetailsView = null;
        lvFaceRealPeopleDetailsView.setOnClickListener(null);
        lvFaceRealPeopleDetailsView = null;
        lvPhoneRealPeopleDetailsView.setOnClickListener(null);
        lvPhoneRealPeopleDetailsView = null;
        lvSchoolRealPeopleDetailsView.setOnClickListener(null);
        lvSchoolRealPeopleDetailsView = null;
        tvShowPeopleDetailsView.setOnClickListener(null);
        tvShowPeopleDetailsView = null;
        lvSendGiftPeopleDetailsView.setOnClickListener(null);
        lvSendGiftPeopleDetailsView = null;
        tvNumDynamicPeopleDetailsView.setOnClickListener(null);
        tvNumDynamicPeopleDetailsView = null;
        lvVideoChatPeopleDetailsView.setOnClickListener(null);
        lvVideoChatPeopleDetailsView = null;
        lvChatPeopleDetailsView.setOnClickListener(null);
        lvChatPeopleDetailsView = null;
        lvRedChatPeopleDetailsView.setOnClickListener(null);
        lvRedChatPeopleDetailsView = null;
        // Order among these pairs does not matter; each removes its listener before dropping the
        // reference because this field is the binder's only handle on that view.
        btnPeopleDetailCreditView.setOnClickListener(null);
        btnPeopleDetailCreditView = null;
        playerContainerView.setOnClickListener(null);
        playerContainerView = null;
        tvItemDynamicLabelView.setOnClickListener(null);
        tvItemDynamicLabelView = null;
        tvItemDynamicFabulousView.setOnClickListener(null);
        tvItemDynamicFabulousView = null;
        // Last pair; after this the binder holds no views and no activity.
        llPeopleDetailDynamicView.setOnClickListener(null);
        llPeopleDetailDynamicView = null;
    }
}
