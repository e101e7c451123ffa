package wkhw.guess.siyecao;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shown when the last level of the last grade is passed; keeps the time of the first clear.
 */
public class TongGuanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tongguan);
        // Kept in the static field so other screens can read the time without reloading it.
        DataTools.g_TongGuanTime = DataTools.loadTongGuanTime(this);
        // Only the first clear is recorded; later clears show that same time.
        if (DataTools.g_TongGuanTime.equals("")) {
            // Stored as text in the device's time zone at the moment of the first clear.
            DataTools.g_TongGuanTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            DataTools.saveTongGuanTime(this, DataTools.g_TongGuanTime);
        }
        ((TextView) findViewById(R.id.tongguan_time)).setText("首次通关时间：" + DataTools.g_TongGuanTime);
    }
}
