package com.tortavo.khutbat_rabi_un_noor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tortavo.khutbat_rabi_un_noor.R;

import java.util.ArrayList;

/**
 * Shows one row per name with its number beside it. It draws from the lists it is given, so a
 * caller that refills them only needs notifyDataSetChanged().
 */
public class ListAdapter extends ArrayAdapter<String> {
    protected ArrayList<String> numbers;

    public ListAdapter(Context context, int resource, ArrayList<String> names, ArrayList<String> numbers) {
        super(context, resource, names);
        this.numbers = numbers;
    }

    /**
     * numbers must hold at least as many entries as names, in the same order; a shorter list
     * throws IndexOutOfBoundsException for the extra rows.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when no recycled row is given; both texts are set below either way, so no
        // old value stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.rowName)).setText(getItem(position));
        ((TextView) convertView.findViewById(R.id.rowNumber)).setText(numbers.get(position));
        return convertView;
    }
}
