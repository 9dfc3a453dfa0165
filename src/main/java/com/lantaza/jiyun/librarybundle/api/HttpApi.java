/*
 * Holds the server base URL and the request paths used across the app. Paths that begin with a
 * slash carry no host. The static page and image URLs are complete addresses, built by joining the
 * base with a path, and the log URL points at a host of its own. Every field is public, static and
 * not final, so any code can reassign them at runtime.
 */
package com.lantaza.jiyun.librarybundle.api;

/**
 * Declares only static fields and no constructor, so callers read the fields straight from the
 * class.
 */
public class HttpApi {
    /**
     * Read once from the system property jiyun.api.url when the class initializes, falling back to
     * the built-in default when the property is unset. It must stay above the URLs built from it:
     * static fields initialize in textual order, so a base declared after them would still be null
     * and registerUrl would start with "null". If the property is set to a host H, registerUrl
     * becomes H followed by /static/register/index.html.
     */
    public static String API_URLRelease = System.getProperty("jiyun.api.url", "https://api.example");
    /**
     * 登录
     */
    public static String login = "/base/login";
    /**
     * 微信登录
     */
    public static String wechatLogin = "/base/wechatLogin";

    public static String captchaGet = "/base/captchaGet";

    public static String verifyWeiChat="/base/verifyWeiChat";
    /**
     * 查询标底下的所有联系人信息
     */
    public static String followerGetByOrderNo="/base/followerGetByOrderNo";
    /**
     * 重新登录
     */
    public static String refreshToken = "/base/refreshToken";
    /**
     * 获取系统配置信息
     */
    public static String sysConfigGet = "/base/sysConfigGet";

    public static String noticeGet = "/base/noticeGet";

    /**
     * Paths from here on sit under other service prefixes, /order-center/, /basefunc/ and
     * /customer/, and none of them include a host.
     */
    public static String getContact = "/order-center/driver/getContact";
    /**
     * 提交到货流程 - 从上到下到货流程，文件下载地址
     */

    public static String fileDownload = "/order-center/trace/fileDownload";
    /**
     * 获取消息列表
     */
    public static String messageList = "/basefunc/message/pageList";
    /**
     * 获取未读消息的数目
     */
    public static String getMessageNum = "/basefunc/message/unreadAmount";
    /**
     * 标记消息为已读
     */
    public static String markToRead = "/basefunc/message/markToRead";

    //--------------------------公开信息、注册(1)、接单大厅--------------------

    /**
     * 注册
     */
    public static String register = "/customer/user/register/driver";
    /**
     * 注册协议
     */
    public static String registerUrl = API_URLRelease + "/static/register/index.html";
    /**
     * 隐私政策
     */
    public static String privateUrl = API_URLRelease + "/static/private/index.html";
    /**
     * gl合作说明
     */
    public static String syglUrl = API_URLRelease + "/static/gl.jpg";
    /**
     * APP下载介绍页面
     */
    public static String downloadUrl = API_URLRelease + "/static/download/index.html";
    /**
     * 首页banner01
     */
    public static String banner01Url = API_URLRelease + "/static/index_gl.png";
    /**
     * 首页banner02
     */
    public static String banner02Url = API_URLRelease + "/static/index_xc.png";
    /**
     * app下载地址
     **/
    public static String downUrl = API_URLRelease + "/static/download/index.html";
    /**
     * APP首页 - 国内接单大厅 - 分页列表
     */
    public static String receivingHallDomestic = "/order-center/receivingHall/domestic";
    /**
     * App首页- 接单大厅 - 国外接单大厅-分页列表
     */
    public static String receivingHallPort = "/order-center/receivingHall/port";
    /**
     * 获取当前用户定位状态
     */
    public static String getLocatedStatus = "/customer/user/getLocatedStatus";

    /**
     * The page and image URLs above were computed once, from the base in effect at class
     * initialization. Reassigning API_URLRelease later leaves them on the old base. downloadUrl
     * and downUrl hold the same address.
     */
    public static String driver = "/customer/user/locate/driver";
    /**
     * 获取失败原因
     */
    public static String getFailedReason = "/customer/user/getFailedReason";
    /**
     * 查询订单 - 显示订单信息
     */
    public static String orderDetail = "/order-center/receivingHall/detail";

    /**
     * 抢单
     */
    public static String grabOrder = "/order-center/receivingHall/grabOrder";

    public static String containerTypes = "/order-center/receivingHall/containerTypes";
    //------------------我的(2)、我的订单--------------------------------------

    /**
     * 个人中心 -信息查询
     */
    public static String mine = "/customer/user/mine";

    /**
     * 更新用户信息
     */
    public static String updateMyInfo = "/customer/user/updateMyInfo";
    /**
     * 注销用户
     */
    public static String logoff = "/customer/user/logoff";
    /**
     * 个人中心 - 拉取订单、 查看历史订单
     */
    public static String myOrder = "/order-center/driver/myOrder";
    /**
     * 个人中心 - 拉取未完成的订单、未完成订单
     */
    public static String myUnfinishedOrder = "/order-center/driver/myUnfinishedOrder";
    /**
     * 查看当前待接单的个数
     */
    public static String currentReceivedOrderStatus = "/order-center/driver/currentReceivedOrderStatus";
    /**
     * 忘记密码 - 密码重置
     */
    public static String forgetAndSetNewPassWord = "/customer/user/forgetAndSetNewPassWord";
    /**
     * 个人中心 -查看进行中的订单详情-即当前订单
     */
    public static String doingOrderDetail = "/order-center/driver/doingOrderDetail";
    /**
     * 查询订单详情（我的订单）己完成的订单详情
     */
    public static String myOrderDetail = "/order-center/driver/order/detail";

    /**
     * App端获取结算金额
     */
    public static String statisticsMoney = "/finance-center/accountInfo/money/statistics";


    /**
     * 我的钱包 - 查询费用
     */
    public static String getDriverOrderFees = "/finance-center/orderFees/getDriverOrderFees";
    /**
     * 其他费用
     */
    public static String getOtherFees = "finance-center/orderFees/getOtherFees";
    /**
     * 费用上传
     */
    public static String uploadOrderFee = "/finance-center/orderFees/uploadOrderFee";
    /**
     * 查询司机的账户费用统计信息
     */
    public static String getAccountAmountInfo = "/finance-center/orderFees/getAccountAmountInfo";
    /**
     * 查询未结清的账单
     */
    public static String getBillList = "/finance-center/orderFees/getBillList";
    /**
     * 查询未结算账单
     */
    public static String getWithdrawList = "/finance-center/orderFees/getWithdrawList";
    /**
     * 查询已结算记录
     */
    public static String withdrawRecord = "/finance-center/orderFees/withdrawRecord";


    /**
     * 提现
     */
    public static String withdraw = "/finance-center/orderFees/withdraw";

    /**
     * 删除未结算账单
     */
    public static String deleteDriverOrderfees = "/finance-center/orderFees/deleteDriverOrderfees";

    /**
     * 非常中费用修改
     */
    public static String extraChargesupdate = "/finance-center/extraCharges/update";

    /**
     * The finance paths in this group share the /finance-center/orderFees/ prefix, apart from the
     * accountInfo and extraCharges entries.
     */
    public static String updateDriverOrderfees = "/finance-center/orderFees/updateDriverOrderfees";

    public  static  String  isAccountPasswordExit="/finance-center/orderFees/isAccountPasswordExit";
    /**
     * 修改密码之前先验证
     */
    public static String verifyOriginPassword = "/finance-center/accountInfo/verifyOriginPassword";

    public static String isAccountPasswordValid = "/finance-center/orderFees/isAccountPasswordValid";

    public static String updateAccountPassword = "/finance-center/orderFees/updateAccountPassword";

    public static String getDriverFeeName = "/finance-center/orderFees/getDriverFeeName";

    public static String extraChargesdetail = "/finance-center/extraCharges/detail";
    //--------------------------我的车辆--------------------------------
    public static String vehicleInfo = "/customer/app/listVehicle";
    /**
     * The vehicle paths share the /customer/app/ prefix.
     */
    public static String deleteVehicle = "/customer/app/deleteVehicle";
    public static String setDefaultVehicle = "/customer/app/setDefaultVehicle";

    /**
     * 添加车辆
     **/
    public static String addVehicle = "/customer/app/addVehicle";

    //------------------银行卡----------------------------------------
    public static String getBucket = "/basefunc/oss/getBucket";

    /**
     * getBucket and this path are the two /basefunc/oss/ entries, even though they sit under the
     * bank-card heading.
     */
    public static String getTemporaryCredential = "/basefunc/oss/getTemporaryCredential";
    /**
     * 银行卡列表
     */
    public static String bankCard = "/customer/userBankCard/list";
    /**
     * 添加银行卡
     */
    public static String bankCardAdd = "/customer/userBankCard/add";

    public static String bankCardDelete = "/customer/userBankCard/delete";

    //--------------------------------GPS上传--------------------
    public static String gpsUpload = "/basefunc/location/uploadActualTime";
    //---------------------------------进行中的订单------------------------
    /**
     * 查看司机的进行中的订单数
     */
    public static String activeOrder = "/order-center/driver/activeOrder";
    /**
     * 点击开始的功能
     */
    public static String startOrder = "/order-center/driver/startOrder";


    /**
     * The area paths that follow share /basefunc/area/, while this one sits under
     * /basefunc/metadata/.
     */
    public static String dictionary = "/basefunc/metadata/dictionary";
    /**
     * 查询区域数据 - 查询所有地区市级下的区县级地区信息
     **/
    public static String allCityLevelArea = "/basefunc/area/allCityLevelArea";
    /**
     * 查询热门城市列表
     */
    public static String popularCity = "/basefunc/area/popularCity";


    public static String appendicesAdd = "/order-center/appendices/add";

    /**
     * 流程提交
     */
    public static String commitAFlow = "/order-center/trace/commitAFlow";
    /**
     * 提交流程的时候查询之前的流程
     */
    public static String getCommitFile = "/order-center/trace/getFile";

    public static String traceFlows = "/order-center/trace/flows";
    /**
     * 我的投诉
     */
    public static String addComplaints = "/customer/complaintsSuggestion/add";
    /**
     * 取消订单
     */
    public static String cancelOrder = "/order-center/receiver/cancelOrder";

    /**
     * The two SMS paths share the /basefunc/sms/ prefix.
     */
    public static String getSmsCode = "/basefunc/sms/get";

    public static String verify = "/basefunc/sms/verify";



    /**
     * Unlike the paths, this is a complete URL on its own host and does not depend on
     * API_URLRelease.
     */
    public static String insertLogInfo = "https://logs.example/logcat/insertLogcat.php";

    public static String appErrorLog="basefunc/appErrorLog/add";
}
