// Stand-in for the city picker's com.cretin.tools.cityselect.callback.OnCitySelectListener (library not
// served), written from the app's callers.
package com.cretin.tools.cityselect.callback;

import com.cretin.tools.cityselect.model.CityModel;

public interface OnCitySelectListener {
    void onCitySelect(CityModel city);

    void onSelectCancel();
}
