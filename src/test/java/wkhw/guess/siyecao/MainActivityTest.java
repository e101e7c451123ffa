/*
 * Drives the main menu through the Screens helpers: the consent dialog on first start, the agree
 * button, the start button that passes the saved grade and level to the game, and the menu buttons
 * that open other screens.
 */
package wkhw.guess.siyecao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends Screens {

    @Test
    public void consentIsAskedUntilAccepted() {
        start(MainActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertNotNull(withText(consent.getWindow().getDecorView(), "个人信息保护提示"));
        tapDialog("继续使用");
        assertFalse(consent.isShowing());
        assertEquals(1, DataTools.loadAppAgreeData(context));

        // After consent is stored, a second start adds no dialog, so the count of shown dialogs
        // stays at the one from the first start.
        start(MainActivity.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void agreeButtonStoresConsent() {
        MainActivity main = start(MainActivity.class);
        tap(main, "同意隐私政策");
        assertEquals(1, DataTools.loadAppAgreeData(context));
    }

    @Test
    public void startOpensTheSavedLevel() {
        // Grade 1 and level 7 are saved first, so the start button must pass them as intent
        // extras; the -1 defaults make a missing extra fail the check.
        DataTools.saveHighGreadData(context, 1);
        DataTools.saveHighGuanData(context, 1, 7);
        MainActivity main = start(MainActivity.class);
        tap(main, "开始游戏");
        Intent game = opened(main, GameActivity.class);
        assertEquals(1, game.getIntExtra("currentGread", -1));
        assertEquals(7, game.getIntExtra("currentGuan", -1));
    }

    @Test
    public void menuOpensItsScreens() {
        MainActivity main = start(MainActivity.class);
        tap(main, "选择关卡");
        follow(main, SelectGreadActivity.class);
        tap(main, "金币商店");
        follow(main, ShopActivity.class);
        tap(main, "关于");
        follow(main, AboutActivity.class);
    }
}
