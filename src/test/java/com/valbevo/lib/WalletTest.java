/*
 * Three Robolectric tests of the "me" area. The first orders a package twice, once through WeChat
 * and once through Alipay, and checks the server's unpaid orders. It also checks that a destroyed
 * recharge screen leaves PayUtil's listener count as it was. The second decodes the poster's QR
 * code, grants the storage permission by hand and captures the saved image. The third signs a
 * senior in, pages the income list, refuses an over-balance withdrawal, then withdraws 30 with an
 * SMS code and checks the new balance both on the server and on the tab. The helpers read the
 * latest popup, a TextView's text and the server's order list.
 */
package com.valbevo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valbevo.lib.entity.LoginRes;
import com.valbevo.lib.helper.UserHelper;
import com.valbevo.lib.main.adapter.MyBaseAdapter;
import com.valbevo.lib.main.ui.MainActivity;
import com.valbevo.lib.me.ui.MyWalletActivity;
import com.valbevo.lib.me.ui.RechargeDescActivity;
import com.valbevo.lib.me.ui.SharePosterActivity;
import com.valbevo.lib.me.ui.TiXianExplainActivity;
import com.welroro.library.utils.pay.PayUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import standin.Social;

/** Buying an unlock package, sharing the app's poster, and a senior's wallet. */
public class WalletTest extends AppTest {

    /**
     * Returns the content view of the latest PopupWindow the application shadow recorded; it
     * throws if none was shown. Calling it again after a second popup opens returns that newer
     * one.
     */
    static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    static String str(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, or NullPointerException if the id
        // is absent from root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The orders the server holds for the customer. */
    static JsonArray orders(String customerId) {
        // Keeps the server's order, filtering Social.orders() by customerId. For example, orders
        // for customers A, B and A, filtered by "A", give the first and third orders.
        JsonArray mine = new JsonArray();
        for (JsonElement order : GsonUtils.fromJson(Social.orders(), JsonArray.class)) {
            if (order.getAsJsonObject().get("customerId").getAsString().equals(customerId)) mine.add(order);
        }
        return mine;
    }

    @Test
    public void aPackageIsOrderedForWeChatAndAlipayAndLeftUnpaid() {
        LoginRes me = MeTest.newStudent();
        // Agreed before: the application sets up its SDKs (WeChat pay among them).
        SPUtils.getInstance().put("agree", true);
        // SDKs are set up only after "agree" is stored, matching the flag checked on start.
        CyzyApplication.getApplication().initSDK();
        ActivityController<MainActivity> main = MeTest.myTab();
        waitUntil(() -> MeTest.own(MeTest.tab(main), R.id.tvName).startsWith("用户"));
        click(MeTest.tab(main).findViewById(R.id.tvRecharge));
        RechargeDescActivity recharge = next(main.get(), RechargeDescActivity.class);
        View page = recharge.getWindow().getDecorView();
        // The label first shows the price of the default product, 9.9, once the product list has
        // loaded.
        waitUntil(() -> str(page, R.id.butPay).equals("确认协议并立即支付9.9元开通"));
        assertEquals("解锁一名学长", str(page, R.id.tvServiceDesc));
        RecyclerView products = recharge.findViewById(R.id.recyclerView);
        // Scrolling and idling lay out row 1, so its view holder exists for the click.
        products.scrollToPosition(1);
        idle();
        click(products.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("确认协议并立即支付68元开通", str(page, R.id.butPay));
        click(recharge.findViewById(R.id.butPay));
        // Paying with the agreement box unchecked is refused with a toast.
        assertEquals("请先同意购买协议", toast());

        click(recharge.findViewById(R.id.checkbox));
        for (int way : new int[]{R.id.llWeChat, R.id.llAli}) {
            click(recharge.findViewById(R.id.butPay));
            View dialog = SeniorTest.dialogView(recharge.getSupportFragmentManager(), "payway");
            click(dialog.findViewById(way));
            click(dialog.findViewById(R.id.btnOk));
            // Orders accumulate: one after the WeChat pass and two after the Alipay pass.
            int orders = way == R.id.llWeChat ? 1 : 2;
            waitUntil(() -> orders(me.getCustomerId()).size() == orders);
        }
        // Nothing is paid: Alipay answers that the payment did not go through.
        waitUntil(() -> "系统繁忙，请稍后再试".equals(toast()));
        JsonArray orders = orders(me.getCustomerId());
        for (int i = 0; i < 2; i++) {
            JsonObject order = orders.get(i).getAsJsonObject();
            // Orders come back in creation order, so index 0 has payType 1 (WeChat) and index 1
            // has payType 2 (Alipay). Both orders carry product id 2, the row picked at 231.
            assertEquals(i + 1, order.get("payType").getAsInt());
            assertEquals(2, order.get("productId").getAsInt());
            assertFalse(order.get("paid").getAsBoolean());
        }
        assertFalse(recharge.isFinishing());
        // A closed recharge screen no longer listens for payments.
        int listening = PayUtil.instance().payListeners.size();
        Robolectric.buildActivity(RechargeDescActivity.class, recharge.getIntent()).setup().destroy();
        assertEquals(listening, PayUtil.instance().payListeners.size());
    }

    @Test
    public void thePosterCarriesTheQrCodeAndIsSavedWhileSharingFails() throws Exception {
        MeTest.newStudent();
        ActivityController<MainActivity> main = MeTest.myTab();
        click(MeTest.tab(main).findViewById(R.id.llRecommend));
        SharePosterActivity share = next(main.get(), SharePosterActivity.class);
        // The QR view is assumed to hold a BitmapDrawable.
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivQRcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ARGB pixels feed zxing's luminance source and HybridBinarizer. decode throws if no QR
        // code is found.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(server.url() + "/api/frame/v1/h5/share", link);

        // Registers the Album provider under MediaStore's authority. The output stream registered
        // for Album.ENTRY captures whatever bytes the app writes there.
        Robolectric.setupContentProvider(MeTest.Album.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(MeTest.Album.ENTRY, album);
        click(share.findViewById(R.id.tvWechat));
        // Clicking WeChat asks for a permission. The test grants it on the shadow and delivers the
        // result itself, since no permission dialog runs here.
        ShadowActivity.PermissionsRequest asked = shadowOf(share).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        share.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("保存到相册成功", toast());
        byte[] saved = album.toByteArray();
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved bytes are a JPEG.
        assertTrue(saved.length > 2 && saved[0] == (byte) 0xFF && saved[1] == (byte) 0xD8);
        // The share reported failure: the app logs it and shows no success.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("分享失败")));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aSeniorWithdrawsWithAnSmsCodeAndTheBalanceDrops() {
        String phone = "13800000041";
        LoginRes me = signIn(phone);
        // The stored mobile is what the withdrawal popup masks. At 317, 13800000041 becomes
        // 138****0041, keeping the first three and last four digits.
        UserHelper.saveMobile(phone);
        ActivityController<MainActivity> main = MeTest.myTab();
        waitUntil(() -> MeTest.own(MeTest.tab(main), R.id.tvName).equals("孟学长"));
        // BigDecimal keeps the tab's scale, so toPlainString at 300 must match the wallet's text
        // exactly.
        BigDecimal balance = new BigDecimal(MeTest.own(MeTest.tab(main), R.id.tvWithdrawAmount));
        click(MeTest.tab(main).findViewById(R.id.tvWallet));
        MyWalletActivity wallet = next(main.get(), MyWalletActivity.class);
        assertEquals(balance.toPlainString(), str(wallet.getWindow().getDecorView(), R.id.tvMoney));

        // The income pages in.
        MyBaseAdapter<Object> rows = (MyBaseAdapter<Object>) ((RecyclerView) wallet.findViewById(R.id.rv)).getAdapter();
        // The first page holds 10 rows. pull(..., true) is expected to load the next page,
        // bringing the total to 12.
        waitUntil(() -> rows.getData().size() == 10);
        pull(wallet.findViewById(R.id.srl), true);
        waitUntil(() -> rows.getData().size() == 12);
        assertTrue(text(wallet.findViewById(R.id.rv)).contains("30.00"));

        click(wallet.findViewById(R.id.tiXianTip));
        TiXianExplainActivity explain = next(wallet, TiXianExplainActivity.class);
        assertTrue(text(explain.getWindow().getDecorView()).contains("提现说明"));
        click(explain.findViewById(R.id.ti_xian_back));
        assertTrue(explain.isFinishing());

        click(wallet.findViewById(R.id.tvWithDraw));
        // pop keeps the withdrawal popup. The account-type popup opened at 318 is read through a
        // fresh popup() call, and the label that changes is back in pop.
        View pop = popup();
        assertEquals("138****0041", str(pop, R.id.whill_phone));
        click(pop.findViewById(R.id.whill_fs));
        click(popup().findViewById(R.id.pop_list_zfb));
        assertEquals("支付宝号：", str(pop, R.id.whill_static_title));
        type(pop.findViewById(R.id.whill_static_edit), "sun@alipay.example");
        // Past the balance: refused before anything is sent.
        type(pop.findViewById(R.id.whill_ti_xian_edit), balance.add(BigDecimal.ONE).toPlainString());
        click(pop.findViewById(R.id.whill_but_true));
        assertEquals("提现金额超出可提现范围", toast());

        type(pop.findViewById(R.id.whill_ti_xian_edit), "30");
        click(pop.findViewById(R.id.whill_to_yz));
        waitUntil(() -> "短信发送成功，请注意查收".equals(toast()));
        // server.sentCode returns the SMS code the server issued to this phone.
        type(pop.findViewById(R.id.whill_yz_edit), server.sentCode(phone));
        click(pop.findViewById(R.id.whill_but_true));
        waitUntil(() -> "提交成功".equals(toast()));
        // For example, 120.50 − 30 gives 90.50. setScale(2) without rounding throws if the balance
        // has more than two decimals.
        String left = balance.subtract(new BigDecimal("30")).setScale(2).toPlainString();
        // The server's senior info must carry the reduced amount as a quoted string.
        assertTrue(call("myInfoSenior", "", me.getToken()).contains("\"accountAmount\":\"" + left + "\""));

        click(wallet.findViewById(R.id.tab_withdrawal_record));
        // The withdrawal record tab must list the new withdrawal first, so its text starts with
        // 30.00.
        waitUntil(() -> rows.getData().size() >= 1 && text(wallet.findViewById(R.id.rv)).startsWith("30.00"));
        // Refreshing the "me" tab reloads its amount, which must then equal the reduced balance.
        pull(MeTest.tab(main).findViewById(R.id.smartRefreshLayout), false);
        waitUntil(() -> MeTest.own(MeTest.tab(main), R.id.tvWithdrawAmount).equals(left));
    }
}
