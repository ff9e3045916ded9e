package com.elririo.sdk.adwall.helper;

import com.elririo.sdk.XQApiFactory;
import com.elririo.sdk.util.ResourceUtils;

public class StatusIconResolver {

    /**
     * The drawable "adwall_cpa_level_&lt;level&gt;" of the task's level; 0 (no image) for a level
     * that has none.
     */
    public static int getLevelIcon(int level) {
        return ResourceUtils.getDrawableId(XQApiFactory.getInstance().getContext(), "adwall_cpa_level_" + level);
    }
}
