/*
 * Runs the same download flow as DownFileMessageService, but sends results to one static listener
 * instead of EventBus. The task also saves into the download directory under a name the library
 * picks. startActionFoo queues an intent, and onHandleIntent validates the extras and calls
 * handleDown. On the first handled intent per process it also runs AppUtils.delete. handleDown
 * checks the stored status for this link, then starts a task whose callbacks forward percentages,
 * completion and failures to listener when one is set.
 */
package com.lib.core.server;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lib.core.logger.Logger;

import com.lib.core.utils.AppUtils;
import com.lib.core.utils.DateUtil;
import com.lib.core.utils.ToastUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 应用下载服务
 */
public class DownFileService extends IntentService {
    /**
     * Static, so the cleanup runs once per process.
     */
    private static boolean isChecked;
    private String downPath;

    /**
     * This action differs from DownFileMessageService's, so each service accepts only its own
     * intents.
     */
    private static final String ACTION_DOWN_THIRD = "com.xijiuyou.cbw.action.DOWNLOAD";

    private static final String PACKAGE_NAME = "package_name";
    private static final String DOWNLOAD_LINK = "download_name";
    private static final int APK_CAN_USE_DAY = 1;
    /**
     * A static volatile field, so any thread may replace it and callbacks see the current value.
     * Only one listener is held, so a new assignment replaces the old one, and null means events
     * are dropped.
     */
    public static volatile onDownloadListener listener;
    private BaseDownloadTask task;

    public DownFileService() {
        super("DownLoadService");
    }


    /**
     * Queues an intent for onHandleIntent, which runs on the worker thread.
     */
    public static void startActionFoo(Context context, String packName, String downloadLink) {
        Intent intent = new Intent(context, DownFileService.class);
        intent.setAction(ACTION_DOWN_THIRD);
        intent.putExtra(PACKAGE_NAME, packName);
        intent.putExtra(DOWNLOAD_LINK, downloadLink);
        context.startService(intent);
    }


    @Override
    public void onHandleIntent(Intent intent) {
        String packName;
        String downloadLink;
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_DOWN_THIRD.equals(action)) {
                packName = intent.getStringExtra(PACKAGE_NAME);
                downloadLink = intent.getStringExtra(DOWNLOAD_LINK);
                // An empty name or link only shows a toast, and the cleanup below still runs.
                if (TextUtils.isEmpty(packName) || TextUtils.isEmpty(downloadLink)) {
                    ToastUtil.showToast("下载地址出错");
                } else {
                    handleDown(packName, downloadLink);
                }
                // 只执行一次清理
                if (!isChecked) {
                    isChecked = true;
                    // Runs after handleDown returns, whether or not a download started.
                    AppUtils.delete(getApplicationContext());
                }
            }
        }
    }


    /**
     * 下载任务
     */

    private void handleDown(String packName, String downloadLink) {
        downPath = AppUtils.getAppPath(getApplicationContext());
        // 创建下载目录
        File fileDir = new File(downPath);

        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // 初始化下载库
        if (FileDownloadHelper.getAppContext() == null) {
            // Set up only when the library has no app context yet.
            FileDownloader.setup(getApplicationContext());
        }
        // 获取参数
        String fileName = FileDownloadUtils.generateFileName(downloadLink);
        // This path is used only for the status checks and cleanup below, because the task itself
        // gets downPath as a directory.
        String downloadFileName = downPath + File.separator + fileName + ".apk";
        // 获取downloadID
        int downloadId = FileDownloadUtils.generateId(downloadLink, downPath, true);
        // The id comes from the link and the directory with pathAsDirectory true, matching
        // setPath(downPath, true) below, so status queries use the task's own id.
        FileDownloader instance = FileDownloader.getImpl();
        if (instance.isServiceConnected()) {
            // 获取状态
            byte status = instance.getStatus(downloadId, downloadFileName);
            // 状态 已完成
            if (status == -3) {
                // For the completed state, an APK older than APK_CAN_USE_DAY days is only logged
                // here, and then a new task is started.
                File file = new File(downloadFileName);
                if (file.exists() && file.isFile()) {
                    long time = file.lastModified();
                    Logger.logf("File lastModified:%s", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(time));
                    // 时间大于规定 默认为一天
                    if (DateUtil.daysBetween(time, System.currentTimeMillis()) >= APK_CAN_USE_DAY) {
                        Logger.logf("apk文件下载时间超过一天 进行删除操作");
                    }
                }
                // 状态 警告
            } else if (status == -4) {
                Logger.logf("Download is warning %s", downloadLink);
                // In the warn state, the task is paused and its record cleared before a fresh task
                // is created.
                instance.pause(downloadId);
                instance.clear(downloadId, downloadFileName);
            } else if (status == 3) {
                // A task is already running for this id, so return without starting another.
                Logger.logf("Download is  progress %s", downloadLink);
                // 进度中
                return;
                //错误
            } else if (status == -1) {
                // In the error state, the record is cleared and the leftover file is deleted.
                Logger.logf("Download is  error %s", downloadLink);
                instance.clear(downloadId, downloadFileName);
                if (!TextUtils.isEmpty(downloadFileName)) {
                    File file = new File(downloadFileName);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        }
        // 下载
        BaseDownloadTask downloadTask = FileDownloader.getImpl().create(downloadLink);
        // true treats downPath as a directory, and the library chooses the file name inside it.
        downloadTask.setPath(downPath, true);
        downloadTask.setTag(packName);
        downloadTask.setCallbackProgressMinInterval(400);
        downloadTask.setAutoRetryTimes(2);
        downloadTask.setListener(new FileDownloadListener() {
            @Override
            public void pending(BaseDownloadTask baseTask, int soFarBytes, int totalBytes) {
                Logger.log("paused: " + baseTask.getUrl() + "\n soFarBytes->" + soFarBytes + "\n totalBytes" + totalBytes);
            }

            @Override
            public void paused(BaseDownloadTask baseTask, int soFarBytes, int totalBytes) {
                Logger.log("paused: " + baseTask.getUrl() + "\n soFarBytes->" + soFarBytes + "\n totalBytes" + totalBytes);

                // Resumes only when the network is up, and no listener call is made for a pause.
                if (AppUtils.isNetAvailable()) {
                    BaseDownloadTask downloadTask = baseTask;
                    downloadTask.reuse();
                    // 继续下载
                    downloadTask.start();
                }
            }

            @Override
            public void progress(BaseDownloadTask baseTask, int soFarBytes, int totalBytes) {
                // Skipped when there is no listener or the total is unknown; for example, 512 of
                // 2048 bytes gives (512*100.0)/2048 = 25.
                if (listener != null && baseTask != null && totalBytes > 0) {
                    Logger.log("progress: ->soFarBytes->" + soFarBytes + " totalBytes->" + totalBytes);

                    // The name passed is the task tag, which is packName.
                    listener.progress(baseTask.getTag().toString(), (int) ((soFarBytes * 100.0) / totalBytes));
                }
            }

            @Override
            public void completed(BaseDownloadTask baseTask) {
                Logger.log("completed: ");
                if (listener != null) {
                    // Passes the task itself, so the listener can read its target path.
                    listener.completed(baseTask);
                }
            }


            @Override
            public void error(BaseDownloadTask baseTask, Throwable e) {
                if (baseTask != null) {
                    BaseDownloadTask task = baseTask;
                    Logger.log("paused: " + task.getUrl() + "\n Throwable->" + e);
                    // The listener hears of the failure before the file named by task.getTargetFilePath() is
                    // deleted.
                    onDownloadListener current = listener;
                    if (current != null) {
                        current.onFailed(task.getTag().toString(), e);
                    }

                    // The path comes from the task, so it is the file the library chose under
                    // downPath.
                    String downloadFileName = task.getTargetFilePath();
                    if (!TextUtils.isEmpty(downloadFileName)) {
                        File file = new File(downloadFileName);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            }

            @Override
            public void warn(BaseDownloadTask baseTask) {
                // Warnings are only logged, and the listener gets nothing.
                Logger.log("warn: %s", baseTask.getUrl());
            }
        });
        task = downloadTask;
        downloadTask.start();
    }


    /**
     * onFailed and progress receive the task tag (the package name), and completed receives the
     * task itself.
     */
    public interface onDownloadListener {
        void onFailed(String name, Throwable throwable);

        void progress(String name, int progress);

        void completed(BaseDownloadTask task);
    }
}
