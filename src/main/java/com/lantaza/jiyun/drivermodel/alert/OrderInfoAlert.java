/*
 * Shows a driver's order details in a modal dialog. showInfo inflates the layout, fills the
 * address, import/export and extra-info lists through DetailsAdapter instances, and picks which
 * sections to show from the order type. It then posts a fee request whose reply fills the cost
 * section later. The helpers setAddress, setIndex, initIExport and initOrther read the static
 * binding, bean and adapters, so they only work after showInfo has assigned them. The dialog
 * cannot be cancelled by back or outside touches; the close icon dismisses it.
 */
package com.lantaza.jiyun.drivermodel.alert;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.LayoutAlertInfoBinding;
import com.lantaza.jiyun.drivermodel.my.details.DetailsAdapter;
import com.lantaza.jiyun.drivermodel.my.details.OrderFeesAdapter;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.MyOrdersDetailsBean;
import com.lantaza.jiyun.librarybundle.bean.OrderAddressEntity;
import com.lantaza.jiyun.librarybundle.bean.OrderFeesBean;
import com.lantaza.jiyun.librarybundle.utils.OrderUtils;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one dialog at a time in static fields. Each showInfo call replaces the bean, binding and
 * adapters. The listeners read these fields, while the fee callback keeps its own copies.
 * A second call before the first request returns leaves that reply with the older dialog.
 */
public class OrderInfoAlert {
    /**
     * Assigned only near the end of showInfo; the close listener reads this field when clicked,
     * not when it is registered.
     */
    private static AlertDialog dialogInfo;
    private static MyOrdersDetailsBean beanData;
    private static LayoutAlertInfoBinding binding;

    private static DetailsAdapter mAddressAdapter;
    private static DetailsAdapter mOrtherAdapter;
    private static DetailsAdapter mIExportAdapter;

    private static OrderFeesAdapter mOrderFeesAdapter;


    /**
     * 订单信息弹出窗
     *
     * @param context 当前上下文对象
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public static void showInfo(Context context, MyOrdersDetailsBean bean) {
        // A null context counts as destroyed, so nothing is shown; a non-null context must be an
        // Activity, because isDestroy casts it.
        if (isDestroy(context)) return;
        beanData = bean;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated without a parent; the root view is attached to the dialog later through
        // builder.setView.
        binding = LayoutAlertInfoBinding.inflate(LayoutInflater.from(context));

        //关闭
        binding.ivClose.setOnClickListener(view -> dialogInfo.dismiss());
        //订单类型
        binding.orderTypeName.setText(getOrderTypeName(beanData.getOrderType()));

        // One adapter serves both address layouts because the order-type check below makes exactly
        // one of them visible.
        mAddressAdapter = new DetailsAdapter();
        binding.inAddress01.recyclerView.setAdapter(mAddressAdapter);
        binding.inAddress02.recyclerView.setAdapter(mAddressAdapter);

        mOrtherAdapter = new DetailsAdapter();
        binding.inOther.recyclerView.setAdapter(mOrtherAdapter);

        mIExportAdapter = new DetailsAdapter();
        binding.inIExport.recyclerView.setAdapter(mIExportAdapter);

        //地址
        setAddress(beanData, mAddressAdapter);

        // Each tab's view tag must hold an integer string, or parseInt throws; the value goes to
        // setIndex, where 0 selects import data and 1 selects export data.
        binding.inIExport.tvTab01.setOnClickListener(v -> setIndex(Integer.parseInt(v.getTag().toString())));
        binding.inIExport.tvTab02.setOnClickListener(v -> setIndex(Integer.parseInt(v.getTag().toString())));
        //费用信息
        binding.inCost.llCostHeader.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                // Toggles the fee detail block. The next line reads the visibility after this
                // toggle, so the arrow icon always matches the new state.
                binding.inCost.llCostContent.setVisibility(binding.inCost.llCostContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.inCost.ivCostRight.setImageResource(binding.inCost.llCostContent.getVisibility() == View.VISIBLE ? R.drawable.res_icon_jiantou_02 : R.drawable.res_icon_jiantou_01);
            }
        });
        //直拼/间拼
        if (beanData.getOrderType() == 3 || beanData.getOrderType() == 4) {
            // Order types 3 and 4 use the first address layout; every other type, including 5 and
            // unknown values, uses the second.
            binding.inAddress01.getRoot().setVisibility(View.VISIBLE);
            binding.inAddress02.getRoot().setVisibility(View.GONE);
        } else {
            binding.inAddress01.getRoot().setVisibility(View.GONE);
            binding.inAddress02.getRoot().setVisibility(View.VISIBLE);
        }
        if (beanData.getOrderType() == 5) {
            // Domestic orders (type 5) fill a separate block and never show the import/export
            // section. Each value is concatenated with its unit, so a weight of 12 is shown as
            // "12kg".
            binding.inDomestic.getRoot().setVisibility(View.VISIBLE);
            binding.inDomestic.orderTypeName.setText("国内");
            binding.inDomestic.nettWeight.setText(beanData.getNettWeight() +"kg");
            binding.inDomestic.commodityTypeName.setText(beanData.getCommodityTypeName());
            binding.inDomestic.vehicleTypeName.setText(beanData.getVehicleTypeName());
            binding.inDomestic.vehicleLength.setText(beanData.getVehicleLength() + "米");
            binding.inDomestic.effectiveTime.setText(beanData.getEffectiveTime() + "小时");
            binding.inDomestic.volume.setText(beanData.getVolume() + "方");
            binding.inDomestic.settlement.setText(beanData.getSettlement());
            binding.inDomestic.loadWay.setText(beanData.getLoadWay());
            binding.inDomestic.remark.setText(beanData.getFollowRemark());
        } else {
            binding.inIExport.getRoot().setVisibility(View.VISIBLE);
            // With both import and export data, setIndex(0) styles the tabs and shows import
            // first. With only one, initIExport shows it directly and the tab styling is left as
            // the layout has it. With neither, no list is filled and the extra-info section is not
            // made visible.
            if (beanData.getImportOrderVO() != null && beanData.getExportOrderVO() != null) {
                setIndex(0);
            } else {
                if (beanData.getImportOrderVO() != null) {
                    initIExport(0);
                }
                if (beanData.getExportOrderVO() != null) {
                    initIExport(1);
                }
            }
        }
        //订单费用
        mOrderFeesAdapter = new OrderFeesAdapter();
        // The fee adapter must be created and attached before getDriverOrderFees, which captures
        // this field when it sends the request.
        binding.inCost.feesRecyclerView.setAdapter(mOrderFeesAdapter);
        getDriverOrderFees();


        builder.setView(binding.getRoot());
        // Not cancelable, so the close icon's dismiss is the only path in this code that closes
        // the dialog.
        builder.setCancelable(false);
        dialogInfo = builder.create();
        dialogInfo.show();
        // Sizing runs on the window of the dialog that is now showing: centred and 85% of the
        // screen width, with its height wrapping the content.
        setDialogWindow(dialogInfo, Gravity.CENTER, 0.85f);
    }

    /**
     * Maps the order type code to a prefix for the title. For example, 3 gives "直拼订单信息". Any code
     * outside 1–5 gives the bare suffix "订单信息".
     */
    private static String getOrderTypeName(int id) {
        String name = "";
        if (id == 5) {
            name = "国内";
        } else if (id == 4) {
            name = "间拼";
        } else if (id == 3) {
            name = "直拼";
        } else if (id == 2) {
            name = "出口";
        } else if (id == 1) {
            name = "进口";
        }
        return name + "订单信息";
    }

    //设置地址
    private static void setAddress(MyOrdersDetailsBean bean, DetailsAdapter adapter) {
        // Builds the rows in a fixed order: pickup terminal, then factories, then return terminal.
        // Domestic orders list load factories before unload factories; other types list unload
        // factories first. Both factory lists must be non-null because size() is called on them.
        List<OrderAddressEntity> mList = new ArrayList<>();
        //提柜地址
        if (bean.getPickupTerminal() != null) {
            mList.add(new OrderAddressEntity(R.drawable.shape_circle_4d6bff, "提柜地址：", bean.getPickupTerminal().getTerminalAddress()));
        }
        if (bean.getOrderType() == 5) {
            //装货地址
            if (bean.getLoadFactories().size() > 0) {
                for (MyOrdersDetailsBean.FactoriesBean item : bean.getLoadFactories()) {
                    // Parts are joined with no separator. For example, province "A省", city "B市",
                    // district "C区" and detail "D路1号" give "A省B市C区D路1号".
                    String mAddress = item.getProvince() + item.getCity() + item.getDistrict() + item.getDetailAddress();
                    mList.add(new OrderAddressEntity(R.drawable.shape_circle_f55506, "起始地址：", mAddress));
                    // Each factory adds three rows: its address with a coloured marker drawable,
                    // then contact and phone rows that pass -1 instead of a drawable.
                    mList.add(new OrderAddressEntity(-1, "联系人：", item.getFactoryContact()));
                    // The phone value is wrapped in an HTML font tag that carries its colour.
                    mList.add(new OrderAddressEntity(-1, "联系电话：", "<font color=\"#778CFF\">" + item.getContactNo() + "</font>"));
                }
            }
            //卸货地址
            if (bean.getUnloadFactories().size() > 0) {
                for (MyOrdersDetailsBean.FactoriesBean item : bean.getUnloadFactories()) {
                    String mAddress = item.getProvince() + item.getCity() + item.getDistrict() + item.getDetailAddress();
                    mList.add(new OrderAddressEntity(R.drawable.shape_circle_4d6bff, "目的地址：", mAddress));
                    mList.add(new OrderAddressEntity(-1, "联系人：", item.getFactoryContact()));
                    mList.add(new OrderAddressEntity(-1, "联系电话：", "<font color=\"#778CFF\">" + item.getContactNo() + "</font>"));
                }
            }
        } else {
            //卸货地址
            if (bean.getUnloadFactories().size() > 0) {
                for (MyOrdersDetailsBean.FactoriesBean item : bean.getUnloadFactories()) {
                    String mAddress = item.getProvince() + item.getCity() + item.getDistrict() + item.getDetailAddress();
                    mList.add(new OrderAddressEntity(R.drawable.shape_circle_f55506, "卸货地址：", mAddress));
                    mList.add(new OrderAddressEntity(-1, "联系人：", item.getFactoryContact()));
                    mList.add(new OrderAddressEntity(-1, "联系电话：", "<font color=\"#778CFF\">" + item.getContactNo() + "</font>"));
                }
            }
            //装货地址
            if (bean.getLoadFactories().size() > 0) {
                for (MyOrdersDetailsBean.FactoriesBean item : bean.getLoadFactories()) {
                    String mAddress = item.getProvince() + item.getCity() + item.getDistrict() + item.getDetailAddress();
                    mList.add(new OrderAddressEntity(R.drawable.shape_circle_f55506, "装货地址：", mAddress));
                    mList.add(new OrderAddressEntity(-1, "联系人：", item.getFactoryContact()));
                    mList.add(new OrderAddressEntity(-1, "联系电话：", "<font color=\"#778CFF\">" + item.getContactNo() + "</font>"));
                }
            }
        }

        //还柜地址
        if (bean.getReturnTerminal() != null) {
            mList.add(new OrderAddressEntity(R.drawable.shape_circle_03b77b, "还柜地址：", bean.getReturnTerminal().getTerminalAddress()));
        }
        adapter.setList(mList);
    }

    //进口或出口 切换
    private static void setIndex(int index) {
        // An index of -1 hides the tab bar and falls back to import data (0). For 0 or 1, the
        // selected tab gets shape_view_bg_20 and the other gets shape_view_bg_21.
        binding.inIExport.llIExport.setVisibility(index == -1 ? View.GONE : View.VISIBLE);
        if (index != -1) {
            binding.inIExport.tvTab01.setBackgroundResource(index == 0 ? R.drawable.shape_view_bg_20 : R.drawable.shape_view_bg_21);
            binding.inIExport.tvTab02.setBackgroundResource(index == 0 ? R.drawable.shape_view_bg_21 : R.drawable.shape_view_bg_20);

        }
        initIExport(index == -1 ? 0 : index);
    }

    //进口或出口 初始化数据
    private static void initIExport(int index) {
        List<OrderAddressEntity> mList = new ArrayList<>();
        mList.clear();

        // Index 0 reads the import data and 1 reads the export data; any other index leaves the
        // list empty. When the matching data object is null, the list is emptied but the text
        // fields keep their earlier values.
        if (index == 0) {
            if (beanData.getImportOrderVO() != null) {
                //时间、提单号、封条、柜号
                mList.add(new OrderAddressEntity(-2, "到厂时间：", "<font color=\"#FF0000\">" + beanData.getImportOrderVO().getArrivingFactoryTime() + "</font>"));
                mList.add(new OrderAddressEntity(-2, "提单号：", beanData.getImportOrderVO().getReferenceBookingNo()));
                mList.add(new OrderAddressEntity(-2, "封条：", beanData.getImportOrderVO().getSealNo()));
                mList.add(new OrderAddressEntity(-2, "柜号：", beanData.getImportOrderVO().getContainerNo()));
                //进出口、提货重量
                binding.inIExport.orderTypeName.setText("进口");
                binding.inIExport.nettWeight.setText(beanData.getImportOrderVO().getNettWeight() + "kg");
                //航运公司
                binding.inIExport.shippingCompanyName.setText(beanData.getImportOrderVO().getShippingCompanyName());
                //货柜类型
                binding.inIExport.containerTypeName.setText(beanData.getImportOrderVO().getContainerTypeName());
                //商品类型
                binding.inIExport.commodityTypeName.setText(beanData.getImportOrderVO().getCommodityTypeName());
                //备注
                binding.inIExport.remark.setText(beanData.getFollowRemark());

            }
        }
        if (index == 1) {
            if (beanData.getExportOrderVO() != null) {
                mList.add(new OrderAddressEntity(-2, "到厂时间：", "<font color=\"#FF0000\">" + beanData.getExportOrderVO().getArrivingFactoryTime() + "</font>"));
                mList.add(new OrderAddressEntity(-2, "提单号：", beanData.getExportOrderVO().getReferenceBookingNo()));
                mList.add(new OrderAddressEntity(-2, "封条：", beanData.getExportOrderVO().getSealNo()));
                mList.add(new OrderAddressEntity(-2, "柜号：", beanData.getExportOrderVO().getContainerNo()));
                //进出口、提货重量
                binding.inIExport.orderTypeName.setText("出口");
                binding.inIExport.nettWeight.setText(beanData.getExportOrderVO().getNettWeight() + "kg");
                //航运公司
                binding.inIExport.shippingCompanyName.setText(beanData.getExportOrderVO().getShippingCompanyName());
                //货柜类型
                binding.inIExport.containerTypeName.setText(beanData.getExportOrderVO().getContainerTypeName());
                //商品类型
                binding.inIExport.commodityTypeName.setText(beanData.getExportOrderVO().getCommodityTypeName());
                //备注
                binding.inIExport.remark.setText(beanData.getFollowRemark());
            }
        }
        // Refreshing the extra-info list with the same index keeps both sections on the same tab
        // whenever the user switches.
        mIExportAdapter.setList(mList);
        initOrther(index);
    }

    //进口或出口其他信息
    private static void initOrther(int index) {
        // Made visible even when no rows follow, for example when the additional-info object is
        // null.
        binding.inOther.getRoot().setVisibility(View.VISIBLE);
        List<OrderAddressEntity> mList = new ArrayList<>();
        mList.clear();

        if (index == 0) {
            if (beanData.getImportOrderVO() != null && beanData.getImportOrderVO().getImportOrderAdditionalVo() != null) {
                mList.add(new OrderAddressEntity(-2, "截止船期：", beanData.getImportOrderVO().getImportOrderAdditionalVo().getDetentionDaysUpto()));
                mList.add(new OrderAddressEntity(-2, "截止柜期：", beanData.getImportOrderVO().getImportOrderAdditionalVo().getStorageUpto()));
                mList.add(new OrderAddressEntity(-2, "拿单地址：", beanData.getImportOrderVO().getTakeOrderAddress()));
                mList.add(new OrderAddressEntity(-2, "还单地址：", beanData.getImportOrderVO().getReturnOrderAddress()));
                // The changed return terminal row appears only when the flag equals 1 and the
                // terminal object is present; import orders alone have this row.
                if (beanData.getImportOrderVO().getImportOrderAdditionalVo().getIsChangedReturn() == 1) {
                    if (beanData.getImportOrderVO().getChangedReturnTerminal() != null) {
                        mList.add(new OrderAddressEntity(-2, "包柜地址：", beanData.getImportOrderVO().getChangedReturnTerminal().getTerminalAddress()));
                    }
                }

            }
        }
        if (index == 1) {
            if (beanData.getExportOrderVO() != null && beanData.getExportOrderVO().getExportOrderAdditionalVo() != null) {
                // Export extra info has three date rows where import has two, and it has no
                // changed-return row.
                mList.add(new OrderAddressEntity(-2, "截关日期：", beanData.getExportOrderVO().getExportOrderAdditionalVo().getCyClosingDate()));
                mList.add(new OrderAddressEntity(-2, "截重日期：", beanData.getExportOrderVO().getExportOrderAdditionalVo().getCyCutoffDate()));
                mList.add(new OrderAddressEntity(-2, "补料日期：", beanData.getExportOrderVO().getExportOrderAdditionalVo().getSiCutoffDate()));
                mList.add(new OrderAddressEntity(-2, "拿单地址：", beanData.getExportOrderVO().getTakeOrderAddress()));
                mList.add(new OrderAddressEntity(-2, "还单地址：", beanData.getExportOrderVO().getReturnOrderAddress()));

            }
        }
        mOrtherAdapter.setList(mList);

    }

    //获取运费信息
    private static void getDriverOrderFees() {
        // These are copied before the request so the reply fills the dialog that sent it, even if
        // another showInfo call has replaced the static fields in the meantime.
        final LayoutAlertInfoBinding mBinding = binding;
        final MyOrdersDetailsBean mBean = beanData;
        final OrderFeesAdapter mFeesAdapter = mOrderFeesAdapter;
        HttpParams params = new HttpParams();
        // The order number is sent as the only field of the JSON body, under the key order_no.
        params.put("order_no", beanData.getOrderNo());
        HttpManager.post(HttpApi.getDriverOrderFees)
                .upJson(params).execute(new SimpleCallBack<OrderFeesBean>() {
                    // Failures are ignored, so the cost section keeps whatever visibility the
                    // layout gives it.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(OrderFeesBean o) {
                        // The cost section is revealed only for a non-null reply; the list of
                        // extra fees goes to the fee adapter captured earlier.
                        if (o != null) {
                            mBinding.inCost.getRoot().setVisibility(View.VISIBLE);
                            // The title is the type name from OrderUtils plus "单运价". The amounts
                            // are shown with "元" appended, for example 350 becomes "350元".
                            mBinding.inCost.tvOrderType.setText(OrderUtils.getOrderType(mBean.getOrderType()) + "单运价");
                            mBinding.inCost.tvTansportFeePrice.setText(o.getTansport_fee_price() +"元");
                            mBinding.inCost.tvExtraFeeTotalPrice.setText(o.getExtra_fee_total_price() +"元");
                            mFeesAdapter.setList(o.getExtra_fee());
                        }
                    }
                });
    }


    private static void setDialogWindow(AlertDialog alertDialog, int mGravity, float mWidth) {
        Window mWindow = alertDialog.getWindow();
        if (mWindow != null) {
            // The transparent window background leaves only the inflated layout's own background
            // visible.
            mWindow.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // The width is the screen width in pixels times the fraction, truncated to an int;
            // 1080 px at 0.85 gives 918 px.
            params.width = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS * mWidth);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = mGravity;
            mWindow.setAttributes(params);
        }
    }

    /**
     * 判断当前对象是否销毁了
     *
     * @param context 当前上下文对象
     * @return true: 销毁了  false: 未销毁
     */
    public static boolean isDestroy(Context context) {
        if (context != null) {
            // The cast throws ClassCastException if the context is not an Activity, such as an
            // application context.
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }

        return true;
    }
}
