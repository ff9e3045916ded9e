/*
 * Shows a list of task steps as child views placed directly in a given container, not through an
 * adapter. setSteps builds or rebinds one view per step with getStepView, then replaces the
 * container's children with them in order. Each TaskStepHolder picks one task from its step, sets
 * visibility, text, colours and images for that task's type, and sends taps to the shared
 * TaskStepListener. The click handlers read the listener field when tapped, so setListener can be
 * called before or after setSteps.
 */
package com.elririo.sdk.adwall.cpa;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.adwall.model.CpaTask;
import com.elririo.sdk.adwall.model.TaskStep;
import com.elririo.sdk.image.ImageLoader;
import com.elririo.sdk.util.DimenUtils;
import com.elririo.sdk.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskStepOverlay {

    private ViewGroup container;
    /**
     * setSteps stores the caller's list itself, and later binds read it by index.
     */
    private List<TaskStep> steps = new ArrayList<>();
    private TaskStepListener listener;

    public TaskStepOverlay(ViewGroup container) {
        this.container = container;
    }

    private int getStepCount() {
        return steps.size();
    }

    /**
     * Works like an adapter's getView. A new view stores its holder in the tag, so passing the
     * same view back on a later setSteps rebinds it without inflating again.
     */
    private View getStepView(int position, View convertView, ViewGroup parent) {
        TaskStepHolder holder;

        if (convertView == null) {
            holder = new TaskStepHolder(LayoutInflater.from(parent.getContext()).inflate(ResourceUtils.getLayoutId(parent.getContext(), "adwall_cpa_layout_task_step_overlay_item"), parent, false));

            convertView = holder.rootView;
            convertView.setTag(holder);
        } else {
            holder = (TaskStepHolder) convertView.getTag();
        }

        holder.bind(steps.get(position), position);

        return holder.rootView;
    }

    public void setListener(TaskStepListener listener) {
        this.listener = listener;
    }

    public void setSteps(List<TaskStep> steps) {
        // A null list becomes empty, and the container then ends up with no children.
        this.steps = steps == null ? new ArrayList<TaskStep>() : steps;

        List<View> views = new ArrayList<>();

        // Child i is reused for step i. Children past the new step count are not reused and are
        // dropped by removeAllViews below.
        for (int i = 0; i < getStepCount(); i++) {
            View convertView = container.getChildAt(i);

            // Only reuse children that were created by this overlay
            if (convertView != null && !(convertView.getTag() instanceof TaskStepHolder)) {
                convertView = null;
            }

            View view = getStepView(i, convertView, container);
            views.add(view);
        }

        // The views are collected first because reused children are still attached. Adding a view
        // that already has a parent throws IllegalStateException, so all children must be removed
        // before re-adding.
        container.removeAllViews();

        for (View v: views) {
            container.addView(v);
        }
    }

    /**
     * onOpenUrl receives the task's copy text when that text is tapped. onAction covers taps on a
     * choice, the screenshot area, the submit button and the fill field.
     */
    public interface TaskStepListener {
        void onOpenUrl(String url);
        void onAction();
    }

    /**
     * The class is inner, not static, so its click handlers can read the enclosing overlay's
     * current listener.
     */
    public class TaskStepHolder {
        private LinearLayout titleLayout, copyLayout, textOnlyLayout, choiceLayout, fillLayout, screenshotTypeLayout;
        private FrameLayout numLayout, screenshotLayout;
        private ImageView numIcon, screenshotImage, displayImage, displayScreenshot;
        private TextView numText, titleText, copyText, fillText, submitText;
        private View rootView, topLine;

        public TaskStepHolder(View rootView) {
            this.rootView = rootView;
            topLine = ViewFinder.findView(rootView, "ad_top_line");
            titleLayout = (LinearLayout) ViewFinder.findView(rootView, "ad_layout_title");
            numLayout = (FrameLayout) ViewFinder.findView(rootView, "ad_layout_num");
            numIcon = (ImageView) ViewFinder.findView(rootView, "ad_iv_num");
            numText = (TextView) ViewFinder.findView(rootView, "ad_tv_num");
            titleText = (TextView) ViewFinder.findView(rootView, "ad_tv_title");
            copyLayout = (LinearLayout) ViewFinder.findView(rootView, "ad_layout_copy_text");
            copyText = (TextView) ViewFinder.findView(rootView, "ad_tv_copy_text");
            ViewFinder.findView(rootView, "ad_tv_copy_info_tip");
            textOnlyLayout = (LinearLayout) ViewFinder.findView(rootView, "ad_layout_type_not_screenshot");
            choiceLayout = (LinearLayout) ViewFinder.findView(rootView, "ad_layout_choice");
            displayImage = (ImageView) ViewFinder.findView(rootView, "ad_iv_display_img");
            fillLayout = (LinearLayout) ViewFinder.findView(rootView, "ad_layout_fill");
            fillText = (TextView) ViewFinder.findView(rootView, "ad_et_fill");
            submitText = (TextView) ViewFinder.findView(rootView, "ad_tv_submit_fill");
            screenshotTypeLayout = (LinearLayout) ViewFinder.findView(rootView, "ad_layout_type_screenshot");
            displayScreenshot = (ImageView) ViewFinder.findView(rootView, "ad_iv_display_screenshot");
            screenshotLayout = (FrameLayout) ViewFinder.findView(rootView, "ad_layout_screenshot");
            screenshotImage = (ImageView) ViewFinder.findView(rootView, "ad_iv_screenshot");

            // The number badge gets two ovals. The selected one is grey with a translucent light
            // ring, and the normal one uses the theme's primary colour.
            GradientDrawable gdSelected = new GradientDrawable();
            gdSelected.setColor(Color.parseColor("#999999"));
            gdSelected.setShape(GradientDrawable.OVAL);
            gdSelected.setStroke(DimenUtils.dp2px(rootView.getContext(), 2), Color.parseColor("#99D0D0D0"));

            GradientDrawable gdNormal = new GradientDrawable();

            int primaryColor = XQApiFactory.getInstance().getAppTheme().getPrimaryColor();

            gdNormal.setColor(primaryColor);
            gdNormal.setShape(GradientDrawable.OVAL);
            // The ring keeps the primary colour at 20% of its alpha. For example, an opaque
            // primary colour (alpha 255) gives (int) 51.0 = 51.
            gdNormal.setStroke(DimenUtils.dp2px(rootView.getContext(), 2), Color.argb((int) (Color.alpha(primaryColor) * 0.2f), Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));

            StateListDrawable background = new StateListDrawable();
            background.addState(new int[] {android.R.attr.state_selected}, gdSelected);
            // StateListDrawable uses the first state that matches, so the empty state set must
            // come last as the fallback.
            background.addState(new int[] {}, gdNormal);

            numIcon.setBackground(background);
        }

        public void bind(TaskStep step, int position) {
            final List<CpaTask> tasks = step.getTasks();

            CpaTask tmpTask = null;

            // Type 2 shows the first task, type 1 the first unfinished one
            if (tasks != null && tasks.size() > 0) {
                if (step.getType() == 2) {
                    tmpTask = tasks.get(0);
                } else if (step.getType() == 1) {
                    for (CpaTask task: tasks) {
                        if (!task.isFinished()) {
                            tmpTask = task;
                            break;
                        }
                    }
                }
            }

            // A final copy is needed for the anonymous click listeners below to capture.
            final CpaTask task = tmpTask;

            // The top line shows only for step numbers 0 and 1. The badge shows only for positive
            // numbers, so 0 gives a line without a badge.
            topLine.setVisibility(step.getNumber() == 1 || step.getNumber() == 0 ? View.VISIBLE : View.GONE);
            numLayout.setVisibility(step.getNumber() > 0 ? View.VISIBLE : View.GONE);
            numText.setText(String.valueOf(step.getNumber()));

            // The title sits 5dp from the badge when the badge is shown and 10dp from the edge
            // when it is hidden.
            if (titleText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) titleText.getLayoutParams()).leftMargin = DimenUtils.dp2px(rootView.getContext(), step.getNumber() > 0 ? 5 : 10);
            }

            if (titleLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();

                // There is 10dp of space under the top line when it is visible and none otherwise.
                layoutParams.topMargin = DimenUtils.dp2px(rootView.getContext(), topLine.getVisibility() == View.VISIBLE ? 10 : 0);

                titleLayout.setLayoutParams(layoutParams);
            }

            // The step-level layout above is applied even without a task. The task views below
            // keep whatever an earlier bind of this reused holder put in them.
            if (task == null) {
                return;
            }

            titleText.setText(task.getTitle());

            // Task type 4 uses the screenshot layout and every other type uses the text layout.
            // Type 3 also shows the choice list, and type 2 shows the fill field further down.
            textOnlyLayout.setVisibility(task.getType() != 4 ? View.VISIBLE : View.GONE);

            screenshotTypeLayout.setVisibility(task.getType() == 4 ? View.VISIBLE : View.GONE);
            choiceLayout.setVisibility(task.getType() == 3 ? View.VISIBLE : View.GONE);

            // TextUtils.isEmpty treats null like "", so a missing copy text hides the copy row.
            copyLayout.setVisibility(!TextUtils.isEmpty(task.getCopyText()) ? View.VISIBLE : View.GONE);

            GradientDrawable gdCopy = new GradientDrawable();
            int primaryColor = XQApiFactory.getInstance().getAppTheme().getPrimaryColor();

            // This draws a dashed 1dp border with 4dp dashes and 4dp gaps, in the primary colour.
            gdCopy.setStroke(DimenUtils.dp2px(rootView.getContext(), 1), primaryColor, DimenUtils.dp2px(rootView.getContext(), 4), DimenUtils.dp2px(rootView.getContext(), 4));
            gdCopy.setCornerRadius(DimenUtils.dp2px(rootView.getContext(), 20));

            copyText.setBackground(gdCopy);
            copyText.setTextColor(primaryColor);
            copyText.setText(task.getCopyText());

            displayImage.setVisibility(!TextUtils.isEmpty(task.getImageUrl()) ? View.VISIBLE : View.GONE);

            // The image is requested at three fifths of the screen width and up to 400dp tall. For
            // example, a 1080px-wide screen gives 1080 * 3 / 5 = 648px. The load runs even when
            // the view was just hidden for an empty URL.
            ImageLoader.loadResized(displayImage, task.getImageUrl(), DimenUtils.getScreenWidth(rootView.getContext()) * 3 / 5, DimenUtils.dp2px(rootView.getContext(), 400), false);

            fillLayout.setVisibility(task.getType() == 2 ? View.VISIBLE : View.GONE);
            // A localised hint string stands in when the task has no fill text.
            fillText.setText(TextUtils.isEmpty(task.getFillText()) ? ResourceUtils.getString(rootView.getContext(), "adwall_cpa_fill_hint") : task.getFillText());

            if (fillText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) fillText.getLayoutParams()).rightMargin = DimenUtils.dp2px(rootView.getContext(), step.getType() == 1 ? 0 : 23);
            }

            submitText.setVisibility(step.getType() == 1 ? View.VISIBLE : View.GONE);

            GradientDrawable gdSubmit = new GradientDrawable();

            // The submit button fill is the primary colour at 10% of its alpha. For example, alpha
            // 255 gives (int) 25.5 = 25.
            gdSubmit.setColor(Color.argb((int) (Color.alpha(primaryColor) * 0.1f), Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));
            gdSubmit.setStroke(DimenUtils.dp2px(rootView.getContext(), 1), primaryColor);
            gdSubmit.setCornerRadius(DimenUtils.dp2px(rootView.getContext(), 4));

            submitText.setBackground(gdSubmit);
            submitText.setTextColor(XQApiFactory.getInstance().getAppTheme().getPrimaryColor());

            if (task.getType() == 3) {
                // Choices are rebuilt on every bind, because a reused holder may still hold
                // another task's choice views.
                choiceLayout.removeAllViews();

                List<String> choices = task.getChoices();

                if (choices != null && choices.size() > 0) {
                    for (int i = 0 ; i < choices.size(); i++) {
                        String choiceText = choices.get(i);

                        TextView tv = (TextView) LayoutInflater.from(rootView.getContext()).inflate(ResourceUtils.getLayoutId(rootView.getContext(), "adwall_cpa_layout_choice_overlay_item"), choiceLayout, false);
                        tv.setText(choiceText);
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onAction();
                                }
                            }
                        });

                        choiceLayout.addView(tv);

                        // Every choice except the first gets 10dp above it. The params already
                        // exist because the view was inflated against choiceLayout.
                        if (i != 0 && tv.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();

                            layoutParams.topMargin = DimenUtils.dp2px(rootView.getContext(), 10);

                            tv.setLayoutParams(layoutParams);
                        }
                    }
                }
            }

            // Both images load whatever the task type, even though only type 4 shows the
            // screenshot layout.
            ImageLoader.load(displayScreenshot, task.getImageUrl());
            ImageLoader.load(screenshotImage, task.getScreenshotUrl());

            copyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The copy text itself is passed on as the URL to open.
                        listener.onOpenUrl(task.getCopyText());
                    }
                }
            });

            screenshotLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction();
                    }
                }
            });

            submitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction();
                    }
                }
            });

            fillText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction();
                    }
                }
            });
        }
    }

}
