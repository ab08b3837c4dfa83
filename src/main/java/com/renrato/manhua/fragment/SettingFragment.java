/*
 * Settings screen with three rows: feedback opens FeedbackActivity, while the privacy policy and
 * service agreement rows both open PrivacyActivity, told apart by 0 and 1. Row views come from
 * findCachedView, whose id-to-view map lasts for one view hierarchy and is emptied in
 * onDestroyView.
 */
package com.renrato.manhua.fragment;

import android.view.View;

import com.renrato.manhua.R;
import com.renrato.manhua.activty.FeedbackActivity;
import com.renrato.manhua.activty.PrivacyActivity;
import com.renrato.manhua.base.BaseFragment;

import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class SettingFragment extends BaseFragment {
    /**
     * Created lazily on the first lookup and null until then, which clearViewCache tolerates.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initListeners() {
        // findCachedView returns null before the root view exists, so these calls rely on the view
        // being created already.
        super.initListeners();


        this.findCachedView(R.id.feedback).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The empty Pair array means no intent extras are passed.
                AnkoInternals.internalStartActivity(requireActivity(), FeedbackActivity.class, new Pair[0]);
            }
        });
        this.findCachedView(R.id.privacyPolicy).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                PrivacyActivity.start(SettingFragment.this.getContext(), 0);
            }
        });
        this.findCachedView(R.id.serviceAgreement).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                PrivacyActivity.start(SettingFragment.this.getContext(), 1);
            }
        });
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks up a view in the fragment's root view once and caches it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        // A stored null reads back the same as an absent entry, so an id not found in the layout
        // is searched again on each call.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Nothing is cached on this path, so a later call made after the view exists still
                // succeeds.
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a recreated view would be served views from the destroyed hierarchy.
        this.clearViewCache();
    }
}
