/*
 * Base vlayout delegate adapter that inflates one layout for every position in its section and
 * forwards row clicks to a listener together with the matching order bean. The item count is
 * either fixed at construction or follows mData. Subclasses reuse this constructor and override
 * onBindViewHolder to fill their rows. The LayoutHelper passed in decides how the section is
 * arranged inside the shared list.
 */
package com.lantaza.jiyun.drivermodel.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.librarybundle.bean.MyOrderItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    public List<MyOrderItemBean> mData = new ArrayList<>();

    public OnItemClickListener listener;

    public LayoutHelper mHelper;

    public Context mContext;

    /**
     * A value of -1 makes the row count follow mData. Any other value fixes the count whatever the
     * data holds, for example 1 for a single header or footer row.
     */
    private final int mCount;

    /**
     * Random type from 1 to 10000, picked once per instance, so each section reports its own view
     * type and gets holders from its own layout.
     */
    private final int mViewTypeItem;

    private final int mLayoutId;

    public BaseDelegateAdapter(Context context, LayoutHelper helper, int layoutId, int count) {
        this.mContext = context;
        this.mCount = count;
        this.mHelper = helper;
        this.mLayoutId = layoutId;
        mViewTypeItem = getRandom();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the type returned by getItemViewType is expected here, and it inflates the layout
        // given at construction.
        if (viewType == mViewTypeItem) {
            return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // When mData is empty the listener receives null instead of a bean, so
                    // fixed-count rows such as headers and footers can still report clicks.
                    listener.onItemClick(holder, mData.size() > 0 ? mData.get(position) : null, view);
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
        return random.nextInt(10000) + 1;
    }

    @Override
    public int getItemCount() {
        // Traced: with mCount -1 and three beans there are 3 rows. With mCount 1 there is 1 row,
        // even if mData is empty.
        return mCount == -1 ? mData.size() : mCount;
    }

    /**
     * Passing refresh true replaces the data, as for a first page, while false appends to it, as
     * for loading more. The beans list must not be null, because addAll is called on it.
     */
    public void notifyDataSetChanged(boolean refresh, List<MyOrderItemBean> beans) {
        if (refresh) {
            mData.clear();
        }
        mData.addAll(beans);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
