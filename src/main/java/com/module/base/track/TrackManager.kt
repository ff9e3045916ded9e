package com.module.base.track

import app.network.api.TestApi
import javax.inject.Inject

/**
 * 数据追踪，通过 [TestApi] 上报
 */
class TrackManager @Inject constructor(logService: TestApi)
