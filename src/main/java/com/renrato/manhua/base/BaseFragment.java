package com.renrato.manhua.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrato.manhua.ad.BaseActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every tab: inflates getLayoutId(), binds its views, then runs initView, initListeners
 * and loadData. These run before the view is marked created, so registerForActivityResult is
 * still allowed in initView.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before initView, so bound fields are set when initView runs.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListeners();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views with the view, since the fragment can outlive its view.
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initListeners() {
    }

    protected void loadData() {
    }

    /**
     * Works only inside a BaseActivity. Any other host throws a ClassCastException.
     */
    protected void showTip(View view, String text) {
        ((BaseActivity) requireActivity()).showTip(view, text);
    }
}
