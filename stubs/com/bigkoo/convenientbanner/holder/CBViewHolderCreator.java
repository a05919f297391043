// Stand-in for ConvenientBanner's page factory (com.bigkoo.convenientbanner.holder.CBViewHolderCreator):
// the layout of one page and the holder that fills it; written from this app's calls, not the
// library's code.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    /**
     * A holder for one page view inflated from getLayoutId().
     */
    Holder createHolder(View itemView);

    int getLayoutId();
}
