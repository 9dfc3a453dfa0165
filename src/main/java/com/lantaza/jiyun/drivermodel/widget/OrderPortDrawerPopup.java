/*
 * Provides a drawer popup that collects order filter criteria: job type, price range, container
 * type, net weight range and expected arrival time range. onCreate binds the layout, fills four
 * single-choice lists and links each preset list with its pair of typed range fields so that only
 * one of the two is active at a time. The confirm button turns the current choices into a
 * JsonObject and passes it to the OnBackData callback, while reset clears everything and passes
 * null. setData must be called before the popup is first created, because the container list is
 * copied from its data, and the JsonObject given there is read in onShow to restore earlier
 * choices.
 */
package com.lantaza.jiyun.drivermodel.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.PopupOrderDrawerPortBinding;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.bean.DictionaryBean;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * 进口，出口任务抽屉
 */
public class OrderPortDrawerPopup extends DrawerPopupView {

    /**
     * Created in onCreate from the inflated popup view, so every view access happens after that
     * call.
     */
    private PopupOrderDrawerPortBinding binding;

    /**
     * Each adapter keeps one selected position, with -1 meaning nothing is selected; the confirm
     * handler reads these positions directly.
     */
    private OrderDrawerAdapter typeAdapter; //作业类型
    private OrderDrawerAdapter priceAdapter; //费用
    private OrderDrawerAdapter containerAdapter; //箱型
    private OrderDrawerAdapter weightAdapter; //净重范围

    /**
     * Earlier filter handed in through setData and read only in onShow; the confirm handler builds
     * its own local object, so this field changes only through setData.
     */
    private JsonObject jsonObject = null;

    /**
     * Must be non-null when onCreate runs, since getContainerType copies it with addAll, which
     * throws on a null collection.
     */
    private List<DictionaryBean> beanData;//箱子类型
    /**
     * Each value is both the preset's key and its label prefix; confirm compares the selected key
     * with these to pick a bound, so "10" becomes an upper bound and "18" a lower bound.
     */
    private String weightLower = "10";//低于10吨
    private String weightUpper = "18";//高于18吨

    /**
     * Same scheme as the weight presets: key "1000" becomes endPrice and key "2000" becomes
     * startPrice when confirmed.
     */
    private String priceLower = "1000";//低于1000元
    private String priceUpper = "2000";//高于2000元
    private OnBackData backData;

    private BaseActivity activity;

    /**
     * The context is cast to BaseActivity, so any other context type throws ClassCastException
     * here; the activity is later used for the status bar height and the time pickers.
     */
    public OrderPortDrawerPopup(Context context, OnBackData backData) {
        super(context);
        activity = (BaseActivity) context;
        this.backData = backData;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_drawer_port;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId, so the layout and binding class must
        // match.
        binding = PopupOrderDrawerPortBinding.bind(getPopupImplView());
        ViewGroup.LayoutParams params = binding.llContentView.getLayoutParams();
        // Drawer width is 85% of the screen; on a 1080 px wide screen, for example, 1080 * 0.85 =
        // 918 px.
        params.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * 0.85);
        binding.llContentView.setLayoutParams(params);

        // The top padding is the status bar height plus 10dp, so the first row sits below the
        // status bar.
        binding.llContentView.setPadding(0, ImmersionBar.getStatusBarHeight(activity) + PtrLocalDisplay.dp2px(10), 0, 0);

        typeAdapter = new OrderDrawerAdapter();
        priceAdapter = new OrderDrawerAdapter();
        containerAdapter = new OrderDrawerAdapter();
        weightAdapter = new OrderDrawerAdapter();

        binding.typeRecyclerView.setAdapter(typeAdapter);
        binding.priceRecyclerView.setAdapter(priceAdapter);
        binding.containerRecyclerView.setAdapter(containerAdapter);
        binding.weightRecyclerView.setAdapter(weightAdapter);

        // The container list is filled from beanData at this moment, which is why setData has to
        // come first.
        typeAdapter.setList(getOrderType());
        priceAdapter.setList(getPrice());
        containerAdapter.setList(getContainerType());
        weightAdapter.setList(getNettWeightType());

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                typeAdapter.setSelectPosition(position);
            }
        });
        // Picking a preset price clears both typed price fields. That clearing fires the price
        // watchers with empty text, which they ignore, so the new selection stays.
        priceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                priceAdapter.setSelectPosition(position);
                binding.startPrice.setText("");
                binding.endPrice.setText("");
            }
        });
        containerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                containerAdapter.setSelectPosition(position);
            }
        });
        // Mirrors the price handler: a preset weight removes any typed weight bounds so the two
        // forms never both apply.
        weightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                weightAdapter.setSelectPosition(position);
                binding.startNettWeight.setText("");
                binding.endNettWeight.setText("");
            }
        });
        // Typing even one character in either weight field drops the preset selection. Deleting
        // back to empty does not restore it.
        binding.startNettWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    weightAdapter.setSelectPosition(-1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.endNettWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    weightAdapter.setSelectPosition(-1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for price: any typed price text deselects the preset price.
        binding.startPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    priceAdapter.setSelectPosition(-1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.endPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    priceAdapter.setSelectPosition(-1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //预计到港时间
        binding.startArrivingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands this field to the activity's picker; confirm later reads this field's text
                // as startArrivingTime.
                activity.initCustomTimePicker(activity, binding.startArrivingTime, null);
            }
        });
        binding.endArrivingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.initCustomTimePicker(activity, binding.endArrivingTime, null);

            }
        });

        // Reset clears every list and field, then reports null so the caller can treat it as "no
        // filter".
        binding.tvResetView.setOnClickListener(v -> {
            typeAdapter.setSelectPosition(-1);
            priceAdapter.setSelectPosition(-1);
            containerAdapter.setSelectPosition(-1);
            weightAdapter.setSelectPosition(-1);
            binding.startNettWeight.setText("");
            binding.endNettWeight.setText("");
            binding.startPrice.setText("");
            binding.endPrice.setText("");
            binding.startArrivingTime.setText("");
            binding.endArrivingTime.setText("");
            if (backData != null) {
                backData.data(null);
            }
            dismiss();
        });

        binding.tvDefineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed first; the rest of this handler still runs in the same
                // click and builds the result.
                dismiss();
                JsonObject jsonObject = new JsonObject();

                // Sends the selected key, so choosing 出口 gives orderType "2".
                if (typeAdapter.getSelectPosition() != -1)
                    jsonObject.addProperty("orderType", typeAdapter.getData().get(typeAdapter.getSelectPosition()).getKey());
                //净重范围
                if (weightAdapter.getSelectPosition() != -1) {
                    // The preset key becomes a single bound: key "10" sets endNettWeight "10",
                    // meaning below 10 t; key "18" sets startNettWeight "18".
                    String value = weightAdapter.getData().get(weightAdapter.getSelectPosition()).getKey();
                    if (value.equals(weightLower)) {
                        jsonObject.addProperty("endNettWeight", weightAdapter.getData().get(weightAdapter.getSelectPosition()).getKey());
                    }
                    if (value.equals(weightUpper)) {
                        jsonObject.addProperty("startNettWeight", weightAdapter.getData().get(weightAdapter.getSelectPosition()).getKey());
                    }
                }
                // The preset index is written even when it is -1, so onShow can tell a preset
                // choice from typed bounds.
                jsonObject.addProperty("nettWeight", weightAdapter.getSelectPosition());

                // Typed bounds are written after the preset bound and would overwrite it under the
                // same key; normally the watchers have already cleared the preset.
                if (!TextUtils.isEmpty(binding.startNettWeight.getText().toString())) {
                    jsonObject.addProperty("startNettWeight", binding.startNettWeight.getText().toString());
                }
                if (!TextUtils.isEmpty(binding.endNettWeight.getText().toString())) {
                    jsonObject.addProperty("endNettWeight", binding.endNettWeight.getText().toString());
                }

                if (containerAdapter.getSelectPosition() != -1)
                    jsonObject.addProperty("containerType", containerAdapter.getData().get(containerAdapter.getSelectPosition()).getKey());
                //费用
                if (priceAdapter.getSelectPosition() != -1) {
                    String value = priceAdapter.getData().get(priceAdapter.getSelectPosition()).getKey();
                    // For example, key "1000" yields endPrice "1000" (below 1000) and key "2000"
                    // yields startPrice "2000".
                    if (value.equals(priceLower)) {
                        jsonObject.addProperty("endPrice", priceAdapter.getData().get(priceAdapter.getSelectPosition()).getKey());
                    }
                    if (value.equals(priceUpper)) {
                        jsonObject.addProperty("startPrice", priceAdapter.getData().get(priceAdapter.getSelectPosition()).getKey());
                    }
                }
                // Like nettWeight, always present; -1 tells onShow to restore the typed price
                // fields instead.
                jsonObject.addProperty("price", priceAdapter.getSelectPosition());


                if (!TextUtils.isEmpty(binding.startPrice.getText().toString())) {
                    jsonObject.addProperty("startPrice", binding.startPrice.getText().toString());
                }
                if (!TextUtils.isEmpty(binding.endPrice.getText().toString())) {
                    jsonObject.addProperty("endPrice", binding.endPrice.getText().toString());
                }

                // Arrival times are sent as the text currently shown in the fields and are left
                // out when empty.
                if (!TextUtils.isEmpty(binding.startArrivingTime.getText().toString())) {
                    jsonObject.addProperty("startArrivingTime", binding.startArrivingTime.getText().toString());
                }

                if (!TextUtils.isEmpty(binding.endArrivingTime.getText().toString())) {
                    jsonObject.addProperty("endArrivingTime", binding.endArrivingTime.getText().toString());
                }

                if (backData != null) {
                    backData.data(jsonObject);
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Nothing is restored when setData gave no object or gave null.
        if (jsonObject != null) {
            //作业类型
            if (jsonObject.get("orderType") != null) {
                // Finds the index whose key matches the stored value; stored "3" selects index 2
                // (直拼). A key with no match leaves the selection unchanged.
                for (int i = 0; i < getOrderType().size(); i++) {
                    if (getOrderType().get(i).getKey().equals(jsonObject.get("orderType").getAsString())) {
                        typeAdapter.setSelectPosition(i);
                        break;
                    }
                }
            }
            //箱型
            if (jsonObject.get("containerType") != null) {
                for (int i = 0; i < getContainerType().size(); i++) {
                    if (getContainerType().get(i).getKey().equals(jsonObject.get("containerType").getAsString())) {
                        containerAdapter.setSelectPosition(i);
                        break;
                    }
                }
            }
            //净重范围
            if (jsonObject.get("nettWeight") != null && jsonObject.get("nettWeight").getAsInt() != -1) {
                weightAdapter.setSelectPosition(jsonObject.get("nettWeight").getAsInt());
            } else {
                if (jsonObject.get("startNettWeight") != null) {
                    binding.startNettWeight.setText(jsonObject.get("startNettWeight").getAsString());
                }
                if (jsonObject.get("endNettWeight") != null) {
                    binding.endNettWeight.setText(jsonObject.get("endNettWeight").getAsString());
                }
            }


            //费用
            if (jsonObject.get("price") != null && jsonObject.get("price").getAsInt() != -1) {
                priceAdapter.setSelectPosition(jsonObject.get("price").getAsInt());
            } else {
                if (jsonObject.get("startPrice") != null) {
                    binding.startPrice.setText(jsonObject.get("startPrice").getAsString());
                }
                if (jsonObject.get("endPrice") != null) {
                    binding.endPrice.setText(jsonObject.get("endPrice").getAsString());
                }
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
     * Stores both references as given. A JsonObject received from the callback can be passed back
     * here to reopen the popup with the same choices.
     */
    public void setData(List<DictionaryBean> data, JsonObject jsonObject) {
        this.beanData = data;
        this.jsonObject = jsonObject;
    }

    /**
     * Fixed job types with keys "1" to "4"; confirm sends these keys and onShow matches against
     * them.
     */
    private List<DictionaryBean> getOrderType() {
        List<DictionaryBean> list = new ArrayList<>();
        list.add(new DictionaryBean("1", "进口"));
        list.add(new DictionaryBean("2", "出口"));
        list.add(new DictionaryBean("3", "直拼"));
        list.add(new DictionaryBean("4", "间拼"));
        return list;
    }

    /**
     * Returns a new list containing beanData's items, so the adapter does not hold beanData
     * itself.
     */
    private List<DictionaryBean> getContainerType() {
        List<DictionaryBean> list = new ArrayList<>();
        list.addAll(beanData);
        return list;
    }

    /**
     * Two presets whose labels are built from the bounds, for example "10*1000kg以下" and
     * "18*1000kg以上".
     */
    private List<DictionaryBean> getNettWeightType() {
        List<DictionaryBean> list = new ArrayList<>();
        list.add(new DictionaryBean(weightLower, weightLower + "*1000kg以下"));
        list.add(new DictionaryBean(weightUpper, weightUpper + "*1000kg以上"));

        return list;
    }

    /**
     * Labels such as "1000以下" and "2000以上"; the keys drive which price bound confirm sets.
     */
    private List<DictionaryBean> getPrice() {
        List<DictionaryBean> list = new ArrayList<>();
        list.add(new DictionaryBean(priceLower, priceLower + "以下"));
        list.add(new DictionaryBean(priceUpper, priceUpper + "以上"));

        return list;
    }

    /**
     * Receives the built filter on confirm, or null after reset.
     */
    public interface OnBackData {
        void data(JsonObject jsonObject);
    }
}
