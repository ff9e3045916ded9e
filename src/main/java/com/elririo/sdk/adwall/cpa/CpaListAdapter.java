/*
 * Builds a task detail screen by hand inside a plain ViewGroup: each TaskGroup in the item list
 * becomes one child view with a BaseHolder subclass stored in its tag, followed by a spacer view,
 * between a caller-supplied header and footer. setItems is the single rebuild path, and refresh,
 * resetTasks and refreshItem all fall back to it. When a rebuild runs, views whose stored type
 * still matches are reused and rebound through getItemView. Step groups (type 2) pick a "current"
 * step with one shared rule: in mode 2 the first task, otherwise the first task not yet completed.
 * The summary, stats and reset methods read and change that same step. Holders write user input
 * straight into CpaTask objects and report clicks through the shared CpaActionListener, which is
 * read at click time.
 */
package com.elririo.sdk.adwall.cpa;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.adwall.helper.AmountFormatter;
import com.elririo.sdk.adwall.helper.StatusIconResolver;
import com.elririo.sdk.adwall.model.AdInfo;
import com.elririo.sdk.adwall.model.CpaTask;
import com.elririo.sdk.adwall.model.TaskGroup;
import com.elririo.sdk.adwall.model.TaskInfo;
import com.elririo.sdk.adwall.model.TaskStats;
import com.elririo.sdk.adwall.model.TaskSummary;
import com.elririo.sdk.image.ImageLoader;
import com.elririo.sdk.util.DimenUtils;
import com.elririo.sdk.util.ResourceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 任务详情列表适配器。
 *
 * <p>把每个任务分组绑定到对应的 {@link BaseHolder} 子类，并把生成的视图依次添加到容器中。
 * 用户交互通过 {@link CpaActionListener} 回传。</p>
 */
public class CpaListAdapter {
    /**
     * Child layout this adapter keeps: index 0 is the header, item i sits at 2*i+1, its spacer at
     * 2*i+2, and the footer is last; refreshItem and setItems depend on this.
     */
    private ViewGroup container;
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it show up on the
     * next refresh().
     */
    private List<TaskGroup> items = new ArrayList<>();
    /**
     * Read by step holders through isExpanded() during bind. Changing it only takes effect on
     * views bound afterwards.
     */
    private boolean expanded = false;
    /**
     * Read by the holders' click handlers at the moment of each click, so a listener set after
     * binding still receives events; a null listener makes every click a no-op.
     */
    private CpaActionListener listener;
    /**
     * Re-added at index 0 on every setItems call.
     */
    private View headerView;
    private View footerView;

    public CpaListAdapter(ViewGroup container) {
        this.container = container;
    }

    private int getItemCount() {
        return items.size();
    }

    /**
     * Creates or rebinds the view for one item. A null convertView means inflating a layout chosen
     * by the item's type and attaching a new holder as its tag. Otherwise the holder in the
     * existing view's tag is reused, and the caller must make sure its type matches.
     */
    private View getItemView(final int position, View convertView, ViewGroup parent) {
        final BaseHolder holder;

        if (convertView == null) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            // Type 1 is the task header, 2 a step group, 3 the recommend header, 4 a recommend
            // card and 5 the task-list header; any other value falls to default.
            switch (getItemType(position)) {
                case 1: {
                    convertView = inflater.inflate(
                            ResourceUtils.getLayoutId(context, "adwall_cpa_layout_task_header"), parent, false);

                    holder = new TaskHeaderHolder(convertView);
                }

                break;

                case 5: {
                    convertView = inflater.inflate(
                            ResourceUtils.getLayoutId(context, "adwall_cpa_layout_task_list_header"), parent, false);

                    // Header rows of type 5 and 3 use the plain BaseHolder, whose bind does
                    // nothing, so their layouts show only static content.
                    holder = new BaseHolder(convertView);
                }

                break;

                // Being placed in the middle does not change how the switch matches. This branch
                // catches every type except 1 to 5, including -1, and renders it as a
                // TaskItemHolder.
                default: {

                    convertView = inflater.inflate(
                            ResourceUtils.getLayoutId(context, "adwall_cpa_layout_task_list_item"), parent, false);

                    holder = new TaskItemHolder(convertView);
                }

                break;

                case 3: {
                    convertView = inflater.inflate(
                            ResourceUtils.getLayoutId(context, "adwall_cpa_layout_recommend_header"), parent, false);

                    holder = new BaseHolder(convertView);
                }

                break;

                case 4: {
                    convertView = inflater.inflate(
                            ResourceUtils.getLayoutId(context, "adwall_cpa_layout_recommend_item"), parent, false);
                    holder = new RecommendItemHolder(convertView);
                }

                break;


                case 2: {
                    convertView = inflater.inflate(
                            ResourceUtils.getLayoutId(context, "adwall_cpa_layout_task_step_group_item"), parent, false);
                    holder = new TaskStepGroupHolder(convertView);
                }

                break;
            }


            // Stores the item type, not the list index, in the holder's position field; setItems
            // and refreshItem compare this value with the item's type to decide whether a view can
            // be reused.
            holder.setPosition(getItemType(position));
            convertView.setTag(holder);
        } else {
            holder = (BaseHolder) convertView.getTag();
        }

        // onPosition is an empty hook in every holder shown here, so binding happens in bind
        // alone.
        holder.onPosition(position);
        holder.bind(items.get(position), position);
        return convertView;
    }

    /**
     * Collects one TaskSummary for each step group whose current step takes input (types 2, 3 and
     * 4). Groups with no current step, such as mode 1 groups where every task is completed,
     * contribute nothing.
     */
    public List<TaskSummary> getTaskSummaries() {
        List<TaskSummary> summaries = new ArrayList<>();

        for (TaskGroup taskGroup : items) {
            if (taskGroup.getType() == 2) {
                CpaTask currentTask = null;
                List<CpaTask> tasks = taskGroup.getTasks();
                // Same current-step rule as resetTasks, getStats and TaskStepHolder: mode 2 takes
                // the first task, any other mode here takes the first task whose isCompleted() is
                // false.
                if (taskGroup.getMode() == 2) {
                    currentTask = tasks != null && tasks.size() > 0 ? tasks.get(0) : null;
                } else if (tasks != null && tasks.size() > 0) {
                    for (CpaTask item : tasks) {
                        if (!item.isCompleted()) {
                            currentTask = item;
                            break;
                        }
                    }
                }

                // A current step of type 1 is left out, so for example a mode 2 group whose first
                // task has type 1 produces no summary.
                if (currentTask != null && (currentTask.getType() == 2 || currentTask.getType() == 3 || currentTask.getType() == 4)) {
                    summaries.add(new TaskSummary(
                            currentTask.getId(), currentTask.getGroupName(), currentTask.getType(), currentTask.getHint(), currentTask.getAnswer(), currentTask.getScreenshot()));
                }
            }
        }

        return summaries;
    }

    /**
     * 重置每个步骤分组当前步骤的填写内容、状态和截图后刷新。
     */
    public void resetTasks() {
        // Uses the same current-step rule, so in a mode 1 group only the first incomplete step is
        // cleared and completed steps keep their answers and screenshots.
        for (TaskGroup taskGroup : items) {
            if (taskGroup.getType() == 2) {
                CpaTask currentTask = null;
                List<CpaTask> tasks = taskGroup.getTasks();
                if (taskGroup.getMode() == 2) {
                    currentTask = tasks != null && tasks.size() > 0 ? tasks.get(0) : null;
                } else if (tasks != null && tasks.size() > 0) {
                    for (CpaTask item : tasks) {
                        if (!item.isCompleted()) {
                            currentTask = item;
                            break;
                        }
                    }
                }

                if (currentTask != null) {
                    currentTask.setAnswer((String) null);
                    currentTask.setCompleted(false);
                    currentTask.setScreenshot((File) null);
                }
            }
        }

        // Rebinding is needed because holders copy the answer, selection and screenshot into their
        // views only during bind.
        refresh();
    }

    /**
     * Reuses the existing item list and goes through setItems, so every item is rebound and
     * spacers are recreated.
     */
    public void refresh() {
        setItems(items);
    }

    public void refreshItem(int position) {
        // Item position maps to child 2*position+1 because child 0 is the header and each item is
        // followed by a spacer; for position 2 that is child 5.
        View child = container.getChildAt(position * 2 + 1);

        // Rebinds in place only when that child holds a holder created for the same type; any
        // mismatch, or a missing child, triggers a full rebuild instead.
        if (child != null && child.getTag() instanceof BaseHolder && ((BaseHolder) child.getTag()).position == items.get(position).getType()) {
            getItemView(position, child, container);
        } else {
            setItems(items);
        }
    }

    /**
     * Returns -1 for positions outside the list, which setItems uses for the item after the last
     * one so no extra spacing is added.
     */
    private int getItemType(int position) {
        if (position < 0 || position >= items.size()) {
            return -1;
        }

        return items.get(position).getType();
    }

    /**
     * 按列表顺序重建容器：复用类型相同的已有视图，并在每一项之后插入一个间距视图。
     */
    public void setItems(List<TaskGroup> list) {
        // A null list is replaced with an empty one, so the container ends up holding only the
        // header and footer.
        items = list == null ? new ArrayList<TaskGroup>() : list;
        List<View> viewList = new ArrayList<>();

        // Item views and spacers are gathered first, while the old children are still in the
        // container, because the reuse check below reads the old child at 2*i+1.
        for (int i = 0; i < getItemCount(); i++) {
            int max = 0;
            int type = items.get(i).getType();
            int nextType = getItemType(i + 1);
            View itemView;

            // An old view is reused only if its tag is a BaseHolder whose stored type equals the
            // new item's type; otherwise null makes getItemView inflate a fresh one.
            if (container.getChildAt(i * 2 + 1) != null
                    && container.getChildAt(i * 2 + 1).getTag() instanceof BaseHolder
                    && ((BaseHolder) container.getChildAt(i * 2 + 1).getTag()).position == type) {

                itemView = container.getChildAt(i * 2 + 1);
            } else {
                itemView = null;
            }

            viewList.add(getItemView(i, itemView, container));

            // Spacer height depends on this item and the next. Example for types [1, 1, 2, 5, 4]:
            // the first header gets 1dp, the second gets 0 because a 2 follows, the step group
            // gets 10dp because a 5 follows, the list header gets 0, and the recommend card gets
            // 1dp.
            switch (type) {
                case 1:
                    if (nextType == 1) {
                        // 相邻的任务头部之间留出 1dp 间距
                        max = DimenUtils.dp2px(container.getContext(), 1);
                    }

                    break;

                case 2:

                    // 步骤分组后接任务列表头部时留出较大间距
                    if (nextType == 5) {
                        max = DimenUtils.dp2px(container.getContext(), 10);
                    }

                    break;
                // Recommend cards always get a 1dp gap, whatever follows them, including after the
                // last item.
                case 4: {
                    max = DimenUtils.dp2px(container.getContext(), 1);
                }

                break;

                default:
                    break;
            }

            // A new spacer is created on every rebuild; only item views are reused.
            View dnView = new View(container.getContext());
            dnView.setMinimumHeight(max);
            viewList.add(dnView);
        }

        // Clearing has to come after the loop, which read the old children, and before re-adding,
        // since a reused view still attached to this container could not be added again.
        container.removeAllViews();
        // The header goes in at index 0 on every rebuild, which keeps items at the odd indexes
        // that refreshItem relies on.
        container.addView(headerView);
        for (View child : viewList) {
            container.addView(child);
        }
        container.addView(footerView);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Unlike the footer, the header is attached right away, so it is visible before the first
        // setItems call.
        container.addView(headerView);
    }

    public void setFooterView(View footerView) {
        // Only stored here; the footer appears in the container at the next setItems call.
        this.footerView = footerView;
    }

    public void setExpanded(boolean expanded) {
        // Does not rebind; call refresh() to apply the new value to views already shown.
        this.expanded = expanded;
    }

    public void setListener(CpaActionListener listener) {
        this.listener = listener;
    }

    /**
     * Counts only mode 2 step groups. doTask becomes true if any current step is not type 1,
     * taskCount counts current steps of type 4, and uploadedCount counts those that already have a
     * screenshot. Example: mode 2 groups whose first tasks are type 1, type 4 with a screenshot,
     * and type 4 without one give doTask true, taskCount 2 and uploadedCount 1.
     */
    public TaskStats getStats() {
        boolean doTask = false;
        int taskCount = 0;
        int uploadedCount = 0;

        for (TaskGroup taskGroup : items) {
            if (taskGroup.getType() == 2) {
                CpaTask currentTask = null;
                List<CpaTask> tasks = taskGroup.getTasks();
                if (taskGroup.getMode() == 2) {
                    currentTask = tasks != null && tasks.size() > 0 ? tasks.get(0) : null;
                } else if (tasks != null && tasks.size() > 0) {
                    for (CpaTask item : tasks) {
                        if (!item.isCompleted()) {
                            currentTask = item;
                            break;
                        }
                    }
                }

                if (currentTask != null) {
                    // The current step was already chosen for all modes, but mode 1 groups add
                    // nothing to the stats.
                    if (taskGroup.getMode() == 2) {
                        if (!doTask && currentTask.getType() != 1) {
                            doTask = true;
                        }
                        if (currentTask.getType() == 4) {
                            ++taskCount;
                            if (currentTask.getScreenshot() != null) {
                                ++uploadedCount;
                            }
                        }
                    }
                }
            }
        }

        // Arguments go in the order flag, uploaded count, then total count.
        return new TaskStats(doTask, uploadedCount, taskCount);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public CpaActionListener getListener() {
        return listener;
    }


    /**
     * 任务分组界面的基础视图包装器。
     */
    public class BaseHolder {
        /**
         * Root view of the inflated layout; the same view's tag points back to this holder.
         */
        public View itemView;

        /**
         * Despite its name, this holds the item type set through setPosition by getItemView, not
         * the index in the list.
         */
        public int position;

        public BaseHolder(View itemView) {
            this.itemView = itemView;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void onPosition(int position) {

        }

        /**
         * Empty by default; subclasses fill their views from the group here, and the plain
         * BaseHolder used for header rows leaves its layout untouched.
         */
        public void bind(TaskGroup group, int position) {
        }
    }

    /**
     * 展示分组后的任务标题和奖励信息。
     */
    public class TaskHeaderHolder extends BaseHolder {
        public TextView titleText;
        public TextView subtitleText;
        public ImageView levelIcon;
        public TextView awardText;
        public TextView divider;

        /**
         * All views are looked up once per inflated layout, and bind only updates their content.
         */
        public TaskHeaderHolder(View itemView) {
            super(itemView);

            titleText = (TextView) ViewFinder.findView(itemView, "ad_tv_title");
            subtitleText = (TextView) ViewFinder.findView(itemView, "ad_tv_sub_title");
            levelIcon = (ImageView) ViewFinder.findView(itemView, "ad_iv_level");
            awardText = (TextView) ViewFinder.findView(itemView, "ad_tv_award");
            divider = (TextView) ViewFinder.findView(itemView, "ad_tv_divider");
        }

        @Override
        public void bind(TaskGroup group, int position) {
            super.bind(group, position);
            // A header item is expected to carry TaskInfo; the group's task list inside it drives
            // the step counter.
            TaskInfo task = group.getTaskInfo();
            String subTitle = null;
            boolean title = true;
            // Today's task in status 0 or 1 shows the title plus an optional step counter. Any
            // other status, or any task that is not today's, hides the title and shows "name
            // status" as the subtitle.
            if (task.isTodayTask()) {
                int states = task.getStatus();

                if (states == 0 || states == 1) {
                    // The step counter exists only for mode 1. For other modes subTitle stays
                    // null, and setText(null) below clears whatever the subtitle showed before.
                    if (task.getMode() == 1) {
                        List<CpaTask> list = task.getTasks();

                        if (list != null && list.size() > 0) {
                            // index counts runs of consecutive tasks sharing a group name, and
                            // nowIndex starts at 1 and grows for each finished run that holds a
                            // completed non-type-1 task.
                            int index = 1;
                            int nowIndex = 1;
                            String lastText = null;
                            List<CpaTask> buffer = new ArrayList<>();
                            for (CpaTask item : list) {
                                if (lastText == null) {
                                    lastText = item.getGroupName();
                                }
                                // A run lasts while group names match the first name of the run;
                                // the first differing name closes the run and starts a new one.
                                if (lastText.equals(item.getGroupName())) {
                                    buffer.add(item);
                                } else {
                                    // The run being closed counts as done when any step in it,
                                    // other than type 1, is completed. The last run is never
                                    // checked, so nowIndex can be at most index.
                                    boolean has = false;
                                    for (CpaTask test : buffer) {
                                        if (test.getType() != 1 && test.isCompleted()) {
                                            has = true;
                                            break;
                                        }
                                    }
                                    if (has) {
                                        nowIndex++;
                                    }
                                    index++;
                                    lastText = item.getGroupName();
                                    buffer.clear();
                                    buffer.add(item);
                                }
                            }
                            // Example: group names A, A, B, C, where A contains a completed type 2
                            // step and B none. Closing A raises nowIndex to 2 and index to 2,
                            // closing B raises only index to 3, so the format gets 2 and 3.
                            subTitle = String.format(
                                    Locale.getDefault(), ResourceUtils.getString(itemView.getContext(), "adwall_cpa_step_num_text"), nowIndex, index);
                        }
                    }
                } else {
                    // Today's task in a status other than 0 or 1 uses the today-task label in
                    // place of the task name.
                    title = false;
                    subTitle = String.format(Locale.getDefault(),
                            ResourceUtils.getString(itemView.getContext(), "adwall_cpa_name_status"),
                            ResourceUtils.getString(itemView.getContext(), "adwall_cpa_today_task"),
                            AmountFormatter.getStatusText(task.getStatus()));
                }
            } else {
                title = false;
                subTitle = String.format(Locale.getDefault(),
                        ResourceUtils.getString(itemView.getContext(), "adwall_cpa_name_status"),
                        task.getName(),
                        AmountFormatter.getStatusText(task.getStatus()));
            }

            // GONE removes the title from the layout, so the subtitle moves up.
            titleText.setVisibility(title ? View.VISIBLE : View.GONE);
            subtitleText.setText(subTitle);
            // Disabled groups use the secondary text colour for the subtitle.
            subtitleText.setTextColor(
                    group.isDisabled() ? ResourceUtils.getColor(itemView.getContext(), "adwall_text_second") : ResourceUtils.getColor(itemView.getContext(), "adwall_text_main"));
            levelIcon.setImageResource(StatusIconResolver.getLevelIcon(task.getLevel()));
            awardText.setText(group.getTaskInfo().getAward());
            // The award falls back to the secondary colour when the group is disabled or the
            // status is 3 or 5, the expired and review-failed states in TaskItemHolder; otherwise
            // it uses the theme's award colour.
            awardText.setTextColor(
                    group.isDisabled() || group.getTaskInfo().getStatus() == 3 || group.getTaskInfo().getStatus() == 5
                            ? ResourceUtils.getColor(itemView.getContext(), "adwall_text_second")
                            : XQApiFactory.getInstance().getAppTheme().getAwardMoneyColor());

            String notice = group.getTaskInfo().getNotice();
            // The divider is hidden only when the title is shown and the task has a notice, and
            // visible in every other case.
            if (title && !TextUtils.isEmpty(notice)) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 单个任务步骤视图。用户的填写和选择会直接写回当前步骤。
     */
    public class TaskStepHolder extends BaseHolder {
        private View topLine;
        private LinearLayout titleLayout;
        private FrameLayout numLayout;
        private ImageView numIcon;
        private TextView numText;
        private TextView titleText;
        private LinearLayout copyTextLayout;
        private TextView copyText;
        private LinearLayout notScreenshotLayout;
        private LinearLayout choiceLayout;
        private ImageView displayImage;
        private LinearLayout fillLayout;
        private EditText fillInput;
        private TextView submitButton;
        private LinearLayout screenshotLayout;
        private ImageView screenshotExample;
        private ImageView displayScreenshot;
        private FrameLayout screenshotFrame;
        private ImageView screenshotImage;
        /**
         * Group from the latest bind; the text watcher reads it so typed text goes to the task
         * currently shown.
         */
        private TaskGroup taskGroup;

        public TaskStepHolder(View itemView) {
            super(itemView);

            topLine = ViewFinder.findView(itemView, "ad_top_line");
            titleLayout = (LinearLayout) ViewFinder.findView(itemView, "ad_layout_title");
            numLayout = (FrameLayout) ViewFinder.findView(itemView, "ad_layout_num");
            numIcon = (ImageView) ViewFinder.findView(itemView, "ad_iv_num");
            numText = (TextView) ViewFinder.findView(itemView, "ad_tv_num");
            titleText = (TextView) ViewFinder.findView(itemView, "ad_tv_title");
            copyTextLayout = (LinearLayout) ViewFinder.findView(itemView, "ad_layout_copy_text");
            copyText = (TextView) ViewFinder.findView(itemView, "ad_tv_copy_text");
            TextView copyTip = (TextView) ViewFinder.findView(itemView, "ad_tv_copy_info_tip");
            notScreenshotLayout = (LinearLayout) ViewFinder.findView(itemView, "ad_layout_type_not_screenshot");
            choiceLayout = (LinearLayout) ViewFinder.findView(itemView, "ad_layout_choice");
            displayImage = (ImageView) ViewFinder.findView(itemView, "ad_iv_display_img");
            fillLayout = (LinearLayout) ViewFinder.findView(itemView, "ad_layout_fill");
            fillInput = (EditText) ViewFinder.findView(itemView, "ad_et_fill");
            submitButton = (TextView) ViewFinder.findView(itemView, "ad_tv_submit_fill");
            screenshotLayout = (LinearLayout) ViewFinder.findView(itemView, "ad_layout_type_screenshot");
            displayScreenshot = (ImageView) ViewFinder.findView(itemView, "ad_iv_display_screenshot");
            screenshotExample = (ImageView) ViewFinder.findView(itemView, "ad_iv_screenshot_example");
            screenshotFrame = (FrameLayout) ViewFinder.findView(itemView, "ad_layout_screenshot");
            screenshotImage = (ImageView) ViewFinder.findView(itemView, "ad_iv_screenshot");

            // Theme colour is read once here for the number bubble; bind reads it again for the
            // copy, submit and choice styling.
            int color = XQApiFactory.getInstance().getAppTheme().getPrimaryColor();
            GradientDrawable di1 = new GradientDrawable();
            di1.setColor(Color.parseColor("#999999"));
            di1.setShape(GradientDrawable.OVAL);
            di1.setStroke(DimenUtils.dp2px(itemView.getContext(), 2), Color.parseColor("#99D0D0D0"));

            GradientDrawable di2 = new GradientDrawable();
            di2.setColor(color);
            di2.setShape(GradientDrawable.OVAL);
            // The outer ring is the theme colour at one fifth of its alpha. For an opaque colour,
            // alpha 255 gives 51.
            di2.setStroke(DimenUtils.dp2px(itemView.getContext(), 2), Color.argb((int) (.2f * Color.alpha(color)), Color.red(color), Color.green(color), Color.blue(color)));
            StateListDrawable drawable = new StateListDrawable();
            // StateListDrawable matches states in the order they are added, so the grey selected
            // style must come before the empty catch-all state, which takes the primary colour.
            drawable.addState(new int[]{android.R.attr.state_selected}, di1);
            drawable.addState(new int[]{}, di2);
            numIcon.setBackground(drawable);

            // Every text change, including the setText call in bind, is written at once into the
            // current step's answer, so the answer is kept even without pressing submit.
            fillInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    TaskGroup group = taskGroup;
                    if (group != null) {
                        CpaTask test = null;
                        List<CpaTask> list = group.getTasks();
                        if (list != null && list.size() > 0) {
                            // Only modes 2 and 1 pick a step here; any other mode leaves test null
                            // and the typed text is dropped.
                            if (group.getMode() == 2) {
                                test = list.get(0);
                            } else if (group.getMode() == 1) {
                                for (CpaTask item : list) {
                                    if (!item.isCompleted()) {
                                        test = item;
                                        break;
                                    }
                                }
                            }
                        }
                        if (test != null) {
                            test.setAnswer(charSequence.toString());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        /**
         * 根据当前步骤的类型显示或隐藏步骤元素。
         */
        @Override
        public void bind(final TaskGroup group, final int groupPosition) {
            super.bind(group, groupPosition);

            // Must be set before fillInput.setText below, since that call fires the watcher. If
            // set later, this group's answer would be written into the step of the previously
            // bound group.
            taskGroup = group;
            List<CpaTask> list = group.getTasks();
            CpaTask test = null;
            // Same current-step rule as the adapter methods, but only for modes 2 and 1; any other
            // mode leaves test null.
            if (list != null && list.size() > 0) {
                if (group.getMode() == 2) {
                    test = list.get(0);
                } else if (group.getMode() == 1) {
                    for (CpaTask item : list) {
                        if (!item.isCompleted()) {
                            test = item;
                            break;
                        }
                    }
                }
            }

            // The connecting top line shows for the first numbered step (1) or an unnumbered lone
            // step (0), and is hidden for steps 2 and up.
            topLine.setVisibility(group.getStepNumber() == 1 || group.getStepNumber() == 0 ? View.VISIBLE : View.GONE);
            // Step numbers above 0 show the number bubble; 0 hides it, and the title margin below
            // widens from 8dp to 20dp to fill the space.
            numLayout.setVisibility(group.getStepNumber() > 0 ? View.VISIBLE : View.GONE);
            numText.setText(String.valueOf(group.getStepNumber()));
            if (titleText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) titleText.getLayoutParams()).leftMargin = DimenUtils.dp2px(itemView.getContext(), group.getStepNumber() > 0 ? 8 : 20);
            }
            if (titleLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                // The title block gets a 15dp top margin whenever the top line is shown, and 0
                // otherwise.
                params.topMargin = DimenUtils.dp2px(itemView.getContext(), topLine.getVisibility() == View.VISIBLE ? 15 : 0);
                titleLayout.setLayoutParams(params);
            }
            // With no current step, only the numbering and layout above are updated; content views
            // keep whatever an earlier bind put in them.
            if (test == null) {
                return;
            }
            final CpaTask currentTask = test;

            titleText.setText(currentTask.getTitle());

            // Type 4 shows only the screenshot layout and every other type shows the
            // non-screenshot layout, so exactly one of the two is visible.
            notScreenshotLayout.setVisibility(currentTask.getType() != 4 ? View.VISIBLE : View.GONE);
            screenshotLayout.setVisibility(currentTask.getType() == 4 ? View.VISIBLE : View.GONE);
            // The screenshot example image is hidden while the adapter is in expanded state.
            screenshotExample.setVisibility(isExpanded() ? View.GONE : View.VISIBLE);

            copyTextLayout.setVisibility(!TextUtils.isEmpty(currentTask.getCopyText()) ? View.VISIBLE : View.GONE);
            int color = XQApiFactory.getInstance().getAppTheme().getPrimaryColor();
            // A dashed outline (4dp dashes, 4dp gaps, 1dp wide) in the theme colour with 20dp
            // corners is built for each bind.
            GradientDrawable copyTextDi = new GradientDrawable();
            copyTextDi.setStroke(
                    DimenUtils.dp2px(itemView.getContext(), 1), color, DimenUtils.dp2px(itemView.getContext(), 4), DimenUtils.dp2px(itemView.getContext(), 4));
            copyTextDi.setCornerRadius(DimenUtils.dp2px(itemView.getContext(), 20));
            copyText.setBackground(copyTextDi);
            copyText.setTextColor(color);
            copyText.setText(currentTask.getCopyText());

            displayImage.setVisibility(!TextUtils.isEmpty(currentTask.getImageUrl()) ? View.VISIBLE : View.GONE);
            // Image is limited to three fifths of the screen width and 400dp in height; on a
            // 1080px wide screen the width limit is 648px.
            ImageLoader.loadScaled(
                    displayImage, currentTask.getImageUrl(), DimenUtils.getScreenWidth(itemView.getContext()) * 3 / 5, DimenUtils.dp2px(itemView.getContext(), 400), isExpanded());

            // Type 2 shows the fill-in field and type 3 the choice list below; the other types
            // show neither.
            fillLayout.setVisibility(currentTask.getType() == 2 ? View.VISIBLE : View.GONE);
            fillInput.setHint(TextUtils.isEmpty(currentTask.getHint()) ? ResourceUtils.getString(itemView.getContext(), "adwall_cpa_fill_hint") : currentTask.getHint());
            // Restores the stored answer. This also fires the watcher, which writes the same text
            // back to the same step.
            fillInput.setText(currentTask.getAnswer());
            if (fillInput.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) fillInput.getLayoutParams()).rightMargin = DimenUtils.dp2px(itemView.getContext(), group.getMode() == 1 ? 0 : 23);
            }
            submitButton.setVisibility(group.getMode() == 1 ? View.VISIBLE : View.GONE);
            GradientDrawable submitDi = new GradientDrawable();
            // Submit background is the theme colour at one tenth of its alpha, with a 1dp outline
            // of the full colour.
            submitDi.setColor(Color.argb((int) (.1f * Color.alpha(color)), Color.red(color), Color.green(color), Color.blue(color)));
            submitDi.setStroke(DimenUtils.dp2px(itemView.getContext(), 1), color);
            submitDi.setCornerRadius(DimenUtils.dp2px(itemView.getContext(), 4));
            submitButton.setBackground(submitDi);
            submitButton.setTextColor(XQApiFactory.getInstance().getAppTheme().getPrimaryColor());
            choiceLayout.setVisibility(currentTask.getType() == 3 ? View.VISIBLE : View.GONE);
            if (currentTask.getType() == 3) {
                // Choice views are rebuilt on every bind, and clearing first keeps reused holders
                // from stacking old choices.
                choiceLayout.removeAllViews();
                List<String> choiceList = currentTask.getChoices();
                if (choiceList != null && choiceList.size() > 0) {
                    for (int choicePosition = 0; choicePosition < choiceList.size(); choicePosition++) {
                        final String choice = choiceList.get(choicePosition);
                        TextView choiceView = (TextView) LayoutInflater.from(itemView.getContext()).inflate(
                                ResourceUtils.getLayoutId(itemView.getContext(), "adwall_cpa_layout_choice_item"), choiceLayout, false);

                        GradientDrawable choiceDrawable = new GradientDrawable();
                        choiceDrawable.setShape(GradientDrawable.RECTANGLE);
                        // The outline width here is a raw 1 pixel, not a dp value.
                        choiceDrawable.setStroke(1, color);
                        choiceDrawable.setCornerRadius(DimenUtils.dp2px(itemView.getContext(), 20));
                        GradientDrawable choiceNormalDrawable =
                                new GradientDrawable();
                        choiceNormalDrawable.setShape(GradientDrawable.RECTANGLE);
                        choiceNormalDrawable.setStroke(1, Color.parseColor("#D0D0D0"));
                        choiceNormalDrawable.setCornerRadius(DimenUtils.dp2px(itemView.getContext(), 20));
                        StateListDrawable choiceDi = new StateListDrawable();
                        // Pressed and selected each get their own copy from the constant state, so
                        // the two entries do not share one drawable instance.
                        choiceDi.addState(new int[]{android.R.attr.state_pressed}, choiceDrawable.getConstantState().newDrawable());
                        choiceDi.addState(new int[]{android.R.attr.state_selected}, choiceDrawable.getConstantState().newDrawable());
                        choiceDi.addState(new int[]{0}, choiceNormalDrawable);
                        choiceView.setBackground(choiceDi);

                        choiceView.setTextColor(
                                new ColorStateList(
                                        new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_selected}, new int[]{0}},
                                        new int[]{
                                                XQApiFactory.getInstance().getAppTheme().getPrimaryColor(), XQApiFactory.getInstance().getAppTheme().getPrimaryColor(),
                                                itemView.getContext().getResources().getColor(ResourceUtils.getColorId(itemView.getContext(), "adwall_text_main"))
                                        })
                        );

                        choiceView.setText(choice);
                        // A choice starts selected only when it is non-empty and equal to the
                        // step's current answer.
                        choiceView.setSelected(!TextUtils.isEmpty(choice) && choice.equals(currentTask.getAnswer()));

                        final CpaTask task = currentTask;
                        choiceView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The answer is stored before any callback, so summaries and stats
                                // read the choice even if the listener does nothing.
                                task.setAnswer(choice);
                                // Mode 1 leaves the visual selection to the listener, which gets
                                // the group position so it can react, for example by refreshing
                                // that item. Other modes select the tapped view locally and
                                // deselect its siblings.
                                if (group.getMode() == 1) {
                                    if (listener != null) {
                                        listener.onChoiceClick(groupPosition, task, choice);
                                    }
                                } else {
                                    for (int i = 0; i < choiceLayout.getChildCount(); i++) {
                                        choiceLayout.getChildAt(i).setSelected(false);
                                    }
                                    view.setSelected(true);
                                }
                            }
                        });

                        choiceLayout.addView(choiceView);
                        // Every choice but the first gets a 10dp top margin.
                        if (choicePosition != 0 && choiceView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) choiceView.getLayoutParams();
                            params.topMargin = DimenUtils.dp2px(itemView.getContext(), 10);
                            choiceView.setLayoutParams(params);
                        }
                    }
                }
            }

            // The screenshot-type step shows the same image URL as the display image; only the
            // visible layout decides which of the two is seen.
            ImageLoader.load(displayScreenshot, currentTask.getImageUrl(), isExpanded());
            ImageLoader.loadFile(screenshotImage, currentTask.getScreenshot());
            // INVISIBLE keeps the image's space in the frame, so the frame keeps its size before a
            // screenshot exists.
            screenshotImage.setVisibility(currentTask.getScreenshot() == null ? View.INVISIBLE : View.VISIBLE);

            // Shared by both image views; it reports the step's image URL, not the screenshot
            // file.
            View.OnClickListener imageClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onImageClick(view, currentTask.getImageUrl());
                    }
                }
            };

            // The copy text itself is passed to onLinkClick.
            copyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLinkClick(currentTask.getCopyText());
                    }
                }
            });
            displayImage.setOnClickListener(imageClickListener);
            displayScreenshot.setOnClickListener(imageClickListener);

            View.OnLongClickListener imageLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onImageLongClick((ImageView) view, currentTask.getImageUrl());
                        // The long click counts as handled only when a listener exists; otherwise
                        // returning false leaves the event to other handlers.
                        return true;
                    }

                    return false;
                }
            };
            displayImage.setOnLongClickListener(imageLongClickListener);
            displayScreenshot.setOnLongClickListener(imageLongClickListener);

            final CpaTask task = currentTask;
            final int pos = groupPosition;
            screenshotFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The screenshot image view is handed to the listener along with the group
                        // position and step, so the listener can fill in the chosen picture.
                        listener.onScreenshotClick(pos, task, screenshotImage);
                    }
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Sends what the field holds at click time, which the watcher has also
                        // already stored as the answer.
                        listener.onSubmitClick(pos, task, fillInput.getText().toString());
                    }
                }
            });
        }
    }

    /**
     * 为一个步骤分组保存并复用步骤卡片视图。
     */
    public class TaskStepGroupHolder extends BaseHolder {
        /**
         * This shadows the adapter's container: it is this group's own LinearLayout, and the
         * inflated root layout must be one.
         */
        private LinearLayout container;
        /**
         * Step card holders cached by index and reused across binds; cards beyond the current
         * count stay cached but are not attached.
         */
        private List<TaskStepHolder> stepHolders = new ArrayList<>();
        private LayoutInflater inflater;

        public TaskStepGroupHolder(View convertView) {
            super(convertView);
            container = (LinearLayout) convertView;
            inflater = LayoutInflater.from(itemView.getContext());
        }

        @Override
        public void bind(TaskGroup group, int position) {
            super.bind(group, position);
            TaskStepHolder taskStepHolder;

            if (group.getMode() == 2) {
                // 模式 2 只显示一张步骤卡片
                taskStepHolder = stepHolders.size() > 0 ? stepHolders.get(0) : null;

                if (taskStepHolder == null) {
                    View itemView = inflater.inflate(
                            ResourceUtils.getLayoutId(this.itemView.getContext(), "adwall_cpa_layout_task_step_item"), container, false);
                    taskStepHolder = new TaskStepHolder(itemView);
                    stepHolders.add(taskStepHolder);
                }

                // The single card is detached and added back, which also removes any cards left
                // from an earlier mode 1 bind.
                container.removeAllViews();
                container.addView(taskStepHolder.itemView);
                taskStepHolder.bind(group, position);
            } else {
                // The active run starts with the first group name. It moves to a new name only
                // when the current run holds a completed non-type-1 step; otherwise tasks with
                // other names are skipped.
                List<CpaTask> queue = new ArrayList<>();
                List<CpaTask> tasks = group.getTasks();

                if (tasks != null && tasks.size() > 0) {
                    String headerName = null;

                    // Example: names A(done), A, B, B, C with nothing in B done. B replaces A and
                    // collects both B tasks, then C is skipped, leaving the two B tasks.
                    for (CpaTask header : tasks) {
                        if (headerName == null) {
                            headerName = header.getGroupName();
                        }

                        if (headerName.equals(header.getGroupName())) {
                            queue.add(header);
                        } else {
                            boolean hasDone = false;
                            for (CpaTask item : queue) {
                                if (item.getType() != 1 && item.isCompleted()) {
                                    hasDone = true;
                                    break;
                                }
                            }

                            // 前一组有已完成步骤时才切换到下一组
                            if (hasDone) {
                                queue.clear();
                                headerName = header.getGroupName();
                                queue.add(header);
                            }
                        }
                    }
                }

                // Cards are attached in run order, each reusing the holder cached at the same
                // index.
                container.removeAllViews();
                int queueCount = queue.size();
                for (int i = 0; i < queueCount; i++) {
                    CpaTask task = queue.get(i);

                    taskStepHolder = stepHolders.size() > i ? stepHolders.get(i) : null;

                    if (taskStepHolder == null) {
                        View itemView = inflater.inflate(
                                ResourceUtils.getLayoutId(this.itemView.getContext(), "adwall_cpa_layout_task_step_item"), container, false);
                        taskStepHolder = new TaskStepHolder(itemView);
                        // A holder is created only when i equals the cache size, so this insert
                        // always appends.
                        stepHolders.add(i, taskStepHolder);
                    }

                    container.addView(taskStepHolder.itemView);
                    // Each task is bound as its own single-task group. Steps are numbered i + 1
                    // when the run has several tasks and 0 when it has one, which shows the
                    // unnumbered layout.
                    taskStepHolder.bind(TaskGroup.create(queueCount > 1 ? i + 1 : 0, 1, Collections.singletonList(task)), position);
                }
            }
        }
    }

    /**
     * 展示推荐任务卡片。
     */
    public class RecommendItemHolder extends BaseHolder {
        private ImageView image;
        private TextView titleText;
        private TextView introText;
        private TextView moneyText;
        private TextView button;

        /**
         * Theme colours for the amount and the gradient button are applied once per inflated
         * layout, not on every bind.
         */
        public RecommendItemHolder(View itemView) {
            super(itemView);

            image = (ImageView) ViewFinder.findView(itemView, "ad_iv_img");
            titleText = (TextView) ViewFinder.findView(itemView, "ad_tv_title");
            introText = (TextView) ViewFinder.findView(itemView, "ad_tv_intro");
            moneyText = (TextView) ViewFinder.findView(itemView, "ad_tv_money");
            button = (TextView) ViewFinder.findView(itemView, "ad_tv_button");

            moneyText.setTextColor(XQApiFactory.getInstance().getAppTheme().getAwardMoneyColor());
            GradientDrawable di = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{XQApiFactory.getInstance().getAppTheme().getPrimaryStartColor(), XQApiFactory.getInstance().getAppTheme().getPrimaryEndColor()});
            di.setCornerRadius(DimenUtils.dp2px(itemView.getContext(), 4));
            button.setBackground(di);
        }

        @Override
        public void bind(final TaskGroup group, int position) {
            super.bind(group, position);
            // Fills the card from the group's AdInfo.
            AdInfo info = group.getAdInfo();

            // A null AdInfo leaves the card showing data from the previous bind, but the click
            // handler below is still replaced.
            if (info != null) {
                ImageLoader.loadRounded(image, info.getIconUrl(), DimenUtils.dp2px(image.getContext(), 5));
                titleText.setText(info.getTitle());
                introText.setText(info.getIntro());
                moneyText.setText(info.getMoney());
            }

            // The whole card is clickable and passes the group itself to onRecommendClick.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onRecommendClick(group);
                    }
                }
            });
        }
    }

    /**
     * 展示任务列表中的单个任务及其状态。
     */
    public class TaskItemHolder extends BaseHolder {
        public ImageView statusIcon;
        public TextView titleText;
        public TextView awardText;

        /**
         * The divider is looked up but not kept in a field.
         */
        public TaskItemHolder(View itemView) {
            super(itemView);

            titleText = (TextView) ViewFinder.findView(itemView, "ad_tv_title");
            awardText = (TextView) ViewFinder.findView(itemView, "ad_tv_award");
            statusIcon = (ImageView) ViewFinder.findView(itemView, "ad_iv_status");
            TextView divider = (TextView) ViewFinder.findView(itemView, "ad_tv_divider");
        }

        @Override
        public void bind(TaskGroup group, int position) {
            super.bind(group, position);
            TaskInfo task = group.getTaskInfo();
            // Title uses the same "name status" format string as the non-title header subtitle.
            String titleStr = String.format(Locale.getDefault(),
                    ResourceUtils.getString(itemView.getContext(), "adwall_cpa_name_status"),
                    task.getName(),
                    AmountFormatter.getStatusText(task.getStatus()));

            titleText.setText(titleStr);
            titleText.setTextColor(
                    group.isDisabled() ? ResourceUtils.getColor(itemView.getContext(), "adwall_text_second") : ResourceUtils.getColor(itemView.getContext(), "adwall_text_main"));
            awardText.setText(group.getTaskInfo().getAward());
            // Same award colour rule as TaskHeaderHolder: secondary colour when disabled or in
            // status 3 or 5, otherwise the theme's award colour.
            awardText.setTextColor(
                    group.isDisabled() || group.getTaskInfo().getStatus() == 3 || group.getTaskInfo().getStatus() == 5
                            ? ResourceUtils.getColor(itemView.getContext(), "adwall_text_second")
                            : XQApiFactory.getInstance().getAppTheme().getAwardMoneyColor());
            ViewGroup.MarginLayoutParams para;

            // Margins are changed only when the layout params support them; null skips every
            // margin change below.
            if (awardText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                para = (ViewGroup.MarginLayoutParams) awardText.getLayoutParams();
            } else {
                para = null;
            }

            // Statuses 2, 3 and 5 show an icon and pull the award flush right; any other status
            // hides the icon and leaves a 10dp right margin.
            switch (task.getStatus()) {
                case 2:
                    // 已完成
                    statusIcon.setImageResource(
                            ResourceUtils.getDrawableId(itemView.getContext(), "adwall_cpa_task_finished"));
                    statusIcon.setVisibility(View.VISIBLE);
                    if (para != null) {
                        para.rightMargin = 0;
                    }

                    break;

                case 3:
                    // 已过期
                    statusIcon.setImageResource(
                            ResourceUtils.getDrawableId(itemView.getContext(), "adwall_cpa_task_expired"));
                    statusIcon.setVisibility(View.VISIBLE);
                    if (para != null) {
                        para.rightMargin = 0;
                    }

                    break;

                case 5:
                    // 审核未通过
                    statusIcon.setImageResource(
                            ResourceUtils.getDrawableId(itemView.getContext(), "adwall_cpa_task_review_failure"));
                    statusIcon.setVisibility(View.VISIBLE);
                    if (para != null) {
                        para.rightMargin = 0;
                    }

                    break;

                case 0:
                case 1:
                default:
                    // Resource id 0 clears any icon left from an earlier bind of this reused view.
                    statusIcon.setImageResource(0);
                    statusIcon.setVisibility(View.GONE);

                    if (para != null) {
                        para.rightMargin = DimenUtils.dp2px(itemView.getContext(), 10);
                    }

                    break;
            }

            // Assigning the params again applies the changed right margin to the award text.
            if (para != null) {
                awardText.setLayoutParams(para);
            }
        }
    }

    /**
     * Callbacks raised by the holders' click handlers. Each is skipped while the adapter's
     * listener is null, and groupPosition is the item's index in the adapter list.
     */
    public interface CpaActionListener {
        // 选择选项
        void onChoiceClick(int groupPosition, CpaTask task, String choice);

        // 点击复制文本
        void onLinkClick(String link);

        // 点击提交
        void onSubmitClick(int groupPosition, CpaTask task, String value);

        // 点击推荐任务
        void onRecommendClick(final TaskGroup group);

        // 点击打开图片
        void onImageClick(View view, String url);

        // 长按任务图片
        void onImageLongClick(ImageView view, String url);

        // 截图上传点击
        void onScreenshotClick(final int groupPosition, final CpaTask task, ImageView img);
    }
}
