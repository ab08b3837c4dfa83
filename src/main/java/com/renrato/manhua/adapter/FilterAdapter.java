package com.renrato.manhua.adapter;

import android.widget.TextView;

import java.util.List;

import h.e.a.h.c.c.b;

/**
 * The renderer's filters, each shown by name; the first is no filter.
 */
public class FilterAdapter extends SelectableAdapter<b> {

    public FilterAdapter(List<b> filters) {
        super(filters);
    }

    @Override
    protected void show(TextView view, b filter) {
        // getName() is the only text a filter's cell shows.
        view.setText(filter.getName());
    }
}
