/*
 * Picks the list of main tabs and publishes it through the tabs LiveData. Tabs cached by
 * MainTabHelper are posted straight away. When there are none, the config is requested from
 * configServices, cached and then posted. If the request takes its third callback, the bundled
 * default config is cached and posted in its place. The other observable fields hold UI state for
 * the page.
 */
package com.module.main

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lib.core.base.BaseViewModel
import com.lib.core.utils.JSONUtils
import com.lib.model.config.MainTabBean
import com.lib.model.config.MainTabResponse
import com.lib.network.api.ConfigServices
import com.module.base.common.request
import com.module.base.helper.MainTabHelper
import com.lib.core.logger.Logger

/**
 * Gets ConfigServices from its constructor; refreshing starts through reFreshData.
 */
class MainViewModel(
    val configServices: ConfigServices
) : BaseViewModel() {

    /**
     * Set with postValue, so it can be updated from a background thread.
     */
    val tabs = MutableLiveData<List<MainTabBean>>()

    val resultMessage = MediatorLiveData<String>()
    val message = ObservableField<String>()
    val loading = ObservableField(false)

    /**
     * Tag of the tab on show, kept for back handling and the saved state.
     */
    val current = ObservableField<String>()

    override fun reFreshData() {
        Logger.log("getMainTabs")
        val mainTabs = MainTabHelper.getMainTabs()
        // The safe call turns a null mainTabs into a null list, so a missing cache and an empty
        // one both take the request path.
        if (mainTabs?.tabs.isNullOrEmpty()) {
            Logger.log("getMainTabs mainTabs?.tabs isNullOrEmpty")
            Logger.log("requestMainTabConfig")
            request(
                { configServices.requestMainTabConfig() },
                {
                    // Caching the response lets the next refresh take the else branch and skip the
                    // network.
                    MainTabHelper.saveMainTabs(MainTabResponse(it))
                    tabs.postValue(it)
                },
                { loadDefaultTabs(this@MainViewModel) }
            )
        } else {
            Logger.log("getMainTabs mainTabs:${JSONUtils.objToJson(mainTabs)}")
            // The !! cannot throw here, because reaching this branch means mainTabs?.tabs was
            // non-empty, so mainTabs is non-null.
            tabs.postValue(mainTabs!!.tabs)
        }
    }

    companion object {
        // Falls back to the bundled default tab configuration.
        fun loadDefaultTabs(viewModel: MainViewModel) {
            Logger.log("postDefaultTabConfig")
            val defaultTabConfig = MainTabHelper.getDefaultTabConfig()
            MainTabHelper.saveMainTabs(defaultTabConfig)
            Logger.log("postDefaultTabConfig error " + JSONUtils.objToJson(defaultTabConfig))
            // A null tabs list is posted as an empty list, so observers never receive null from
            // this path.
            viewModel.tabs.postValue(defaultTabConfig.tabs ?: emptyList())
        }
    }
}
