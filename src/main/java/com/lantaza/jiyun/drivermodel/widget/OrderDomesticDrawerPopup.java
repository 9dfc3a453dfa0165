/*
 * Side drawer for filtering domestic orders by vehicle type, vehicle length, price range and
 * arrival time range. setData must be called before the drawer is first created, because onCreate
 * fills the two multi-select lists from the DictionaryBean it supplies. The JsonObject that
 * setData supplies is read on every show to restore earlier choices. The confirm button packs the
 * current choices into a new JsonObject holding only the filled fields and passes it to
 * OnBackData, while the reset button clears everything and passes null. Both buttons dismiss the
 * drawer first.
 */
package com.lantaza.jiyun.drivermodel.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.PopupOrderDrawerDomesticBinding;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.bean.DictionaryBean;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public class OrderDomesticDrawerPopup extends DrawerPopupView {
    private PopupOrderDrawerDomesticBinding binding;
    private OnBackData backData;

    private BaseActivity activity;
    /**
     * Source of both option lists; it stays null if setData was not called, and getCarType then
     * throws.
     */
    private DictionaryBean beanData;
    /**
     * Earlier filter state to restore in onShow; null means there is nothing to restore.
     */
    private JsonObject jsonObject = null;
    private OrderMultipleDrawerAdapter carAdapter;
    private OrderMultipleDrawerAdapter conductorAdapter;

    public OrderDomesticDrawerPopup(Context context, OnBackData backData) {
        super(context);
        // The context must be a BaseActivity or this cast fails; the activity supplies the status
        // bar height and the time pickers.
        this.activity = (BaseActivity) context;
        this.backData = backData;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_drawer_domestic;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupOrderDrawerDomesticBinding.bind(getPopupImplView());
        ViewGroup.LayoutParams layoutParams = binding.llContentView.getLayoutParams();
        // The drawer content takes 85% of the screen width, for example 918 px on a 1080 px
        // screen.
        layoutParams.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * 0.85);
        binding.llContentView.setLayoutParams(layoutParams);
        // Top padding is the status bar height plus 10 dp, which keeps the content clear of the
        // status bar.
        binding.llContentView.setPadding(0, ImmersionBar.getStatusBarHeight(activity) + PtrLocalDisplay.dp2px(10), 0, 0);

        // Type 0 matches selections by item key and type 1 by item value, matching what each click
        // listener below toggles.
        carAdapter = new OrderMultipleDrawerAdapter(0);
        conductorAdapter = new OrderMultipleDrawerAdapter(1);
        binding.carRecyclerView.setAdapter(carAdapter);
        binding.conductorRecyclerView.setAdapter(conductorAdapter);
        carAdapter.setList(getCarType());
        conductorAdapter.setList(getConductor());

        carAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DictionaryBean bean = (DictionaryBean) adapter.getItem(position);
                // Each tap toggles the item's key in or out of the selection, so several vehicle
                // types can be chosen at once.
                carAdapter.setKeys(bean.getKey());
            }
        });

        conductorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DictionaryBean bean = (DictionaryBean) adapter.getItem(position);
                // Lengths are toggled by value, not key, so the exported vehicleLengths hold the
                // display values.
                conductorAdapter.setKeys(bean.getValue());
            }
        });

        binding.startArrivingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped TextView is handed to the picker, and the confirm button later reads
                // the chosen time back from its text.
                activity.initCustomTimePicker(activity, binding.startArrivingTime, null);
            }
        });
        binding.endArrivingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.initCustomTimePicker(activity, binding.endArrivingTime, null);
            }
        });

        binding.tvResetView.setOnClickListener(view -> {
            dismiss();
            // getKeys is null until the first toggle or restore; clearing the returned list
            // empties the adapter's own selection, so a refresh must follow.
            if (carAdapter.getKeys() != null) {
                carAdapter.getKeys().clear();
            }
            carAdapter.notifyDataSetChanged();

            if (conductorAdapter.getKeys() != null) {
                conductorAdapter.getKeys().clear();
            }
            conductorAdapter.notifyDataSetChanged();

            binding.startPrice.setText("");
            binding.endPrice.setText("");
            binding.startArrivingTime.setText("");
            binding.endArrivingTime.setText("");

            // Passing null tells the caller that all filters were cleared.
            if (backData != null) {
                backData.data(null);
            }
        });

        binding.tvDefineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Only non-empty choices are added; for example, two vehicle types and a start
                // price of "100" give {"vehicleTypes":[k1,k2],"startPrice":"100"} and no other
                // fields.
                JsonObject jsonElements = new JsonObject();

                if (carAdapter.getKeys() != null && carAdapter.getKeys().size() > 0) {
                    JsonArray jsonArray = new JsonArray();
                    for (String carKey : carAdapter.getKeys()) {
                        jsonArray.add(carKey);
                    }
                    jsonElements.add("vehicleTypes", jsonArray);
                }

                if (conductorAdapter.getKeys() != null && conductorAdapter.getKeys().size() > 0) {
                    JsonArray jsonArray = new JsonArray();
                    for (String conductorKey : conductorAdapter.getKeys()) {
                        jsonArray.add(conductorKey);
                    }
                    jsonElements.add("vehicleLengths", jsonArray);
                }

                // Prices and times are passed on as the entered text, with no numeric or ordering
                // check.
                if (!TextUtils.isEmpty(binding.startPrice.getText().toString())) {
                    jsonElements.addProperty("startPrice", binding.startPrice.getText().toString());
                }

                if (!TextUtils.isEmpty(binding.endPrice.getText().toString())) {
                    jsonElements.addProperty("endPrice", binding.endPrice.getText().toString());
                }

                if (!TextUtils.isEmpty(binding.startArrivingTime.getText().toString())) {
                    jsonElements.addProperty("startArrivingTime", binding.startArrivingTime.getText().toString());
                }

                if (!TextUtils.isEmpty(binding.endArrivingTime.getText().toString())) {
                    jsonElements.addProperty("endArrivingTime", binding.endArrivingTime.getText().toString());
                }
                if (backData != null) {
                    backData.data(jsonElements);
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // onShow runs on every opening, so the stored filters are reapplied each time; fields
        // missing from the object, and empty arrays, leave the current widget state as it is.
        if (jsonObject != null) {
            if (jsonObject.get("vehicleTypes") != null) {
                JsonArray vehicleTypes = jsonObject.get("vehicleTypes").getAsJsonArray();
                if (vehicleTypes.size() > 0) {
                    List<String> vs = new ArrayList<>();
                    for (int i = 0; i < vehicleTypes.size(); i++) {
                        vs.add(vehicleTypes.get(i).getAsString());
                    }
                    // The list overload of setKeys replaces the selection with a copy instead of
                    // toggling.
                    carAdapter.setKeys(vs);
                }
            }

            if (jsonObject.get("vehicleLengths") != null) {
                JsonArray vehicleLengths = jsonObject.get("vehicleLengths").getAsJsonArray();
                if (vehicleLengths.size() > 0) {
                    List<String> vs = new ArrayList<>();
                    for (int i = 0; i < vehicleLengths.size(); i++) {
                        vs.add(vehicleLengths.get(i).getAsString());
                    }
                    conductorAdapter.setKeys(vs);
                }
            }

            if (jsonObject.get("startPrice") != null) {
                binding.startPrice.setText(jsonObject.get("startPrice").getAsString());
            }

            if (jsonObject.get("endPrice") != null) {
                binding.endPrice.setText(jsonObject.get("endPrice").getAsString());
            }

            if (jsonObject.get("startArrivingTime") != null) {
                binding.startArrivingTime.setText(jsonObject.get("startArrivingTime").getAsString());
            }

            if (jsonObject.get("endArrivingTime") != null) {
                binding.endArrivingTime.setText(jsonObject.get("endArrivingTime").getAsString());
            }
        }
    }

    /**
     * Must be called before the first show. The JsonObject is kept by reference and the buttons
     * here never update it, so the caller passes the latest filter back in to have it restored.
     */
    public void setData(DictionaryBean bean, JsonObject jsonObject) {
        this.beanData = bean;
        this.jsonObject = jsonObject;
    }

    /**
     * Copies the type-1700 entries into a new list so the adapter works on its own list.
     */
    private List<DictionaryBean> getCarType() {
        List<DictionaryBean> mData = new ArrayList<>();
        mData.addAll(beanData.getType1700());
        return mData;
    }

    /**
     * Same copy for the type-2000 entries, which are shown as vehicle lengths.
     */
    private List<DictionaryBean> getConductor() {
        List<DictionaryBean> mData = new ArrayList<>();
        mData.addAll(beanData.getType2000());
        return mData;
    }

    /**
     * Receives the filter object on confirm, or null on reset.
     */
    public interface OnBackData {
        void data(JsonObject jsonObject);
    }
}
