/*
 * Card-close callback that sends AdvertActivity to the main page and then empties its splash
 * container, while onStart does nothing.
 */
package app.advert.splash

import com.module.base.third.csj.SplashCardManager
import com.module.main.page.advert.AdvertActivity

class SplashCardCloseCallback(val activity: AdvertActivity) : SplashCardManager.Callback {
    override fun onStart() {

    }

    override fun onClose() {
        activity.goToMainPage()
        activity.mBinding.splashContainer.removeAllViews()
    }
}
