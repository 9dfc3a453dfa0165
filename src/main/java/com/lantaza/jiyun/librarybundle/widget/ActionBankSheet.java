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
import com.lantaza.jiyun.librarybundle.bean.BankCardBean;
import com.lantaza.jiyun.librarybundle.databinding.ActionButtomSheetBinding;

import java.util.List;

/**
 * Bottom sheet listing bank cards as "bank name(尾号last four digits)", with a mark on the card
 * whose id was passed as selected. The click listener decides what a pick does; Cancel closes it.
 */
public class ActionBankSheet extends Dialog {

    private String selectedBankId = "";

    private final BaseQuickAdapter<BankCardBean, BaseViewHolder> adapter = new BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.item_bank_sheet) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, BankCardBean item) {
            String cardNo = item.getBankCardNo();
            holder.setText(R.id.tvTitle, item.getBankName() + "(尾号" + cardNo.substring(cardNo.length() - 4) + ")");
            holder.setVisible(R.id.ivbankSelect, selectedBankId.equals(item.getId()));
        }
    };

    /**
     * @param cancelable whether a touch outside the sheet closes it
     */
    public ActionBankSheet(Context context, boolean cancelable) {
        super(context);
        ActionButtomSheetBinding binding = ActionButtomSheetBinding.inflate(LayoutInflater.from(context));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        ActionSheet.setBottomContent(this, binding.getRoot());
        setCanceledOnTouchOutside(cancelable);
    }

    public void setClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    /**
     * @param selectedBankId id of the card to mark, or "" for none
     */
    public void setEntityList(List<BankCardBean> list, String selectedBankId) {
        this.selectedBankId = selectedBankId;
        adapter.setList(list);
    }
}
