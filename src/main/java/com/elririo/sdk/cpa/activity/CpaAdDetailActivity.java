/*
 * Shows one ad's task detail page and drives submission of its steps. onCreate wires a
 * CpaListAdapter with a header card for the ad and a status footer, the submit button and a
 * TaskStepOverlay, then load fetches the detail by adId and bind turns it into TaskGroup rows.
 * Answers, choices and screenshots come in through the adapter's callbacks and go to submitStep
 * for one step or submitAll for every step. Both end in submit, which reloads the page once the
 * server accepts. The submitting flag keeps one submission in flight, and screenshotTask carries
 * the step from onScreenshotClick to onActivityResult.
 */
package com.elririo.sdk.cpa.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elririo.sdk.OnRewardNoticeListener;
import com.elririo.sdk.XQApiConfig;
import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.XQApiTheme;
import com.elririo.sdk.adwall.cpa.CpaItemAdapter;
import com.elririo.sdk.adwall.cpa.CpaListAdapter;
import com.elririo.sdk.adwall.cpa.TaskStepOverlay;
import com.elririo.sdk.adwall.helper.AmountFormatter;
import com.elririo.sdk.adwall.model.AdInfo;
import com.elririo.sdk.adwall.model.CpaTask;
import com.elririo.sdk.adwall.model.TaskGroup;
import com.elririo.sdk.adwall.model.TaskInfo;
import com.elririo.sdk.adwall.model.TaskStats;
import com.elririo.sdk.adwall.model.TaskStep;
import com.elririo.sdk.adwall.model.TaskSummary;
import com.elririo.sdk.core.util.HashUtils;
import com.elririo.sdk.image.ImageLoader;
import com.elririo.sdk.net.api.CpaListApi;
import com.elririo.sdk.network.Response;
import com.elririo.sdk.util.DimenUtils;
import com.elririo.sdk.util.ResourceUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The task detail of one ad: the ad, today's task with its steps, recommended ads and the ad's
 * task list. A mode 1 task submits each step on its own; a mode 2 task submits all steps with the
 * bottom button. A task under review or failed in review shows what was submitted in the overlay.
 */
public class CpaAdDetailActivity extends Activity implements CpaListAdapter.CpaActionListener, TaskStepOverlay.TaskStepListener {
    private static final String EXTRA_AD_ID = "adId";
    /**
     * Matched in onActivityResult, so only the picker started by onScreenshotClick is handled
     * there.
     */
    private static final int REQUEST_SCREENSHOT = 7001;
    private String adId;
    private CpaListAdapter adapter;
    private CpaItemAdapter.CpaItemHolder headerHolder;
    private TextView statusText;
    private TextView submitButton;
    /**
     * Dimmed container of the overlay; hiding it also hides the step cards that overlay draws into
     * its child view.
     */
    private View overlayLayout;
    private TaskStepOverlay overlay;
    /**
     * Task that bind chose; submit sends its id, and showSubmitted and onActivityResult read its
     * status and mode. Null before the first bind and when the detail has no tasks.
     */
    private TaskInfo currentTask;
    /**
     * Step whose screenshot is being picked, set before the picker opens and read when its result
     * returns.
     */
    private CpaTask screenshotTask;
    /**
     * True while a submission is pending; submit drops further calls until either callback clears
     * it.
     */
    private boolean submitting;

    public static void start(Activity activity, String adId) {
        Intent intent = new Intent(activity, CpaAdDetailActivity.class);
        intent.putExtra(EXTRA_AD_ID, adId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done first, so the factory is initialised before this page reads its theme further down.
        CpaAdListActivity.ensureInit(this);
        setContentView(ResourceUtils.getLayoutId(this, "adwall_activity_cpa_detail"));
        CpaAdListActivity.setupToolbar(this, ResourceUtils.getString(this, "adwall_cpa_task_detail"));
        adId = getIntent().getStringExtra(EXTRA_AD_ID);

        ViewGroup container = findViewById(ResourceUtils.getId(this, "ad_layout_container"));
        adapter = new CpaListAdapter(container);
        // The ad card reuses the list row layout and CpaItemHolder; it stays hidden until bind has
        // an ad to show.
        View header = LayoutInflater.from(this).inflate(ResourceUtils.getLayoutId(this, "adwall_cpa_layout_item"), container, false);
        header.setVisibility(View.GONE);
        headerHolder = new CpaItemAdapter.CpaItemHolder(header);
        adapter.setHeaderView(header);
        // The footer doubles as the loading, empty and failure message, and showFailed makes it
        // tappable to retry.
        statusText = new TextView(this);
        statusText.setGravity(Gravity.CENTER);
        int padding = DimenUtils.dp2px(this, 20);
        statusText.setPadding(padding, padding, padding, padding);
        statusText.setTextColor(ResourceUtils.getColor(this, "adwall_text_second"));
        adapter.setFooterView(statusText);
        adapter.setListener(this);
        adapter.setItems(null);

        XQApiTheme theme = XQApiFactory.getInstance().getAppTheme();
        submitButton = findViewById(ResourceUtils.getId(this, "ad_tv_submit"));
        submitButton.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{theme.getPrimaryStartColor(), theme.getPrimaryEndColor()}));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAll();
            }
        });
        overlayLayout = findViewById(ResourceUtils.getId(this, "ad_layout_overlay"));
        overlay = new TaskStepOverlay((ViewGroup) findViewById(ResourceUtils.getId(this, "ad_layout_overlay_steps")));
        overlay.setListener(this);
        // A tap anywhere on the dimmed layer closes the overlay, as onAction does.
        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayLayout.setVisibility(View.GONE);
            }
        });
        load();
    }

    private void load() {
        statusText.setText(ResourceUtils.getString(this, "adwall_loading"));
        // Clears the retry handler so a tap while loading does not start a second request.
        statusText.setOnClickListener(null);
        CpaListApi.getCpaDetail(adId).enqueue(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(Response<JSONObject> response) {
                showFailed();
            }

            @Override
            public void onErrorResponse(Response<JSONObject> response) {
                JSONObject json = response.getResult();
                // The detail is bound only when the body has code 0 and a data object; a missing
                // body, another code or no data shows the failure text.
                if (json == null || json.optInt("code", -1) != 0 || json.optJSONObject("data") == null) {
                    showFailed();
                } else {
                    bind(json.optJSONObject("data"));
                }
            }
        });
    }

    /**
     * Leaves the rows as they are and turns the footer into a retry button that calls load again.
     */
    private void showFailed() {
        statusText.setText(ResourceUtils.getString(this, "adwall_load_failed"));
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
    }

    /**
     * Today's task is the current one, or the first task when none is today's. Its steps are shown
     * only while it is in progress: a mode 2 task as one card per step, a mode 1 task as one group.
     */
    private void bind(JSONObject data) {
        AdInfo adInfo = AdInfo.fromJson(data.optJSONObject("adInfo"));
        List<TaskInfo> tasks = TaskInfo.listFromJson(data.optJSONArray("tasks"));
        List<AdInfo> recommends = AdInfo.listFromJson(data.optJSONArray("recommends"));
        headerHolder.bind(adInfo, 0);
        headerHolder.itemView.setVisibility(View.VISIBLE);

        // Reset first, so a reload whose data has no tasks does not keep the previous task.
        currentTask = null;
        for (TaskInfo task : tasks) {
            if (task.isTodayTask()) {
                currentTask = task;
                break;
            }
        }
        // With no task marked as today's, the first one is used; tasks [A, B] with neither today's
        // give A.
        if (currentTask == null && !tasks.isEmpty()) {
            currentTask = tasks.get(0);
        }

        List<TaskGroup> groups = new ArrayList<>();
        if (currentTask != null) {
            List<CpaTask> steps = currentTask.getTasks();
            groups.add(new TaskGroup(TaskGroup.TYPE_TASK_HEADER, 0, currentTask.getMode(), steps, currentTask, adInfo, false));
            // Steps are listed only for today's task in status 0 or 1 that has at least one step.
            if (currentTask.isTodayTask() && (currentTask.getStatus() == 0 || currentTask.getStatus() == 1) && !steps.isEmpty()) {
                if (currentTask.getMode() == 2) {
                    for (int i = 0; i < steps.size(); i++) {
                        // One card per step; three steps are numbered 1, 2, 3, while a single step
                        // gets number 0.
                        groups.add(new TaskGroup(TaskGroup.TYPE_STEP_GROUP, steps.size() > 1 ? i + 1 : 0, 2,
                                Collections.singletonList(steps.get(i)), currentTask, adInfo, false));
                    }
                } else {
                    // A mode 1 task shows all its steps in one group.
                    groups.add(new TaskGroup(TaskGroup.TYPE_STEP_GROUP, 0, 1, steps, currentTask, adInfo, false));
                }
            }
        }
        if (!recommends.isEmpty()) {
            groups.add(new TaskGroup(TaskGroup.TYPE_RECOMMEND_HEADER, 0, 0, null, null, null, false));
            for (AdInfo recommend : recommends) {
                groups.add(new TaskGroup(TaskGroup.TYPE_RECOMMEND_ITEM, 0, 0, null, null, recommend, false));
            }
        }
        if (!tasks.isEmpty()) {
            groups.add(new TaskGroup(TaskGroup.TYPE_TASK_LIST_HEADER, 0, 0, null, null, null, false));
            for (TaskInfo task : tasks) {
                // A task of another day that is still to come cannot be done yet.
                boolean disabled = !task.isTodayTask() && (task.getStatus() == 0 || task.getStatus() == 1);
                groups.add(new TaskGroup(TaskGroup.TYPE_TASK_LIST_ITEM, 0, task.getMode(), task.getTasks(), task, adInfo, disabled));
            }
        }
        // Rows are set before updateStats, because the button reads its counts from the adapter;
        // showSubmitted then decides whether the overlay covers the page.
        adapter.setItems(groups);
        // The empty text appears only when there are no tasks; otherwise the footer is blanked.
        statusText.setText(tasks.isEmpty() ? ResourceUtils.getString(this, "adwall_empty") : "");
        updateStats();
        showSubmitted();
    }

    /**
     * The button shows only while the adapter reports something to do. With screenshot steps, the
     * label fills adwall_cpa_submit_text with uploaded and then total, e.g. 1 and 3; without any,
     * it shows the plain submit text.
     */
    private void updateStats() {
        TaskStats stats = adapter.getStats();
        submitButton.setVisibility(stats.isDoTask() ? View.VISIBLE : View.GONE);
        submitButton.setText(stats.getCount() > 0
                ? String.format(Locale.getDefault(), ResourceUtils.getString(this, "adwall_cpa_submit_text"), stats.getUploaded(), stats.getCount())
                : ResourceUtils.getString(this, "adwall_cpa_submit"));
    }

    /**
     * Today's task under review (4) or failed in review (5) shows its submitted steps.
     */
    private void showSubmitted() {
        // Any other case hides the overlay, including a reload after which the status has changed.
        if (currentTask == null || !currentTask.isTodayTask() || (currentTask.getStatus() != 4 && currentTask.getStatus() != 5)) {
            overlayLayout.setVisibility(View.GONE);
            return;
        }
        List<CpaTask> tasks = currentTask.getTasks();
        List<TaskStep> steps = new ArrayList<>();
        for (int i = 0; i < tasks.size(); i++) {
            // Same numbering as the mode 2 cards: two steps give 1 and 2, one step gives 0 and so
            // no badge.
            steps.add(new TaskStep(tasks.size() > 1 ? i + 1 : 0, 2, Collections.singletonList(tasks.get(i))));
        }
        overlay.setSteps(steps);
        overlayLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Every step to submit must have its answer, choice or screenshot; the first one missing is
     * named in a toast and nothing is sent.
     */
    private void submitAll() {
        List<TaskSummary> summaries = adapter.getTaskSummaries();
        // Checked in the adapter's order: type 2 needs typed text, type 3 a chosen answer, both
        // read through getAnswer, and type 4 a screenshot file; other types pass. For [type 3
        // answered, type 4 without a file] the upload toast is shown.
        for (TaskSummary summary : summaries) {
            String missing = null;
            if (summary.getType() == 2 && TextUtils.isEmpty(summary.getAnswer())) {
                missing = "adwall_cpa_please_input_answer";
            } else if (summary.getType() == 3 && TextUtils.isEmpty(summary.getAnswer())) {
                missing = "adwall_cpa_please_choose_answer";
            } else if (summary.getType() == 4 && summary.getScreenshot() == null) {
                missing = "adwall_cpa_please_upload_submit";
            }
            if (missing != null) {
                toast(ResourceUtils.getString(this, missing));
                return;
            }
        }
        submit(summaries);
    }

    /**
     * Sends only this step, with whatever answer and screenshot the CpaTask holds now;
     * onSubmitClick and onActivityResult set those fields just before calling it.
     */
    private void submitStep(CpaTask task) {
        submit(Collections.singletonList(new TaskSummary(
                task.getId(), task.getGroupName(), task.getType(), task.getHint(), task.getAnswer(), task.getScreenshot())));
    }

    /**
     * A successful submission reloads the page, so the task's status and steps come from the
     * server again.
     */
    private void submit(List<TaskSummary> summaries) {
        // A call while one is pending, or before bind found a task, is dropped without feedback.
        if (submitting || currentTask == null) {
            return;
        }
        submitting = true;
        // Captured so the callback uses the task that was submitted even if a reload replaces
        // currentTask meanwhile.
        final TaskInfo task = currentTask;
        CpaListApi.submitTask(adId, task.getId(), summaries).enqueue(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(Response<JSONObject> response) {
                submitting = false;
                toast(ResourceUtils.getString(CpaAdDetailActivity.this, "adwall_data_error"));
            }

            @Override
            public void onErrorResponse(Response<JSONObject> response) {
                // Cleared in both callbacks, so the next submission is accepted whatever the
                // outcome.
                submitting = false;
                JSONObject json = response.getResult();
                // A missing body or a nonzero code shows the server's msg when there is one, else
                // the generic error, and the page is not reloaded.
                if (json == null || json.optInt("code", -1) != 0) {
                    String msg = json == null ? null : json.optString("msg");
                    toast(TextUtils.isEmpty(msg) ? ResourceUtils.getString(CpaAdDetailActivity.this, "adwall_data_error") : msg);
                    return;
                }
                JSONObject data = json.optJSONObject("data");
                // The new status is data.status, falling back to the task's old status when data
                // or the field is absent.
                int status = data == null ? task.getStatus() : data.optInt("status", task.getStatus());
                if (XQApiConfig.showTaskSubmitFinishToast) {
                    String msg = json.optString("msg");
                    // The server's msg wins over the status text when it is not empty.
                    toast(TextUtils.isEmpty(msg) ? AmountFormatter.getStatusText(status) : msg);
                }
                OnRewardNoticeListener listener = XQApiFactory.getInstance().getOnRewardNoticeListener();
                // Status 2 notifies the host app's reward listener with data.award, or the task's
                // own award when the field is absent.
                if (status == 2 && listener != null) {
                    listener.onRewardNotice(adId, data.optString("award", task.getAward()));
                }
                load();
            }
        });
    }

    @Override
    public void onChoiceClick(int groupPosition, CpaTask task, String choice) {
        // submitStep reads the answer from task itself, not from the choice argument.
        submitStep(task);
    }

    @Override
    public void onLinkClick(String link) {
        // onOpenUrl also lands here, so opened URLs are copied as well.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", link));
        toast(ResourceUtils.getString(this, "adwall_copy_success"));
    }

    @Override
    public void onSubmitClick(int groupPosition, CpaTask task, String value) {
        // Empty input is refused before anything is stored on the step.
        if (TextUtils.isEmpty(value)) {
            toast(ResourceUtils.getString(this, "adwall_cpa_please_input_answer"));
            return;
        }
        // Stored on the step first, since submitStep builds the summary from the task's fields.
        task.setAnswer(value);
        submitStep(task);
    }

    @Override
    public void onRecommendClick(TaskGroup group) {
        // Opens another detail page for the recommended ad on top of this one.
        start(this, group.getAdInfo().getAdId());
    }

    @Override
    public void onImageClick(View view, String url) {
        // Full-screen viewer; a tap on the image dismisses it.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        ImageLoader.load(image, url);
        dialog.show();
    }

    /**
     * Saves the image the view shows to the app's pictures folder.
     */
    @Override
    public void onImageLongClick(ImageView view, String url) {
        Drawable drawable = view.getDrawable();
        // Any drawable other than a BitmapDrawable, or an empty url, returns silently.
        if (!(drawable instanceof BitmapDrawable) || TextUtils.isEmpty(url)) {
            return;
        }
        // getExternalFilesDir gives null when shared storage is unavailable, and the internal
        // files folder is used then.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Named after the url's hash, so saving the same image again overwrites one file instead
        // of adding another.
        File file = new File(dir == null ? getFilesDir() : dir, "xiqu_" + HashUtils.hash(url) + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            toast(String.format(Locale.getDefault(), ResourceUtils.getString(this, "adwall_save_img_to_path"), file.getPath()));
        } catch (IOException e) {
            // A failed write shows the generic error; the file may remain partly written.
            toast(ResourceUtils.getString(this, "adwall_data_error"));
        }
    }

    @Override
    public void onScreenshotClick(int groupPosition, CpaTask task, ImageView img) {
        // Kept in a field because the picked image arrives later in onActivityResult.
        screenshotTask = task;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_SCREENSHOT);
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app can pick an image.
            toast(ResourceUtils.getString(this, "adwall_cpa_choose_avatar_error"));
        }
    }

    /**
     * The picked image is copied into the cache, since the picker's Uri may not stay readable. A
     * mode 1 task uploads it at once; a mode 2 task keeps it for the submit button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled or empty results, and a null screenshotTask, such
        // as after this activity was recreated and its fields started empty.
        if (requestCode != REQUEST_SCREENSHOT || resultCode != RESULT_OK || data == null || data.getData() == null || screenshotTask == null) {
            return;
        }
        File dir = new File(getCacheDir(), "xiqu-sdk-upload");
        // The id plus the current time gives each pick a new file name, so an earlier pick for the
        // same step is not overwritten.
        File file = new File(dir, HashUtils.hash(screenshotTask.getId() + "-" + System.currentTimeMillis()));
        if (!copy(data.getData(), file)) {
            toast(ResourceUtils.getString(this, "adwall_cpa_choose_avatar_error"));
            return;
        }
        screenshotTask.setScreenshot(file);
        // The adapter redraws before updateStats, so the button's uploaded count includes the new
        // file.
        adapter.refresh();
        updateStats();
        // A mode 1 task uploads at once; a mode 2 task waits for the submit button.
        if (currentTask != null && currentTask.getMode() == 1) {
            submitStep(screenshotTask);
        }
    }

    private boolean copy(Uri uri, File file) {
        // The result is ignored; a missing folder shows up as an IOException when the output is
        // opened.
        file.getParentFile().mkdirs();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null for a Uri, which counts as a failed copy.
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onOpenUrl(String url) {
        // A URL is handled like a link: it is copied to the clipboard.
        onLinkClick(url);
    }

    @Override
    public void onAction() {
        overlayLayout.setVisibility(View.GONE);
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
