/*
 * Tab whose only work is setting its top bar title; its loadData is empty.
 */
package com.renrato.manhua.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renrato.manhua.R;
import com.renrato.manhua.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
    }

    @Override
    protected void loadData() {

    }

}
