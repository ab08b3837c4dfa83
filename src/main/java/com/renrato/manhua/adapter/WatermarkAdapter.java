/*
 * Lists the sticker drawables from ThisUtils. Each one is painted as the background of an
 * item_text cell rather than loaded into an image view.
 */
package com.renrato.manhua.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrato.manhua.R;
import com.renrato.manhua.util.ThisUtils;

/**
 * The sticker pictures that can be put on the picture.
 */
public class WatermarkAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public WatermarkAdapter() {
        super(R.layout.item_text, ThisUtils.getSticker());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer sticker) {
        // The Integer is a drawable resource id, which is why it goes to setBackgroundResource.
        holder.itemView.setBackgroundResource(sticker);
    }
}
