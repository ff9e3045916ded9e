/* Stand-in for the Alibaba Baichuan trade SDK (not served by any registry here): Taoke (affiliate) parameters (kept only). */
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.HashMap;
import java.util.Map;

public class AlibcTaokeParams {
    public String pid;
    public String unionId;
    public String subPid;
    public String adzoneid;
    public Map<String, String> extraParams = new HashMap<>();

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }

    @Override
    public String toString() {
        return "AlibcTaokeParams{pid=" + pid + ", unionId=" + unionId + ", subPid=" + subPid
                + ", adzoneid=" + adzoneid + ", extraParams=" + extraParams + "}";
    }
}
