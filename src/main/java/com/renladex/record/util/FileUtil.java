package com.renladex.record.util;

import android.util.Log;

import com.renladex.record.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * A file in the cache dir, which 清除缓存 empties.
     */
    public static String getCachePath(String name) {
        return new File(App.getContext().getCacheDir(), name).getAbsolutePath();
    }

    /**
     * A new file for a saved recording, in the app's own files dir so that clearing the cache keeps it.
     */
    public static String newAudioFilePath() {
        File dir = new File(App.getContext().getFilesDir(), "audio");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".aac").getAbsolutePath();
    }

    public static boolean copyFile(String from, String to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "copyFile failed: " + e.getMessage());
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
