package wkhw.guess.siyecao;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 设置铃声Tool
 */

public class RingTools {

    /**
     * 自定义铃声，必须把铃声放在sd卡中，并设置这个路径的铃声
     * @param context
     * @param assetsFileName
     * @return false when the file could not be copied, so the ringtone was not set
     */
    public boolean setAssetsFileToRingTone(Context context,String assetsFileName) {
        // The file is copied to the external storage root, because the media store entry below
        // points at a real file path.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+assetsFileName;
        try {
            //sd卡根目录
            assetsDataToSD(context,assetsFileName, path);
            //设置为来电铃声
            setUserCustomVoice(context,path, RingtoneManager.TYPE_RINGTONE);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置铃声
     * @param context
     * @param filePath
     * @param ringtoneType
     */
    private void setUserCustomVoice(Context context, String filePath, int ringtoneType) {
        File sdFile = new File(filePath);
        Uri newUri=null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, sdFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, sdFile.getName());
        // Every kind flag is first set to false so only the one chosen in the switch ends up true.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.MediaColumns.SIZE, sdFile.length());
        values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        switch (ringtoneType) {
            case RingtoneManager.TYPE_RINGTONE:
                ringtoneType = RingtoneManager.TYPE_RINGTONE;
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                break;
            case RingtoneManager.TYPE_NOTIFICATION:
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                break;
            case RingtoneManager.TYPE_ALARM:
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                break;
            default:
                // Any unknown type is stored as music and passed on to the default-ringtone call
                // as TYPE_ALL.
                ringtoneType = RingtoneManager.TYPE_ALL;
                values.put(MediaStore.Audio.Media.IS_MUSIC, true);
                break;
        }

        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdFile.getAbsolutePath());
        // Deletes an earlier row for this file before inserting, so repeated calls do not pile up
        // entries.
        context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] {sdFile.getAbsolutePath()});
        newUri = context.getContentResolver().insert(uri, values);
        // newUri is null if the insert fails, and that null is passed on as the default sound.
        RingtoneManager.setActualDefaultRingtoneUri(context, ringtoneType, newUri);

    }

    /**
     * 从Assets Copy 文件到 /mnt/sdcard
     * @param context
     * @param fileName
     * @param path
     * @throws IOException
     */
    private void assetsDataToSD(Context context,String fileName, String path) throws IOException {
        InputStream is = null;
        // Opens the output file before the asset, so a missing asset still leaves an empty file at
        // the path.
        OutputStream os = new FileOutputStream(path);
        try {
            is = context.getAssets().open(fileName);
            byte[] buffer = new byte[1024];
            int length = is.read(buffer);
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while (length > 0) {
                os.write(buffer, 0, length);
                length = is.read(buffer);
            }

            os.flush();
        } finally {
            if (is != null) {
                is.close();
            }
            os.close();
        }
    }
}
