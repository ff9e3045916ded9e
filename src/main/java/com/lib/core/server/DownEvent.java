/*
 * Event posted on EventBus by DownFileMessageService to report download state. downType selects
 * the meaning: 1 is progress with packName and a percent, 2 is completed, 3 is paused, 4 is error
 * with a throwable, and 5 is warn. Types 2 to 5 carry the task. Fields a constructor does not set
 * stay null or zero, so subscribers should read only the ones that match the type.
 */
package com.lib.core.server;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * 下载信息Event
 */
public class DownEvent {
    private String packName;
    private int progress;
    private int downType;
    private BaseDownloadTask task;
    private Throwable throwable;


    /**
     * Used for progress events, so task and throwable stay null.
     */
    public DownEvent(int downType, String packName, int progress) {
        this.packName = packName;
        this.progress = progress;
        this.downType = downType;
    }

    public int getDownType() {
        return downType;
    }

    /**
     * getE and setE read and write throwable, which the service fills only for type 4.
     */
    public Throwable getE() {
        return throwable;
    }

    public DownEvent(int downType, BaseDownloadTask task) {
        this.downType = downType;
        this.task = task;
    }

    /**
     * Error variant, where throwable is the cause passed to the listener's error callback.
     */
    public DownEvent(int downType, BaseDownloadTask task, Throwable throwable) {
        this.downType = downType;
        this.task = task;
        this.throwable = throwable;
    }

    public DownEvent(String packName, int progress, int downType, BaseDownloadTask task, Throwable throwable) {
        this.packName = packName;
        this.progress = progress;
        this.downType = downType;
        this.task = task;
        this.throwable = throwable;
    }

    public String getPackName() {
        return packName;
    }

    public int getProgress() {
        return progress;
    }

    public BaseDownloadTask getTask() {
        return task;
    }

    public void setDownType(int downType) {
        this.downType = downType;
    }

    public void setE(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTask(BaseDownloadTask task) {
        this.task = task;
    }
}
