package com.lantaza.jiyun.mine;

import static com.lantaza.jiyun.Backend.call;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lantaza.jiyun.Backend;
import com.lantaza.jiyun.MainActivity;
import com.lantaza.jiyun.R;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.utils.CacheUtils;
import com.lantaza.jiyun.librarybundle.utils.CommonUtils;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.BaseRequest;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * What a driver did before a test, done through the app's own HTTP layer (HttpManager and the
 * endpoints the app calls), and the way into the "我的" tab. The orders are the block reserved for
 * these tests in the stand-in server's data file (JY2026121001-JY2026121010, domestic, 天津市).
 */
final class Driver {
    private Driver() {
    }

    static BaseRequest get(String url, Object... keyValues) {
        HttpParams params = new HttpParams();
        for (int i = 0; i < keyValues.length; i += 2) params.put((String) keyValues[i], keyValues[i + 1]);
        return HttpManager.get(url).params(params);
    }

    static BaseRequest post(String url, Object... keyValues) {
        HttpParams params = new HttpParams();
        for (int i = 0; i < keyValues.length; i += 2) params.put((String) keyValues[i], keyValues[i + 1]);
        return HttpManager.post(url).upJson(params);
    }

    static void grab(String orderNo) {
        call(get(HttpApi.grabOrder, "orderNo", orderNo, "orderType", 5));
    }

    /** Grabs and starts the order, then takes it through every step of the domestic flow with its photos. */
    static void finish(String orderNo) {
        grab(orderNo);
        call(get(HttpApi.startOrder, "orderNo", orderNo, "orderType", 5));
        for (int action : new int[]{6, 7, 17, 18, 19}) {
            if (action == 7 || action == 18) {
                JsonObject photos = new JsonObject();
                photos.addProperty("orderNo", orderNo);
                photos.addProperty("fileType", action == 7 ? 6 : 8);
                photos.add("fileAttrs", new JsonArray());
                call(HttpManager.post(HttpApi.appendicesAdd).upJson(photos));
            }
            call(get(HttpApi.commitAFlow, "orderNo", orderNo, "orderType", 5, "actionId", action, "actionRole", 4));
        }
    }

    /** Uploads an extra fee with one receipt on an unfinished order; its id. */
    static int fee(String orderNo, int feeInfoId, String amount) {
        JsonArray receipts = new JsonArray();
        receipts.add(Backend.SERVER.url() + "/static/gl.jpg");
        JsonObject fee = new JsonObject();
        fee.addProperty("order_no", orderNo);
        fee.addProperty("order_type", 5);
        fee.addProperty("amount", amount);
        fee.addProperty("fee_info_id", feeInfoId);
        fee.addProperty("remark", "");
        fee.add("credential_path", receipts);
        return ((Number) call(HttpManager.post(HttpApi.uploadOrderFee).upJson(fee))).intValue();
    }

    /** An extra fee the platform rejected; its id. */
    static int rejectedFee(String orderNo, int feeInfoId, String amount) {
        int id = fee(orderNo, feeInfoId, amount);
        Backend.SERVER.reviewFee(id, false, "票据不清晰");
        return id;
    }

    /** The server's record of the fee, or null (read as text: the server runs outside the app's class loader). */
    static JsonObject feeRecord(int id) {
        for (Object f : (List<?>) Backend.SERVER.records("fees")) {
            JsonObject fee = JsonParser.parseString(f.toString()).getAsJsonObject();
            if (fee.get("id").getAsInt() == id) return fee;
        }
        return null;
    }

    static void bankCard(String owner, String cardNo) {
        call(post(HttpApi.bankCardAdd, "bankName", "中国银行", "cardOwner", owner, "bankCardNo", cardNo, "subbranchName", "天津分行"));
    }

    static void payPassword(String password) {
        call(post(HttpApi.updateAccountPassword, "password", CommonUtils.appendPassword(password)));
    }

    /** The main screen switched to its "我的" tab, as the tab's listener does. */
    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onSelectFragment(3);
        // A driver's tab is ready when it shows the driver's info, which the menu's screens read.
        Backend.await(() -> !CacheUtils.isLogin() || ((TextView) main.findViewById(R.id.tvUserPhone)).length() > 0);
        return main;
    }

    /** Taps the common menu's item (0: 我的订单 ... 6: 额外费用) and returns what it started. */
    static Intent menu(MainActivity main, int item) {
        RecyclerView menu = main.findViewById(R.id.commonlyRecyclerView);
        menu.findViewHolderForAdapterPosition(item).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The shown view under root whose text is text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the list (a RecyclerView) that shows text, or null. */
    static View row(View list, String text) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            if (text(((ViewGroup) list).getChildAt(i), text) != null) return ((ViewGroup) list).getChildAt(i);
        }
        return null;
    }

    /**
     * Backend.await that also lets the main looper's clock run, so that layout passes (frames) and
     * the screens' delayed posts happen while it waits.
     */
    static void until(BooleanSupplier condition) {
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Waits until root shows text, then taps it. */
    static void tap(View root, String text) {
        until(() -> text(root, text) != null);
        text(root, text).performClick();
    }

    /** Taps a view of the dialog shown last. */
    static void dialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }
}
