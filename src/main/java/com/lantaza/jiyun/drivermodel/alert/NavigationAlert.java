/*
 * Shows a bottom dialog listing an order's navigation routes as "key：value" rows. Tapping a row
 * opens a bottom sheet offering two map apps, and choosing one launches that app's navigation
 * intent for the row's value. The context, the app list, the sheet and the dialog are static
 * fields shared by showNavigation, actionSheet and jumpMap, so showNavigation must run before the
 * others. When the launch throws, a not-installed toast is shown instead.
 */
package com.lantaza.jiyun.drivermodel.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.LayoutNavigationAlertBinding;
import com.lantaza.jiyun.librarybundle.BaseActivity;
import com.lantaza.jiyun.librarybundle.bean.DictionaryBean;
import com.lantaza.jiyun.librarybundle.bean.MyOrdersDetailsBean;
import com.lantaza.jiyun.librarybundle.widget.ActionButtomSheet;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public class NavigationAlert {

    private static AlertDialog dialogNavigation;
    private static LayoutNavigationAlertBinding binding;
    /**
     * Each row renders the route key, a full-width colon and the value in grey #666666 through
     * HTML.
     */
    static class NavigationAdapter extends BaseQuickAdapter<MyOrdersDetailsBean.NavigationRoutesBean, BaseViewHolder> {
        public NavigationAdapter() {
            super(R.layout.layout_item_navigation_order);
        }
        @Override
        protected void convert(BaseViewHolder holder, MyOrdersDetailsBean.NavigationRoutesBean item) {
            TextView tvContent = holder.getView(R.id.tvContent);
            tvContent.setText(Html.fromHtml(item.getKey()+"："+"<font color=\"#666666\">"+item.getValue()+"</font>"));
        }
    }
    /**
     * Reused option list, cleared on each row tap so it always holds exactly the two map entries.
     */
    private static List<DictionaryBean> list=new ArrayList<>();
    private static Context context;
    private static ActionButtomSheet actionSheet;
    public static void showNavigation(Context mContext, List<MyOrdersDetailsBean.NavigationRoutesBean> navigationList) {
        // The context is stored before the destroy check; later toasts and launches use it, and it
        // must be a BaseActivity.
        context=mContext;
        actionSheet=null;
        if (isDestroy(mContext)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        binding = LayoutNavigationAlertBinding.inflate(LayoutInflater.from(mContext));
        binding.tvTitle.setText(Html.fromHtml("导航地址（<font color=\"#FB2323\">本次订单所有地址</font>）"));
        NavigationAdapter mNavigationAdapter=new NavigationAdapter();
        binding.recyclerView.setAdapter(mNavigationAdapter);
        mNavigationAdapter.setList(navigationList);
        mNavigationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MyOrdersDetailsBean.NavigationRoutesBean bean=(MyOrdersDetailsBean.NavigationRoutesBean) adapter.getItem(position);
                list.clear();
                // Each entry's key is a package name, which jumpMap matches to pick the URI
                // scheme, and its value is the display name used in toasts.
                list.add(new DictionaryBean("com.baidu.BaiduMap","百度地图"));
                list.add(new DictionaryBean("com.autonavi.minimap","高德地图"));
                actionSheet(bean,list);
            }
        });
        builder.setView(binding.getRoot());
        dialogNavigation = builder.create();
        dialogNavigation.show();
        setDialogWindow(dialogNavigation, Gravity.BOTTOM, 1f);
    }
    private static void actionSheet(MyOrdersDetailsBean.NavigationRoutesBean bean,List<DictionaryBean> entityList){

        // The sheet is built once per navigation dialog, with its context, and reused on later taps.
        if (actionSheet==null){
            actionSheet=new ActionButtomSheet(context,true);
        }
        // The listener is replaced on every call so that it captures the value of the row tapped
        // most recently.
        actionSheet.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DictionaryBean selectBean=(DictionaryBean) adapter.getItem(position);
                jumpMap(selectBean,bean.getValue());
            }
        });
        actionSheet.setEntityList(entityList);
        actionSheet.show();
    }

    /**
     * The package key selects the URI scheme. busStation is URI-encoded and inserted into the
     * query string.
     */
    private static void jumpMap(DictionaryBean selectBean, String busStation) {
        // If the key matches neither package, uri stays null.
        Uri uri = null;
        try {
            if (selectBean.getKey().equals("com.baidu.BaiduMap")) {
                uri = Uri.parse("baidumap://map/direction?destination=" + Uri.encode(busStation) + "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo");
            }
            if (selectBean.getKey().equals("com.autonavi.minimap")) {
                uri = Uri.parse("androidamap://keywordNavi?sourceApplication=softname&keyword=" + Uri.encode(busStation) + "&style=2");
            }
            // Both the launch and the dismissals are inside the try, so an exception such as no
            // app handling the scheme skips the dismissals and shows the not-installed toast
            // instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
            dialogNavigation.dismiss();
            actionSheet.dismiss();
            ((BaseActivity)context).toast("即将使用" + selectBean.getValue() + "打开导航");
        } catch (Exception e) {
            ((BaseActivity)context).toast("检测到" + selectBean.getValue() + "客户端未安装！");
        }


    }
    /**
     * 屏幕中展示alert弹窗
     *
     * @param dialog
     * @param gravity 显示在哪里    Gravity.CENTER
     * @param ratio   宽度比例    0-1
     */
    private static void setDialogWindow(AlertDialog dialog, int gravity, float ratio) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent); //将window背景变成透明色
            WindowManager.LayoutParams params = window.getAttributes();
            // Ratio 1 gives the full screen width: 1080 pixels times 1 is 1080.
            params.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * ratio); //宽度为屏幕宽度乘以比例
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;  //高度自适应
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }

    /**
     * A null context counts as destroyed; any other context is cast to Activity.
     */
    public static boolean isDestroy(Context mContext) {
        if (mContext != null) {
            Activity activity = (Activity) mContext;
            return activity.isFinishing() || activity.isDestroyed();
        } else {
            return true;
        }
    }

    public interface OnClickListener {
        void onClick(int pos);
    }
}
