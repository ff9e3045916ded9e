/*
 * Binds one notice per list row: the notice is set on the row's binding, and the subtitle shows a
 * highlighted countdown to the notice's end time. When the notice has no deadline, or the deadline
 * has passed, the subtitle shows the intro text instead.
 */
package com.module.game.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.game.binding.GameNoticeBaseBinding;

import com.lib.core.adapter.DataBindingAdapter;
import com.lib.core.utils.DateUtil;
import com.lib.core.utils.SpanUtils;
import com.lib.model.game.GameNoticeBean;
import com.module.game.R;

public class OnlineAdapter extends DataBindingAdapter {

    public OnlineAdapter() {
        // Every row inflates this one layout, so convert can always cast the binding to
        // GameNoticeBaseBinding.
        super(R.layout.game_layout_online_item);
    }

    @Override
    public void convert(@NonNull ViewDataBinding dataBinding, Object o) {
        GameNoticeBaseBinding binding = (GameNoticeBaseBinding) dataBinding;
        GameNoticeBean noticeBean = (GameNoticeBean) o;
        binding.setNotice(noticeBean);
        if (noticeBean.getWasDeadLine()) {
            long nowTime = DateUtil.getTimeStampByString(noticeBean.getNowTime());
            long endTime = DateUtil.getTimeStampByString(noticeBean.getEndTime());
            // An end time equal to or before the current time counts as expired and falls back to
            // the intro text.
            if (endTime > nowTime) {
                // Remaining time until the deadline, shown as days and hours
                long minutes = endTime - nowTime;
                int days = (int) (minutes / DateUtil.DAY_TIME_MILLIS);

                long hours = (minutes % DateUtil.DAY_TIME_MILLIS) / DateUtil.HOUR_MILLIS;
                SpanUtils utils = SpanUtils.with(binding.subtitleText)
                        .append("任务剩余 ");
                // Example: a gap of 2 day units plus 3 hour units reads "任务剩余 2 天 3 小时". Under one
                // day the days part is dropped, giving "任务剩余 3 小时".
                if (days > 0) {
                    utils.append(String.valueOf(days)).setForegroundColor(0xFFFF3666).append(" 天 ");
                }
                utils.append(String.valueOf(hours)).setForegroundColor(0xFFFF3666).append(" 小时")
                        .create();
            } else {
                binding.subtitleText.setText(noticeBean.getIntro());
            }
        } else {
            binding.subtitleText.setText(noticeBean.getIntro());
        }
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous notice.
        binding.executePendingBindings();
    }
}
