/*
 * showDownloadDialog shows a progress dialog and starts a background thread that streams the file
 * at the URL into update.apk. The thread posts whole-percent progress to the main thread through a
 * Handler. The volatile cancelled flag is shared between the cancel button and the worker, and it
 * stops the copy loop. When the copy ends without cancel, the dialog closes and an install intent
 * is sent. On any exception, the dialog closes and a failure toast is shown instead.
 */
package com.elrivo.taxi.user.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new APK from url with a progress dialog, then asks the system to install it.
 * Status 2 is a forced update: the dialog has no cancel.
 */
public class UpdateManager {
    private final Context mContext;
    private final String mUrl;
    private final int mStatus;
    /**
     * Bound to the main looper, so every dialog and progress update posted from the download
     * thread runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AlertDialog mDialog;
    private ProgressBar mProgress;
    /**
     * Marked volatile so the worker thread sees the write made by the cancel button on the UI
     * thread.
     */
    private volatile boolean cancelled;

    public UpdateManager(Context context, String url, int status) {
        mContext = context;
        mUrl = url;
        mStatus = status;
    }

    public void showDownloadDialog() {
        mProgress = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        mProgress.setMax(100);
        mProgress.setPadding(40, 20, 40, 20);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("正在下载 0%")
                .setView(mProgress)
                .setCancelable(false);
        // Status 2 gets no cancel button, and setCancelable(false) also ignores back, so the
        // dialog stays until the download ends or fails.
        if (mStatus != 2) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The button also closes the dialog. The worker leaves its loop at the next
                    // check and posts no install.
                    cancelled = true;
                }
            });
        }
        // mDialog and mProgress are assigned before the thread starts, so the worker's posted
        // runnables find them set.
        mDialog = builder.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Falls back to the internal cache directory when getExternalFilesDir returns null.
        final File apk = new File(dir != null ? dir : mContext.getCacheDir(), "update.apk");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
            // This is -1 when the server sends no length. Then total > 0 fails, no progress is
            // shown, and the file is still copied in full.
            long total = conn.getContentLength();
            long done = 0;
            int shown = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                for (int n; !cancelled && (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    // Posts only when the whole percent rises. With total 1,000,000, after 8,192
                    // bytes the value is 0 and nothing is posted; after 16,384 bytes it becomes 1
                    // and is posted.
                    if (total > 0 && done * 100 / total > shown) {
                        shown = (int) (done * 100 / total);
                        progress(shown);
                    }
                }
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            cancelled = true;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDialog.dismiss();
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        // A cancelled download posts nothing, because the cancel button already closed the dialog.
        if (!cancelled) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDialog.dismiss();
                    install(apk);
                }
            });
        }
    }

    private void progress(final int percent) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mProgress.setProgress(percent);
                mDialog.setTitle("正在下载 " + percent + "%");
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The install intent gets a file Uri with the package-archive MIME type. NEW_TASK lets it
        // start from a non-activity context.
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
