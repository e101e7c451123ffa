/*
 * Drives the game screen through the helpers it inherits. Each test opens a level by grade and
 * level index and reads the expected pool and answer from the same GameData table. It then taps
 * views and checks drawables, answer slots, toasts, saved data and the intents the screen starts.
 * Checks of play state come after settle.
 */
package wkhw.guess.siyecao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

public class GameActivityTest extends Screens {

    private GameActivity level(int gread, int guan) {
        return start(GameActivity.class, new Intent(context, GameActivity.class)
                .putExtra("currentGread", gread).putExtra("currentGuan", guan));
    }

    /**
     * Returns style, asset, pool and answer; entry(0, 2) gives "g", "s0_02.mp3", the 18-character
     * pool and "星空下".
     */
    private static String[] entry(int gread, int guan) {
        GameData data = new GameData();
        data.answerIndex(gread);
        return data.answer[guan].split("-");
    }

    /** Lets the screen's polling thread report the players' states. */
    private static void settle() throws InterruptedException {
        Thread.sleep(300);
        idle();
    }

    /**
     * Reads which drawable resource the background was inflated from, for comparison with ids such
     * as R.drawable.play.
     */
    private static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Input buttons are looked up by name, input_1 to input_18; an unknown name yields 0.
     */
    private static int inputId(Activity game, int i) {
        return game.getResources().getIdentifier("input_" + i, "id", game.getPackageName());
    }

    private static String sorted(String text) {
        char[] chars = text.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /**
     * Returns the first visible button showing that character, or null. Used buttons turn
     * invisible, so a character repeated in the pool resolves to its next copy.
     */
    private static Button input(Activity game, char c) {
        for (int i = 1; i <= 18; i++) {
            Button button = game.findViewById(inputId(game, i));
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(String.valueOf(c))) {
                return button;
            }
        }
        return null;
    }

    /**
     * Hidden slots add nothing, so an empty three-character answer reads "[][][]", and one with
     * its first character placed reads "[星][][]".
     */
    private static String slots(Activity game) {
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.answ_1, R.id.answ_2, R.id.answ_3, R.id.answ_4}) {
            TextView slot = game.findViewById(id);
            text.append(slot.getVisibility() == View.VISIBLE ? "[" + slot.getText() + "]" : "");
        }
        return text.toString();
    }

    @Test
    public void pictureLevelShowsAPictureAndPlaysItsClip() throws Exception {
        GameActivity game = level(0, 0);
        GameData data = new GameData();
        data.imageIDIndex(0);
        // Any of grade 0's thirty pictures may appear, so only membership is checked.
        int picture = drawableOf(game.findViewById(R.id.iv_image));
        assertTrue(Arrays.stream(data.imageID).anyMatch(id -> id == picture));
        assertEquals(View.GONE, game.findViewById(R.id.re_gechi).getVisibility());

        View play = game.findViewById(R.id.btn_play);
        // The expected drawables alternate stop, play, stop, each read after settle.
        settle();
        assertEquals(R.drawable.stop, drawableOf(play));
        tap(play);
        settle();
        assertEquals(R.drawable.play, drawableOf(play));
        tap(play);
        settle();
        assertEquals(R.drawable.stop, drawableOf(play));
    }

    @Test
    public void riddleLevelShowsItsTextInsteadOfAPicture() throws Exception {
        GameActivity game = level(1, 1);
        // Level (1, 1) is a riddle entry, so its asset is a text file whose whole content must
        // appear in the riddle view.
        String riddle = DataTools.getStringFromInStream(context.getAssets().open(entry(1, 1)[1]));
        assertEquals(riddle, ((TextView) game.findViewById(R.id.tv_mimian)).getText().toString());
        for (int id : new int[]{R.id.iv_image, R.id.btn_play, R.id.game_btn_set_ring}) {
            assertEquals(View.GONE, game.findViewById(id).getVisibility());
        }
    }

    @Test
    public void answeringFillsTheSlotsAndChecksTheAnswer() {
        GameActivity game = level(0, 2);
        String pool = entry(0, 2)[2];
        String answer = entry(0, 2)[3];
        StringBuilder inputs = new StringBuilder();
        for (int i = 1; i <= 18; i++) {
            inputs.append(((Button) game.findViewById(inputId(game, i))).getText());
        }
        // Sorting both sides checks that the 18 buttons hold exactly the pool's characters,
        // duplicates included, in any order.
        assertEquals(sorted(pool), sorted(inputs.toString()));
        // Strips the answer's characters with a character class; the pool "短星云土湖下…" minus 星, 空 and
        // 下 leaves '短' first.
        char wrong = pool.replaceAll("[" + answer + "]", "").charAt(0);

        Button first = input(game, answer.charAt(0));
        tap(first);
        assertEquals("[" + answer.charAt(0) + "][][]", slots(game));
        assertEquals(View.INVISIBLE, first.getVisibility());
        tap(game.findViewById(R.id.answ_1));
        assertEquals("[][][]", slots(game));
        assertEquals(View.VISIBLE, first.getVisibility());

        tap(input(game, answer.charAt(0)));
        tap(input(game, answer.charAt(1)));
        // With all three slots full and wrong, the test expects the toast and no started activity.
        tap(input(game, wrong));
        assertEquals("猜错了", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(game).getNextStartedActivity());
        tap(game.findViewById(R.id.answ_3));
        tap(input(game, answer.charAt(2)));
        Intent passed = opened(game, GuoGuanActivity.class);
        assertEquals(0, passed.getIntExtra("currentGread", -1));
        assertEquals(2, passed.getIntExtra("currentGuan", -1));
        // 50 is the starting coin count, unchanged by answering without help.
        assertEquals(50, passed.getIntExtra("currentCoin", -1));
        assertEquals(answer, passed.getStringExtra("currentAnswer"));
    }

    @Test
    public void helpCostsFiveCoinsOrSendsToTheShop() {
        GameActivity game = level(0, 3);
        tap(game, "帮助");
        // Help with the default 50 coins saves 45 and leads straight to the pass screen with this
        // level's answer.
        assertEquals(45, DataTools.loadCoinData(context));
        assertEquals(entry(0, 3)[3], opened(game, GuoGuanActivity.class).getStringExtra("currentAnswer"));

        // Four coins are below the cost of five, so a dialog offers the shop and the balance stays
        // 4.
        DataTools.saveCoinData(context, 4);
        tap(game, "帮助");
        tapDialog("现在就去");
        opened(game, ShopActivity.class);
        assertEquals(4, DataTools.loadCoinData(context));
    }

    @Test
    public void wholeSongPlaysAndSeeks() throws Exception {
        GameActivity game = level(0, 0);
        SeekBar progress = game.findViewById(R.id.music_progress);
        tap(game, "听全曲");
        for (String button : new String[]{"试听一下", "暂时不听", "不再提示"}) {
            assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button));
        }
        // Choosing not to be asked again saves 1, and the second tap below relies on it to skip
        // the dialog.
        tapDialog("不再提示");
        assertEquals(1, DataTools.loadAllMusicData(context));
        waitForSong(progress);
        assertEquals(R.drawable.play, drawableOf(game.findViewById(R.id.btn_play)));

        progress.setProgress(60);
        // Setting progress does not seek on its own, so the test calls the stop-tracking handler
        // as a drag would. It then advances the main looper two seconds; the bar must not fall
        // back below 60.
        shadowOf(progress).getOnSeekBarChangeListener().onStopTrackingTouch(progress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(progress.getProgress() >= 60);

        tap(game, "帮助");
        settle();
        // Taking help hides the progress bar.
        assertEquals(View.INVISIBLE, progress.getVisibility());

        int shown = ShadowDialog.getShownDialogs().size();
        tap(game, "听全曲");
        // No new dialog appears, because the saved choice skips the prompt.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        waitForSong(progress);
    }

    private static void waitForSong(SeekBar progress) throws InterruptedException {
        // Waits at most 20 settles, about six seconds, for the bar to appear, and fails if it has
        // not.
        for (int i = 0; i < 20 && progress.getVisibility() != View.VISIBLE; i++) {
            settle();
        }
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    @Test
    public void setRingCopiesTheClipAndMakesItTheRingtone() {
        ShadowContentResolver.registerProviderInternal("media", null);
        // The copy is named after the level's clip, s0_00.mp3, in external storage.
        File copy = new File(Environment.getExternalStorageDirectory(), entry(0, 0)[1]);
        GameActivity game = level(0, 0);
        tap(game.findViewById(R.id.game_btn_set_ring));
        tapDialog("设置");
        assertTrue(copy.length() > 0);
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE));
        assertEquals("设置来电铃声成功！", ShadowToast.getTextOfLatestToast());
        // The first delete the resolver records must match rows by the DATA column with the copy's
        // absolute path.
        ShadowContentResolver.DeleteStatement delete = shadowOf(context.getContentResolver()).getDeleteStatements().get(0);
        assertEquals(MediaStore.MediaColumns.DATA + "=?", delete.getWhere());
        assertArrayEquals(new String[] {copy.getAbsolutePath()}, delete.getSelectionArgs());

        // Removing the copy shows that the pass screen's ringtone button writes the file again.
        assertTrue(copy.delete());
        tap(game, "帮助");
        GuoGuanActivity passed = follow(game, GuoGuanActivity.class);
        tap(passed, "设为来电铃声");
        tapDialog("设置");
        assertTrue(copy.length() > 0);
    }

    @Test
    public void adsAnswerNoAdAndTheLevelGoesOn() {
        GameActivity game = level(0, 8);
        ViewGroup banner = game.findViewById(R.id.bannerContainer);
        // Exactly one banner view is attached, and help still leads to the pass screen.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof UnifiedBannerView);
        tap(game, "帮助");
        opened(game, GuoGuanActivity.class);
    }

    @Test
    public void backAndQqGroupLeaveTheGame() {
        GameActivity game = level(0, 0);
        tap(game, "QQ群");
        assertTrue(shadowOf(game).getNextStartedActivity().getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?"));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back must open the main screen with CLEAR_TOP as its only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opened(game, MainActivity.class).getFlags());
    }
}
