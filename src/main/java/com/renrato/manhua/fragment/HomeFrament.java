/*
 * Home grid screen that shows the repository's images in a three-column list. A tap on an image or
 * a click on the diy view only records the choice and calls showAd. The deferred work happens in
 * loadData, which checks the recorded image path first and the recorded click second, then clears
 * both. An image path is handed to the f.a.a.a object. A click launches the picker through
 * pickerLauncher, and a result with request code 0 opens PictureEditorActivity on the first picked
 * item.
 */
package com.renrato.manhua.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrato.manhua.R;
import com.renrato.manhua.activty.PictureEditorActivity;
import com.renrato.manhua.ad.AdFragment;
import com.renrato.manhua.adapter.PictureAdapter;
import com.renrato.manhua.data.ModelRepository;
import com.renrato.manhua.decoration.GridSpacingDecoration;
import com.renrato.manhua.entity.MediaModel;
import com.renrato.manhua.entity.PickerMediaParameter;
import com.renrato.manhua.entity.PickerMediaResutl;
import com.renrato.manhua.view.PickerContract;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class HomeFrament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Set by onClick and read once by loadData; non-null means a diy click is pending.
     */
    private View clickedView;
    /**
     * Path of the tapped grid image, pending until loadData; it takes precedence over clickedView.
     */
    private String selectedImagePath;
    private PictureAdapter adapter;
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    private void initRecyclerView() {
        adapter = new PictureAdapter(ModelRepository.getImages());
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The column count of 3 matches the GridLayoutManager above; both spacing values are 3dp
        // converted to pixels for the current display.
        list.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 3), QMUIDisplayHelper.dp2px(getContext(), 3)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onAdapterItemClick(adapter, view, position));
    }

    /**
     * Wired to the diy view by HomeFrament_ViewBinding, not by ids listed here.
     */
    @OnClick
    public void onClick(View v) {
        this.clickedView = v;
        showAd();
    }

    private void handlePickerResult(PickerMediaResutl result) {
        if (result.isPicker()) {
            // Only code 0 is handled because loadData launches the picker with requestCode(0); a
            // cancelled pick fails isPicker and does nothing.
            if (result.getRequestCode() == 0) {
                MediaModel mediaModel = result.getResultData().get(0);
                PictureEditorActivity.Companion.start(getContext(), mediaModel.getPath(), 1);
            }
        }
    }

    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the field, not the lambda parameter of the same name, to get the typed
        // PictureAdapter item.
        this.selectedImagePath = this.adapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        super.initView();
        topbar.setTitle("头像DIY");
        initRecyclerView();
        // The launcher must exist before loadData can call launch on it.
        this.pickerLauncher = registerForActivityResult(
                new PickerContract(), this::handlePickerResult);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Posting moves the check onto the main thread's queue, so it runs after the current call
        // returns rather than inside it.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedImagePath != null) {
                    f.a.a.a preview = f.a.a.a.l();
                    preview.F(requireContext());
                    preview.G(selectedImagePath);
                    preview.H(true);
                    preview.I(true);
                    preview.J();
                } else if (clickedView != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter()
                            .picture()
                            .requestCode(0);
                    pickerLauncher.launch(parameter);
                }
                // Both are reset, so a later loadData acts only on what was recorded since.
                selectedImagePath = null;
                clickedView = null;
            }
        });
    }
}
