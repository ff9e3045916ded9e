/*
 * Binds each SettingInfo row into the setting item layout through its generated binding.
 */
package com.module.user.adapter

import androidx.databinding.ViewDataBinding

import com.lib.core.adapter.DataBindingAdapter
import com.lib.model.config.SettingInfo
import com.module.user.R

import app.aboutus.databinding.SettingBinding

class MySettingAdapter : DataBindingAdapter<SettingInfo, SettingBinding>(R.layout.layout_my_setting_item) {

    override fun convert(dataBinding: SettingBinding, item: SettingInfo) {

        val binding = dataBinding as SettingBinding
        val settingItem = item as SettingInfo
        binding.setSetting(settingItem)
        // Applies the binding at once so a recycled row shows the new item immediately.
        binding.executePendingBindings()

    }

}
