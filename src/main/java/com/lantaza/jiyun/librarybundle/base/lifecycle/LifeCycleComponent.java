/*
 * Declares five callbacks an implementer receives as it moves between totally invisible, partially
 * invisible and visible states, plus one when its lifecycle ends.
 */
package com.lantaza.jiyun.librarybundle.base.lifecycle;

public interface LifeCycleComponent {

    /**
     * 从完全不可见转为可见时回调
     */
    void onBecomesVisibleFromTotallyInvisible();

    /**
     * 可见时回调
     */
    void onBecomesVisible();

    /**
     * 部分不可见时回调
     */
    void onBecomesPartiallyInvisible();

    /**
     * 组件生命周期结束时调用
     */
    void onDestroy();

    /**
     * 完全不可见时回调
     */
    void onBecomesTotallyInvisible();

}
