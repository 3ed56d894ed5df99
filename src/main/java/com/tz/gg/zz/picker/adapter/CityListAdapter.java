package com.tz.gg.zz.picker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;
import com.tz.gg.zz.picker.R;
import com.tz.gg.zz.picker.model.City;

/**
 * The picker's list of all cities under its header: each row shows the city's name, and the first
 * city of each index letter shows the letter above it (in the index colour).
 */
public class CityListAdapter extends SimpleBaseAdapter<City, CityListAdapter.Holder> {

    private final Context context;
    private final int indexTextColor;

    public CityListAdapter(Context context, int indexTextColor) {
        this.context = context;
        this.indexTextColor = indexTextColor;
    }

    @Override
    protected Holder onCreateDataHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.city_picker_item, parent, false));
    }

    @Override
    protected void onBindData(Holder holder, int dataPosition, City item) {
        String letter = item.firstLetter;
        boolean first = dataPosition == 0
                || !TextUtils.equals(letter, dataList.get(dataPosition - 1).firstLetter);
        holder.letter.setVisibility(first && !TextUtils.isEmpty(letter) ? View.VISIBLE : View.GONE);
        holder.letter.setText(letter);
        holder.letter.setTextColor(indexTextColor);
        holder.name.setText(item.name);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView letter;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            letter = itemView.findViewById(R.id.city_picker_item_letter);
            name = itemView.findViewById(R.id.city_picker_item_name);
        }
    }
}
