/*
 * Renders a third-level trace node as its name, using one color resource when the node is
 * completed and another otherwise. Tap handling is attached by FlowsOrderChildAdapter.
 */
package com.lantaza.jiyun.drivermodel.transit.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.TraceFlowsBean;

/**
 * describe:进度流程
 */
public class FlowsOrderItemChildAdapter extends BaseQuickAdapter<TraceFlowsBean.OrderNodesBean, BaseViewHolder> {

    public FlowsOrderItemChildAdapter() {
        super(R.layout.layout_item_flows_order_child_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TraceFlowsBean.OrderNodesBean item) {
        helper.setText(R.id.nodeName, item.getNodeName());
        helper.setTextColorRes(R.id.nodeName, item.getCompleted() ? R.color.color_03B77B : R.color.color_666666);
    }
}
