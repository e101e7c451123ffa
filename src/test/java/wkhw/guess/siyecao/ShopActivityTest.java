/*
 * Checks the coin shop: daily sign-in, the review reward, the WeChat-account reward and the
 * more-games view. Each depends on stored coins and flags, or on network and store state set up
 * through Robolectric shadows before the tap.
 */
package wkhw.guess.siyecao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopActivityTest extends Screens {

    private static String coins(ShopActivity shop) {
        return ((TextView) shop.findViewById(R.id.shop_tvcoin)).getText().toString();
    }

    /** Installs an app store that takes the given intent. */
    static void installStore(Context context, Intent intent) {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.example";
        store.activityInfo.name = "store.example.Details";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, store);
    }

    @Test
    public void signInPaysOncePerDay() {
        ShopActivity shop = start(ShopActivity.class);
        // A fresh install shows 50 coins. Signing in adds 200 and stores today's date, and a
        // second tap on the same day only toasts and pays nothing.
        assertEquals("50", coins(shop));
        tap(shop, "每日签到");
        assertEquals("250", coins(shop));
        assertEquals(250, DataTools.loadCoinData(context));
        assertEquals(DataTools.getCurrentDate(), DataTools.loadSignData(context));
        tap(shop, "每日签到");
        assertEquals("您已领取过今天的登陆奖励！请明天再来", ShadowToast.getTextOfLatestToast());
        assertEquals(250, DataTools.loadCoinData(context));
    }

    @Test
    public void signInWithoutNetworkOffersTheSettings() {
        // A null active network makes sign-in offer the network settings dialog and pay nothing.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShopActivity shop = start(ShopActivity.class);
        tap(shop, "每日签到");
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "网络设置提示"));
        assertEquals(50, DataTools.loadCoinData(context));
    }

    @Test
    public void reviewPaysOnceWhenAStoreTakesIt() {
        ShopActivity shop = start(ShopActivity.class);
        // Before any review is paid, the WeChat-account button is hidden, and with no store a
        // review tap starts nothing.
        assertEquals(View.INVISIBLE, shop.findViewById(R.id.getcoin).getVisibility());
        tap(shop, "好评送金币");
        assertNull(shadowOf(shop).getNextStartedActivity());
        assertEquals(50, DataTools.loadCoinData(context));

        // Once a store takes the rating intent, the tap opens the market page and pays 500, from
        // 50 to 550. Another tap pays nothing, and a fresh shop now shows the WeChat-account
        // button.
        installStore(context, SayGoodTool.getIntent(context));
        tap(shop, "好评送金币");
        assertEquals("market://details?id=wkhw.guess.siyecao", shadowOf(shop).getNextStartedActivity().getDataString());
        assertEquals(550, DataTools.loadCoinData(context));
        tap(shop, "好评送金币");
        assertEquals(550, DataTools.loadCoinData(context));
        assertEquals(View.VISIBLE, start(ShopActivity.class).findViewById(R.id.getcoin).getVisibility());
    }

    @Test
    public void wechatAccountPaysOnce() {
        ShopActivity shop = start(ShopActivity.class);
        // Going through the dialog twice opens WeChat each time but pays 300 only once, from 50 to
        // 350, and copies the account name.
        for (int i = 0; i < 2; i++) {
            tap(shop.findViewById(R.id.getcoin));
            tapDialog("打开微信");
            assertEquals("com.tencent.mm", shadowOf(shop).getNextStartedActivity().getComponent().getPackageName());
        }
        assertEquals(350, DataTools.loadCoinData(context));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("sample_account", clipboard.getText().toString());
    }

    @Test
    public void moreModeShowsPastFourteenLevels() {
        // Level 14 of grade 0 keeps the more-games view hidden; level 15 shows it.
        DataTools.saveHighGuanData(context, 0, 14);
        assertEquals(View.INVISIBLE, start(ShopActivity.class).findViewById(R.id.gameMore).getVisibility());
        DataTools.saveHighGuanData(context, 0, 15);
        assertEquals(View.VISIBLE, start(ShopActivity.class).findViewById(R.id.gameMore).getVisibility());
    }
}
