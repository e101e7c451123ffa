/*
 * Shows the coin balance and awards coins for a daily sign-in, a first review and a first follow,
 * saving each through DataTools. The balance is read once in onCreate into currentCoin, and every
 * reward adds to that field and writes the new total back. One-time rewards are guarded by stored
 * flags, where 0 means not yet claimed and 1 means claimed. Visibility of the get-coin and
 * more-mode buttons is decided once at creation, from the stored review flag and overall progress.
 */
package wkhw.guess.siyecao;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class ShopActivity extends Activity
{
private TextView shop_tvcoin=null;						//显示黄金币数量的控件
private Button shop_btnGood=null;	
private Button shopBtnGetCoin=null;						//获取更多黄金币的控件
/**
 * In-memory copy of the stored balance; handlers add to it and then save it, so it must be loaded
 * before any handler runs.
 */
private int currentCoin=0;								//当前黄金币数量
private int currentPoint=0;
private int goodSayPoint=500;							//好评能获得的积分数
private int attentionPoint=300;							//关注微信公众号获得积分数
private int qianDaoPoint=200;							//每日签到获得积分数

private String result_CurrentTime=null;

private Button shop_btnMore=null;						//更多模式按钮

private int highGread=0;								//读取高关

private int highGuan=0;									//读取高级关数
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_shop);
				
		currentCoin=DataTools.loadCoinData(this);
		//变量控件
		this.shop_tvcoin=findViewById(R.id.shop_tvcoin);
		this.shop_btnGood=findViewById(R.id.say_good);
		this.shop_btnMore=findViewById(R.id.gameMore);
		this.shopBtnGetCoin=findViewById(R.id.getcoin);
		//初始化显示控件的金币
		
		shop_tvcoin.setText(currentCoin + "");
		//控制显示获取更多黄金币
		if(DataTools.loadGoodSayData(this)==1){		//已点过好评才显示获取更多的按钮
			shopBtnGetCoin.setVisibility(View.VISIBLE);
		}else{
			shopBtnGetCoin.setVisibility(View.INVISIBLE);
		}
		isShowMoreBtn();
	}
	
	void isShowMoreBtn(){												//总进度超过14关后再显示更多模式
		highGread=DataTools.loadHighGreadData(this);
		// Level progress is read only for the highest grade; each earlier grade is counted as 30
		// levels below.
		highGuan=DataTools.loadHighGuanData(this, highGread);
		
		// For example, grade 0 level 15 gives 15 and shows the button, grade 0 level 14 gives
		// exactly 14 and hides it, and grade 1 level 0 gives 30.
		if(highGread*30+highGuan>14){
			shop_btnMore.setVisibility(View.VISIBLE);
		}
		else
			shop_btnMore.setVisibility(View.INVISIBLE);
	}
	public void onClick_free(View view)										//免费金币获得
	{	
		//每天联网登陆，领取签到金币
		if (TimeUtil.CheckNetwork(this))									//判断是否有网
		{
			// A stored sign value of 0 means never signed. Otherwise the reward is given only when
			// today's value from getCurrentDate is greater than the stored one, so a second tap on
			// the same day falls to the else branch.
			if(DataTools.loadSignData(this)==0||DataTools.getCurrentDate()>DataTools.loadSignData(this)){
				Toast.makeText(this, "恭喜你领取签到金币："+qianDaoPoint, Toast.LENGTH_SHORT).show();
				currentCoin+=qianDaoPoint;									//当天可以签到登陆
				shop_tvcoin.setText(currentCoin+"");
				DataTools.saveCoinData(this, currentCoin);
				// Saving today's value after adding the coins makes any repeat claim on the same
				// day fail the check above.
				DataTools.saveSignData(this, DataTools.getCurrentDate());
			}else
				Toast.makeText(this, "您已领取过今天的登陆奖励！请明天再来",Toast.LENGTH_SHORT).show();				//当天已签到，不能重复签到

		
		}
	}
	
	@Override
	protected void onResume()
	{
		// Shows the in-memory balance on return to this screen rather than reloading it from
		// storage.
		this.shop_tvcoin.setText(currentCoin+"");
			
		super.onResume();
	}
	private void addCoin(int value)
	{
		// Updates the field first, then persists it, then refreshes the label, so the stored and
		// shown values match.
		this.currentCoin=this.currentCoin+value;
		//更新共享数据
		DataTools.saveCoinData(this, currentCoin);
		//更新显示
		this.shop_tvcoin.setText(currentCoin+"");	
		}
	
	public void onClick_gameRank(View v)									//排名
	{
		
	}
	public void onClick_gameMore(View v){									//更多模式
		
	}
	public void onClick_good(View v){										//好评								
		Intent intent= SayGoodTool.getIntent(this);
		boolean judge=SayGoodTool.judge(this, intent);
		if(!judge){															
			// Only a false result from SayGoodTool.judge starts the intent and can lead to the
			// reward.
			startActivity(intent);
			// The flag makes the 500-coin review reward one-time. The label is refreshed by
			// onResume when the user comes back from the launched screen.
			if(DataTools.loadGoodSayData(this)==0){							//未点评才积分
				this.currentCoin+=goodSayPoint;	
				DataTools.saveCoinData(this, currentCoin);					//调用公共函数，更新金币
				DataTools.saveGoodSayData(this, 1);							//记录点过好评
			}	
		}
	}
	public void onClick_QQGroup(View v){									//QQ群
		
	}
	
	public void onClick_removeAd(View v){									//去广告
		Toast.makeText(this, "当天安装4个弹出广告的游戏软件后，不再显示广告弹框！", Toast.LENGTH_LONG).show();
	}
	
	public void onClickAttention(View v)									//微信关注
	{
		CustomDialog.Builder builder=new CustomDialog.Builder(this);
		builder.setMessage("  TFBOYS四叶草，十年之约\n微信号:sample_account 已复制到剪贴板,打开微信后直接粘贴搜索公众号添加关注即可！");
		builder.setTitle("欢迎关注微信公众号:sample_account");
		builder.setPositiveButton("打开微信", new DialogInterface.OnClickListener()			//两个按钮，分别为：打开微信，等会再来
		{					
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// 得到剪贴板管理器		
			    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);		
			    // The account name goes on the clipboard before the app is launched, so the user
			    // can paste it into that app's search.
			    cmb.setText("sample_account");									//粘贴板中添加公众号		
				dialog.dismiss();
				
				Intent intent = new Intent();								//打开微信
		       ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");				//通过包名和完整类名构造完整组件名
		       intent.setAction(Intent.ACTION_MAIN);
		       intent.addCategory(Intent.CATEGORY_LAUNCHER);
		       intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		       intent.setComponent(cmp);	
		       startActivity(intent);
		       
		       // A flag of 0 means the 300-coin follow reward has not been given yet; saving 1
		       // blocks any second award.
		       if(DataTools.loadAttentionData(ShopActivity.this)==0){		//第一次关注积分
					currentCoin+=attentionPoint;	
					DataTools.saveCoinData(ShopActivity.this, currentCoin);
					DataTools.saveAttentionData(ShopActivity.this, 1);		//记录下来第一次关注获得积分
				}

			}
		});
		builder.setNegativeButton("等会再来", new DialogInterface.OnClickListener()				//点击后关闭对话框
		{		
			@Override
			public void onClick(DialogInterface dialog, int which)
			{	
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
}
