package com.tortavo.khutbat_rabi_un_noor.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * Shows one row per bookmark: its title, and beside it the page label handed in by setData().
 */
public class BookMarkListAdapter extends ListAdapter {
    ArrayList<String> ids;

    public BookMarkListAdapter(Context context, int resource, ArrayList<String> names, ArrayList<String> ids) {
        // Numbers start empty, so setData() must give one page per name before any row is drawn,
        // or getView() fails.
        super(context, resource, names, new ArrayList<String>());
        this.ids = ids;
    }

    public void setData(ArrayList<String> pages) {
        numbers = pages;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Each id must be a whole number in text form.
        return Long.parseLong(ids.get(position));
    }
}
