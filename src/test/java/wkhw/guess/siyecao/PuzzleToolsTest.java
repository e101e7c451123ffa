/*
 * Plain unit checks, without Robolectric, of the daily-award time rule and of the answer tiles
 * built from a GBK text stream.
 */
package wkhw.guess.siyecao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.util.List;

public class PuzzleToolsTest {

    @Test
    public void awardIsOncePerDay() {
        // Times are year/month/day/hour strings. An award is due only when the day differs, so
        // twelve hours later on the same day gives false, while a day later or a year later gives
        // true.
        assertFalse(TimeUtil.isTimeToAward("2026/12/12/08", "2026/12/12/20"));
        assertTrue(TimeUtil.isTimeToAward("2026/12/11/20", "2026/12/12/08"));
        assertTrue(TimeUtil.isTimeToAward("2025/12/12/08", "2026/12/12/08"));
    }

    @Test
    public void tilesHoldTheAnswerAmongTheTextsCharacters() throws Exception {
        // The first line must be skipped, so other tiles may come only from the 498 consecutive
        // CJK ideographs after it, all of which GBK can encode.
        StringBuilder text = new StringBuilder("首行不算\n");
        for (int i = 0; i < 498; i++) {
            text.append((char) ('\u4e00' + i));
        }
        String lastLine = text.substring(5);
        List<?> tiles = new RandomArray().listdate(new ByteArrayInputStream(text.toString().getBytes("GBK")), "星空下");
        // There must be eighteen tiles, holding every answer character. Every tile must be either
        // an answer character or a character from the text's last line.
        assertEquals(18, tiles.size());
        for (char c : "星空下".toCharArray()) {
            assertTrue(tiles.contains(String.valueOf(c)));
        }
        for (Object tile : tiles) {
            assertTrue("星空下".contains((String) tile) || lastLine.contains((String) tile));
        }
    }
}
