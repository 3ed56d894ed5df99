package com.tz.gg.zz.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.tz.gg.zz.picker.model.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ooOOoO0.oOo000oo.ooO00ooO.oooO000O.oOooooO.dao.RecordDao;

/**
 * Suggestions for the picker's search box: the cities whose name contains the typed text or whose
 * pinyin starts with it (ignoring case).
 */
public class CitySearchAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private final List<City> cities;
    private List<City> results = Collections.emptyList();

    public CitySearchAdapter(Context context, List<City> cities, RecordDao dao) {
        this.context = context;
        this.cities = cities == null ? Collections.<City>emptyList() : cities;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public City getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false));
        view.setText(getItem(position).name);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<City> found = new ArrayList<>();
                if (constraint != null && constraint.length() > 0) {
                    String text = constraint.toString().trim().toLowerCase(Locale.ROOT);
                    for (City city : cities) {
                        boolean byName = city.name != null && city.name.toLowerCase(Locale.ROOT).contains(text);
                        boolean byPinyin = city.pinyin != null && city.pinyin.toLowerCase(Locale.ROOT).startsWith(text);
                        if (byName || byPinyin) found.add(city);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                filterResults.count = found.size();
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                results = filterResults.values == null ? Collections.<City>emptyList() : (List<City>) filterResults.values;
                if (results.isEmpty()) notifyDataSetInvalidated();
                else notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((City) resultValue).name;
            }
        };
    }
}
