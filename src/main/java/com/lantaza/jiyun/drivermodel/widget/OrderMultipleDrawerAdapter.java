/*
 * Multi-choice list of dictionary entries whose selection is a list of strings. Type 0 matches
 * entries by key and any other type by value; matching items draw highlighted and the rest plain.
 * Both setKeys overloads refresh the whole list.
 */
package com.lantaza.jiyun.drivermodel.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.DictionaryBean;

import java.util.ArrayList;
import java.util.List;

public class OrderMultipleDrawerAdapter extends BaseQuickAdapter<DictionaryBean, BaseViewHolder> {
    /**
     * Null until the first setKeys call; neither overload sets it back to null afterwards.
     */
    private List<String> keys;
    private int type = 0;

    public OrderMultipleDrawerAdapter(int type) {
        super(R.layout.layout_order_select);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DictionaryBean item) {
        baseViewHolder.setText(R.id.tvTitle, item.getValue());
        // While nothing has been selected yet, only the text is bound and no highlight style is
        // applied.
        if (keys == null) {
            return;
        }

        if (type == 0) {
            baseViewHolder.setBackgroundResource(R.id.tvTitle, keys.contains(item.getKey()) ? R.drawable.shape_view_bg_06 : R.drawable.shape_view_bg_22);
            baseViewHolder.setTextColorRes(R.id.tvTitle, keys.contains(item.getKey()) ? R.color.white : R.color.color_333333);
        } else {
            baseViewHolder.setBackgroundResource(R.id.tvTitle, keys.contains(item.getValue()) ? R.drawable.shape_view_bg_06 : R.drawable.shape_view_bg_22);
            baseViewHolder.setTextColorRes(R.id.tvTitle, keys.contains(item.getValue()) ? R.color.white : R.color.color_333333);
        }
    }

    public List<String> getKeys() {
        return keys;
    }

    /**
     * Toggles the key: starting from ["A"], setKeys("A") leaves [], and then setKeys("B") gives
     * ["B"]; this path never adds a duplicate.
     */
    public void setKeys(String key) {
        if (keys == null) {
            keys = new ArrayList<>();
        }
        if (keys.contains(key)) {
            keys.remove(key);
        } else {
            keys.add(key);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection with a copy, so later toggles do not change the caller's list; null
     * gives an empty selection.
     */
    public void setKeys(List<String> stringList) {
        if (stringList == null) {
            stringList = new ArrayList<>();
        }
        keys = new ArrayList<>(stringList);
        notifyDataSetChanged();
    }
}
