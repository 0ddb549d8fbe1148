/*
 * Copies the running app's installed APK into its private files directory as the package name plus
 * ".apk". It then passes the destination File, or null when the copy threw, to the listener.
 */
package io.openinstall.core;

import android.content.Context;

import com.fm.openinstall.listener.GetUpdateApkListener;

import java.io.File;
import java.io.IOException;

/**
 * description: 拷贝apk任务
 */
public class ApkCopyTask implements Runnable{
    private final GetUpdateApkListener listener;

    public ApkCopyTask(GetUpdateApkListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Relies on SdkState already holding a Context. The listener is called directly on
        // whatever thread runs this task.
        Context context = SdkState.getInstance().getContext();
        String sourceDir = context.getApplicationInfo().sourceDir;
        String destPath = context.getFilesDir() + File.separator
                + context.getPackageName() + ".apk";
        File destFile = null;
        try {
            File sourceFile = new File(sourceDir);
            destFile = new File(destPath);
            // copy file
            FileUtil.copyFile(null, sourceFile, destFile);
        }  catch (IOException e) {
            if (Logger.enabled) e.printStackTrace();
            // On failure the listener receives null rather than the destination path.
            destFile = null;
        }
        // return to caller
        listener.onGetFinish(destFile);
    }
}
