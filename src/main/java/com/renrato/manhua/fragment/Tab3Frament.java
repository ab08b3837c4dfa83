/*
 * Drawing tab that lists saved DataModel rows in a two-column grid, reloaded from the LitePal
 * database newest id first on every onResume, and shows the empty image when there are none.
 * Tapping an item or the draw view only records the choice and calls showAd. loadData then hands
 * the item's image to the f.a.a.a object, or, if only the draw view was clicked, starts
 * DoodleActivity, and clears both.
 */
package com.renrato.manhua.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrato.manhua.R;
import com.renrato.manhua.activty.DoodleActivity;
import com.renrato.manhua.ad.AdFragment;
import com.renrato.manhua.adapter.DoodleAdapter;
import com.renrato.manhua.decoration.GridSpacingDecoration;
import com.renrato.manhua.entity.DataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import org.litepal.LitePal;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.empty)
    ImageView empty;
    private DoodleAdapter adapter;
    private View clickedView;
    /**
     * Pending tapped row; loadData checks it before clickedView.
     */
    private DataModel selectedItem;

    private void initRecyclerView() {
        adapter = new DoodleAdapter();
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Both spacing values are 21dp converted to pixels, with a column count matching the
        // layout manager's 2.
        list.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 21), QMUIDisplayHelper.dp2px(getContext(), 21)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = this.adapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("绘画");
        initRecyclerView();
    }

    /**
     * Wired to the draw view by Tab3Frament_ViewBinding.
     */
    @OnClick
    public void onClick(View v) {
        this.clickedView = v;
        showAd();
    }

    @Override
    protected void loadData() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    f.a.a.a preview = f.a.a.a.l();
                    preview.F(requireContext());
                    preview.G(selectedItem.getImage());
                    preview.H(true);
                    preview.I(true);
                    preview.J();
                } else if (clickedView != null) {
                    // 0 is passed as DoodleActivity's start argument.
                    DoodleActivity.Companion.start(getContext(), 0);
                }
                clickedView = null;
                selectedItem = null;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Queried in onResume so rows saved while another screen was on top appear when this tab
        // returns.
        List<DataModel> list = LitePal.order("id desc").find(DataModel.class);
        // A null or empty result leaves the adapter as it is and only shows the empty image.
        if (list != null && list.size() > 0) {
            adapter.setList(list);
            empty.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.VISIBLE);
        }
    }
}
