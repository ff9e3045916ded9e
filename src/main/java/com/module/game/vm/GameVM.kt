/*
 * Holds the game page's tab list, an fgError LiveData and an atomic loaded flag. reFreshData does
 * nothing here, and defaultTabs returns a fixed pair of tabs.
 */
package com.module.game.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lib.core.base.BaseViewModel
import com.lib.model.game.GameTab
import com.lib.network.api.ConfigServices
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 游戏页面 ViewModel
 * 负责获取配置
 *
 * @constructor 构造函数注入ConfigServices依赖
 */
class GameVM(
    val configServices: ConfigServices
) : BaseViewModel() {
    val fgError = MediatorLiveData<Int>()
    /** tab配置列表LiveData */
    val tabs = MutableLiveData<List<GameTab>>()

    /** 游戏页面加载状态 */
    val loaded = AtomicBoolean(false)

    /** 刷新数据 */
    override fun reFreshData() {
    }

    companion object {
        /**
         * 获取默认标签列表
         *
         * @return 默认标签列表
         */
        fun defaultTabs(vm: GameVM): List<GameTab> {
            // A new list is built on each call: "高额赚" with id 0 first, then "简单赚" with id 1.
            return ArrayList<GameTab>().apply {
                add(GameTab("高额赚", 0))
                add(GameTab("简单赚", 1))
            }
        }
    }
}
