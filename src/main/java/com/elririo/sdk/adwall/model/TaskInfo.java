/*
 * Parses one task of an ad from JSON, with its steps parsed as CpaTask objects, and exposes its
 * values through getters only.
 */
package com.elririo.sdk.adwall.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One task of an ad, e.g. the task of one day. Status 0 or 1 is in progress, 2 finished, 3
 * expired, 4 under review, 5 failed review. Mode 1 submits step by step; mode 2 submits all steps
 * at once.
 */
public class TaskInfo {
    private String id;
    private String name;
    private int level;
    private String award;
    private String notice;
    private int status;
    private int mode;
    private boolean todayTask;
    private List<CpaTask> tasks;

    /**
     * Reads {"id","name","level","award","notice","status","mode","today","steps":[CpaTask..]}.
     */
    public static TaskInfo fromJson(JSONObject json) {
        // json must not be null. Missing strings read as "" and missing numbers as 0, so a task
        // without a status reads as in progress.
        TaskInfo info = new TaskInfo();
        info.id = json.optString("id");
        info.name = json.optString("name");
        info.level = json.optInt("level");
        info.award = json.optString("award");
        info.notice = json.optString("notice");
        info.status = json.optInt("status");
        // Without a mode, the task submits step by step.
        info.mode = json.optInt("mode", 1);
        // The JSON key is "today", not "todayTask".
        info.todayTask = json.optBoolean("today");
        // A missing or non-array steps key gives an empty list, never null.
        info.tasks = CpaTask.listFromJson(json.optJSONArray("steps"));
        return info;
    }

    public static List<TaskInfo> listFromJson(JSONArray array) {
        List<TaskInfo> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                // Non-object entries are dropped.
                if (json != null) {
                    list.add(fromJson(json));
                }
            }
        }
        return list;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public String getAward() {
        return award;
    }

    public String getNotice() {
        return notice;
    }

    public int getStatus() {
        return status;
    }

    public int getMode() {
        return mode;
    }

    public boolean isTodayTask() {
        return todayTask;
    }

    /**
     * The task's steps.
     */
    public List<CpaTask> getTasks() {
        // Returns the list itself, not a copy, so editing a step's working fields through it edits
        // this task's step.
        return tasks;
    }
}
