/*
 * Inflates the shared sheet layout, anchors it at the bottom through ActionSheet.setBottomContent,
 * and lists each DictionaryBean's value with a quick adapter. Callers set the items with
 * setEntityList and handle taps through setClickListener.
 */
package com.lantaza.jiyun.librarybundle.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.librarybundle.R;
import com.lantaza.jiyun.librarybundle.bean.DictionaryBean;
import com.lantaza.jiyun.librarybundle.databinding.ActionButtomSheetBinding;

import java.util.List;

/**
 * Bottom sheet listing DictionaryBean values to pick from. The sheet does not close on a pick by
 * itself; the click listener decides. Cancel closes it.
 */
public class ActionButtomSheet extends Dialog {

    /**
     * Created at field initialization, before the constructor body runs, so the constructor can
     * attach it to the RecyclerView.
     */
    private final BaseQuickAdapter<DictionaryBean, BaseViewHolder> adapter = new BaseQuickAdapter<DictionaryBean, BaseViewHolder>(R.layout.item_buttom_sheet) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, DictionaryBean item) {
            holder.setText(R.id.tvTitle, item.getValue());
        }
    };

    /**
     * @param cancelable whether a touch outside the sheet closes it
     */
    public ActionButtomSheet(Context context, boolean cancelable) {
        super(context);
        ActionButtomSheetBinding binding = ActionButtomSheetBinding.inflate(LayoutInflater.from(context));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // Called in the constructor so the layout and window settings are in place before show().
        ActionSheet.setBottomContent(this, binding.getRoot());
        // This only affects outside touches; the back key still closes the dialog.
        setCanceledOnTouchOutside(cancelable);
    }

    public void setClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    /**
     * setList replaces the current items and refreshes the list, so calling it again swaps the
     * whole list.
     */
    public void setEntityList(List<DictionaryBean> list) {
        adapter.setList(list);
    }
}
