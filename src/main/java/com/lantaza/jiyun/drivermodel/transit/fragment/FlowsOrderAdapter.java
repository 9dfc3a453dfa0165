/*
 * Renders top-level trace nodes as numbered steps, with the badge and name colored by completion.
 * A node that has child nodes gets a nested FlowsOrderChildAdapter. The children arrive as a flat
 * list and are regrouped so each attribute "2" node carries the attribute "3" nodes that follow
 * it. setBeanData and setTraceFlowsData should be called before binding, because both values are
 * read at bind time and handed to each child adapter.
 */
package com.lantaza.jiyun.drivermodel.transit.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.MyOrdersDetailsBean;
import com.lantaza.jiyun.librarybundle.bean.TraceFlowsBean;

import java.util.ArrayList;
import java.util.List;

public class FlowsOrderAdapter extends BaseQuickAdapter<TraceFlowsBean.OrderNodesBean, BaseViewHolder> {

    private MyOrdersDetailsBean beanData;
    private TraceFlowsBean traceFlowsBean01;

    public FlowsOrderAdapter() {
        super(R.layout.layout_item_flows_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, TraceFlowsBean.OrderNodesBean item) {
        // The step number is the 1-based layout position, so the first row shows 1.
        helper.setText(R.id.tvNumBer, helper.getLayoutPosition() + 1 + "");
        helper.setText(R.id.nodeName, item.getNodeName());
        helper.setText(R.id.completedTime, item.getCompletedTime());
        helper.setBackgroundResource(R.id.tvNumBer, item.getCompleted() ? R.drawable.shape_circle_03b77b : R.drawable.shape_circle_eaeefd);
        helper.setTextColorRes(R.id.nodeName, item.getCompleted() ? R.color.color_03B77B : R.color.color_666666);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        if (item.getChildNodes() != null && item.getChildNodes().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);

            // A new child adapter is created on every bind, with the current order details and
            // trace data.
            FlowsOrderChildAdapter childAdapter = new FlowsOrderChildAdapter(this.beanData);
            recyclerView.setAdapter(childAdapter);
            if (item.getChildNodes().size() > 0) {
                List<TraceFlowsBean.OrderNodesBean> list = new ArrayList<>();
                new ArrayList<TraceFlowsBean.OrderNodesBean>();
                for (int i = 0; i < item.getChildNodes().size(); i++) {
                    TraceFlowsBean.OrderNodesBean nodesBean = item.getChildNodes().get(i);
                    // Example: a flat list [A(2), b(3), c(3), D(2), e(3)] becomes [A{b,c}, D{e}].
                    // A "3" node that comes before any "2" node is dropped.
                    if (nodesBean.getNodeAttr().equals("2")) {//二级目录
                        list.add(nodesBean);
                    }
                    // The grouping appends into the "2" node's own child list. The contains check
                    // stops rebinding the same row from adding the same "3" node twice.
                    if (nodesBean.getNodeAttr().equals("3") && list.size() > 0
                            && !list.get(list.size() - 1).getChildNodes().contains(nodesBean)) {//三级目录
                        list.get(list.size() - 1).getChildNodes().add(nodesBean);
                    }
                }
                childAdapter.setTraceFlowsData(this.traceFlowsBean01);
                childAdapter.setList(list);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void setBeanData(MyOrdersDetailsBean beanData) {
        this.beanData = beanData;
    }

    public void setTraceFlowsData(TraceFlowsBean traceFlowsBean) {
        this.traceFlowsBean01 = traceFlowsBean;
    }
}
