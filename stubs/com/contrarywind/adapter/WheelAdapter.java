// Stand-in for the wheel's item source (com.contrarywind.adapter.WheelAdapter): what a WheelView
// shows; written from this app's calls, not the library's code.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
