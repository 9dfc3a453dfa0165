/*
 * Binds one bank card per row of the list. It colours each row's background from a repeating set
 * of three drawables by position. It shows the bank name's first character as a badge, or a
 * fallback character when the name is empty. The card number is split into groups of four
 * characters.
 */
package com.lantaza.jiyun.drivermodel.bank;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.BankCardBean;

public class BankListAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {
    private Integer[] resources;

    public BankListAdapter() {
        super(R.layout.layout_item_bank_list);
        resources = new Integer[]{
                R.drawable.shape_bank_01
                , R.drawable.shape_bank_02
                , R.drawable.shape_bank_03
        };
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean bankCardBean) {
        // The background cycles by layout position: for example, position 4 gives 4 % 3 = 1, which
        // is shape_bank_02.
        helper.setBackgroundResource(R.id.swipeLayout, resources[helper.getLayoutPosition() % (resources.length)]);
        helper.setText(R.id.bankNameSort, TextUtils.isEmpty(bankCardBean.getBankName()) ? "银" : bankCardBean.getBankName().substring(0, 1));
        helper.setText(R.id.bankName, bankCardBean.getBankName());
        helper.setText(R.id.bankCardNo, handleBankCard(bankCardBean.getBankCardNo()));
    }

    /**
     * Recursively takes four characters plus a space, then formats the rest. "1234567890" becomes
     * "1234 5678 90". A length that is a multiple of four, like "12345678", ends with a space:
     * "1234 5678 ".
     */
    private String handleBankCard(String bankCardNo) {
        String carNo = "";
        if (bankCardNo.length() >= 4) {
            carNo = carNo + bankCardNo.substring(0, 4) + " ";
            carNo = carNo + handleBankCard(bankCardNo.substring(4));
        } else {
            carNo = carNo + bankCardNo;
        }
        return carNo;
    }
}
