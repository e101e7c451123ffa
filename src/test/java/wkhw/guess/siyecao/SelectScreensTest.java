/*
 * Checks the grade and level pickers: tiles show a lock past the saved progress, tapping a locked
 * tile only toasts, and tapping an open one opens the next screen with the chosen grade and level
 * as extras.
 */
package wkhw.guess.siyecao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class SelectScreensTest extends Screens {

    private static final String LOCKED = "本关暂未解锁，请先通过前面的关卡";

    /**
     * Each adapter item is a map whose image entry is the drawable id shown, which tells a locked
     * tile from an open one.
     */
    private static Object tile(GridView grid, int position) {
        return ((Map<?, ?>) grid.getAdapter().getItem(position)).get("image");
    }

    @Test
    public void gradeGridOpensTheReachedLevels() {
        // With level 3 of grade 0 saved, grade 1 stays locked. In grade 0, positions 0 to 3 are
        // open and position 4 shows the lock.
        DataTools.saveHighGuanData(context, 0, 3);
        SelectGreadActivity grades = start(SelectGreadActivity.class);
        GridView grid = grades.findViewById(R.id.gread_gridView);
        assertEquals(GameData.greadCout, grid.getAdapter().getCount());
        assertEquals(R.drawable.gread_suo, tile(grid, 1));
        shadowOf(grid).performItemClick(1);
        assertEquals(LOCKED, ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(grades).getNextStartedActivity());

        shadowOf(grid).performItemClick(0);
        SelectGuanActivity levels = follow(grades, SelectGuanActivity.class);
        GridView levelGrid = levels.findViewById(R.id.guan_gridView);
        assertEquals(GameData.guanCout, levelGrid.getAdapter().getCount());
        assertEquals(R.drawable.sub_level_4, tile(levelGrid, 3));
        assertEquals(R.drawable.sub_level_suo, tile(levelGrid, 4));
        // Clears the earlier locked toast, so the next check proves that the level tap made a new
        // one.
        ShadowToast.reset();
        shadowOf(levelGrid).performItemClick(4);
        assertEquals(LOCKED, ShadowToast.getTextOfLatestToast());
        shadowOf(levelGrid).performItemClick(3);
        Intent game = opened(levels, GameActivity.class);
        assertEquals(0, game.getIntExtra("currentGread", -1));
        assertEquals(3, game.getIntExtra("currentGuan", -1));
    }

    @Test
    public void secondGradeOpensOnceReached() {
        // Saving grade 1 unlocks its tile and its first level, which opens the game with grade 1.
        DataTools.saveHighGreadData(context, 1);
        SelectGreadActivity grades = start(SelectGreadActivity.class);
        GridView grid = grades.findViewById(R.id.gread_gridView);
        assertEquals(R.drawable.gread_2, tile(grid, 1));
        shadowOf(grid).performItemClick(1);
        SelectGuanActivity levels = follow(grades, SelectGuanActivity.class);
        shadowOf((GridView) levels.findViewById(R.id.guan_gridView)).performItemClick(0);
        assertEquals(1, opened(levels, GameActivity.class).getIntExtra("currentGread", -1));
    }
}
