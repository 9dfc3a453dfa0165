/*
 * Static factories for vlayout layout helpers. List and title sections get linear layouts with
 * equal left and right margins, and single-item sections get a SingleLayoutHelper. Each call
 * builds a new helper, so sections never share an instance.
 */
package com.lantaza.jiyun.drivermodel.my;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class LayoutViewHelper {

    /**
     * 10dp converted to pixels once, when the class loads, and used as the horizontal margin.
     */
    static int display = PtrLocalDisplay.dp2px(10);

    //获取订单列表布局
    public static LayoutHelper getListHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setMarginLeft(display);
        helper.setMarginRight(display);
        return helper;
    }

    public static LayoutHelper getCommTitleHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setMarginLeft(display);
        helper.setMarginRight(display);
        return helper;
    }

    public static LayoutHelper getSingleLayoutHelper() {
        return new SingleLayoutHelper();
    }
}
