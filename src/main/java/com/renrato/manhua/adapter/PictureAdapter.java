/*
 * Shows a list of image addresses, one per cell, loaded through Glide. Any layout passed in must
 * contain an ImageView with the id image, because convert looks it up by that id.
 */
package com.renrato.manhua.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrato.manhua.R;

import java.util.List;

/**
 * Pictures by address, one cell each.
 */
public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PictureAdapter(List<String> images) {
        // The default layout is the grid cell item_image.
        this(R.layout.item_image, images);
    }

    public PictureAdapter(int layoutId, List<String> images) {
        super(layoutId, images);
    }

    @Override
    protected void convert(BaseViewHolder holder, String image) {
        Glide.with(holder.itemView).load(image).into(holder.<ImageView>getView(R.id.image));
    }
}
