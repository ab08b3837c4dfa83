package com.renrato.manhua.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrato.manhua.R;

import java.util.List;

/**
 * A one-row choice list: the selected cell is marked, the first is selected at start.
 */
public abstract class SelectableAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Starts at 0, so the first cell shows as selected before any tap.
     */
    private int selectedPosition;

    protected SelectableAdapter(List<T> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        TextView view = (TextView) holder.itemView;
        // Each rebind works out the mark again, which is why selectItem only needs to redraw two
        // cells.
        view.setSelected(holder.getLayoutPosition() == selectedPosition);
        show(view, item);
    }

    protected abstract void show(TextView view, T item);

    /**
     * Moves the selection to position; false when it stood there already.
     */
    public boolean selectItem(int position) {
        // Tapping the chosen cell again changes nothing and tells the caller so.
        if (position == selectedPosition) {
            return false;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        // Both cells rebind: the old one loses its mark and the new one gains it.
        notifyItemChanged(previous);
        notifyItemChanged(position);
        return true;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
