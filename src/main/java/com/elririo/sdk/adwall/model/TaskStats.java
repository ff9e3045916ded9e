package com.elririo.sdk.adwall.model;

/**
 * What the submit-all button shows: whether there is anything to submit, and how many of the
 * screenshot steps have a screenshot.
 */
public class TaskStats {
    private final boolean doTask;
    private final int uploaded;
    private final int count;

    public TaskStats(boolean doTask, int uploaded, int count) {
        this.doTask = doTask;
        this.uploaded = uploaded;
        this.count = count;
    }

    public boolean isDoTask() {
        return doTask;
    }

    public int getUploaded() {
        return uploaded;
    }

    public int getCount() {
        return count;
    }
}
