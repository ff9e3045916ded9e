/*
 * Supplies the activity's view model store, which is read on each invoke rather than at
 * construction.
 */
package com.module.user.page.rank

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
