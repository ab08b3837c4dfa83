/*
 * Lists saved DataModel rows and loads each row's image path into an item_image cell through
 * Glide.
 */
package com.renrato.manhua.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrato.manhua.R;
import com.renrato.manhua.entity.DataModel;

/**
 * The saved drawings.
 */
public class DoodleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DoodleAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // Glide.with(itemView) ties the load to the view's host lifecycle, and into() replaces any
        // earlier load on a recycled cell.
        Glide.with(holder.itemView).load(item.getImage()).into(holder.<ImageView>getView(R.id.image));
    }
}
