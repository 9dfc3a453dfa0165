/*
 * Renders second-level trace nodes as a vertical timeline with two connector lines and a hollow
 * dot, all colored by completion. Each row hosts a FlowsOrderItemChildAdapter of its third-level
 * nodes, and tapping one opens an upload dialog chosen by node id. A third-level tap goes through
 * only when the previous sibling is completed. If the parent node is not completed, isClick must
 * also accept the node against the trace's next action id. setTraceFlowsData must run before any
 * tap reaches isClick.
 */
package com.lantaza.jiyun.drivermodel.transit.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.alert.OrderUpload12;
import com.lantaza.jiyun.drivermodel.alert.OrderUpload17;
import com.lantaza.jiyun.drivermodel.alert.OrderUpload23;
import com.lantaza.jiyun.drivermodel.alert.OrderUpload26;
import com.lantaza.jiyun.librarybundle.bean.MyOrdersDetailsBean;
import com.lantaza.jiyun.librarybundle.bean.TraceFlowsBean;

/**
 * describe:进度流程
 */
public class FlowsOrderChildAdapter extends BaseQuickAdapter<TraceFlowsBean.OrderNodesBean, BaseViewHolder> {
    /**
     * Trace data whose next action id gates clicks in isClick. It is set only through
     * setTraceFlowsData.
     */
    private TraceFlowsBean traceFlowsBean01;
    private MyOrdersDetailsBean beanData;

    public FlowsOrderChildAdapter(MyOrdersDetailsBean beanData) {
        super(R.layout.layout_item_flows_order_child);
        this.beanData = beanData;
    }

    @Override
    protected void convert(BaseViewHolder helper, TraceFlowsBean.OrderNodesBean item) {
        helper.setText(R.id.nodeName, item.getNodeName());
        helper.setText(R.id.completedTime, item.getCompletedTime());

        helper.setTextColorRes(R.id.nodeName, item.getCompleted() ? R.color.color_03B77B : R.color.color_666666);

        helper.setBackgroundColor(R.id.tvLine01, item.getCompleted() ? Color.parseColor("#03B77B") : Color.parseColor("#999999"));
        helper.setBackgroundResource(R.id.tvHollow, item.getCompleted() ? R.drawable.shape_circle_hollow_03b77b : R.drawable.shape_circle_hollow_999999);
        helper.setBackgroundColor(R.id.tvLine02, item.getCompleted() ? Color.parseColor("#03B77B") : Color.parseColor("#999999"));
        // With three rows, row 0 hides the top line and row 2 hides the bottom line, so the
        // timeline starts and ends at a dot. The middle row shows both lines.
        helper.setVisible(R.id.tvLine01, helper.getLayoutPosition() != 0);
        helper.setVisible(R.id.tvLine02, helper.getLayoutPosition() != getData().size() - 1);
        TextView nodeName = helper.getView(R.id.nodeName);
        // Only node 17 gets an icon left of its name. The else branch clears the icon because
        // recycled rows may still carry it.
        if (item.getNodeId() == 17) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.res_shangchuan);
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            nodeName.setCompoundDrawables(drawable, null, null, null);
        } else {
            nodeName.setCompoundDrawables(null, null, null, null);
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        FlowsOrderItemChildAdapter itemChildAdapter = new FlowsOrderItemChildAdapter();
        recyclerView.setAdapter(itemChildAdapter);
        // The nested list shows this node's own child nodes, which FlowsOrderAdapter grouped under
        // it.
        itemChildAdapter.setList(item.getChildNodes());

        //为子列表添加点击事件
        itemChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TraceFlowsBean.OrderNodesBean nodesBean = (TraceFlowsBean.OrderNodesBean) adapter.getItem(position);
                //前一节点未完成时不可点击
                if (position > 0) {
                    TraceFlowsBean.OrderNodesBean lostNodesBean = (TraceFlowsBean.OrderNodesBean) adapter.getItem(position - 1);
                    if (!lostNodesBean.getCompleted())return;
                }

                // When the parent node is already completed, any child that passed the sibling
                // check may be tapped. Otherwise isClick must accept the child's id.
                if (!item.getCompleted() && !isClick(nodesBean.getNodeId())) {
                    return;
                }

                // Ids 12, 14 and 19 share one upload dialog, and so do 26, 27 and 28. Ids in none
                // of these sets do nothing on tap.
                if (nodesBean.getNodeId() == 12 || nodesBean.getNodeId() == 14 || nodesBean.getNodeId() == 19) {
                    OrderUpload12.showUpload(getContext(), beanData, nodesBean, null);
                }

                if (nodesBean.getNodeId() == 17) {
                    OrderUpload17.showUpload(getContext(), beanData, nodesBean, null);
                }

                if (nodesBean.getNodeId() == 23) {
                    OrderUpload23.showUpload(getContext(), beanData, nodesBean, null);
                }

                if (nodesBean.getNodeId() == 26 || nodesBean.getNodeId() == 27 || nodesBean.getNodeId() == 28) {
                    OrderUpload26.showUpload(getContext(), beanData, nodesBean, null);
                }

            }
        });

        // Tapping the node name opens a dialog only for node 17, under the same completion and
        // isClick check as the child taps.
        nodeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.getCompleted() && !isClick(item.getNodeId())) {
                    return;
                }

                if (item.getNodeId() == 17) {
                    OrderUpload17.showUpload(getContext(), beanData, item, null);
                }
            }
        });
    }

    public void setTraceFlowsData(TraceFlowsBean traceFlowsBean) {
        this.traceFlowsBean01 = traceFlowsBean;
    }

    /**
     * Each listed node id is clickable only when the trace's next action id equals the value
     * paired with it. For example, node 17 needs next action 12. Any unlisted id returns false.
     */
    private boolean isClick(int nodeId) {
        switch (nodeId) {
            case 12:
                return traceFlowsBean01.getNextActionId() == 7;
            case 14:
                return traceFlowsBean01.getNextActionId() == 9;
            case 17:
                return traceFlowsBean01.getNextActionId() == 12;
            case 19:
                return traceFlowsBean01.getNextActionId() == 14;
            case 23:
                return traceFlowsBean01.getNextActionId() == 18;
            case 26:
                return traceFlowsBean01.getNextActionId() == 24;
            case 27:
                return traceFlowsBean01.getNextActionId() == 25;
            case 28:
                return traceFlowsBean01.getNextActionId() == 26;
            default:
                return false;
        }
    }
}
