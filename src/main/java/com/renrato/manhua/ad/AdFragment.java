package com.renrato.manhua.ad;

import com.renrato.manhua.base.BaseFragment;

/**
 * A tab whose actions pass an ad first. No ad network is built in, so showAd goes straight on to
 * loadData.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * Subclasses call this where an ad would go; it only reloads data.
     */
    protected void showAd() {
        loadData();
    }
}
