/*
 * Turns a route JSON string into a vertical list of labelled stops. setLineView parses the string
 * with Gson, and getLineData picks the non-empty place fields in a fixed order. Each resulting
 * entry is inflated from layout_item_line_data with its one-character label, place text and circle
 * background. Order type 5 labels loading and unloading as start and arrival, with loading first;
 * other types list unloading before loading. The target layout is emptied first, so calling it
 * again replaces the rows rather than appending to them.
 */
package com.lantaza.jiyun.librarybundle.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lantaza.jiyun.librarybundle.R;
import com.lantaza.jiyun.librarybundle.bean.LineDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 路线视图处理
 */
public class LineViewUtils {


    public static void setLineView(Context mContext, LinearLayout layout, String lineData) {
        layout.removeAllViews();
        List<LineDataBean> lineDataBeanList = getLineData(new Gson().fromJson(lineData, JsonObject.class));
        if (lineDataBeanList.size() > 0) {
            for (LineDataBean lineDataBean : lineDataBeanList) {
                // Inflated with a null parent, so the row root's layout params from XML are not
                // applied and addView gives it default params instead.
                View lineView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_line_data, null);
                ((TextView) lineView.findViewById(R.id.tvTitle)).setText(lineDataBean.getTitle());
                ((TextView) lineView.findViewById(R.id.tvContent)).setText(lineDataBean.getContent());
                lineView.findViewById(R.id.tvTitle).setBackgroundResource(lineDataBean.getTitleBg());
                layout.addView(lineView);
            }
        }
    }


    /**
     * 获取路线数据
     *
     * @param object json
     */

    private static List<LineDataBean> getLineData(JsonObject object) {
        List<LineDataBean> list = new ArrayList<>();
        list.clear();

        // A missing key makes get return null and the chained getAsString or getAsInt throw, so
        // all five fields must be present for the route to render at all.
        String pickupPlace = object.get("pickupPlace").getAsString();
        String unloadPlace = object.get("unloadPlace").getAsString();
        String loadPlace = object.get("loadPlace").getAsString();
        String returnPlace = object.get("returnPlace").getAsString();

        int orderType = object.get("orderType").getAsInt();

        // The order of the adds is the display order: pickup is always first and return always
        // last. For example, type 1 with all four places filled gives pickup, unload, load,
        // return.
        if (!TextUtils.isEmpty(pickupPlace))
            list.add(new LineDataBean("提", pickupPlace, R.drawable.shape_circle_4d6bff));
        if (orderType == 5) {
            if (!TextUtils.isEmpty(loadPlace))
                list.add(new LineDataBean("始", loadPlace, R.drawable.shape_circle_4d6bff));
            if (!TextUtils.isEmpty(unloadPlace))
                list.add(new LineDataBean("达", unloadPlace, R.drawable.shape_circle_f55506));
        } else {
            if (!TextUtils.isEmpty(unloadPlace))
                list.add(new LineDataBean("卸", unloadPlace, R.drawable.shape_circle_f55506));
            if (!TextUtils.isEmpty(loadPlace))
                list.add(new LineDataBean("装", loadPlace, R.drawable.shape_circle_f55506));
        }
        if (!TextUtils.isEmpty(returnPlace))
            list.add(new LineDataBean("还", returnPlace, R.drawable.shape_circle_03b77b));

        return list;
    }

}
