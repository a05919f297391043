/*
 * Shows a popup attached to an anchor view that lists the given connection entries in a
 * RecyclerView through SelectPersonAdapter. Tapping a row forwards the row's view and position to
 * the caller's listener and then closes the popup.
 */
package com.tencent.qcloud.xiaozhibo.profile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.http.HttpResponse;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.adapter.SelectPersonAdapter;

import java.util.List;

public class DialogSelectPerson extends AttachPopupView {

    private Context context;
    private SelectPersonAdapter.OnItemClickListener OnClickListener;
    /**
     * Held by reference, not copied, so positions reported to the listener index this same list,
     * which the caller owns.
     */
    private List<HttpResponse.CreateRoomData.ConnectlistData> mPusherList;

    public DialogSelectPerson(@NonNull Context context, List<HttpResponse.CreateRoomData.ConnectlistData> mPusherList, SelectPersonAdapter.OnItemClickListener OnClickListener) {
        super(context);
        this.context = context;
        this.OnClickListener = OnClickListener;
        this.mPusherList = mPusherList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_select_person;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv_select_person = findViewById(R.id.rv_pw_select_person);
        SelectPersonAdapter selectPersonAdapter = new SelectPersonAdapter(context, mPusherList);
        rv_select_person.setAdapter(selectPersonAdapter);
        selectPersonAdapter.setOnItemClickListener(new SelectPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener runs before dismiss. It must be non-null, because it is called
                // without a check.
                OnClickListener.onItemClick(view, position);
                dismiss();
            }
        });
    }


}
