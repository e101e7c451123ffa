package wkhw.guess.siyecao;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The game's saved state in SharedPreferences, the current level's style and asset, and small
 * text and date helpers.
 */
public class DataTools {

    /**
     * One preferences file holds every key below, so the key strings must stay unique within it.
     */
    private static final String PREFS = "siyecao";
    /** Coins a new player starts with. */
    private static final int START_COIN = 50;

    /** Style of the level being played: "g" for a song picture, "c" for a riddle. */
    public static String currentStyle = "";
    /** Asset of the level being played: its song clip or its riddle text. */
    public static String currentSongNameIndex = "";
    /** Time of the first clear of the whole game, "" until then. */
    public static String g_TongGuanTime = "";

    private static int loadInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    private static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        // commit writes to storage before returning, so a value saved just before a new screen
        // opens is already there. Its success result is ignored.
        editor.commit();
    }

    public static int loadAppAgreeData(Context context) {
        return loadInt(context, "AppAgree", 0);
    }

    public static void saveAppAgreeData(Context context, int agree) {
        saveInt(context, "AppAgree", agree);
    }

    public static int loadHighGreadData(Context context) {
        return loadInt(context, "HighGread", 0);
    }

    public static void saveHighGreadData(Context context, int gread) {
        saveInt(context, "HighGread", gread);
    }

    /** The highest level reached in one grade. */
    public static int loadHighGuanData(Context context, int gread) {
        // One key per grade, e.g. grade 1 uses "HighGuan1".
        return loadInt(context, "HighGuan" + gread, 0);
    }

    public static void saveHighGuanData(Context context, int gread, int guan) {
        saveInt(context, "HighGuan" + gread, guan);
    }

    public static int loadCoinData(Context context) {
        // Only a missing key gives START_COIN, so a fresh install starts with 50 coins, while a
        // saved 0 stays 0.
        return loadInt(context, "Coin", START_COIN);
    }

    public static void saveCoinData(Context context, int coin) {
        saveInt(context, "Coin", coin);
    }

    public static int loadGoodSayData(Context context) {
        return loadInt(context, "GoodSay", 0);
    }

    public static void saveGoodSayData(Context context, int goodSay) {
        saveInt(context, "GoodSay", goodSay);
    }

    public static int loadAttentionData(Context context) {
        return loadInt(context, "Attention", 0);
    }

    public static void saveAttentionData(Context context, int attention) {
        saveInt(context, "Attention", attention);
    }

    /** The day of the last sign-in as yyyyMMdd, 0 before the first. */
    public static int loadSignData(Context context) {
        return loadInt(context, "Sign", 0);
    }

    public static void saveSignData(Context context, int date) {
        saveInt(context, "Sign", date);
    }

    /** 1 once the player asked not to be prompted before a whole song plays. */
    public static int loadAllMusicData(Context context) {
        return loadInt(context, "AllMusic", 0);
    }

    public static void saveAllMusicData(Context context, int allMusic) {
        saveInt(context, "AllMusic", allMusic);
    }

    public static String loadTongGuanTime(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("TongGuanTime", "");
    }

    public static void saveTongGuanTime(Context context, String time) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString("TongGuanTime", time);
        editor.commit();
    }

    /** Today as yyyyMMdd, e.g. 20190415. */
    public static int getCurrentDate() {
        // Locale.US keeps the digits ASCII so parseInt accepts them. Later days give larger
        // numbers, so dates compare as plain ints. The day follows the device's time zone.
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }

    /**
     * Decodes only after reading everything, so a multi-byte UTF-8 character split across two
     * 1024-byte reads comes out whole. The stream is closed only when reading succeeds.
     */
    public static String getStringFromInStream(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = is.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        is.close();
        return out.toString("UTF-8");
    }

    /** The same characters in a random order. */
    public static String getRandomString(String str) {
        List<Character> chars = new ArrayList<Character>();
        for (char c : str.toCharArray()) {
            chars.add(c);
        }
        // Repeated characters are kept and the empty string comes back empty. The order differs
        // from call to call.
        Collections.shuffle(chars);
        StringBuilder sb = new StringBuilder();
        for (char c : chars) {
            sb.append(c);
        }
        return sb.toString();
    }
}
