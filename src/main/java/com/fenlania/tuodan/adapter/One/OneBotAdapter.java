/*
 * Pages a list of OneBotBean groups in a ViewPager, one page per inner list, each shown as a
 * five-column grid through OneBotItemAdapter. Each cell tap is turned into a call on the
 * OnItemClickListener2 with the page index and the index within the page. That listener must be
 * set before a cell is tapped.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.OneBotBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.OnItemClickListener2;

import java.util.List;

public class OneBotAdapter extends PagerAdapter {

    Context context;
    List<List<OneBotBean>> data;
    OnItemClickListener2 itemClickListener2;

    public OneBotAdapter(Context context, List<List<OneBotBean>> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns the superclass default, so notifyDataSetChanged does not recreate pages that
        // already exist.
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so the root's layout params from the layout file are not
        // applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_one_bot, null);
        RecyclerView rv = inflate.findViewById(R.id.rv_one_bot);
        OneBotItemAdapter adapter = new OneBotItemAdapter(context, data.get(position));
        // Five columns, so a page of 12 items fills two full rows plus two cells in a third.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        // position here is the page index captured for this page. The grid adapter supplies the
        // in-page index.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View item, int itemPosition) {
                //position为当前页，itemPosition为页内的位置
                itemClickListener2.onItemClick(item, position, itemPosition);
            }
        });
        // The RecyclerView, not the inflated root, is added to the container and used as the page
        // key.
        container.addView(rv);
        return rv;
    }

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener2) {
        this.itemClickListener2 = itemClickListener2;
    }
}
