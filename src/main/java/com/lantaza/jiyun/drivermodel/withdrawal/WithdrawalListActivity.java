/*
 * Lists the orders whose earnings can be withdrawn, lets the user pick some or all of them, and
 * shows the running total of the pick. The selection lives in the adapter's list, which this
 * screen edits directly and then redraws through updataData. Submit passes the selected orders to
 * WithdrawalAvtivity with request code CALLBACK_RESULT, and an OK result clears the selection and
 * fetches the list again.
 */
package com.lantaza.jiyun.drivermodel.withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityWithdrawalListBinding;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.WithdrawListBean;
import com.lantaza.jiyun.librarybundle.utils.Constants;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 *
 * 提现订单列表
 *
 */
public class WithdrawalListActivity extends TitleBaseActivity<ActivityWithdrawalListBinding> {

    private WithdrawalListAdapter mWithdrawalListAdapter;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("可提现金额");
        mWithdrawalListAdapter = new WithdrawalListAdapter();
        binding.recyclerView.setAdapter(mWithdrawalListAdapter);
        loadData();
    }

    @Override
    protected void initListener() {
        // Tapping a row toggles it in the selection; contains and remove match items by the bean's
        // equals.
        mWithdrawalListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WithdrawListBean item = (WithdrawListBean) adapter.getItem(position);
                if (mWithdrawalListAdapter.getSelectData().contains(item)) {
                    mWithdrawalListAdapter.getSelectData().remove(item);
                } else {
                    mWithdrawalListAdapter.getSelectData().add(item);
                }
                updataData();
            }

        });
        binding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWithdrawalListAdapter.getData().size() == 0) {
                    return;
                }
                // When every row is selected the tap clears all of them; otherwise it adds only
                // the missing rows, so nothing is added twice.
                if (mWithdrawalListAdapter.getSelectData().size() == mWithdrawalListAdapter.getData().size()) {
                    mWithdrawalListAdapter.getSelectData().clear();
                } else {
                    for (WithdrawListBean item : mWithdrawalListAdapter.getData()) {
                        if (!mWithdrawalListAdapter.getSelectData().contains(item)) {
                            mWithdrawalListAdapter.getSelectData().add(item);
                        }
                    }
                }
                updataData();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWithdrawalListAdapter.getSelectData().size() == 0) {
                    toast("请先选择要提现的订单！");
                    return;
                }
                Bundle bundle = new Bundle();
                // The cast holds because the adapter's selection is an ArrayList.
                bundle.putSerializable("data", (Serializable) mWithdrawalListAdapter.getSelectData());
                JumpHelper.launchActivityByCode(WithdrawalListActivity.this, WithdrawalAvtivity.class, bundle, Constants.CALLBACK_RESULT);
            }
        });
    }

    private void updataData() {
        mWithdrawalListAdapter.notifyDataSetChanged();
        binding.selectSumPrice.setText(getSumPrice(mWithdrawalListAdapter.getSelectData()) + "元");
        // The select-all icon is filled only when every row is selected; 3 of 4 selected shows
        // res_select_03.
        binding.ivSelectImg.setImageResource(mWithdrawalListAdapter.getSelectData().size() == mWithdrawalListAdapter.getData().size() ? R.drawable.res_select_04 : R.drawable.res_select_03);
    }

    private void loadData() {
        // The loading layout fills the list while the request runs; on failure an error view takes
        // its place, and tapping it calls loadData again.
        mWithdrawalListAdapter.setEmptyView(R.layout.layout_loading_view);
        HttpManager.get(HttpApi.getWithdrawList).execute(new SimpleCallBack<List<WithdrawListBean>>() {
            @Override
            public void onError(ApiException e) {
                mWithdrawalListAdapter.setEmptyView(errorView(binding.recyclerView, v -> {
                    loadData();
                }));
            }

            @Override
            public void onSuccess(List<WithdrawListBean> beans) {
                // The empty layout is set before setList so an empty result shows it instead of
                // the loading layout.
                if (beans == null || beans.size() == 0) {
                    mWithdrawalListAdapter.setEmptyView(R.layout.layout_empty_view);
                }
                mWithdrawalListAdapter.setList(beans);
            }
        });
    }

    private String getSumPrice(List<WithdrawListBean> beans) {
        if (beans == null || beans.size() == 0) {
            // Returns "0" so the label reads "0元"; otherwise the sum's own scale is kept, for
            // example "121.00元".
            return "0";
        }
        BigDecimal temp = new BigDecimal(0);
        for (WithdrawListBean bean : beans) {
            temp = temp.add(bean.getTotalPrice());
        }
        return temp.toString();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Constants.CALLBACK_RESULT) {
            // 已提现的订单不再保留为选中
            mWithdrawalListAdapter.getSelectData().clear();
            // The total and icon are reset here to match the cleared selection before the new list
            // arrives.
            binding.selectSumPrice.setText("0元");
            binding.ivSelectImg.setImageResource(R.drawable.res_select_03);
            loadData();
        }
    }
}
