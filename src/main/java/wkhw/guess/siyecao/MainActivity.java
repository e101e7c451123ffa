/*
 * Runs the start screen, and on creation shows a consent dialog unless the stored consent flag is
 * 1. Accepting the dialog stores 1, so the prompt does not return on later launches; declining
 * ends the process. The button handlers open the game, level selection, shop and about screens.
 * Starting the game reads the highest saved difficulty and that difficulty's level from DataTools
 * and hands both to GameActivity as extras.
 */
package wkhw.guess.siyecao;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {

    /**
     * Not kept current elsewhere; both values are reloaded from storage on every onClickStart.
     */
    private int highGread = 0;
    private int highGuan = 0;
    private String messageStr = "\r\r感谢您信任并使用本APP\r\n" +
            "\r\r当您使用本APP前，请仔细阅读《隐私政策》、《用户协议》、《权限说明》并确认您已充分理解，了解我们对您个人信息的处理规则及申请权限的目的。\r\n" +
            "\r\r如您同意《隐私政策》、《用户协议》和《权限说明》，请点击“继续使用”开始使用我们的产品和服务。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Any stored value other than 1, including a first launch with nothing saved, triggers the
        // prompt.
        int agree = DataTools.loadAppAgreeData(this);
        if(agree != 1){
            showAppAgreePopup();
        }

    }

    private void showAppAgreePopup(){
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(messageStr);
        builder.setSpanFlag(true);
        builder.setTitle("个人信息保护提示");

        builder.setPositiveButton("继续使用",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Storing 1 is what suppresses the dialog on the next onCreate.
                        DataTools.saveAppAgreeData(MainActivity.this,1);
                    }
                });

        builder.setNegativeButton("放弃并退出",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Terminates the whole process outright instead of finishing this
                        // activity.
                        System.exit(0);
                        MainActivity.this.onDestroy();
                    }
                });

        builder.create().show();
    }

    public void onClickStart(View view){
        // Difficulty must be loaded first because the level lookup on the next line is keyed by
        // it.
        highGread = DataTools.loadHighGreadData(this);
        highGuan = DataTools.loadHighGuanData(this,highGread);
        Intent intent = new Intent();
        //传递难度参数
        Bundle bundleStr = new Bundle();
        // These key names must match the ones the receiving activity reads.
        bundleStr.putInt("currentGread",highGread);
        bundleStr.putInt("currentGuan",highGuan);
        intent.putExtras(bundleStr);
        intent.setClass(this,GameActivity.class);
        startActivity(intent);
    }

    public void onClickSelect(View view){
        Intent intent = new Intent();
        intent.setClass(this,SelectGreadActivity.class);
        startActivity(intent);
    }

    public void onClickGet(View view){
        // Writes the same flag as accepting the dialog, so this button also suppresses the consent
        // prompt on later launches.
        DataTools.saveAppAgreeData(this,1);
    }

    public void onClickMore(View view){
        Intent intent = new Intent();
        intent.setClass(this,ShopActivity.class);
        startActivity(intent);

    }

    public void onClickAbout(View view){
        Intent intent = new Intent();
        intent.setClass(this,AboutActivity.class);
        startActivity(intent);
    }

}
