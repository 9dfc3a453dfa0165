// Stand-in for the city picker's com.cretin.tools.cityselect.view.CitySelectView (library not served),
// written from the app's AreaActivity: a search box over a list of the located city, the hot cities and all
// cities; typing keeps the cities whose name holds the text; a tapped city goes to the listener.
package com.cretin.tools.cityselect.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.model.CityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitySelectView extends LinearLayout {
    private final EditText search;
    private final ArrayAdapter<String> adapter;
    private final List<CityModel> rows = new ArrayList<>();
    private List<CityModel> allCitys = new ArrayList<>();
    private List<CityModel> hotCitys = new ArrayList<>();
    private CityModel locationCity;
    private OnCitySelectListener listener;

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        search = new EditText(context);
        search.setSingleLine();
        addView(search, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ListView list = new ListView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (rows.get(position) != null && listener != null) listener.onCitySelect(rows.get(position));
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
    }

    /** locationCity may be null. */
    public void bindData(List<CityModel> allCitys, List<CityModel> hotCitys, CityModel locationCity) {
        this.allCitys = allCitys;
        this.hotCitys = hotCitys;
        this.locationCity = locationCity;
        refresh();
    }

    public void setSearchTips(String tips) {
        search.setHint(tips);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    /** Rows with a null city are section titles. */
    private void refresh() {
        String text = search.getText().toString().trim();
        rows.clear();
        adapter.clear();
        if (text.isEmpty()) {
            if (locationCity != null) add("定位城市", Collections.singletonList(locationCity));
            add("热门城市", hotCitys);
            add("全部城市", allCitys);
        } else {
            for (CityModel city : allCitys) {
                if (city.getCityName().contains(text)) add(city);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void add(String title, List<CityModel> cities) {
        rows.add(null);
        adapter.add(title);
        for (CityModel city : cities) add(city);
    }

    private void add(CityModel city) {
        rows.add(city);
        adapter.add(city.getCityName());
    }
}
