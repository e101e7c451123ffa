/*
 * Holds static helpers shared by screens: storing and comparing a reward time string, checking
 * connectivity with or without a prompt to open network settings, and saving or loading unlock
 * state. Each save and load pair uses its own SharedPreferences file, named after its key. The
 * static fields canplayIndex and lockString are written out by the save methods and filled in by
 * the load methods, so after a restart a load must come before any read of them.
 */
package wkhw.guess.siyecao;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;

public class TimeUtil
{
	private static int noShowYear=2015;
	private static int noShowMonth=3;
	private static int noShowDay=30;
	
	public static int canplayIndex;
	
	public static boolean isBannerCanShow=false;		//默认不显示
	
	public static String lockString;
	
	public static void saveCurrentTime(Context context,String currentTime)
	{
		// commit writes synchronously, so the time is on disk when this returns.
		SharedPreferences.Editor editor=context.getSharedPreferences("SGT", Context.MODE_PRIVATE).edit();
		editor.putString("AwardTime", currentTime);
		editor.commit();
	}
	public static String getLastTime(Context context)
	{
		SharedPreferences sharedPreferences=context.getSharedPreferences("SGT", Context.MODE_PRIVATE);
		// Returns "none" when no award time has been saved yet.
		return sharedPreferences.getString("AwardTime", "none");
	}
	
	/**
	 * Both strings need at least three "/"-separated parts, and any parts past the third are
	 * ignored. For example, "1/2/3/8" and "1/2/3/9" count as equal and return false.
	 */
	public static boolean isTimeToAward(String lastTime,String CurrentTime)
	{
		String[] lastTimes=lastTime.split("/");
		String[] CurrentTimes=CurrentTime.split("/");
		if((CurrentTimes[0].equals(lastTimes[0]))&&(CurrentTimes[1].equals(lastTimes[1]))&&(CurrentTimes[2].equals(lastTimes[2]))){
			System.out.println("同一天，暂时不可领奖");
			return false;
		}else{
			System.out.println("不同一天，可领奖");
			return true;
		}
		
	}
	
	public static  boolean CheckNetworkNoAlert(Context con)						//检测是否联网函数
	{
		ConnectivityManager cwjManager = (ConnectivityManager)con.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isOnLine=false;
		// getActiveNetworkInfo returns null when no network is active, in which case the result
		// stays false.
		if (cwjManager.getActiveNetworkInfo() != null)
			isOnLine = cwjManager.getActiveNetworkInfo().isAvailable();
		return isOnLine;
	}

	public static  boolean CheckNetwork(final Context con)						//检测是否联网提示函数
	{
		boolean isOnLine=false;
		ConnectivityManager cwjManager = (ConnectivityManager)con.getSystemService(Context.CONNECTIVITY_SERVICE);	//返回管理连接状态类
		if (cwjManager.getActiveNetworkInfo() != null)
			isOnLine = cwjManager.getActiveNetworkInfo().isAvailable();
		// The dialog is only shown; the method returns false at once without waiting for the
		// user's choice.
		if (!isOnLine)									//当检测到无网络时
		{
			new AlertDialog.Builder(con).setTitle("网络设置提示").setMessage("网络连接不可用,是否进行设置?")
			.setPositiveButton("设置", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = null;
					// Above API 10 the system wireless-settings action is used; older versions
					// name the settings component directly.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
					{
						intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
					}
					else
					{
						intent = new Intent();
						ComponentName cm = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");
						intent.setComponent(cm);
						intent.setAction(Intent.ACTION_VIEW);
					}
					con.startActivity(intent);
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,int which) {
					dialog.dismiss();
				}
			}).show();
		}
		return isOnLine;
	}
	
	/*
	 * 存储解锁进度数据
	 */

	public static void saveData(Context context){
		
		SharedPreferences.Editor editor=context.getSharedPreferences("canplayIndex", Context.MODE_PRIVATE).edit();
		// Writes the current static value, so canplayIndex must be set before this call.
		editor.putInt("canplayIndex", canplayIndex);
		editor.commit();
	}
	
	/*
	 * 加载解锁进度数据
	 */
	public static void loadLockData(Context context){
		SharedPreferences sharedPreferences=context.getSharedPreferences("canplayIndex", Context.MODE_PRIVATE);
		// Defaults to 0 when nothing has been saved.
		canplayIndex=sharedPreferences.getInt("canplayIndex", 0);
		
	}
	
	/*
	 * 存储解锁字符串
	 */

	public static void saveLockData(Context context){
		
		SharedPreferences.Editor editor=context.getSharedPreferences("lockString", Context.MODE_PRIVATE).edit();
		editor.putString("lockString", lockString);
		editor.commit();
	}
	
	/*
	 * 加载解锁字符串
	 */
	public static void loadData(Context context){
		SharedPreferences sharedPreferences=context.getSharedPreferences("lockString", Context.MODE_PRIVATE);
		// When nothing has been saved, lockString becomes the literal text "null", not a null
		// reference.
		lockString=sharedPreferences.getString("lockString", "null");
		
	}
}
