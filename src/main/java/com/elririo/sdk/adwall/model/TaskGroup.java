package com.elririo.sdk.adwall.model;

import java.util.List;

/**
 * One row of the task detail list. Its type picks the row's view in CpaListAdapter.
 */
public class TaskGroup {
    public static final int TYPE_TASK_HEADER = 1;
    public static final int TYPE_STEP_GROUP = 2;
    public static final int TYPE_RECOMMEND_HEADER = 3;
    public static final int TYPE_RECOMMEND_ITEM = 4;
    public static final int TYPE_TASK_LIST_HEADER = 5;
    public static final int TYPE_TASK_LIST_ITEM = 6;

    private final int type;
    private final int stepNumber;
    private final int mode;
    private final List<CpaTask> tasks;
    private final TaskInfo taskInfo;
    private final AdInfo adInfo;
    private final boolean disabled;

    public TaskGroup(int type, int stepNumber, int mode, List<CpaTask> tasks, TaskInfo taskInfo, AdInfo adInfo, boolean disabled) {
        this.type = type;
        this.stepNumber = stepNumber;
        this.mode = mode;
        this.tasks = tasks;
        this.taskInfo = taskInfo;
        this.adInfo = adInfo;
        this.disabled = disabled;
    }

    /**
     * A step group; step number 0 shows no number badge.
     */
    public static TaskGroup create(int stepNumber, int mode, List<CpaTask> tasks) {
        return new TaskGroup(TYPE_STEP_GROUP, stepNumber, mode, tasks, null, null, false);
    }

    public int getType() {
        return type;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public int getMode() {
        return mode;
    }

    public List<CpaTask> getTasks() {
        return tasks;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * A task that cannot be done now, e.g. a later day's task, is shown greyed.
     */
    public boolean isDisabled() {
        return disabled;
    }
}
