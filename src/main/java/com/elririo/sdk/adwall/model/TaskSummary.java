/*
 * Immutable record of one step's submission: its id, group name, step type, hint, typed or chosen
 * answer and screenshot file. CpaAdDetailActivity builds these in submitStep and checks the type
 * 2, 3 and 4 entries in submitAll before sending.
 */
package com.elririo.sdk.adwall.model;

import java.io.File;

/**
 * One step's answer as it is submitted.
 */
public class TaskSummary {
    private final String id;
    private final String groupName;
    private final int type;
    private final String hint;
    private final String answer;
    /**
     * Null when the step has no screenshot; submitAll treats a type 4 summary with a null file as
     * missing.
     */
    private final File screenshot;

    public TaskSummary(String id, String groupName, int type, String hint, String answer, File screenshot) {
        this.id = id;
        this.groupName = groupName;
        this.type = type;
        this.hint = hint;
        this.answer = answer;
        this.screenshot = screenshot;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getAnswer() {
        return answer;
    }

    public File getScreenshot() {
        return screenshot;
    }
}
