/*
 * Connects a ConditionSearchFragment to the views of its layout and sends their clicks back to it.
 * The constructor looks up each required view under the given root, casts it to the type the
 * fragment field expects and stores it in that field. For every view except the LinearLayout, it
 * also keeps its own reference to the view and attaches a debouncing listener that forwards the
 * click to the fragment's single onViewClicked method. unbind undoes this work: it nulls every
 * view field on the fragment, detaches each listener and drops the kept references, and it can run
 * only once per binding instance. Construction must come before any use of the fragment's view
 * fields.
 */
package com.fenlania.tuodan.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

/**
 * Holds the fragment between construction and unbind, plus one reference per clickable view so
 * that the listeners attached here can be removed later. The LinearLayout needs no such reference
 * because no listener is set on it.
 */
public class ConditionSearchFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call; unbind checks for null here to
     * detect a repeated call and reject it.
     */
    private ConditionSearchFragment target;

    /**
     * Each of these 32 fields pairs with exactly one clickable view found in the constructor. The
     * field is read again only in unbind, which first clears that view's listener and then nulls
     * the field.
     */
    private View view2131296505;
    private View view2131296506;
    private View view2131296507;
    private View view2131296503;
    private View view2131296502;
    private View view2131296500;
    private View view2131296492;
    private View view2131296496;
    private View view2131296495;
    private View view2131296493;
    private View view2131296498;
    private View view2131296499;
    private View view2131296497;
    private View view2131296504;
    private View view2131296519;
    private View view2131296520;
    private View view2131296508;
    private View view2131296512;
    private View view2131296521;
    private View view2131296515;
    private View view2131296509;
    private View view2131296513;
    private View view2131296516;
    private View view2131296511;
    private View view2131296518;
    private View view2131296510;
    private View view2131296514;
    private View view2131296517;
    private View view2131296501;
    private View view2131296656;
    private View view2131296669;
    private View view2131296494;

    /**
     * Must run on the main thread, and source must be a root that contains every looked-up id. If
     * any id is missing, or belongs to a view of another class, the lookup throws. The fragment is
     * then left with only the fields assigned before the failure, and no listeners are set for
     * later views.
     */
    @UiThread
    public ConditionSearchFragment_ViewBinding(final ConditionSearchFragment target, View source) {
        this.target = target;

        // A single local is reused for every clickable view. Each block assigns it, casts it into
        // the fragment field, copies it into its own field and attaches the listener, so each
        // block reads only the value it just set.
        View view;
        // Throws instead of returning null when the id is absent under source. The quoted text
        // names the field and method that need the view and becomes part of that error message.
        view = Utils.findRequiredView(source, R.id.btn_condition_search_recommend, "field 'btnConditionSearchRecommend' and method 'onViewClicked'");
        // Casts the found view to TextView. A view of another class makes this throw at bind time,
        // with the quoted field name in the message, instead of failing later with a bare
        // ClassCastException.
        target.btnConditionSearchRecommend = Utils.castView(view, R.id.btn_condition_search_recommend, "field 'btnConditionSearchRecommend'", TextView.class);
        // Kept so that unbind can still reach this view after the fragment's own field has been
        // nulled.
        view2131296505 = view;
        // The listener drops a click that arrives before the re-enable from the previously
        // accepted click has run on the main thread. As a result, a rapid double tap on this or
        // any other debounced view reaches onViewClicked once. The anonymous class captures
        // target, which is why unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view itself, so all 32 views share one handler and
                // onViewClicked has to tell them apart from this argument.
                target.onViewClicked(clickedView);
            }
        });
        // Same find, cast, store and listen steps as the block above; the blocks differ only in
        // id, field names and, in one case, the cast type.
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip, "field 'btnConditionSearchVip' and method 'onViewClicked'");
        target.btnConditionSearchVip = Utils.castView(view, R.id.btn_condition_search_vip, "field 'btnConditionSearchVip'", TextView.class);
        view2131296506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // A separate view from btnConditionSearchVip, with its own id and field. Both forward to
        // the same handler, so any difference in behaviour between them depends on how
        // onViewClicked treats each view.
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip2, "field 'btnConditionSearchVip2' and method 'onViewClicked'");
        target.btnConditionSearchVip2 = Utils.castView(view, R.id.btn_condition_search_vip2, "field 'btnConditionSearchVip2'", TextView.class);
        view2131296507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_nearby, "field 'btnConditionSearchNearby' and method 'onViewClicked'");
        target.btnConditionSearchNearby = Utils.castView(view, R.id.btn_condition_search_nearby, "field 'btnConditionSearchNearby'", TextView.class);
        view2131296503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_education, "field 'btnConditionSearchEducation' and method 'onViewClicked'");
        target.btnConditionSearchEducation = Utils.castView(view, R.id.btn_condition_search_education, "field 'btnConditionSearchEducation'", TextView.class);
        view2131296502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_car_house, "field 'btnConditionSearchCarHouse' and method 'onViewClicked'");
        target.btnConditionSearchCarHouse = Utils.castView(view, R.id.btn_condition_search_car_house, "field 'btnConditionSearchCarHouse'", TextView.class);
        view2131296500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The blocks from here through the house entry bind the views whose field names begin with
        // btnConditionSearchBase. Their wiring is identical to the earlier blocks.
        view = Utils.findRequiredView(source, R.id.btn_condition_search_base_age, "field 'btnConditionSearchBaseAge' and method 'onViewClicked'");
        target.btnConditionSearchBaseAge = Utils.castView(view, R.id.btn_condition_search_base_age, "field 'btnConditionSearchBaseAge'", TextView.class);
        view2131296492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_base_height, "field 'btnConditionSearchBaseHeight' and method 'onViewClicked'");
        target.btnConditionSearchBaseHeight = Utils.castView(view, R.id.btn_condition_search_base_height, "field 'btnConditionSearchBaseHeight'", TextView.class);
        view2131296496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_base_education, "field 'btnConditionSearchBaseEducation' and method 'onViewClicked'");
        target.btnConditionSearchBaseEducation = Utils.castView(view, R.id.btn_condition_search_base_education, "field 'btnConditionSearchBaseEducation'", TextView.class);
        view2131296495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_base_body, "field 'btnConditionSearchBaseBody' and method 'onViewClicked'");
        target.btnConditionSearchBaseBody = Utils.castView(view, R.id.btn_condition_search_base_body, "field 'btnConditionSearchBaseBody'", TextView.class);
        view2131296493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_base_income, "field 'btnConditionSearchBaseIncome' and method 'onViewClicked'");
        target.btnConditionSearchBaseIncome = Utils.castView(view, R.id.btn_condition_search_base_income, "field 'btnConditionSearchBaseIncome'", TextView.class);
        view2131296498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_base_job, "field 'btnConditionSearchBaseJob' and method 'onViewClicked'");
        target.btnConditionSearchBaseJob = Utils.castView(view, R.id.btn_condition_search_base_job, "field 'btnConditionSearchBaseJob'", TextView.class);
        view2131296499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_base_house, "field 'btnConditionSearchBaseHouse' and method 'onViewClicked'");
        target.btnConditionSearchBaseHouse = Utils.castView(view, R.id.btn_condition_search_base_house, "field 'btnConditionSearchBaseHouse'", TextView.class);
        view2131296497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The only clickable view cast to ImageView instead of TextView. If the layout changes
        // this id to a view of another class, or the field's type changes, the cast throws at bind
        // time.
        view = Utils.findRequiredView(source, R.id.btn_condition_search_open_vip, "field 'btnConditionSearchOpenVip' and method 'onViewClicked'");
        target.btnConditionSearchOpenVip = Utils.castView(view, R.id.btn_condition_search_open_vip, "field 'btnConditionSearchOpenVip'", ImageView.class);
        view2131296504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The blocks from here through the login entry bind the views whose field names begin with
        // btnConditionSearchVip followed by a suffix. Each is clickable and feeds the same
        // handler.
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_nation, "field 'btnConditionSearchVipNation' and method 'onViewClicked'");
        target.btnConditionSearchVipNation = Utils.castView(view, R.id.btn_condition_search_vip_nation, "field 'btnConditionSearchVipNation'", TextView.class);
        view2131296519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_native, "field 'btnConditionSearchVipNative' and method 'onViewClicked'");
        target.btnConditionSearchVipNative = Utils.castView(view, R.id.btn_condition_search_vip_native, "field 'btnConditionSearchVipNative'", TextView.class);
        view2131296520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_blood, "field 'btnConditionSearchVipBlood' and method 'onViewClicked'");
        target.btnConditionSearchVipBlood = Utils.castView(view, R.id.btn_condition_search_vip_blood, "field 'btnConditionSearchVipBlood'", TextView.class);
        view2131296508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_constellation, "field 'btnConditionSearchVipConstellation' and method 'onViewClicked'");
        target.btnConditionSearchVipConstellation = Utils.castView(view, R.id.btn_condition_search_vip_constellation, "field 'btnConditionSearchVipConstellation'", TextView.class);
        view2131296512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_zodiac, "field 'btnConditionSearchVipZodiac' and method 'onViewClicked'");
        target.btnConditionSearchVipZodiac = Utils.castView(view, R.id.btn_condition_search_vip_zodiac, "field 'btnConditionSearchVipZodiac'", TextView.class);
        view2131296521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_house, "field 'btnConditionSearchVipHouse' and method 'onViewClicked'");
        target.btnConditionSearchVipHouse = Utils.castView(view, R.id.btn_condition_search_vip_house, "field 'btnConditionSearchVipHouse'", TextView.class);
        view2131296515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_car, "field 'btnConditionSearchVipCar' and method 'onViewClicked'");
        target.btnConditionSearchVipCar = Utils.castView(view, R.id.btn_condition_search_vip_car, "field 'btnConditionSearchVipCar'", TextView.class);
        view2131296509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_faith, "field 'btnConditionSearchVipFaith' and method 'onViewClicked'");
        target.btnConditionSearchVipFaith = Utils.castView(view, R.id.btn_condition_search_vip_faith, "field 'btnConditionSearchVipFaith'", TextView.class);
        view2131296513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_jobArea, "field 'btnConditionSearchVipJobArea' and method 'onViewClicked'");
        target.btnConditionSearchVipJobArea = Utils.castView(view, R.id.btn_condition_search_vip_jobArea, "field 'btnConditionSearchVipJobArea'", TextView.class);
        view2131296516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_company, "field 'btnConditionSearchVipCompany' and method 'onViewClicked'");
        target.btnConditionSearchVipCompany = Utils.castView(view, R.id.btn_condition_search_vip_company, "field 'btnConditionSearchVipCompany'", TextView.class);
        view2131296511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_marriage, "field 'btnConditionSearchVipMarriage' and method 'onViewClicked'");
        target.btnConditionSearchVipMarriage = Utils.castView(view, R.id.btn_condition_search_vip_marriage, "field 'btnConditionSearchVipMarriage'", TextView.class);
        view2131296518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_child, "field 'btnConditionSearchVipChild' and method 'onViewClicked'");
        target.btnConditionSearchVipChild = Utils.castView(view, R.id.btn_condition_search_vip_child, "field 'btnConditionSearchVipChild'", TextView.class);
        view2131296510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_head, "field 'btnConditionSearchVipHead' and method 'onViewClicked'");
        target.btnConditionSearchVipHead = Utils.castView(view, R.id.btn_condition_search_vip_head, "field 'btnConditionSearchVipHead'", TextView.class);
        view2131296514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_condition_search_vip_login, "field 'btnConditionSearchVipLogin' and method 'onViewClicked'");
        target.btnConditionSearchVipLogin = Utils.castView(view, R.id.btn_condition_search_vip_login, "field 'btnConditionSearchVipLogin'", TextView.class);
        view2131296517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound like the others. Nothing here distinguishes the commit view from the filter views,
        // so any required order between choosing filters and committing is handled in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_condition_search_commit, "field 'btnConditionSearchCommit' and method 'onViewClicked'");
        target.btnConditionSearchCommit = Utils.castView(view, R.id.btn_condition_search_commit, "field 'btnConditionSearchCommit'", TextView.class);
        view2131296501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Looks up and casts in one call because no listener is attached and no reference is kept
        // here. It still throws if the id is missing or the view is not a LinearLayout.
        target.llSearchVip = Utils.findRequiredViewAsType(source, R.id.ll_search_vip, "field 'llSearchVip'", LinearLayout.class);
        // The two btn_requirement_ views and the body-high view below are bound after the
        // LinearLayout. Otherwise they follow the same find, cast, store and listen steps.
        view = Utils.findRequiredView(source, R.id.btn_requirement_age_high, "field 'btnRequirementAgeHigh' and method 'onViewClicked'");
        target.btnRequirementAgeHigh = Utils.castView(view, R.id.btn_requirement_age_high, "field 'btnRequirementAgeHigh'", TextView.class);
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_requirement_high_high, "field 'btnRequirementHighHigh' and method 'onViewClicked'");
        target.btnRequirementHighHigh = Utils.castView(view, R.id.btn_requirement_high_high, "field 'btnRequirementHighHigh'", TextView.class);
        view2131296669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Last binding. If it throws, every earlier view already has a listener, but unbind can
        // never be called because the constructor did not complete and no binding object reached
        // the caller.
        view = Utils.findRequiredView(source, R.id.btn_condition_search_base_body_high, "field 'btnConditionSearchBaseBodyHigh' and method 'onViewClicked'");
        target.btnConditionSearchBaseBodyHigh = Utils.castView(view, R.id.btn_condition_search_base_body_high, "field 'btnConditionSearchBaseBodyHigh'", TextView.class);
        view2131296494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Subclasses that override this must call through, since only this body clears the fragment's
     * fields and removes the listeners. It throws on a second call, so a caller must invoke it
     * exactly once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the fragment's fields are touched,
        // while the fragment stays reachable for the rest of this method.
        ConditionSearchFragment target = this.target;
        // A second call finds target already null and fails here, before any field or listener is
        // touched, so nothing is cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps so the binding stops holding the fragment and any later
        // call is rejected by the check above.
        this.target = null;

        // Nulls all 33 view fields the constructor set, including llSearchVip and the ImageView
        // field, so the fragment no longer keeps its old views. Using any of these fields after
        // unbind throws a NullPointerException.
        target.btnConditionSearchRecommend = null;
        target.btnConditionSearchVip = null;
        target.btnConditionSearchVip2 = null;
        target.btnConditionSearchNearby = null;
        target.btnConditionSearchEducation = null;
        target.btnConditionSearchCarHouse = null;
        target.btnConditionSearchBaseAge = null;
        target.btnConditionSearchBaseHeight = null;
        target.btnConditionSearchBaseEducation = null;
        target.btnConditionSearchBaseBody = null;
        target.btnConditionSearchBaseIncome = null;
        target.btnConditionSearchBaseJob = null;
        target.btnConditionSearchBaseHouse = null;
        target.btnConditionSearchOpenVip = null;
        target.btnConditionSearchVipNation = null;
        target.btnConditionSearchVipNative = null;
        target.btnConditionSearchVipBlood = null;
        target.btnConditionSearchVipConstellation = null;
        target.btnConditionSearchVipZodiac = null;
        target.btnConditionSearchVipHouse = null;
        target.btnConditionSearchVipCar = null;
        target.btnConditionSearchVipFaith = null;
        target.btnConditionSearchVipJobArea = null;
        target.btnConditionSearchVipCompany = null;
        target.btnConditionSearchVipMarriage = null;
        target.btnConditionSearchVipChild = null;
        target.btnConditionSearchVipHead = null;
        target.btnConditionSearchVipLogin = null;
        target.btnConditionSearchCommit = null;
        // Cleared like the other fields, but it has no entry in the block below because no
        // listener was ever attached to it.
        target.llSearchVip = null;
        target.btnRequirementAgeHigh = null;
        target.btnRequirementHighHigh = null;
        target.btnConditionSearchBaseBodyHigh = null;

        // Each listener is removed before its reference is dropped. The listener captured the
        // fragment, so a view that kept it attached would keep the fragment reachable for as long
        // as the view lives.
        view2131296505.setOnClickListener(null);
        view2131296505 = null;
        view2131296506.setOnClickListener(null);
        view2131296506 = null;
        view2131296507.setOnClickListener(null);
        view2131296507 = null;
        view2131296503.setOnClickListener(null);
        view2131296503 = null;
        view2131296502.setOnClickListener(null);
        view2131296502 = null;
        view2131296500.setOnClickListener(null);
        view2131296500 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
        view2131296496.setOnClickListener(null);
        view2131296496 = null;
        view2131296495.setOnClickListener(null);
        view2131296495 = null;
        view2131296493.setOnClickListener(null);
        view2131296493 = null;
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
        view2131296504.setOnClickListener(null);
        view2131296504 = null;
        view2131296519.setOnClickListener(null);
        view2131296519 = null;
        view2131296520.setOnClickListener(null);
        view2131296520 = null;
        view2131296508.setOnClickListener(null);
        view2131296508 = null;
        view2131296512.setOnClickListener(null);
        view2131296512 = null;
        view2131296521.setOnClickListener(null);
        view2131296521 = null;
        view2131296515.setOnClickListener(null);
        view2131296515 = null;
        view2131296509.setOnClickListener(null);
        view2131296509 = null;
        view2131296513.setOnClickListener(null);
        view2131296513 = null;
        view2131296516.setOnClickListener(null);
        view2131296516 = null;
        view2131296511.setOnClickListener(null);
        view2131296511 = null;
        view2131296518.setOnClickListener(null);
        view2131296518 = null;
        view2131296510.setOnClickListener(null);
        view2131296510 = null;
        view2131296514.setOnClickListener(null);
        view2131296514 = null;
        view2131296517.setOnClickListener(null);
        view2131296517 = null;
        view2131296501.setOnClickListener(null);
        view2131296501 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296669.setOnClickListener(null);
        view2131296669 = null;
        // Last of the 32 pairs. After this the binding holds no views and no fragment, and any
        // further unbind call throws.
        view2131296494.setOnClickListener(null);
        view2131296494 = null;
    }
}
