package com.fenlania.tuodan.adapter.One;

import android.content.Context;

import java.util.List;

/**
 * Photo strip inside a home-list row: PeopleImgAdapter's strip, each picture name loaded from the
 * same files address that OneAdapter gives the picture viewer on a tap.
 */
public class OneImgAdapter extends PeopleImgAdapter {

    public OneImgAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected String address(String pic) {
        return "http://www.media-host.example/files/" + pic;
    }
}
