/*
 * Checks the shopping-guide screen and the about screen. The guide is reached from the
 * level-passed screen's banner, and its buttons are checked: copying the invite code, sending a
 * download to whichever store is present, opening the two guide pages and the video, and the
 * WeChat service button. Store presence is changed per step through Robolectric's package manager,
 * so one test sees three outcomes of the same tap.
 */
package wkhw.guess.siyecao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainHsActivityTest extends Screens {

    /**
     * Reads the text of the first item of the primary clip; if nothing was copied there is no
     * clip, and the call chain throws, failing the test.
     */
    private String clipboard() {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    /**
     * Returns the drawable resource id that an image view of the detail page was created from,
     * which shows which picture was loaded.
     */
    private static int picture(HsDetailActivity page, int id) {
        return shadowOf(((android.widget.ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bannerOpensThePageAndInviteCopiesTheCode() {
        GuoGuanActivity passed = start(GuoGuanActivity.class);
        tap(passed, "购物省钱攻略");
        MainHsActivity hs = follow(passed, MainHsActivity.class);
        tap(hs, "复制邀请码");
        assertEquals("13500000000", clipboard());
        assertEquals("邀请码已复制！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadGoesToAStoreAndCopiesTheRegistration() {
        MainHsActivity hs = start(MainHsActivity.class);
        tap(hs, "去下载");
        // With no store installed the tap starts nothing, but it still copies a registration text
        // carrying the invite code.
        assertNull(shadowOf(hs).getNextStartedActivity());
        assertTrue(clipboard().startsWith("复制这条信息∞13500000000∞"));

        // Once a store takes the rating intent, the same tap opens this app's own market page.
        ShopActivityTest.installStore(context, SayGoodTool.getIntent(context));
        tap(hs, "去下载");
        assertEquals("market://details?id=wkhw.guess.siyecao", shadowOf(hs).getNextStartedActivity().getDataString());

        // With this store package installed, the next tap targets that store and points it at
        // another app's page.
        PackageInfo market = new PackageInfo();
        market.packageName = "com.huawei.appmarket";
        shadowOf(context.getPackageManager()).installPackage(market);
        tap(hs, "去下载");
        Intent page = shadowOf(hs).getNextStartedActivity();
        assertEquals("com.huawei.appmarket", page.getPackage());
        assertTrue(page.getDataString().startsWith("market://details?id=com.jf.lkrj"));
    }

    @Test
    public void guidesAndVideoOpenTheirPages() {
        MainHsActivity hs = start(MainHsActivity.class);
        tap(hs, "如何省钱");
        HsDetailActivity save = follow(hs, HsDetailActivity.class);
        assertTrue(((TextView) save.findViewById(R.id.title_hs)).getText().toString().endsWith("如何省钱"));
        assertEquals(R.drawable.save1_hs, picture(save, R.id.iv1_hs));
        assertEquals(R.drawable.save2_hs, picture(save, R.id.iv2_hs));
        tap(hs, "如何赚钱");
        HsDetailActivity make = follow(hs, HsDetailActivity.class);
        assertTrue(((TextView) make.findViewById(R.id.title_hs)).getText().toString().endsWith("如何赚钱"));
        assertEquals(R.drawable.make1_hs, picture(make, R.id.iv1_hs));
        assertEquals(R.drawable.make2_hs, picture(make, R.id.iv2_hs));

        tap(hs, "新手视频");
        Intent video = shadowOf(hs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString().startsWith("http://"));
    }

    @Test
    public void wechatServiceNeedsWechat() {
        MainHsActivity hs = start(MainHsActivity.class);
        tap(hs, "加客服微信");
        assertEquals("18600000000", clipboard());
        // No WeChat is installed under Robolectric, so the dialog's button only shows a toast and
        // starts nothing.
        tapDialog("去加微信好友");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hs).getNextStartedActivity());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = start(AboutActivity.class);
        // The about screen must show the app name string and a fixed version line.
        assertEquals(context.getString(R.string.app_name), ((TextView) about.findViewById(R.id.about_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }
}
