/*
 * startSelectCity must run before anything filters, because it creates the adapter that filter
 * notifies; it binds the lv_city list and the search field of the activity's layout. shown is the
 * one list the adapter displays and is rebuilt in place on each filter, so a click position
 * indexes it directly. A tap resolves the name back to its code on activity.cityCode and then
 * notifies. The location path notifies once with the city name only and leaves cityCode untouched.
 */
package com.elrivo.taxi.user.manager;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.base.BaseMapActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The city panel: lists the cities of R.array.cities ("name|city code"), filters them as
 * et_city_content changes, and hands a pick or the first located city to the listener.
 */
public class CityManager {
    private final BaseMapActivity activity;
    private final String[] cities;
    private final List<String> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private OnSelectCityListener listener;
    private boolean located;

    public interface OnSelectCityListener {
        void onSelectCity(String city);
    }

    public CityManager(BaseMapActivity activity) {
        this.activity = activity;
        cities = activity.getResources().getStringArray(R.array.cities);
    }

    public void setOnSelectCityListener(OnSelectCityListener listener) {
        this.listener = listener;
    }

    public void startSelectCity() {
        ListView lvCity = (ListView) activity.findViewById(R.id.lv_city);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown);
        lvCity.setAdapter(adapter);
        // An empty key matches every name, since contains("") is true, so the full list shows
        // first.
        filter("");
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = shown.get(position);
                for (String city : cities) {
                    if (city.startsWith(name + "|")) {
                        // The loop does not break, so the last entry with that name wins; for
                        // "Foo|0101" and name "Foo", substring(4) gives "0101".
                        activity.cityCode = city.substring(name.length() + 1);
                    }
                }
                select(name);
            }
        });
        ((EditText) activity.findViewById(R.id.et_city_content)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
    }

    /** The first fix selects the located city. */
    public void onLocationChanged(AMapLocation location) {
        // located stays true for the manager's lifetime, so later fixes never reselect a city.
        if (!located) {
            located = true;
            select(location.getCity());
        }
    }

    private void filter(String key) {
        shown.clear();
        for (String city : cities) {
            // Each entry must contain '|': without one, indexOf gives -1 and substring(0, -1)
            // throws StringIndexOutOfBoundsException.
            String name = city.substring(0, city.indexOf('|'));
            if (name.contains(key)) {
                shown.add(name);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void select(String city) {
        if (listener != null) {
            listener.onSelectCity(city);
        }
    }
}
