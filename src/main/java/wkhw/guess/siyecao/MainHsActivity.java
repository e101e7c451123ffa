/*
 * Promotes a coupon shopping app. It shows a fixed introduction and copies an invitation code,
 * registration message or contact ID to the clipboard. It can also open a store listing or a
 * fallback intent, open a help page in a browser, and launch a messaging app. The save and make
 * buttons both open HsDetailActivity, differing only in the index extra they pass. checkInStalled
 * gates the store and messaging launches, and copyWords is the clipboard writer used by every copy
 * action.
 */
package wkhw.guess.siyecao;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MainHsActivity extends Activity {

    TextView tvJj;


    /**
     * Static because the static launchAppDetail reads it directly when building the store URI.
     */
    private static  String mHsPKG = "com.jf.lkrj";
    /**
     * Store app whose listing is preferred; it is used both for the install check and to pin the
     * view intent to that store.
     */
    private String mMarketPKG = "com.huawei.appmarket";

    private String jjStr = "\r\r\r\r花生日记，一款专门领取淘宝天猫优惠券app，通过花生日记领取优惠券购物后，你还可以得到商家的推广佣金.\n\n" +
            "\r\r\r\r使用自己的邀请码推荐你的朋友使用花生日记进行网购，你还可以获得收益.\n\n" +
            "\r\r\r\r所以，花生日记是一款可以帮你淘宝自用省钱，分享还可以赚钱的神器！\n\n" +
            "\r\r\r\r官方邀请码：13500000000";

    private String videoUrlStr = "http://hs.hvapp.net/page/new/dist/module/novice.html?id=382&userid=10000000";

    /**
     * Copied to the clipboard after every download tap, whichever branch ran.
     */
    private String mRegStr = "复制这条信息∞13500000000∞打开花生日记，注册领取优惠券";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainhs);
        tvJj = findViewById(R.id.tv_jianjie_hs);
        tvJj.setText(jjStr);
    }

    public void onClickInvite(View view){
        copyWords("13500000000");
        Toast.makeText(this,"邀请码已复制！",Toast.LENGTH_SHORT).show();
    }

    public void onClickDownload(View view){
        // If the preferred store is installed, the listing opens there. Otherwise SayGoodTool
        // supplies an intent, which is started only when judge returns false.
        if(checkInStalled(this,mMarketPKG)){
            launchAppDetail(mHsPKG,mMarketPKG,this);
        } else {
            Intent intent = SayGoodTool.getIntent(this);
            if(!SayGoodTool.judge(this,intent)){
                startActivity(intent);
            }
        }

        copyWords(mRegStr);
    }


    private void copyWords(String wordsStr){
        // Replaces whatever the clipboard held with a plain-text clip that has a null label.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, wordsStr);
        clipboardManager.setPrimaryClip(mClipData);
    }

    public void onClickSave(View view){
        Intent intent = new Intent();
        Bundle bundleStr = new Bundle();
        // HsDetailActivity treats 1 as the save page.
        bundleStr.putInt("index",1);
        intent.putExtras(bundleStr);
        intent.setClass(this,HsDetailActivity.class);
        startActivity(intent);
    }

    public void onClickMake(View view){
        Intent intent = new Intent();
        Bundle bundleStr = new Bundle();
        // Any value other than 1 selects the make page in HsDetailActivity.
        bundleStr.putInt("index",2);
        intent.putExtras(bundleStr);
        intent.setClass(this,HsDetailActivity.class);
        startActivity(intent);
    }

    public void onClickVideo(View view){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(videoUrlStr));
        startActivity(intent);
    }


    public void onClickJoinWx(View view){
        // Copied before the dialog appears, so the ID is on the clipboard even if the user picks
        // the later option.
        copyWords("18600000000");
        final CustomDialog.Builder mBuilder = new CustomDialog.Builder(this);
        mBuilder.setMessage("\r\r\r\r\r\r\r\r\r\r\r\r加我微信吧~\n微信号:18600000000已复制！");
        mBuilder.setTitle("花生日记专属客服");
        mBuilder.setPositiveButton("去加微信好友",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String mWxPackage = "com.tencent.mm";
                        // Checked at tap time, when the positive button is pressed, not when the
                        // dialog is built.
                        if(checkInStalled(MainHsActivity.this,mWxPackage)){
                            String mWxName = "18600000000";
                            copyWords(mWxName);
                            Intent intent = new Intent();
                            // Addresses the messaging app's launcher activity by explicit class
                            // name rather than relying on intent resolution.
                            ComponentName component = new ComponentName(mWxPackage, mWxPackage + ".ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(component);
                            startActivity(intent);
                        }else{
                            Toast.makeText(MainHsActivity.this,"未安装微信",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        mBuilder.setNegativeButton("稍后再去",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        mBuilder.create().show();

    }


    /**
     * Collects every installed package name and tests exact membership, so a partial or
     * differently cased name returns false. A null list from the package manager also yields
     * false.
     */
    private  boolean  checkInStalled(Context context,String pkg){

        PackageManager packageManager=context.getPackageManager();
        List<PackageInfo> pInfoList=packageManager.getInstalledPackages(0);
        List<String> pName=new ArrayList<>();
        if(pInfoList!=null){
            for(int i=0;i<pInfoList.size();i++){
                pName.add(pInfoList.get(i).packageName);
            }
        }
        if(pName.contains(pkg)){
            return  true;
        }else{
            return  false;
        }
    }

    /**
     * Returns silently when pkg is empty. A null or empty marketPkg leaves the intent unpinned, so
     * any handler for market URIs may open it. Any exception from the launch is caught and only
     * logged, so a failed launch gives the user no feedback.
     */
    private static void launchAppDetail(String pkg, String marketPkg, Context context) {
        try {
            if (TextUtils.isEmpty(pkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + pkg + "&th_name=" + mHsPKG);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
