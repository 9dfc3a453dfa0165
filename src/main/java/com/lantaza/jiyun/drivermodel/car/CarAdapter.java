/*
 * Binds each CarBean to a row showing plate, model name, axle name and a default-vehicle toggle
 * whose icon and label follow isDefault.
 */
package com.lantaza.jiyun.drivermodel.car;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.CarBean;

import org.jetbrains.annotations.NotNull;

public class CarAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    public CarAdapter() {
        super(R.layout.layout_item_car);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CarBean item) {
        helper.setText(R.id.tractorNo, item.getTractorNo());
        helper.setText(R.id.vehicleTypeName, item.getVehicleTypeName());
        helper.setText(R.id.axlesName, item.getAxlesName());
        // Both icons are loaded for every bound row. setBounds with their minimum size is required
        // because setCompoundDrawables, unlike its intrinsic-bounds variant, draws nothing without
        // bounds.
        Drawable drawable1 = getContext().getResources().getDrawable(R.drawable.res_icon_check_01);
        Drawable drawable2 = getContext().getResources().getDrawable(R.drawable.res_icon_check_02);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        TextView imageView = helper.getView(R.id.tvDefine);
        // isDefault 1 selects the second icon and the already-default label; any other value gets
        // the first icon and the set-as-default label.
        imageView.setCompoundDrawables(item.getIsDefault() == 1 ? drawable2 : drawable1, null, null, null);
        helper.setText(R.id.tvDefine, item.getIsDefault() == 1 ? "已设为默认车辆" : "设为默认车辆");
    }
}
