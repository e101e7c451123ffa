/*
 * Runs one level of a character-guessing game. It reads the grade and level indices from the
 * launching intent, parses that level's data string, and shows either a picture with an asset song
 * or a text read from an asset. The player taps candidate buttons to fill answer slots and taps a
 * filled slot to undo it; when the last slot is filled, the joined text is compared with the
 * answer and a match opens GuoGuanActivity. Coins are loaded and saved through DataTools, and a
 * help action spends them to reveal the answer. On picture levels a background thread polls both
 * players every 100 ms and posts state codes to a main-thread handler that updates the play button
 * and the progress bar.
 */
package wkhw.guess.siyecao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class GameActivity extends Activity implements View.OnClickListener {

    /**
     * Coins that onClickHelp deducts; it is also the balance onClickHelp requires before it
     * reveals the answer.
     */
    private static final int HelpCoinCost = 5;
    private static final String TAG = GameActivity.class.getSimpleName();
    protected static final int REGISTER_INFO = 1;
    private GameData gameData;
    /**
     * Zero-based grade index from the intent; it is shown plus one, so grade 0 and level 0 display
     * as "1-1".
     */
    private int currentGread = 0;
    /**
     * Zero-based level index within the grade. It selects the entry of gameData.answer and decides
     * when an interstitial loads; at 19 it makes stopMusic release the player.
     */
    private int currentGuan = 0;
    private int highGread = 0;
    private int highGuan = 0;
    /**
     * Coin balance. onResume and onClickHelp reload it from storage because another activity, such
     * as the shop, may have changed the stored value.
     */
    private int currentCoin = 0;
    private TextView tvCoin = null;
    private TextView tvGuan = null;
    private ImageView ivImage = null;
    private Button btn_QQGroup = null;
    private Button input_1;
    private Button input_2;
    private Button input_3;
    private Button input_4;
    private Button input_5;
    private Button input_6;
    private Button input_7;
    private Button input_8;
    private Button input_9;
    private Button input_10;
    private Button input_11;
    private Button input_12;
    private Button input_13;
    private Button input_14;
    private Button input_15;
    private Button input_16;
    private Button input_17;
    private Button input_18;
    private Button answ_1;
    private Button answ_2;
    private Button answ_3;
    private Button answ_4;
    private Button answ_5;
    private Button answ_6;
    private Button answ_7;
    /**
     * Built while the input fields are still null, so every entry starts null. initSetListener
     * replaces each entry with the view whose id sits at the same index of inputBtnsID, so nothing
     * may use these buttons before that runs.
     */
    private Button[] inputBtns = {input_1, input_2, input_3, input_4, input_5,
            input_6, input_7, input_8, input_9, input_10, input_11, input_12,
            input_13, input_14, input_15, input_16, input_17, input_18
    };
    /**
     * Must stay parallel to inputBtns, because onClick maps a clicked id back to its button by
     * index.
     */
    private int[] inputBtnsID = {R.id.input_1, R.id.input_2, R.id.input_3,
            R.id.input_4, R.id.input_5, R.id.input_6, R.id.input_7, R.id.input_8,
            R.id.input_9, R.id.input_10, R.id.input_11, R.id.input_12,
            R.id.input_13, R.id.input_14, R.id.input_15, R.id.input_16,
            R.id.input_17, R.id.input_18
    };
    /**
     * Follows the same null-at-start rule as inputBtns. The seven slots cap an answer at seven
     * characters, since showAnswBtns and onClick index this array by answer length.
     */
    private Button[] answBtns = {answ_1, answ_2, answ_3, answ_4, answ_5,
            answ_6, answ_7
    };
    private int[] answBtnsID = {R.id.answ_1, R.id.answ_2, R.id.answ_3,
            R.id.answ_4, R.id.answ_5, R.id.answ_6, R.id.answ_7
    };
    private List<String> datalist;
    /**
     * Number of answer slots filled so far. onClick raises it on each pick and lowers it on each
     * undo, and it checks the answer when a pick arrives at resultNum - 1.
     */
    private int answerIndex = 0;
    /**
     * Answer length, set in getCurrentAnswer; it decides how many answer slots are shown.
     */
    private int resultNum = 0;
    private String currentAnswer = null;
    /**
     * Candidate characters for the level; its length is how many input buttons receive a label.
     */
    private String currentAnStr = null;
    private RandomArray rand;

    private MediaPlayer mediaPlayer;
    private RelativeLayout rl_Gechi;
    private TextView tv_Mimian;

    private ImageButton btn_play;
    private ImageButton btn_set_ring;
    final Handler mHandler = new Handler();

    private SeekBar musicProgress;
    private Player player;
    private int currentPoint = 0;

    /**
     * Loop condition of the polling thread started in onCreate. onDestroy clears it, so the thread
     * leaves its loop after its current 100 ms sleep.
     */
    private boolean DrawThreadFlag = true;
    String p_username = null;
    String p_userphone = null;
    Handler handler = new Handler() {};

    /**
     * 加载游戏数据
     */
    private void loadGameData() {
        Intent it = getIntent();
        // A missing extra falls back to 0, the first grade or level.
        currentGread = it.getIntExtra("currentGread", 0);
        currentGuan = it.getIntExtra("currentGuan", 0);
        highGread = DataTools.loadHighGreadData(GameActivity.this);
        highGuan = DataTools.loadHighGuanData(GameActivity.this, highGread);
        currentCoin = DataTools.loadCoinData(GameActivity.this);
        // The value is kept in a static field of DataTools rather than in this activity.
        DataTools.g_TongGuanTime = DataTools.loadTongGuanTime(GameActivity.this);
    }

    /**
     * Splits the level's data string on "-" into four fields: style code, asset file name,
     * candidate characters and answer. For example, a string shaped like "g-name-ABCDEFGH-AB"
     * gives style "g", asset "name", eight candidates and a two-character answer, so resultNum
     * becomes 2. The string needs at least four fields, and the answer may have at most seven
     * characters.
     */
    private void getCurrentAnswer() {
        gameData = new GameData();
        // Called with the grade index before gameData.answer is read for the level.
        gameData.answerIndex(currentGread);
        String dataStr = gameData.answer[currentGuan];

        String[] strs = dataStr.split("-");
        DataTools.currentStyle = strs[0];
        DataTools.currentSongNameIndex = strs[1];
        currentAnStr = strs[2];
        currentAnswer = strs[3];
        resultNum = currentAnswer.length();
    }


    /**
     * 显示当前关卡对应的图片
     */
    private void showCurrentImage() {
        // Style "g" is a picture level. The lyric layout is hidden and a random picture is shown,
        // while onCreate starts the song itself later.
        if (DataTools.currentStyle.equals("g")) {
            rl_Gechi.setVisibility(View.GONE);
            Random random = new Random();
            // nextInt(30) returns 0 to 29, so the grade's imageID array needs at least 30 entries.
            int max_img = 30;
            gameData.imageIDIndex(currentGread);
            ivImage.setBackgroundResource(gameData.imageID[random.nextInt(max_img)]);
        }else if (DataTools.currentStyle.equals("c")) {

            // Style "c" is a text level with no picture or audio. The picture, play and ring-tone
            // buttons are hidden, and the asset named in the data string is read as text into
            // tv_Mimian. Any other style changes nothing here.
            ivImage.setVisibility(View.GONE);
            btn_play.setVisibility(View.GONE);
            btn_set_ring.setVisibility(View.GONE);
            try {
                InputStream is = getAssets().open(DataTools.currentSongNameIndex);
                String Content = DataTools.getStringFromInStream(is);
                tv_Mimian.setText(Content);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    private void getViewIDs() {
        ivImage = findViewById(R.id.iv_image);
        tvGuan = findViewById(R.id.tv_guan);
        tvCoin = findViewById(R.id.tv_coin);
        btn_play = findViewById(R.id.btn_play);
        btn_QQGroup = findViewById(R.id.gamebtn_qqGroup);
        musicProgress = findViewById(R.id.music_progress);
        rl_Gechi = findViewById(R.id.re_gechi);
        btn_set_ring = findViewById(R.id.game_btn_set_ring);
        tv_Mimian = findViewById(R.id.tv_mimian);

        // Player is built around the seek bar, and the listener turns drags on that bar into seeks
        // of Player's own MediaPlayer.
        player = new Player(musicProgress);
        musicProgress.setOnSeekBarChangeListener(new SeekBarChangeEvent());
    }

    /**
     * 根据答案动态 生成可以选择的文字
     */
    private void inputWords() {
        // Labels the first currentAnStr.length() input buttons, one character each, from the
        // string that DataTools.getRandomString returns. That string must be at least this long,
        // and at most 18 candidates fit; buttons beyond that keep their layout text.
        String wordStr = DataTools.getRandomString(currentAnStr);
        for (int i = 0; i < currentAnStr.length(); i++) {
            inputBtns[i].setText(String.valueOf(wordStr.charAt(i)));
        }
    }

    /**
     * 根据答案长度 显示答案按钮的个数
     */
    private void showAnswBtns() {
        // Hides all seven slots first, so no layout slot stays visible for a shorter answer. It
        // then shows the first resultNum slots with empty text, because onClick treats an empty
        // slot as free; for example, resultNum 4 shows slots 0 to 3 and hides 4 to 6.
        for (int i = 0; i < answBtns.length; i++) {
            answBtns[i].setVisibility(View.GONE);
        }
        for (int i = 0; i < resultNum; i++) {
            answBtns[i].setVisibility(View.VISIBLE);
            answBtns[i].setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // Order matters. Views are found first, the level data is parsed before showCurrentImage
        // reads its style, and initSetListener fills the button arrays before inputWords and
        // showAnswBtns use them.
        getViewIDs();
        loadGameData();
        getCurrentAnswer();
        showCurrentImage();
        initSetListener();
        inputWords();
        showAnswBtns();


        bannerContainer = this.findViewById(R.id.bannerContainer);
        this.getBanner().loadAD();

        // Loads an interstitial on levels whose zero-based index leaves 2 when divided by 6, for
        // example 2, 8 and 14, which the player sees as 3, 9 and 15. Its listener shows the ad
        // once it is received.
        if (currentGuan % 6 == 2) {
            this.getIAD().loadAD();
        }


        // Only picture levels have audio, so only they prepare and start the asset song and run
        // the polling thread.
        if (DataTools.currentStyle.equals("g")) {

            this.prepareMusic(GameActivity.this, DataTools.currentSongNameIndex);
            // Created on the main thread, so handleMessage runs there and may change views. Codes
            // 11 and 12 set the play-button icon; codes 13 and 14 show or hide the progress bar.
            final Handler mhandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 11) {
                        btn_play.setBackgroundResource(R.drawable.stop);
                    } else if (msg.what == 12) {
                        btn_play.setBackgroundResource(R.drawable.play);
                    } else if (msg.what == 13) {
                        musicProgress.setVisibility(View.VISIBLE);
                    } else if (msg.what == 14) {
                        musicProgress.setVisibility(View.INVISIBLE);
                    }
                }
            };
            Thread viewThread;
            viewThread = new Thread() {
                @Override
                public void run() {

                    // Posts two messages every 100 ms, one for the asset MediaPlayer and one for
                    // the streaming Player, so the views follow either player within about a tenth
                    // of a second.
                    while (DrawThreadFlag) {
                        Message message = new Message();

                        message.what = getMusicState();
                        mhandler.sendMessage(message);

                        Message message1 = new Message();
                        message1.what = getPlayState();
                        mhandler.sendMessage(message1);

                        try {
                            Thread.sleep(100);     //实现暂停100毫秒
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            viewThread.start();//线程启动
        }

    }

    UnifiedBannerView bv;
    ViewGroup bannerContainer;


    /**
     * Removes and destroys any earlier banner before creating a new one, so repeated calls keep a
     * single banner in the container. The new view is added at full display width, and the caller
     * starts the load.
     */
    private UnifiedBannerView getBanner() {
        if (this.bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }

        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", "YOUR_BANNER_POS_ID", new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                String str = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        error.getErrorCode(), error.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                Log.i(TAG, "onADReceive");
            }

            @Override
            public void onADExposure() {
                Log.i(TAG, "onADExposure");
            }

            @Override
            public void onADClosed() {
                Log.i(TAG, "onADClosed");
            }

            @Override
            public void onADClicked() {
                Log.i(TAG, "onADClicked");
            }

            @Override
            public void onADLeftApplication() {
                Log.i(TAG, "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                Log.i(TAG, "onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                Log.i(TAG, "onADCloseOverlay");
            }
        });
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        // 注意：请将广告View添加到一个ViewGroup中
        return bv;
    }

    /**
     * 获取Banner广告对象的LayoutParams
     */

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        // The width is the display width and the height keeps a 6.4:1 ratio to it. For example, a
        // display 1080 pixels wide gives 1080 / 6.4 = 168.75, which rounds to 169.
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));

    }

    private UnifiedInterstitialAD iad;

    /**
     * Closes and destroys any earlier interstitial, so each call returns a new ad object. Its
     * listener shows the ad as soon as it is received, so calling loadAD is enough to display it.
     */
    private UnifiedInterstitialAD getIAD() {
        if (this.iad != null) {
            this.iad.close();
            this.iad.destroy();
            this.iad = null;
        }
        if (this.iad == null) {
            this.iad = new UnifiedInterstitialAD(this, "YOUR_APP_ID", "YOUR_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (iad != null) {

                        iad.show();
                    }
                }

                @Override
                public void onNoAD(AdError error) {

                }

                @Override
                public void onADOpened() {

                    Log.i(TAG, "onADOpened");

                }

                @Override
                public void onADExposure() {
                    Log.i(TAG, "onADExposure");
                }

                @Override
                public void onADClicked() {
                    Log.i(TAG, "onADClicked");
                }

                @Override
                public void onADLeftApplication() {
                    Log.i(TAG, "onADLeftApplication");
                }

                @Override
                public void onADClosed() {
                    Log.i(TAG, "onADClosed");
                }

                @Override
                public void onVideoCached() {

                }
            });
        }
        return iad;
    }

    /**
     * Returns handler code 11 while the asset song plays and 12 otherwise, including when
     * mediaPlayer is null. It is synchronized on the activity, the same lock stopMusic and
     * onDestroy hold while they may release mediaPlayer and set it to null.
     */
    public synchronized int getMusicState() {

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return 11;
        } else {
            return 12;
        }
    }

    /**
     * Returns 13 while the streaming Player plays and 14 otherwise; these codes show or hide the
     * seek bar.
     */
    public int getPlayState() {

        if (player.isPlaying()) {
            return 13;
        } else {
            return 14;
        }
    }

    /**
     * Records each seek-bar change but applies only the last one, so the stream seeks once when
     * the drag ends instead of on every step.
     */
    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        int progress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

            // Converts bar units to milliseconds of the Player's track. For example, progress 25
            // on a bar with max 100 and a 240000 ms track gives 25 * 240000 / 100 = 60000.
            // Multiplying first keeps integer division from truncating the fraction to zero.
            this.progress = progress * player.mediaPlayer.getDuration() / seekBar.getMax();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            // Seeks to the last value computed in onProgressChanged.
            player.mediaPlayer.seekTo(progress);
        }

    }





    private void initSetListener() {
        // Shows grade and level one-based; for example, indices 0 and 4 display as "1-5".
        tvGuan.setText((currentGread + 1) + "-" + (currentGuan + 1));
        tvCoin.setText(currentCoin + "");

        for (int i = 0; i < inputBtns.length; i++) {
            // Replaces the null array entries with the laid-out buttons, and routes each button's
            // clicks to onClick.
            inputBtns[i] = findViewById(inputBtnsID[i]);
            inputBtns[i].setOnClickListener(this);
        }
        for (int i = 0; i < answBtns.length; i++) {
            answBtns[i] = findViewById(answBtnsID[i]);
            answBtns[i].setOnClickListener(this);
        }
    }

    /**
     * 主要是完成监听Back键的按下
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key brings MainActivity forward with FLAG_ACTIVITY_CLEAR_TOP, which removes the
        // activities above an existing MainActivity. The key event still goes to the superclass
        // afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(); // 创建Intent对象
            intent.setClass(GameActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // An input click moves its character into the first empty slot among indices 0 to
        // answerIndex. With answerIndex slots filled, at least one of the first answerIndex + 1
        // slots is empty, so this search finds a free slot even after an undo in the middle.
        for (int i = 0; i < inputBtnsID.length; i++) {
            if (id == inputBtnsID[i]) {
                if (answerIndex < resultNum - 1) {
                    inputBtns[i].setVisibility(View.INVISIBLE);
                    for (int j = 0; j <= answerIndex; j++) {
                        if (answBtns[j].getText().toString().equals("")) {
                            answBtns[j].setText(inputBtns[i].getText().toString());
                            break;
                        }
                    }
                    answerIndex++;
                } else if (answerIndex == resultNum - 1) {
                    inputBtns[i].setVisibility(View.INVISIBLE);
                    for (int j = 0; j <= answerIndex; j++) {
                        if (answBtns[j].getText().toString().equals("")) {
                            answBtns[j].setText(inputBtns[i].getText().toString());
                            break;
                        }
                    }
                    // Joins all resultNum slots in order; for example, slots "A", "B", "C", "D"
                    // give "ABCD", which is compared with currentAnswer.
                    String result = "";
                    for (int j = 0; j <= answerIndex; j++) {
                        result += answBtns[j].getText().toString().trim();
                    }
                    if (currentAnswer.equals(result)) {
                        // Stops both players before opening GuoGuanActivity, passing the grade,
                        // level, coins and answer.
                        stopBothMusic(); //停止两个音乐
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();

                        bundle.putInt("currentGread", currentGread);
                        bundle.putInt("currentGuan", currentGuan);
                        bundle.putInt("currentCoin", currentCoin);

                        bundle.putString("currentAnswer", currentAnswer);
                        intent.putExtras(bundle);

                        intent.setClass(GameActivity.this, GuoGuanActivity.class);
                        GameActivity.this.startActivity(intent);

                    } else {
                        // A wrong full answer only shows a toast; the player clears slots to try
                        // again.
                        Toast.makeText(GameActivity.this, "猜错了", Toast.LENGTH_SHORT).show();
                    }
                    // answerIndex now equals resultNum, which matches neither branch, so further
                    // input clicks do nothing until a slot is cleared.
                    answerIndex++;
                }
            }
        }
        // A slot click clears that slot and shows again the first hidden input button with the
        // same character; with duplicate characters, any hidden match serves. The loop bound is
        // the answer length, so only shown slots respond.
        for (int i = 0; i < currentAnswer.length(); i++) {
            if (id == answBtnsID[i]) {
                String str = answBtns[i].getText().toString();
                for (int j = 0; j < inputBtnsID.length; j++) {
                    if (inputBtns[j].getText().toString().equals(str)) {
                        // Only a hidden button is restored, so a visible button with the same text
                        // is skipped.
                        if (inputBtns[j].getVisibility() == View.INVISIBLE) {
                            answBtns[i].setText("");
                            answerIndex--;
                            inputBtns[j].setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * 金币商店
     */
    public void onClickCoin(View v) {
        Intent intent = new Intent();
        // 设置Intent对象要启动的Activity
        intent.setClass(GameActivity.this, ShopActivity.class);
        // 启动Intent对象对应的Activity
        startActivity(intent);


    }

    //免费领取
    public void onClickFree(View v) {

        Intent intent = new Intent();
        // 设置Intent对象要启动的Activity
        intent.setClass(GameActivity.this, ShopActivity.class);
        // 启动Intent对象对应的Activity
        startActivity(intent);


    }

    /**
     * 帮助操作
     */
    public void onClickHelp(View v) {
        // Reloads the saved balance first, because the shop may have changed it since onResume
        // ran.
        currentCoin = DataTools.loadCoinData(GameActivity.this);
        if (currentCoin >= HelpCoinCost) {
            // Fills every slot with the answer's characters before leaving. For example, with 7
            // coins the balance drops to 2 and is saved before GuoGuanActivity starts.
            for (int i = 0; i < resultNum; i++) {
                answBtns[i].setText(String.valueOf(currentAnswer.toCharArray()[i]));
            }
            currentCoin -= HelpCoinCost;

            DataTools.saveCoinData(GameActivity.this, currentCoin);
            tvCoin.setText(currentCoin + "");

            stopBothMusic(); //停止两个音乐

            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            bundle.putInt("currentGread", currentGread);
            bundle.putInt("currentGuan", currentGuan);
            bundle.putInt("currentCoin", currentCoin);

            bundle.putString("currentAnswer", currentAnswer);
            intent.putExtras(bundle);

            intent.setClass(GameActivity.this, GuoGuanActivity.class);
            GameActivity.this.startActivity(intent);

        } else {
            // With fewer than 5 coins, a dialog offers to open ShopActivity; either button
            // dismisses it.
            CustomDialog.Builder builder = new CustomDialog.Builder(GameActivity.this);
            builder.setMessage("金币不足5啦！前去获取金币");
            builder.setTitle("温馨提示");
            builder.setPositiveButton("现在就去",
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setClass(GameActivity.this, ShopActivity.class);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
            builder.setNegativeButton("稍后再去",
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();


        }

    }


    @Override
    protected void onResume() {
        // Refreshes the shown balance on return, for example from ShopActivity after buying coins.
        currentCoin = DataTools.loadCoinData(GameActivity.this);
        tvCoin.setText(currentCoin + "");
        super.onResume();
    }


    /**
     * 语音播放全曲
     */

    public void onClickAll(View v) {
        // A saved value of 0 means the prompt is still wanted. The neutral button saves 1, so
        // later calls play the full song at once.
        if (DataTools.loadAllMusicData(GameActivity.this) == 0) {
            new AlertDialog.Builder(this).setMessage("听全曲？建议开启WiFi！")
                    .setPositiveButton("试听一下", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            playAllMusic();
                        }
                    }).setNeutralButton("不再提示", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DataTools.saveAllMusicData(GameActivity.this, 1);
                            playAllMusic();
                        }
                    }).setNegativeButton("暂时不听", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            playAllMusic();
        }
    }

    /**
     * 音乐播放和停止控制
     */

    public void onClickPlay(View v) {
        // Toggles the asset song. mediaPlayer exists only after prepareMusic, which onCreate runs
        // for picture levels, the only levels that show this button.
        if (mediaPlayer.isPlaying()) {
            pauseMusic();
        } else {
            playMusic();
        }
    }

    private void playMusic() {
        mediaPlayer.start(); // 开始播放

    }

    private void prepareMusic(Context context, String fileName) {
        // Reuses an existing player; reset returns it to the idle state that setDataSource
        // requires.
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.reset();
        AssetManager assetManager = context.getAssets();
        try {
            // Assets are packed inside the APK, so the descriptor together with the asset's start
            // offset and length selects just that asset's bytes. The descriptor can be closed once
            // setDataSource has taken it.
            AssetFileDescriptor fileDescriptor = assetManager.openFd(fileName);
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            // prepare blocks until the player is ready, and playback then starts at once.
            // setVolumeControlStream makes the volume keys adjust the music stream. An IOException
            // is only printed, which leaves the player unprepared.
            mediaPlayer.prepare();
            setVolumeControlStream(AudioManager.STREAM_MUSIC);// 音量统一

            mediaPlayer.start(); // 开始播放
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 停止播放
    private synchronized void stopMusic() {
        // At level index 19 the player is released and set to null; on other levels it is only
        // stopped and kept. A stopped MediaPlayer must be prepared again before it can start.
        if (currentGuan == 19) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();    //销毁此实例
                mediaPlayer = null;
            }
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        }

    }

    // 暂停播放
    private void pauseMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }

    }

    private void playAllMusic() {
        // Pauses the asset song so the two do not play together, then streams the full track from
        // the song_url string resource followed by the asset name. The request runs on a new
        // thread because Android forbids network access on the main thread.
        pauseMusic();
        new Thread(new Runnable() {

            @Override
            public void run() {
                player.playUrl(getString(R.string.song_url) + DataTools.currentSongNameIndex);
            }
        }).start();

    }

    // 停止播放
    private void stopPlayerMusic() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    protected synchronized void onDestroy() {
        // Stops both players, ends the polling loop, destroys both ads and releases the asset
        // player. Being synchronized keeps getMusicState from running while mediaPlayer is
        // released.
        stopBothMusic();

        DrawThreadFlag = false;//关闭动画线程
        if (iad != null) {
            iad.destroy();
        }
        if (bv != null) {
            bv.destroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();    //销毁此实例
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    private void stopBothMusic() {
        stopMusic();
        stopPlayerMusic();
    }


    public void onClickSetRingTone(View v) {
    }


    public void onClickGameSetRing(View v) {
        // Asks before setting the current song as the ring tone. On confirm, it passes the asset
        // name to RingTools and shows a toast with whether that call reported success.
        CustomDialog.Builder builder = new CustomDialog.Builder(GameActivity.this);
        builder.setMessage("这首歌很好听，设置为来电铃声？");
        builder.setTitle("设置来电铃声提示");
        builder.setPositiveButton("设置",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        RingTools rt = new RingTools();
                        boolean set = rt.setAssetsFileToRingTone(GameActivity.this, DataTools.currentSongNameIndex);
                        Toast.makeText(GameActivity.this, set ? "设置来电铃声成功！" : "设置来电铃声失败！", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    public void onClick_QQGroup(View v) {
        joinQQGroup("YOUR_QQ_GROUP_KEY");
    }

    /****************
     *
     * 发起添加群流程。
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        // Appends the key to a fixed deep-link string and starts it. startActivity throws when no
        // installed app handles the link; that exception is caught and reported as false.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    //上传通关成绩数据
    public void onClickCommitFirstTime() {

    }

    //我的排名
    public void onClickMyRank(View v) {

    }


}
