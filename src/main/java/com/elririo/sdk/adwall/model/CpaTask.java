/*
 * Parses one step of a task from the server's JSON and carries the page's edits to it. fromJson
 * fills the server's fields, then seeds completed from finished and answer from fillText. The
 * setters change only those working fields and screenshot, never the server's. TaskInfo.fromJson
 * builds its steps through listFromJson.
 */
package com.elririo.sdk.adwall.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One step of a task. Type 1 only shows text, a link or images; 2 asks for a typed answer; 3 for
 * a choice; 4 for a screenshot. finished, fillText and screenshotUrl are what the server holds;
 * completed, answer and screenshot are the page's working copy, starting from the server's.
 */
public class CpaTask {
    private String id;
    private String groupName;
    private int type;
    private String title;
    private String hint;
    private String copyText;
    private String imageUrl;
    /**
     * Starts empty, so getChoices is never null, even for a step with no choices key.
     */
    private List<String> choices = new ArrayList<>();
    private boolean finished;
    private String fillText;
    private String screenshotUrl;
    private boolean completed;
    private String answer;
    /**
     * Set only through setScreenshot; fromJson leaves it null, and the server's image is held only
     * in screenshotUrl.
     */
    private File screenshot;

    /**
     * Reads {"id","groupName","type","title","hint","copyText","imageUrl","choices":[..],
     * "finished","fillText","screenshotUrl"}.
     */
    public static CpaTask fromJson(JSONObject json) {
        // json must not be null; listFromJson drops null entries before calling here. Missing
        // string keys read as empty strings.
        CpaTask task = new CpaTask();
        task.id = json.optString("id");
        task.groupName = json.optString("groupName");
        // A step with no type reads as 1, a plain display step.
        task.type = json.optInt("type", 1);
        task.title = json.optString("title");
        task.hint = json.optString("hint");
        task.copyText = json.optString("copyText");
        task.imageUrl = json.optString("imageUrl");
        JSONArray choices = json.optJSONArray("choices");
        if (choices != null) {
            for (int i = 0; i < choices.length(); i++) {
                task.choices.add(choices.optString(i));
            }
        }
        task.finished = json.optBoolean("finished");
        task.fillText = json.optString("fillText");
        task.screenshotUrl = json.optString("screenshotUrl");
        // These are copies, so editing completed or answer leaves finished and fillText as the
        // server sent them.
        task.completed = task.finished;
        task.answer = task.fillText;
        return task;
    }

    public static List<CpaTask> listFromJson(JSONArray array) {
        List<CpaTask> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                // Entries that are not objects are skipped, so the list can be shorter than the
                // array; a null array gives an empty list.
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

    public String getGroupName() {
        return groupName;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getCopyText() {
        return copyText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getChoices() {
        // Returns the list itself, so changes to it change this step.
        return choices;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getFillText() {
        return fillText;
    }

    public String getScreenshotUrl() {
        return screenshotUrl;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public File getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(File screenshot) {
        this.screenshot = screenshot;
    }
}
