/*
 * Supplies the activity's default view model factory, which is read only when ViewModelLazy
 * invokes it.
 */
package com.module.user.page.rank

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
