/*
 * A vlayout sub-adapter that inflates one fixed layout for every row and lays them out with the
 * LayoutHelper it was given. Its row count is either fixed or follows the size of mData. Binding
 * only attaches a click handler, which passes the holder, that position's PriceBean (or null when
 * mData is empty) and the view to the registered listener. It fills no views itself. New rows
 * arrive through notifyDataSetChanged(List), which copies them into mData.
 */
package com.lantaza.jiyun.drivermodel.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.my.OnItemClickListener;
import com.lantaza.jiyun.librarybundle.bean.BillListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BaseBillDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    public Context mContext;
    public LayoutHelper mHelper;
    private final int mLayoutId;
    private final int mCount;
    public List<BillListBean.PriceBean> mData = new ArrayList<>();
    public OnItemClickListener listener;
    private final int mViewTypeItem;

    /**
     * A count of -1 makes the row count follow mData; any other value is reported as the row count
     * whatever the data holds.
     */
    public BaseBillDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count) {
        mContext = context;
        mCount = count;
        mHelper = layoutHelper;
        mLayoutId = layoutId;
        // Picked once per instance in the range 1 to 10000. Every position reports this type, and
        // onCreateViewHolder inflates only for it.
        mViewTypeItem = getRandom();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == mViewTypeItem) {
            BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
            return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // The row is looked up when clicked, using the position captured at bind time.
                    // A fixed-count adapter with no data passes null instead.
                    listener.onItemClick(holder, mData.size() > 0 ? mData.get(position) : null, v);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }


    private int getRandom() {
        Random random = new Random();
        int ret = random.nextInt(10000) + 1;
        return ret;
    }

    @Override
    public int getItemCount() {
        // For example, count -1 with three rows in mData gives 3, while count 1 gives 1 even when
        // mData is empty.
        if (mCount == -1) {
            return mData.size();
        }
        return mCount;
    }

    /**
     * The rows are copied into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again.
     */
    public void notifyDataSetChanged(List<BillListBean.PriceBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
