package com.elririo.sdk;

/**
 * Told when a task submission is answered as finished, so the host app can show the reward.
 */
public interface OnRewardNoticeListener {
    /**
     * @param adId  广告 ID
     * @param award 奖励文本，如 "+1.00元"
     */
    void onRewardNotice(String adId, String award);
}
