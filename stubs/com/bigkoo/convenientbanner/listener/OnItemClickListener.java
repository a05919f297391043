// Stand-in for ConvenientBanner's page tap callback (com.bigkoo.convenientbanner.listener.OnItemClickListener);
// written from this app's calls, not the library's code.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /**
     * The index of the tapped page in the list given to setPages.
     */
    void onItemClick(int position);
}
