/*
 * Test screen with four buttons that launch the media picker: one picture, up to nine pictures, up
 * to nine videos and up to nine audio files, tagged with request codes 1 to 4. The launcher is
 * registered in onAttach. Its callback switches on the returned request code and shows a tip on
 * the top bar: the file path for a single picture and a count for the others. Views are fetched
 * through findCachedView, whose map is cleared in onDestroyView.
 */
package com.renrato.manhua.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.renrato.manhua.R;
import com.renrato.manhua.base.BaseFragment;
import com.renrato.manhua.entity.PickerMediaParameter;
import com.renrato.manhua.entity.PickerMediaResutl;
import com.renrato.manhua.view.PickerContract;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
    /**
     * Null until onAttach; the click handlers check it before launching.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListeners() {
        ((QMUITopBarLayout) this.findCachedView(R.id.topbar)).setTitle(R.string.app_name);
        this.findCachedView(R.id.pickPicture).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                if (pickerLauncher != null) {
                    // Request code 1 marks the single-picture pick; the callback shows the picked
                    // path.
                    pickerLauncher.launch(new PickerMediaParameter().picture().requestCode(1));
                }

            }
        });
        this.findCachedView(R.id.pickPictures).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                if (pickerLauncher != null) {
                    // max(9) caps the selection, and code 2 makes the callback report the count,
                    // for example "选择了3张图片" for three pictures.
                    pickerLauncher.launch(new PickerMediaParameter().picture().max(9).requestCode(2));
                }

            }
        });
        this.findCachedView(R.id.pickVideos).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                if (pickerLauncher != null) {
                    pickerLauncher.launch(new PickerMediaParameter().video().max(9).requestCode(3));
                }

            }
        });
        this.findCachedView(R.id.pickAudios).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                if (pickerLauncher != null) {
                    pickerLauncher.launch(new PickerMediaParameter().audio().max(9).requestCode(4));
                }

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
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach, before the fragment is created, as registerForActivityResult
        // requires.
        this.pickerLauncher = this.registerForActivityResult(new PickerContract(), new ActivityResultCallback<PickerMediaResutl>() {
            public final void onActivityResult(PickerMediaResutl it) {
                // A cancelled pick fails this check and shows nothing; request codes other than 1
                // to 4 also fall through without a tip.
                if (it.isPicker()) {
                    switch (it.getRequestCode()) {
                        case 1:
                            // Only the first item is read, matching the single pick that code 1
                            // requests.
                            showTip(findCachedView(R.id.topbar), it.getResultData().get(0).getPath());
                            break;
                        case 2:
                            showTip(findCachedView(R.id.topbar), "选择了" + it.getResultData().size() + "张图片");
                            break;
                        case 3:
                            showTip(findCachedView(R.id.topbar), "选择了" + it.getResultData().size() + "个视频");
                            break;
                        case 4:
                            showTip(findCachedView(R.id.topbar), "选择了" + it.getResultData().size() + "个音频");
                    }
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a recreated hierarchy is looked up fresh.
        this.clearViewCache();
    }
}
