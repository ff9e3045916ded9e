package com.module.base.common

import com.lib.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 通用的空 ViewModel，页面不需要自己的 ViewModel 时使用
 */
@HiltViewModel
class DataViewModel @Inject constructor() : BaseViewModel()
