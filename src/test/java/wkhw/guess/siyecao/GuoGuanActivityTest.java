/*
 * Checks the pass screen's bookkeeping after a level. Each test starts it with a grade, a level,
 * 50 coins and an answer. It then reads the coins and the grade and level progress saved through
 * DataTools, and checks which screen the button opens.
 */
package wkhw.guess.siyecao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;

public class GuoGuanActivityTest extends Screens {

    private GuoGuanActivity passed(int gread, int guan) {
        return start(GuoGuanActivity.class, new Intent(context, GuoGuanActivity.class)
                .putExtra("currentGread", gread).putExtra("currentGuan", guan)
                .putExtra("currentCoin", 50).putExtra("currentAnswer", "星空下"));
    }

    @Test
    public void passingALevelPaysACoinAndOpensTheNext() {
        GuoGuanActivity done = passed(0, 2);
        // Passing pays one coin over the 50 handed in.
        assertEquals(51, DataTools.loadCoinData(context));
        // The saved high level becomes the next index, 3 after passing level 2, and the level
        // opened next has that same index.
        assertEquals(3, DataTools.loadHighGuanData(context, 0));
        tap(done, "下一题");
        Intent next = opened(done, GameActivity.class);
        assertEquals(0, next.getIntExtra("currentGread", -1));
        assertEquals(3, next.getIntExtra("currentGuan", -1));
    }

    @Test
    public void lastLevelOfTheFirstGradeOpensTheSecond() {
        GuoGuanActivity done = passed(0, GameData.guanCout - 1);
        // Passing level 19 of grade 0 unlocks grade 1 and starts it at level 0.
        assertEquals(1, DataTools.loadHighGreadData(context));
        assertEquals(0, DataTools.loadHighGuanData(context, 1));
        tap(done, "去开启新的关卡啦~~");
        opened(done, MainActivity.class);
    }

    @Test
    public void replayingAnEarlierGradeKeepsTheProgressMade() {
        DataTools.saveHighGreadData(context, 1);
        DataTools.saveHighGuanData(context, 0, GameData.guanCout - 1);
        DataTools.saveHighGuanData(context, 1, 3);
        // Progress only rises: passing level 5 leaves grade 0's high at 19, and passing level 19
        // again keeps grade 1 at level 3 instead of resetting it to 0.
        passed(0, 5);
        assertEquals(GameData.guanCout - 1, DataTools.loadHighGuanData(context, 0));
        passed(0, GameData.guanCout - 1);
        assertEquals(1, DataTools.loadHighGreadData(context));
        assertEquals(3, DataTools.loadHighGuanData(context, 1));
    }

    @Test
    public void lastLevelOfTheLastGradeClearsTheGameOnce() {
        GuoGuanActivity done = passed(GameData.greadCout - 1, GameData.guanCout - 1);
        tap(done, "下一题");
        TongGuanActivity cleared = follow(done, TongGuanActivity.class);
        String time = DataTools.loadTongGuanTime(context);
        // The stored time has the form yyyy-MM-dd HH:mm:ss.
        assertTrue(time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("首次通关时间：" + time, ((TextView) cleared.findViewById(R.id.tongguan_time)).getText().toString());

        // With a time already saved, a new clear screen shows that time rather than the current
        // one.
        DataTools.saveTongGuanTime(context, "2026-01-01 08:00:00");
        cleared = start(TongGuanActivity.class);
        assertEquals("首次通关时间：2026-01-01 08:00:00", ((TextView) cleared.findViewById(R.id.tongguan_time)).getText().toString());
    }

    @Test
    public void backGoesToTheMainScreen() {
        GuoGuanActivity done = passed(0, 2);
        done.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opened(done, MainActivity.class).getFlags());
    }
}
