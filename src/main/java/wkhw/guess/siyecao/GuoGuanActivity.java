/*
 * Runs the screen shown after a guan is answered. onCreate reads the answer, grade, guan and coin
 * count from the starting Intent, adds one coin, and advances the grade and guan progress stored
 * through DataTools. The advanced currentGread and currentGuan, together with guoFlag, stay in
 * fields and decide where onClickNext goes: to the final page after the last grade, to the main
 * screen after finishing any other grade, or to the next guan in GameActivity. onClickSetRing and
 * the back key do not touch that progress.
 */
package wkhw.guess.siyecao;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class GuoGuanActivity extends Activity  {
	private String currentAnswer = null;
	private TextView tv_answer = null;
	private TextView tv_passGread = null;
	private int currentGread = 0;
	private int currentGuan = 0;
	private int currentCoin = 0;
	private int highGread = 0;
	private int highGuan = 0;
	/**
	 * Set to true only after the last guan of a grade other than the final one. In that case
	 * onClickNext returns to the main screen instead of starting a guan.
	 */
	private boolean guoFlag = false;
	private Button btnNext = null;
	private Button btn_setRing = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);    //设置全屏
		setContentView(R.layout.activity_guoguan);

		guoFlag = false;
		btnNext = findViewById(R.id.guoguan_xiayiti);
		btn_setRing = findViewById(R.id.guoguan_setring);
		

		// 获得游戏界面传来的参数数据
		Intent intent = this.getIntent();		
		currentAnswer = intent.getStringExtra("currentAnswer");
		currentGread = intent.getIntExtra("currentGread", 0);	
		currentGuan = intent.getIntExtra("currentGuan", 0);	
		// Defaults to 50 when the extra is absent; the incremented value is written straight back
		// through DataTools.saveCoinData.
		currentCoin = intent.getIntExtra("currentCoin",50);

		// 加载答案
		tv_answer = findViewById(R.id.tv_answer);
		tv_answer.setText("答案:" + currentAnswer);
		
		// 过关奖励一个金币
		currentCoin++;
		// 保存最新金币信息
		DataTools.saveCoinData(GuoGuanActivity.this, currentCoin);	
		
		// 读取最高级别和相应关卡
		highGread = DataTools.loadHighGreadData(GuoGuanActivity.this);
		// highGuan is the highest guan reached in the grade being played.
		highGuan = DataTools.loadHighGuanData(GuoGuanActivity.this,currentGread);

		// 如果关卡号没通关
		if (currentGuan < GameData.guanCout-1) {
			// On an ordinary pass, play moves to the next guan of the same grade. The stored high
			// guan is rewritten only when it is at or below the new value, so replaying an earlier
			// guan never lowers it. Example: highGuan 3 and guan 2 passed give currentGuan 3 and a
			// save of 3.
			currentGuan++;
			// 保存最高关卡号
			if (highGuan <= currentGuan) {
				highGuan = currentGuan;
				DataTools.saveHighGuanData(GuoGuanActivity.this,currentGread,highGuan);
			}
		} 
		//通关
		else if(currentGuan == GameData.guanCout - 1)
		{
			//如果级别没通关
			if (currentGread < GameData.greadCout-1) {
				guoFlag = true;
				//通过的级别为最高级别
				if (highGread <= currentGread) {
					tv_passGread = findViewById(R.id.tv_passGread);
					tv_passGread.setText("恭喜你升级啦！");
					btnNext.setText("去开启新的关卡啦~~");
	
				}
				// Records the last guan index as this grade's high guan, whether or not the grade
				// had been passed before.
				highGuan = currentGuan;
				// and save highest guan
				DataTools.saveHighGuanData(GuoGuanActivity.this,currentGread,highGuan);
				
				currentGread++;
				// Only a grade passed for the first time raises highGread; replaying a lower grade
				// keeps the saved progress.
				if (highGread < currentGread) {
					// currentGuan is reset to 0 only here. On a replayed grade it stays at
					// guanCout - 1, and onClickNext never uses it there because guoFlag is true.
					highGread = currentGread;
					currentGuan = 0;
					highGuan = currentGuan;					
					// 保存最高级别，以及级别的最高关卡,置为0
					DataTools.saveHighGreadData(GuoGuanActivity.this,highGread);
					DataTools.saveHighGuanData(GuoGuanActivity.this,currentGread,highGuan);
				}
			}
			//最后一个级别也通过了
			else if(currentGread == GameData.greadCout - 1)
			{						
				// Raises currentGread to greadCout, the value onClickNext tests before opening
				// TongGuanActivity. This branch saves no progress.
				currentGread++;
				// 通关
				Toast.makeText(GuoGuanActivity.this, "通关", Toast.LENGTH_SHORT).show();							
			}
		}
		
		// 风格为"c"时不显示设置来电铃声按钮
		if(DataTools.currentStyle.equals("c"))
		{
			btn_setRing.setVisibility(View.GONE);
		}

		
		
		// 指定日期之后隐藏广告栏
		if(DataTools.getCurrentDate()>=20190415)
		{
			RelativeLayout adView = findViewById(R.id.adView);
			if(currentGread == 0 && currentGuan < 10)
			{
				// INVISIBLE keeps the view's space in the layout, unlike the GONE used for the
				// ring button.
				adView.setVisibility(View.INVISIBLE);
			}
			else
			{
				adView.setVisibility(View.INVISIBLE);
			}
		}
		
	}
	
	
	public void onClickHsBanner(View v)
	{		
		Intent intent = new Intent();
		intent.setClass(GuoGuanActivity.this, MainHsActivity.class);
		startActivity(intent);
	}
	
	
	public void onClickNext(View v)
	{
		// Reached only through the final-grade branch of onCreate, since no other path raises
		// currentGread beyond greadCout - 1.
		if (currentGread == GameData.greadCout) {			
			// 跳转通关页面
			Intent intent = new Intent();
			intent.setClass(GuoGuanActivity.this, TongGuanActivity.class);
			startActivity(intent);
		} else {
			if(guoFlag)
			{
				// 直接跳转到主界面
				Intent intent = new Intent();
				// CLEAR_TOP finishes the activities above an existing MainActivity in the task, so
				// this screen and the game screens are not left behind it.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setClass(GuoGuanActivity.this, MainActivity.class);
				startActivity(intent);
			}
			else
			{			
				// 跳转游戏界面
				Intent intent = new Intent();
				Bundle bd = new Bundle();
				// Uses the same keys that onCreate reads and carries the advanced grade and guan;
				// the coin count is not passed.
				bd.putInt("currentGread", currentGread);
				bd.putInt("currentGuan", currentGuan);
				intent.putExtras(bd);
				intent.setClass(GuoGuanActivity.this, GameActivity.class);
				startActivity(intent);			    		
			}
		}	
	}
	
	public void onClickSetRing(View v)
	{		
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setMessage("这首歌很好听，设置为来电铃声？");
		builder.setTitle("设置来电铃声提示");
		builder.setPositiveButton("设置", 
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						RingTools ringTools = new RingTools();

						// The ringtone comes from the asset indexed by the shared
						// DataTools.currentSongNameIndex, and the boolean result selects the toast
						// text.
						boolean set = ringTools.setAssetsFileToRingTone(GuoGuanActivity.this, DataTools.currentSongNameIndex);
						Toast.makeText(GuoGuanActivity.this,set ? "设置来电铃声成功！" : "设置来电铃声失败！", Toast.LENGTH_SHORT).show();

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
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(GuoGuanActivity.this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);			
		}
		// Other keys, and the back key once MainActivity has been started, still go through the
		// default handling.
		return super.onKeyDown(keyCode, event);	
	}

}
