/*
 * Describes an order's progress: the next action's id and name, two flags, and a tree of nodes
 * whose childNodes nest further nodes. Top-level fields have getters only, while nodes have full
 * setters.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;
import java.util.List;

public class TraceFlowsBean implements Serializable {
    private Integer nextActionId;

    public Integer getNextActionId() {
        return nextActionId;
    }

    /**
     * Both flags are Boolean wrappers that may be null; using one directly in an if throws
     * NullPointerException, while Boolean.TRUE.equals(...) treats null as false.
     */
    public Boolean getOperable() {
        return operable;
    }

    public Boolean getNecessary() {
        return necessary;
    }

    public String getNextActionName() {
        return nextActionName;
    }

    public List<OrderNodesBean> getOrderNodes() {
        return orderNodes;
    }

    private Boolean operable;

    private Boolean necessary;

    private String nextActionName;
    private List<OrderNodesBean> orderNodes;

    /**
     * Nodes nest through childNodes, so a full walk needs recursion or a stack. A leaf may have
     * either null or an empty list.
     */
    public static class OrderNodesBean implements Serializable {
        private Integer nodeId;
        private String nodeName;
        private Boolean isCompleted;
        private String completedTime;
        private String nodeAttr;
        private List<OrderNodesBean> childNodes;

        public Integer getNodeId() {
            return nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        /**
         * Exposes the isCompleted field as getCompleted/setCompleted; the value may be null.
         */
        public Boolean getCompleted() {
            return isCompleted;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public String getNodeAttr() {
            return nodeAttr;
        }


        public List<OrderNodesBean> getChildNodes() {
            return childNodes;
        }

        public void setNodeId(Integer nodeId) {
            this.nodeId = nodeId;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setCompleted(Boolean completed) {
            isCompleted = completed;
        }

        public void setCompletedTime(String completedTime) {
            this.completedTime = completedTime;
        }

        public void setNodeAttr(String nodeAttr) {
            this.nodeAttr = nodeAttr;
        }

        public void setChildNodes(List<OrderNodesBean> childNodes) {
            this.childNodes = childNodes;
        }
    }
}
