// Stand-in for the wheel's selection callback (com.contrarywind.listener.OnItemSelectedListener);
// written from this app's calls, not the library's code.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
