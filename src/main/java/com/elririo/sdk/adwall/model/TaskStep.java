package com.elririo.sdk.adwall.model;

import java.util.List;

/**
 * One step card of TaskStepOverlay. Type 2 shows its first task, type 1 its first unfinished one;
 * number 0 shows no number badge.
 */
public class TaskStep {
    private final int number;
    private final int type;
    private final List<CpaTask> tasks;

    public TaskStep(int number, int type, List<CpaTask> tasks) {
        this.number = number;
        this.type = type;
        this.tasks = tasks;
    }

    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public List<CpaTask> getTasks() {
        return tasks;
    }
}
