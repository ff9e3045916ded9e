/*
 * Singleton function that returns a new RankListAdapter on every invoke.
 */
package com.module.user.page.rank

import com.module.user.adapter.RankListAdapter

internal object RankAdapterFactory : () -> RankListAdapter {
    override fun invoke(): RankListAdapter = RankListAdapter()
}
