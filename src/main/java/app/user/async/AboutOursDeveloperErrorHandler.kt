/*
 * Turns any AppException into a hidden developer entry by setting developerVisible on the view
 * model given at construction.
 */
package app.user.async

import com.lib.network.exception.AppException
import com.module.user.vm.AboutOursVM

internal class AboutOursDeveloperErrorHandler(
    private val viewModel: AboutOursVM
) : Function1<AppException, Unit> {
    /**
     * Any failure hides the developer entry.
     */
    override fun invoke(e: AppException) {
        viewModel.developerVisible.set(false)
    }
}
