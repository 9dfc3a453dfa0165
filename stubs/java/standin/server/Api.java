// Stand-in for the app's backend: every endpoint of HttpApi, dispatched by path, answering from the
// State and from what the request carries.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static standin.server.State.GSON;
import static standin.server.State.now;
import static standin.server.State.num;
import static standin.server.State.obj;
import static standin.server.State.str;

class Api {
    /** An answer with a code other than success; msg is what the app shows. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail("A0400", msg);
    }

    private final State st;

    Api(State st) {
        this.st = st;
    }

    /** The data of the answer to path; throws Fail for any other answer. */
    Object call(String path, JsonObject p, String token) {
        switch (path) {
            case "/base/captchaGet": {
                String text = String.format("%04d", st.random.nextInt(10000));
                int id = st.seq++;
                st.captchas.put(String.valueOf(id), text);
                Png png = new Png(100, 40, 0xF0F4FF);
                png.text(text, 10, 8, 5, 0x4D6BFF);
                png.noise(st.random, 150);
                return obj("captchaId", id, "picPath", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.bytes()));
            }
            case "/base/login": {
                State.User u = st.users.get(str(p, "username"));
                if (num(p, "loginType") == 1) {
                    String text = st.captchas.remove(str(p, "CaptchaId"));
                    if (text == null || !text.equalsIgnoreCase(str(p, "captcha"))) throw fail("图形验证码错误");
                    if (u == null || !str(p, "password").equals(u.password)) throw fail("用户名或密码错误");
                } else {
                    // The login screen says an unregistered number is registered by its SMS login.
                    checkSms(str(p, "username"), 1, str(p, "code"));
                    if (u == null) u = newUser(str(p, "username"), null);
                }
                return login(u, UUID.randomUUID().toString().replace("-", ""));
            }
            case "/base/wechatLogin": {
                String unionid = st.wechatCodes.remove(str(p, "code"));
                if (unionid == null) throw fail("微信授权失败，请重试");
                for (State.User u : st.users.values())
                    if (unionid.equals(u.unionid)) return login(u, UUID.randomUUID().toString().replace("-", ""));
                return obj("bind", false, "unionid", unionid);
            }
            case "/base/verifyWeiChat": {
                // Like the SMS login, binding a number not seen before registers it.
                checkSms(str(p, "tel"), 1, str(p, "code"));
                State.User u = st.users.get(str(p, "tel"));
                if (u == null) u = newUser(str(p, "tel"), null);
                u.unionid = str(p, "unionid");
                return login(u, UUID.randomUUID().toString().replace("-", ""));
            }
            case "/base/refreshToken": {
                // Renews the session: the new token and the earlier ones stay valid together.
                State.Session s = st.sessions.get(String.valueOf(token));
                if (s == null || st.users.get(s.phone) == null || (s.code != null && !s.code.equals("A0308")))
                    throw new Fail("A0303", "登录已过期，请重新登录！");
                s.code = null;
                String fresh = UUID.randomUUID().toString().replace("-", "");
                st.sessions.put(fresh, s);
                return userInfo(st.users.get(s.phone), fresh);
            }
            case "/base/sysConfigGet":
                return obj("gpsSubmitSpan", num(st.config, "gpsSubmitSpan"), "SystemVersion", str(st.config, "SystemVersion"),
                        "isMustUpdate", str(st.config, "isMustUpdate"));
            case "/base/noticeGet":
                return obj("notice", str(st.config, "notice"));
            case "/basefunc/sms/get": {
                String phone = str(p, "mobileNumber");
                int type = num(p, "smsType");
                if (type == 2 && st.users.containsKey(phone)) throw fail("该手机号已注册");
                if (type != 2 && type != 1) registered(phone);
                String code = String.format("%06d", st.random.nextInt(1000000));
                st.sms.put(phone + "/" + type, code);
                st.lastSms.put(phone, code);
                System.out.println("[standin] SMS to " + phone + ": 您的验证码是" + code + "，请勿泄露。(smsType " + type + ")");
                return true;
            }
            case "/basefunc/sms/verify":
                checkSms(str(p, "mobileNumber"), num(p, "smsType"), str(p, "verifyCode"));
                return true;
            case "/customer/user/register/driver": {
                String phone = str(p, "mobileNumber");
                if (st.users.containsKey(phone)) throw fail("该手机号已注册");
                checkSms(phone, 2, str(p, "verifyCode"));
                newUser(phone, str(p, "password"));
                return true;
            }
            case "/customer/user/forgetAndSetNewPassWord": {
                State.User u = registered(str(p, "mobileNumber"));
                if (!str(p, "password").equals(str(p, "confirmPassword"))) throw fail("两次密码输入不一致");
                checkSms(u.phone, 1, str(p, "verifyCode"));
                u.password = str(p, "password");
                return true;
            }
            case "/order-center/receivingHall/port":
                return hall(p, false);
            case "/order-center/receivingHall/domestic":
                return hall(p, true);
            case "/order-center/receivingHall/detail": {
                JsonObject o = st.order(str(p, "orderNo"));
                if (o == null) throw fail("订单不存在");
                return st.view(o);
            }
            case "/order-center/receivingHall/containerTypes":
                return st.data.get("containerTypes");
            case "/basefunc/metadata/dictionary":
                return st.data.get("dictionary");
            case "/basefunc/area/popularCity":
            case "/basefunc/area/allCityLevelArea": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement c : st.data.getAsJsonArray("cities"))
                    if (path.endsWith("allCityLevelArea") || c.getAsJsonObject().get("popular").getAsBoolean()) list.add(c.getAsJsonObject());
                return list;
            }
            case "/order-center/driver/getContact": {
                JsonObject o = st.order(str(p, "orderNo"));
                return obj("customerTel", str(st.config, "customerTel"), "senderTel", str(o, "senderTel"));
            }
            case "/basefunc/appErrorLog/add":
                st.errorLogs.add(record(p, null));
                return true;
        }
        State.User u = user(token);
        String phone = u.phone;
        switch (path) {
            case "/customer/user/getLocatedStatus":
                return u.status;
            case "/customer/user/getFailedReason":
                return u.failedReason == null ? "" : u.failedReason;
            case "/customer/user/locate/driver":
                u.auth = p;
                u.userName = str(p.getAsJsonObject("idCardDTO"), "userName");
                u.status = 2;
                st.message(phone, 3, "认证资料已提交", "您的司机认证资料已提交，请等待平台审核。");
                return p;
            case "/customer/user/mine": {
                JsonObject info = u.auth == null ? new JsonObject() : u.auth.deepCopy();
                info.add("userVo", obj("id", u.id, "userName", u.userName == null ? phone : u.userName, "mobileNumber", phone,
                        "profilePhoto", u.profilePhoto, "status", u.status));
                return info;
            }
            case "/customer/user/updateMyInfo":
                u.profilePhoto = str(p, "profilePhoto");
                return true;
            case "/customer/user/logoff":
                if (!st.ordersOf(phone, 7, 9).isEmpty() || st.wallet(phone).get("totalAmount").getAsBigDecimal().signum() > 0)
                    throw fail("您还有未开始的订单或未完结的订单余额");
                st.users.remove(phone);
                return true;
            case "/order-center/receivingHall/grabOrder": {
                if (u.status != 3) throw fail("请先完成司机认证");
                JsonObject o = st.order(str(p, "orderNo"));
                if (o == null || num(o, "status") == 10) throw fail("订单不存在");
                if (o.has("driver")) throw fail("该订单已被抢");
                if (st.ordersOf(phone, 7, 9).size() >= 2) throw fail("每个司机最多抢2个订单");
                o.addProperty("driver", phone);
                o.addProperty("status", 7);
                o.addProperty("classification", 3);
                o.addProperty("takenTime", now());
                st.message(phone, 1, "抢单成功", "您已抢到订单" + str(o, "orderNo") + "，请按时开始做单。");
                return str(o, "orderNo");
            }
            case "/order-center/driver/currentReceivedOrderStatus":
                return st.ordersOf(phone, 7, 9).isEmpty() ? 1 : st.ordersOf(phone, 9).isEmpty() ? 2 : 3;
            case "/order-center/driver/myUnfinishedOrder":
                return obj("doingOrders", views(num(p, "isWaiting") == 1 ? List.of() : st.ordersOf(phone, 9)),
                        "waitingStartOrders", views(st.ordersOf(phone, 7)), "finishedOrders", List.of());
            case "/order-center/driver/myOrder": {
                boolean first = str(p, "currentQueryYear").isEmpty();
                YearMonth month = first ? YearMonth.now() : YearMonth.of(num(p, "currentQueryYear"), num(p, "currentQueryMonth"));
                if (month.isBefore(YearMonth.parse(u.registered.substring(0, 7)))) throw fail("没有更多数据了");
                List<JsonObject> finished = new ArrayList<>();
                for (JsonObject o : st.ordersOf(phone, 10)) if (str(o, "finishTime").startsWith(month.toString())) finished.add(o);
                YearMonth next = month.minusMonths(1);
                return obj("doingOrders", views(first ? st.ordersOf(phone, 9) : List.of()),
                        "waitingStartOrders", views(first ? st.ordersOf(phone, 7) : List.of()), "finishedOrders", views(finished),
                        "nextQueryYear", next.getYear(), "nextQueryMonth", next.getMonthValue());
            }
            case "/order-center/driver/order/detail":
                return st.view(own(u, str(p, "orderNo")));
            case "/order-center/driver/doingOrderDetail":
                return st.view(current(u));
            case "/order-center/driver/startOrder": {
                JsonObject o = own(u, str(p, "orderNo"));
                if (num(o, "status") != 7) throw fail("订单不是待开始状态");
                o.addProperty("status", 9);
                o.addProperty("startTime", now());
                u.current = str(o, "orderNo");
                st.message(phone, 1, "开始做单", "订单" + u.current + "已开始，请按流程操作。");
                return u.current;
            }
            case "/order-center/driver/activeOrder": {
                JsonObject o = own(u, str(p, "orderNo"));
                if (num(o, "status") != 9) throw fail("订单不在进行中");
                return u.current = str(o, "orderNo");
            }
            case "/order-center/receiver/cancelOrder": {
                JsonObject o = own(u, str(p, "orderNo"));
                if (num(o, "status") != 7 || num(o, "classification") != 3) throw fail("订单已开始，不可取消");
                for (String key : new String[]{"driver", "classification", "takenTime"}) o.remove(key);
                o.addProperty("status", 6);
                o.addProperty("cancelReason", str(p, "reason") + " " + str(p, "desc"));
                st.message(phone, 1, "订单已取消", "订单" + str(o, "orderNo") + "已取消，原因：" + str(p, "reason"));
                return str(o, "orderNo");
            }
            case "/order-center/trace/flows":
                return flows(own(u, str(p, "orderNo")));
            case "/order-center/trace/commitAFlow": {
                JsonObject o = own(u, str(p, "orderNo"));
                JsonObject next = next(o);
                if (num(o, "status") != 9 || next == null || num(next, "actionId") != num(p, "actionId"))
                    throw fail("订单流程已变更，请刷新后重试");
                if (next.has("fileType") && next.get("necessary").getAsBoolean()
                        && st.appendix(st.uploadNo(o, str(next, "sub") + "Order"), num(next, "fileType")) == null)
                    throw fail("请先上传相关照片！");
                o.getAsJsonObject("done").addProperty(str(next, "nodeId"), now());
                if (next(o) == null) {
                    o.addProperty("status", 10);
                    o.addProperty("finishTime", now());
                    if (str(o, "orderNo").equals(u.current)) u.current = null;
                    st.message(phone, 1, "订单完成", "订单" + str(o, "orderNo") + "已完成，运费" + str(o, "price") + "元。");
                }
                return str(o, "orderNo");
            }
            case "/order-center/trace/getFile": {
                own(u, str(p, "orderNo"));
                JsonObject a = st.appendix(str(p, "orderNo"), num(p, "fileType"));
                return a != null ? a : obj("sealNo", "", "containerNo", "", "fileAttrs", List.of());
            }
            case "/order-center/appendices/add": {
                if (num(own(u, str(p, "orderNo")), "status") != 9) throw fail("订单不在进行中");
                st.appendices.put(str(p, "orderNo") + "/" + num(p, "fileType"), obj("sealNo", str(p, "sealNo"),
                        "containerNo", str(p, "containerNo"), "fileAttrs", p.has("fileAttrs") ? p.get("fileAttrs") : new JsonArray(), "time", now()));
                return true;
            }
            case "/order-center/trace/fileDownload":
                return own(u, str(p, "orderNo")).get("files");
            case "/finance-center/orderFees/getDriverOrderFees": {
                JsonObject o = own(u, str(p, "order_no"));
                return obj("bill_sn", "ZD" + str(o, "orderNo"), "tansport_fee_price", str(o, "price"),
                        "extra_fee_total_price", st.approvedFees(str(o, "orderNo")).toString(), "extra_fee", st.feesOf(str(o, "orderNo")));
            }
            case "/finance-center/orderFees/getDriverFeeName":
                return st.data.get("feeNames");
            case "/finance-center/orderFees/uploadOrderFee": {
                JsonObject o = own(u, str(p, "order_no"));
                if (num(o, "status") == 10) throw fail("订单已完成，不可上传额外费用");
                JsonObject fee = obj("id", st.seq++, "phone", phone, "order_no", str(o, "orderNo"), "order_type", num(p, "order_type"),
                        "check_status", 1, "createdTime", now());
                st.fees.add(0, fee);
                setFee(fee, num(p, "fee_info_id"), str(p, "amount"), str(p, "remark"), p.getAsJsonArray("credential_path"));
                return fee.get("id");
            }
            case "/finance-center/orderFees/updateDriverOrderfees": {
                JsonObject fee = ownFee(u, num(p, "id"));
                if (num(fee, "check_status") != 3) throw fail("仅被驳回的费用可以编辑");
                setFee(fee, num(p, "feesInfoId"), str(p, "amount"), str(p, "remark"), p.getAsJsonArray("credential_path"));
                return fee.get("id");
            }
            case "/finance-center/extraCharges/update": {
                JsonObject fee = ownFee(u, num(p, "id"));
                setFee(fee, num(fee, "fees_info_id"), str(p, "amount"), str(fee, "remark"), p.getAsJsonArray("credentialPaths"));
                return fee.get("id");
            }
            case "/finance-center/extraCharges/detail": {
                JsonObject fee = ownFee(u, num(p, "id"));
                int check = num(fee, "check_status");
                return obj("status", check == 3 ? 2 : check == 2 ? 3 : 1, "rejectedReason", str(fee, "review_remark"));
            }
            case "/finance-center/orderFees/deleteDriverOrderfees": {
                JsonObject fee = ownFee(u, num(p, "id"));
                if (num(fee, "check_status") == 2) throw fail("已审核通过的费用不能删除");
                st.fees.remove(fee);
                return true;
            }
            case "/finance-center/orderFees/getOtherFees": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject fee : st.fees) {
                    if (!str(fee, "phone").equals(phone)) continue;
                    JsonObject v = st.view(st.order(str(fee, "order_no")));
                    JsonArray paths = new JsonArray();
                    for (JsonElement c : fee.getAsJsonArray("credential_paths")) paths.add(c.getAsJsonObject().get("credential_path"));
                    JsonObject d = obj("id", fee.get("id"), "orderNo", str(fee, "order_no"), "orderType", v.get("orderType"),
                            "subOrderType", fee.get("order_type"), "feeName", str(fee, "fees_name"), "feesInfoId", fee.get("fees_info_id"),
                            "amount", str(fee, "amount"), "remark", str(fee, "remark"), "checkStatus", fee.get("check_status"),
                            "credentialPath", paths, "vehicleRoutes", String.join("-", GSON.fromJson(v.get("vehicleRoutes"), String[].class)));
                    for (String sub : State.SUBS) if (v.has(sub)) d.add(sub, v.get(sub));
                    list.add(d);
                }
                return obj("data", page(list, p), "total", list.size());
            }
            case "/finance-center/orderFees/getBillList": {
                String month = str(p, "currentQueryYear").isEmpty() ? YearMonth.now().toString()
                        : String.format("%04d-%02d", num(p, "currentQueryYear"), num(p, "currentQueryMonth"));
                List<JsonObject> notFinished = new ArrayList<>(), finished = new ArrayList<>();
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject o : st.ordersOf(phone, 7, 9, 10)) {
                    if (!str(o, "takenTime").startsWith(month)) continue;
                    (num(o, "status") == 10 ? finished : notFinished).add(st.view(o));
                    sum = sum.add(st.total(o));
                }
                return obj("totoalPrice", sum.toString(), "notFinished", notFinished, "finished", finished);
            }
            case "/finance-center/orderFees/getAccountAmountInfo":
            case "/finance-center/accountInfo/money/statistics":
                return st.wallet(phone);
            case "/finance-center/orderFees/getWithdrawList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : st.ordersOf(phone, 10)) if (st.withdrawable(o)) list.add(st.view(o));
                return list;
            }
            case "/finance-center/orderFees/withdraw": {
                checkPayPassword(u, str(p, "payPassword"));
                JsonObject card = null;
                for (JsonObject c : st.cards) if (str(c, "phone").equals(phone) && str(c, "id").equals(str(p, "bankId"))) card = c;
                if (card == null) throw fail("请先选择银行卡");
                List<JsonObject> list = new ArrayList<>();
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonElement no : p.getAsJsonArray("orderNos")) {
                    JsonObject o = own(u, no.getAsString());
                    if (!st.withdrawable(o)) throw fail("订单" + no.getAsString() + "不可提现");
                    list.add(o);
                    sum = sum.add(st.total(o));
                }
                BigDecimal amount = new BigDecimal(str(p, "amount"));
                if (amount.signum() <= 0 || amount.compareTo(sum) > 0) throw fail("提现金额超出可提现额度");
                String tx = "TX" + System.currentTimeMillis() + st.seq++;
                for (JsonObject o : list) o.addProperty("withdrawal", tx);
                st.withdrawals.add(0, obj("transactionNo", tx, "phone", phone, "amount", amount.toString(), "createdTime", now(),
                        "withdrawStatus", 2, "remark", "", "bankId", card.get("id"), "orderNos", p.get("orderNos")));
                st.message(phone, 2, "提现申请已提交", "提现" + amount + "元至" + str(card, "bankName") + "，1个工作日内完成审核并打款。");
                return tx;
            }
            case "/finance-center/orderFees/withdrawRecord": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject w : st.withdrawals) if (str(w, "phone").equals(phone)) list.add(w);
                return obj("withdrawRecord", page(list, p));
            }
            case "/finance-center/orderFees/isAccountPasswordExit":
                if (u.payPassword == null) throw new Fail("A0211", "暂未设置支付密码");
                return true;
            case "/finance-center/orderFees/isAccountPasswordValid":
                checkPayPassword(u, str(p, "password"));
                return true;
            case "/finance-center/accountInfo/verifyOriginPassword":
                checkPayPassword(u, str(p, "origin"));
                return true;
            case "/finance-center/orderFees/updateAccountPassword":
                u.payPassword = str(p, "password");
                return true;
            case "/customer/userBankCard/list":
                return mine(st.cards, phone);
            case "/customer/userBankCard/add": {
                JsonObject card = obj("id", st.seq++, "phone", phone, "bankName", str(p, "bankName"), "cardOwner", str(p, "cardOwner"),
                        "bankCardNo", str(p, "bankCardNo"), "subbranchName", str(p, "subbranchName"));
                st.cards.add(card);
                return card;
            }
            case "/customer/userBankCard/delete":
                return st.cards.remove(ownOf(st.cards, phone, str(p, "id")));
            case "/customer/app/listVehicle":
                return mine(st.vehicles, phone);
            case "/customer/app/addVehicle":
                return addVehicle(phone, p);
            case "/customer/app/setDefaultVehicle": {
                JsonObject car = ownOf(st.vehicles, phone, str(p, "id"));
                for (JsonObject c : mine(st.vehicles, phone)) c.addProperty("isDefault", c == car ? 1 : 0);
                return true;
            }
            case "/customer/app/deleteVehicle": {
                st.vehicles.remove(ownOf(st.vehicles, phone, str(p, "id")));
                List<JsonObject> left = mine(st.vehicles, phone);
                if (!left.isEmpty() && left.stream().noneMatch(c -> num(c, "isDefault") == 1)) left.get(0).addProperty("isDefault", 1);
                return true;
            }
            case "/basefunc/oss/getTemporaryCredential": {
                StringBuilder hex = new StringBuilder();
                while (hex.length() < 96) hex.append(Long.toHexString(st.random.nextLong()));
                JsonObject c = obj("accessKeyId", "STS." + hex.substring(0, 16), "accessKeySecret", hex.substring(16, 46),
                        "stsToken", hex.substring(46, 96), "region", str(st.config, "ossRegion"),
                        "expiration", Instant.now().plusSeconds(60L * num(st.config, "credentialMinutes")).toString());
                st.credentials.put(str(c, "stsToken"), c);
                return c;
            }
            case "/basefunc/oss/getBucket": {
                String source = str(p, "source");
                return obj("bucket", st.oss(source, "bucket"), "savePath", st.oss(source, "savePath"));
            }
            case "/basefunc/location/uploadActualTime":
                st.locations.add(record(p, phone));
                return true;
            case "/customer/complaintsSuggestion/add":
                st.complaints.add(record(p, phone));
                return true;
            case "/basefunc/message/pageList": {
                int type = num(p.getAsJsonObject("data"), "messageType");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject m : mine(st.messages, phone)) if (num(m, "messageType") == type) list.add(m);
                return page(list, p);
            }
            case "/basefunc/message/markToRead":
                ownOf(st.messages, phone, str(p, "id")).addProperty("readStatus", 1);
                return true;
            case "/basefunc/message/unreadAmount": {
                long[] unread = new long[4];
                for (JsonObject m : mine(st.messages, phone))
                    if (num(m, "readStatus") == 0) {
                        unread[num(m, "messageType")]++;
                        unread[0]++;
                    }
                return obj("all", unread[0], "orderMessageAmount", unread[1], "financeMessageAmount", unread[2], "systemMessageAmount", unread[3]);
            }
        }
        throw new Fail("A0404", "接口不存在：" + path);
    }

    // ---- what the tests do in the platform's place ----

    void reviewDriver(String phone, boolean pass, String reason) {
        State.User u = registered(phone);
        u.status = pass ? 3 : 4;
        u.failedReason = pass ? null : reason;
        if (pass && u.auth != null) {
            JsonObject car = u.auth.getAsJsonObject("vehicleDTO");
            if (mine(st.vehicles, phone).stream().noneMatch(c -> str(c, "tractorNo").equals(str(car, "tractorNo")))) addVehicle(phone, car);
        }
        st.message(phone, 3, pass ? "认证通过" : "认证未通过", pass ? "您的司机认证已通过，现在可以接单了。" : "您的司机认证未通过：" + reason);
    }

    void reviewFee(int id, boolean pass, String remark) {
        JsonObject fee = null;
        for (JsonObject f : st.fees) if (num(f, "id") == id) fee = f;
        fee.addProperty("check_status", pass ? 2 : 3);
        fee.addProperty("review_remark", remark == null ? "" : remark);
        st.message(str(fee, "phone"), 2, pass ? "额外费用审核通过" : "额外费用被驳回",
                str(fee, "fees_name") + str(fee, "amount") + "元" + (pass ? "已审核通过。" : "被驳回：" + remark));
    }

    void finishWithdrawal(String transactionNo, boolean success, String remark) {
        for (JsonObject w : st.withdrawals) {
            if (!str(w, "transactionNo").equals(transactionNo)) continue;
            w.addProperty("withdrawStatus", success ? 4 : 3);
            w.addProperty("remark", remark == null ? "" : remark);
            // A failed withdrawal gives its orders back to the withdrawable list.
            if (!success) for (JsonElement no : w.getAsJsonArray("orderNos")) st.order(no.getAsString()).remove("withdrawal");
            st.message(str(w, "phone"), 2, success ? "提现成功" : "提现失败", "提现" + str(w, "amount") + "元" + (success ? "已到账。" : "失败：" + remark));
        }
    }

    // ---- helpers ----

    private State.User user(String token) {
        State.Session s = st.sessions.get(String.valueOf(token));
        if (s == null || st.users.get(s.phone) == null) throw new Fail("A0303", "登录已过期，请重新登录！");
        if (s.code != null)
            throw new Fail(s.code, s.code.equals("A0308") ? "登录凭证已过期" : s.code.equals("A0302") ? "检测到您长时间未操作，请重新登录！" : "登录已过期，请重新登录！");
        return st.users.get(s.phone);
    }

    private State.User newUser(String phone, String password) {
        State.User u = new State.User();
        u.id = st.seq++;
        u.phone = phone;
        u.password = password;
        u.registered = now();
        st.users.put(phone, u);
        st.message(phone, 3, "欢迎注册", "注册成功，完成司机认证后即可接单。");
        return u;
    }

    private State.User registered(String phone) {
        State.User u = st.users.get(phone);
        if (u == null) throw fail("该手机号未注册");
        return u;
    }

    private void checkSms(String phone, int type, String code) {
        if (code.isEmpty() || !code.equals(st.sms.get(phone + "/" + type))) throw fail("验证码错误");
        st.sms.remove(phone + "/" + type);
    }

    private void checkPayPassword(State.User u, String password) {
        if (u.payPassword == null) throw new Fail("A0211", "暂未设置支付密码");
        if (!u.payPassword.equals(password)) throw fail("支付密码错误");
    }

    private JsonObject login(State.User u, String token) {
        st.sessions.put(token, new State.Session(u.phone));
        return userInfo(u, token);
    }

    private static JsonObject userInfo(State.User u, String token) {
        return obj("id", u.id, "token", token, "mobileNumber", u.phone, "userName", u.userName, "bind", true, "unionid", u.unionid);
    }

    private static JsonObject record(JsonObject p, String phone) {
        JsonObject r = p.deepCopy();
        r.addProperty("phone", phone);
        r.addProperty("time", now());
        return r;
    }

    private JsonObject own(State.User u, String orderNo) {
        JsonObject o = st.order(orderNo);
        if (o == null || !u.phone.equals(str(o, "driver"))) throw fail("订单不存在");
        return o;
    }

    private JsonObject current(State.User u) {
        JsonObject o = u.current == null ? null : st.order(u.current);
        if (o == null || num(o, "status") != 9 || !u.phone.equals(str(o, "driver"))) {
            List<JsonObject> doing = st.ordersOf(u.phone, 9);
            if (doing.isEmpty()) throw fail("暂无进行中的订单");
            o = doing.get(0);
        }
        u.current = str(o, "orderNo");
        return o;
    }

    private JsonObject ownFee(State.User u, int id) {
        for (JsonObject f : st.fees) if (num(f, "id") == id && str(f, "phone").equals(u.phone)) return f;
        throw fail("费用不存在");
    }

    private void setFee(JsonObject fee, int feeId, String amount, String remark, JsonArray paths) {
        fee.addProperty("fees_info_id", feeId);
        for (JsonElement name : st.data.getAsJsonArray("feeNames"))
            if (num(name.getAsJsonObject(), "id") == feeId) fee.addProperty("fees_name", str(name.getAsJsonObject(), "fee_name"));
        fee.addProperty("amount", new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toString());
        fee.addProperty("remark", remark);
        fee.addProperty("check_status", 1);
        fee.addProperty("review_remark", "");
        JsonArray list = new JsonArray();
        if (paths != null) for (JsonElement path : paths) list.add(obj("id", st.seq++, "credential_path", path.getAsString()));
        fee.add("credential_paths", list);
    }

    private static List<JsonObject> mine(List<JsonObject> all, String phone) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : all) if (str(x, "phone").equals(phone)) list.add(x);
        return list;
    }

    private static JsonObject ownOf(List<JsonObject> all, String phone, String id) {
        for (JsonObject x : mine(all, phone)) if (str(x, "id").equals(id)) return x;
        throw fail("记录不存在");
    }

    private JsonObject addVehicle(String phone, JsonObject p) {
        JsonObject dictionary = st.data.getAsJsonObject("dictionary");
        JsonObject car = obj("id", st.seq++, "phone", phone, "tractorNo", str(p, "tractorNo"), "vehicleType", str(p, "vehicleType"),
                "vehicleTypeName", State.lookup(dictionary.getAsJsonArray("1700"), str(p, "vehicleType")), "axles", str(p, "axles"),
                "axlesName", State.lookup(dictionary.getAsJsonArray("1800"), str(p, "axles")), "vehicleTravelLicense", str(p, "vehicleTravelLicense"),
                "vehicleHeadLoad", str(p, "vehicleHeadLoad"), "vehicleFrameLoad", str(p, "vehicleFrameLoad"),
                "isDefault", mine(st.vehicles, phone).isEmpty() ? 1 : 0);
        st.vehicles.add(car);
        return car;
    }

    private List<JsonObject> views(List<JsonObject> orders) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) list.add(st.view(o));
        return list;
    }

    private static <T> List<T> page(List<T> list, JsonObject p) {
        int size = num(p, "size") > 0 ? num(p, "size") : 20, from = (Math.max(1, num(p, "current")) - 1) * size;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + size));
    }

    /** The hall: open and taken orders of one kind (port or domestic), filtered as the app's drawers ask. */
    private List<JsonObject> hall(JsonObject p, boolean domestic) {
        JsonObject d = p.has("data") ? p.getAsJsonObject("data") : new JsonObject();
        JsonObject place = d.has("place") ? d.getAsJsonObject("place") : new JsonObject();
        String city = str(place, "city"), keyword = str(place, domestic ? "detailAddress" : "name");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : st.orders) {
            int type = num(o, "orderType");
            BigDecimal price = new BigDecimal(str(o, "price"));
            JsonObject v = st.view(o);
            if (num(o, "status") == 10 || (type == 5) != domestic
                    || !city.isEmpty() && !city.equals(str(o, "city"))
                    || !(str(v, "pickupPlace") + str(v, "loadPlace") + str(v, "unloadPlace") + str(v, "returnPlace")).contains(keyword)
                    || !str(d, "orderType").isEmpty() && !str(d, "orderType").equals(String.valueOf(type))
                    || !str(d, "startPrice").isEmpty() && price.compareTo(new BigDecimal(str(d, "startPrice"))) < 0
                    || !str(d, "endPrice").isEmpty() && price.compareTo(new BigDecimal(str(d, "endPrice"))) > 0
                    || !anySub(o, d)) continue;
            list.add(v);
        }
        return page(list, p);
    }

    /** Whether one of the order's sub-orders matches the time, weight (in 1000 kg), container and vehicle filters. */
    private static boolean anySub(JsonObject o, JsonObject d) {
        for (String sub : State.SUBS) {
            if (!o.has(sub)) continue;
            JsonObject s = o.getAsJsonObject(sub);
            String time = str(s, "arrivingTime");
            BigDecimal tons = new BigDecimal(str(s, "nettWeight")).divide(BigDecimal.valueOf(1000));
            if (!str(d, "startArrivingTime").isEmpty() && time.compareTo(str(d, "startArrivingTime")) < 0
                    || !str(d, "endArrivingTime").isEmpty() && time.compareTo(str(d, "endArrivingTime")) > 0
                    || !str(d, "startNettWeight").isEmpty() && tons.compareTo(new BigDecimal(str(d, "startNettWeight"))) < 0
                    || !str(d, "endNettWeight").isEmpty() && tons.compareTo(new BigDecimal(str(d, "endNettWeight"))) > 0
                    || !str(d, "containerType").isEmpty() && !str(d, "containerType").equals(str(s, "containerType"))
                    || d.has("vehicleTypes") && !d.getAsJsonArray("vehicleTypes").contains(s.get("vehicleType"))
                    || d.has("vehicleLengths") && !d.getAsJsonArray("vehicleLengths").contains(s.get("vehicleLength"))) continue;
            return true;
        }
        return false;
    }

    private JsonArray steps(JsonObject o) {
        String flow = str(st.data.getAsJsonObject("flowOfType"), str(o, "orderType"));
        return st.data.getAsJsonObject("flows").getAsJsonArray(flow);
    }

    /** The first step of the order's flow not done yet, or null when all are. */
    private JsonObject next(JsonObject o) {
        for (JsonElement e : steps(o))
            if (e.getAsJsonObject().has("actionId") && !o.getAsJsonObject("done").has(str(e.getAsJsonObject(), "nodeId"))) return e.getAsJsonObject();
        return null;
    }

    /**
     * The flow as the app draws it: top nodes (attr 1) each with a flat list of their steps (attr 2 groups and
     * attr 3 steps); a group or top node is complete when all of its steps are.
     */
    private JsonObject flows(JsonObject o) {
        JsonObject done = o.getAsJsonObject("done");
        JsonArray nodes = new JsonArray();
        JsonObject top = null, group = null;
        for (JsonElement e : steps(o)) {
            JsonObject step = e.getAsJsonObject();
            String id = str(step, "nodeId");
            boolean complete = !step.has("actionId") || done.has(id);
            JsonObject node = obj("nodeId", num(step, "nodeId"), "nodeName", str(step, "nodeName"), "nodeAttr", str(step, "nodeAttr"),
                    "isCompleted", complete, "completedTime", str(done, id), "childNodes", new JsonArray());
            if (str(step, "nodeAttr").equals("1")) {
                nodes.add(node);
                top = node;
                continue;
            }
            top.getAsJsonArray("childNodes").add(node);
            if (str(step, "nodeAttr").equals("2")) group = node;
            for (JsonObject parent : new JsonObject[]{top, str(step, "nodeAttr").equals("3") ? group : null}) {
                if (parent == null) continue;
                parent.addProperty("isCompleted", parent.get("isCompleted").getAsBoolean() && complete);
                parent.addProperty("completedTime", parent.get("isCompleted").getAsBoolean() ? str(done, id) : "");
            }
        }
        JsonObject next = next(o);
        return obj("nextActionId", next == null ? null : num(next, "actionId"), "nextActionName", str(next, "actionName"),
                "operable", num(o, "status") == 9, "necessary", next != null && next.has("necessary") && next.get("necessary").getAsBoolean(),
                "orderNodes", nodes);
    }
}
