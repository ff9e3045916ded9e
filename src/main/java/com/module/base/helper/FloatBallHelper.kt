/*
 * Shows two floating overlays, a regular ball and a red ball, on top of an activity's content
 * FrameLayout. Each is driven by per-scene configs fetched from the server and cached both in
 * memory and through SPUtils. The public showBall(activity, scene) first registers cleanup for
 * activity destroy and draws both balls at once from the cached configs. When a cache is empty or
 * older than REFRESH_TIME, it also refetches that config and draws again on the main thread when
 * the response arrives. Views are found by tag, inflated on first use, and hidden when the scene
 * has no visible entry. The regular ball can run a per-second countdown whose Disposable is kept
 * in the timer's tag, and can pop an ImageDialog at most once per day; that dialog's image can
 * animate down onto the ball.
 */
package com.module.base.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lib.core.binding.viewadapter.image.ImageViewAdapter
import com.lib.core.extensions.addDestroyRelease
import com.lib.core.extensions.gone
import com.lib.core.extensions.visible
import com.lib.core.helper.RxHelper
import com.lib.core.utils.DateUtil
import com.lib.core.utils.RxUtil
import com.lib.core.utils.SPUtils
import com.lib.core.utils.ScreenUtils
import com.lib.model.game.BallConfig
import com.lib.model.game.LevitationBallConfig
import com.lib.network.api.ConfigServices
import com.lib.network.request.APIClient
import com.module.base.R
import com.module.base.arouter.PageUtils
import com.module.base.common.requestGlobal
import com.module.base.dialog.ImageDialog
import com.module.base.message.GuideEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.lib.core.logger.Logger
import org.greenrobot.eventbus.EventBus
import pl.droidsonroids.gif.GifImageView
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object FloatBallHelper {
    /**
     * Wall-clock millis of the last successful fetch of the regular config; the countdown's end
     * sets it back to 0 so the next showBall refetches.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Same stamp for the red config; unlike lastRefreshTime, nothing in the countdown path resets
     * it.
     */
    private var lastRefreshTimeRed: Long = 0
    @JvmStatic
    var ballConfig: LevitationBallConfig? = null
    @JvmStatic
    var redBallConfig: LevitationBallConfig? = null
    /**
     * Stays true while a ball dialog is open, so showBallDialog will not stack a second one; the
     * confirm, other and dismiss listeners clear it.
     */
    private val show = AtomicBoolean()
    /**
     * Current dialog, kept so the activity-destroy hook and the other-button listener can reach
     * it.
     */
    private var dialog: ImageDialog? = null
    /**
     * Tags let both overlays live in the same content view and be found again without holding
     * references to them.
     */
    private const val BALL_VIEW_TAG = "ball_view_tag"
    private const val BALL_RED_VIEW_TAG = "ball_red_view_tag"
    private const val SP_BALL_CONFIG = "ball_config"
    private const val TAB_BALL_CONFIG = "tab_ball_config"
    private const val SP_BALL_RED_CONFIG = "ball_red_config"
    private const val TAB_BALL_RED_CONFIG = "tab_ball_red_config"
    /**
     * Storage key for the day value on which the dialog last popped.
     */
    private const val SP_SHOW_BALL_DAY = "sp_show_ball_day"

    // Seconds as "mm:ss" up to an hour, "HH:mm" up to a day, otherwise days and hours
    private fun formatTime(timeMills: Long): String {
        // The range is inclusive, so a value equal to HOUR_SECOND takes this branch and prints
        // whole minutes, not "01:00". Negative input fails both range checks and falls to the day
        // branch.
        val time = if (timeMills in 0..(DateUtil.HOUR_SECOND)) {
            val minute = timeMills / DateUtil.MINUTE_SECOND
            val second = timeMills % DateUtil.MINUTE_SECOND
            "${if (minute < 10) "0$minute" else minute}:${if (second < 10) "0$second" else second}"
        } else if ((timeMills <= DateUtil.DAY_SECOND) && (timeMills >= DateUtil.HOUR_SECOND)) {
            // In HH:mm form, any seconds below a full minute are dropped.
            val hour = timeMills / DateUtil.HOUR_SECOND
            val minute = (timeMills % DateUtil.HOUR_SECOND) / DateUtil.MINUTE_SECOND
            "${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}"
        } else {
            // For values above a day, the hour is the remainder after whole days, and minutes are
            // dropped.
            val day = timeMills / DateUtil.DAY_SECOND
            val hour = (timeMills % DateUtil.DAY_SECOND) / DateUtil.HOUR_SECOND
            "${day}天${if (hour < 10) "0$hour" else hour}时"
        }
        return time
    }

    /**
     * android.R.id.content is the shared parent for both overlays, so they sit above the
     * activity's own layout.
     */
    private fun getContentView(activity: FragmentActivity): FrameLayout {
        return activity.window.decorView.findViewById(android.R.id.content)
    }

    /**
     * Returns null if the lookup throws, which callers treat the same as "not created yet".
     */
    private fun getBallView(activity: FragmentActivity): View? {

        return try {
            return getContentView(activity).findViewWithTag(BALL_VIEW_TAG)
        } catch (e: Exception) {
            null
        }

    }

    /**
     * Only detaches the view; the countdown Disposable in its timer tag is disposed separately, in
     * the destroy hook in showBall.
     */
    private fun removeBallView(activity: FragmentActivity) {
        try {
            val contentView = getContentView(activity)
            val ball = contentView.findViewWithTag<View>(BALL_VIEW_TAG)
            if (ball != null) {
                contentView.removeView(ball)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun removeRedBallView(activity: FragmentActivity) {
        try {
            val contentView = getContentView(activity)
            val ball = contentView.findViewWithTag<View>(BALL_RED_VIEW_TAG)
            if (ball != null) {
                contentView.removeView(ball)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getRedBallView(activity: FragmentActivity): View? {
        return try {
            getContentView(activity).findViewWithTag(BALL_RED_VIEW_TAG)
        } catch (e: Exception) {
            null
        }

    }

    /**
     * Hiding keeps the view attached, so the next render reuses it instead of inflating a new one.
     */
    private fun hideBallView(activity: FragmentActivity) {
        try {
            val contentView = getContentView(activity)
            val ball = contentView.findViewWithTag<View>(BALL_VIEW_TAG)
            ball?.gone()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun hideRedBallView(activity: FragmentActivity) {
        try {
            val contentView = getContentView(activity)
            val ball = contentView.findViewWithTag<View>(BALL_RED_VIEW_TAG)
            ball?.gone()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * First stage of the dialog-image animation: it shrinks the view from 1 to scaleFraction over
     * 300 ms. Its end starts animateView2 with endAlpha 0 and forwards the caller's listener, so
     * that listener sees only the second stage ending.
     */
    @SuppressLint("Recycle")
    private fun animateView(
        view: View,
        targetX: Float,
        targetY: Float,
        scaleFraction: Float,
        listener: Animator.AnimatorListener
    ) {
        Logger.log("animateView scaleFraction:$scaleFraction")
        val set = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, scaleFraction)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, scaleFraction)
        set.interpolator = DecelerateInterpolator()
        set.playTogether(scaleX, scaleY)
        set.duration = 300
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animateView2(view, targetX, targetY, scaleFraction, 0f, listener)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        set.start()
    }

    /**
     * Second stage: fades the view to endAlpha and translates it onto the target. Only alpha and
     * translation are played, so the scale reached in stage one holds while it moves.
     */
    @SuppressLint("Recycle")
    private fun animateView2(
        view: View,
        targetX: Float,
        targetY: Float,
        scaleFraction: Float,
        endAlpha: Float,
        listener: Animator.AnimatorListener
    ) {
        // Scaling pivots on the centre by default, so after shrinking the visible left edge sits
        // at left + width * (1 - f) / 2. For example, width 400 and f 0.2 give an offset of 160,
        // so moveX = targetX - left - 160.
        val scaleSelf = (1 - scaleFraction) / 2
        val moveX = targetX - (view.left + view.width * scaleSelf)
        val moveY = targetY - (view.top + view.height * scaleSelf)
        val set = AnimatorSet()
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, endAlpha)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, endAlpha)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, endAlpha)
        val x = ObjectAnimator.ofFloat(view, "translationX", 0f, moveX)
        val y = ObjectAnimator.ofFloat(view, "translationY", 0f, moveY)
        set.interpolator = DecelerateInterpolator()
        set.playTogether(alpha, x, y)
        set.duration = 300
        set.addListener(listener)
        set.start()
    }

    /**
     * Inflates with a null parent, so the LayoutParams are set by hand. The ball is anchored
     * bottom-end, 21dp from the edge and 154dp from the bottom, above the red ball's 70dp. Returns
     * null on any failure, and showBall then gives up quietly.
     */
    private fun createBallView(activity: FragmentActivity): View? {
        return try {
            val contentView = getContentView(activity)
            val inflate = LayoutInflater.from(activity).inflate(R.layout.layout_levitation_ball, null)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginEnd = ScreenUtils.dip2px(21)
            layoutParams.bottomMargin = ScreenUtils.dip2px(154)
            layoutParams.gravity = Gravity.END or Gravity.BOTTOM
            inflate.layoutParams = layoutParams
            inflate.tag = BALL_VIEW_TAG

            contentView.addView(
                inflate
            )
            inflate
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Red twin of createBallView, sitting lower at 70dp from the bottom and tagged
     * BALL_RED_VIEW_TAG.
     */
    private fun createRedBallView(activity: FragmentActivity): View? {
        return try {
            val contentView = getContentView(activity)
            val inflate = LayoutInflater.from(activity).inflate(R.layout.layout_levitation_red_ball, null)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginEnd = ScreenUtils.dip2px(21)
            layoutParams.bottomMargin = ScreenUtils.dip2px(70)
            layoutParams.gravity = Gravity.END or Gravity.BOTTOM
            inflate.layoutParams = layoutParams
            inflate.tag = BALL_RED_VIEW_TAG

            contentView.addView(
                inflate
            )
            inflate
        } catch (e: Exception) {
            null
        }
    }

    /**
     * On success, a list with no entry carrying a config is treated as no config: storage is
     * cleared and null is reported. Otherwise the whole list is wrapped, including entries whose
     * config is null, and the refresh time is stamped. An error also clears the cache, so the ball
     * hides on the next render.
     */
    private fun requestLevitationBallConfig(action: (ballConfig: LevitationBallConfig?) -> Unit) {
        Logger.log("requestLevitationBallConfig")
        requestGlobal(
            {
                APIClient.getInstance()
                    .instanceRetrofit(ConfigServices::class.java)
                    .requestLevitationBallConfig()
            },
            { list ->
                Logger.log("requestLevitationBallConfig success $list")
                val filterNotNull = list.firstOrNull {
                    it.config != null
                }
                if (filterNotNull == null) {
                    saveConfig(null)
                    action.invoke(null)
                } else {
                    val ballConfig = LevitationBallConfig(list)
                    if (list.isNotEmpty()) {
                        lastRefreshTime = System.currentTimeMillis()
                    }
                    saveConfig(ballConfig)
                    action.invoke(ballConfig)
                }
            },
            {
                saveConfig(null)
                action.invoke(null)
            }
        )
    }

    /**
     * Same flow as requestLevitationBallConfig for the red packet endpoint, writing
     * lastRefreshTimeRed and the red storage table.
     */
    private fun requestRedPacket(action: (ballConfig: LevitationBallConfig?) -> Unit) {
        Logger.log("requestRedPacket")
        requestGlobal(
            {
                APIClient.getInstance()
                    .instanceRetrofit(ConfigServices::class.java)
                    .requestLevitationRedPacket()
            },
            { list ->
                Logger.log("requestRedPacket success $list")
                val filterNotNull = list.firstOrNull {
                    it.config != null
                }
                if (filterNotNull == null) {
                    saveRedConfig(null)
                    action.invoke(null)
                } else {
                    val ballConfig = LevitationBallConfig(list)
                    if (list.isNotEmpty()) {
                        lastRefreshTimeRed = System.currentTimeMillis()
                    }
                    saveRedConfig(ballConfig)
                    action.invoke(ballConfig)
                }
            },
            {
                saveRedConfig(null)
                action.invoke(null)
            }
        )
    }

    /**
     * Lazy load: if storage holds nothing, the field stays null and storage is read again on the
     * next call.
     */
    @JvmStatic
    fun getConfig(): LevitationBallConfig? {
        if (ballConfig == null) {
            ballConfig = SPUtils.getInstance(TAB_BALL_CONFIG).getObject(
                SP_BALL_CONFIG,
                LevitationBallConfig::class.java
            )
        }
        return ballConfig
    }

    /**
     * Updates memory and storage together; passing null also overwrites the stored copy.
     */
    @JvmStatic
    fun saveConfig(config: LevitationBallConfig?) {
        this.ballConfig = config
        SPUtils.getInstance(TAB_BALL_CONFIG).saveObjectCommit(SP_BALL_CONFIG, config)
    }

    /**
     * Red counterpart of getConfig, backed by its own SPUtils table.
     */
    @JvmStatic
    fun getRedConfig(): LevitationBallConfig? {
        if (redBallConfig == null) {
            redBallConfig =
                SPUtils.getInstance(TAB_BALL_RED_CONFIG).getObject(
                    SP_BALL_RED_CONFIG,
                    LevitationBallConfig::class.java
                )
        }
        return redBallConfig
    }

    @JvmStatic
    fun saveRedConfig(config: LevitationBallConfig?) {
        this.redBallConfig = config
        SPUtils.getInstance(TAB_BALL_RED_CONFIG).saveObjectCommit(SP_BALL_RED_CONFIG, config)
    }

    /**
     * Compares today's day value with the stored one. The default 0 makes the first ever check
     * true, and any other day also passes.
     */
    private fun needShowBall(): Boolean {
        val d = SPUtils.getInstance().getLong(SP_SHOW_BALL_DAY, 0)
        val t = DateUtil.getDayLong(System.currentTimeMillis())
        return t != d
    }

    private fun saveShowDay() {
        val t = DateUtil.getDayLong(System.currentTimeMillis())
        SPUtils.getInstance().saveLong(SP_SHOW_BALL_DAY, t)
    }

    /**
     * Marks the day as shown before the dialog appears, so even an instant dismiss uses up today's
     * pop. A new destroy hook is registered on every call.
     */
    private fun showBallDialog(
        activity: FragmentActivity,
        view: View,
        desc: String,
        link: String?
    ) {
        if (show.get()) {
            return
        }
        show.set(true)
        saveShowDay()
        val imageDialog = ImageDialog(view.context, desc)
        dialog = imageDialog
        // Confirm opens the link through the one-argument schemePath; a null link just closes the
        // guard.
        imageDialog.setConfirmListener {
            show.set(false)
            if (link != null) {
                PageUtils.schemePath(link)
            }
        }
        // The other button plays the shrink-and-fly animation into the ball; the dialog is
        // dismissed only when that animation ends.
        imageDialog.setOtherListener {
            dialog?.let {
                showImageAnimal(it, view, it.getImageView())
                show.set(false)
            }
        }
        imageDialog.setOnDismissListener {
            show.set(false)
        }
        imageDialog.show()
        activity.addDestroyRelease {
            dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * The target is the ball's x/y, which include any translation. The image is scaled to the
     * ball's width: a 500px image and a 100px ball give 0.2. It falls back to 0.2 when the image
     * is not wider or the ball has no width yet.
     */
    private fun showImageAnimal(dialog: ImageDialog, view: View, imageView: ImageView) {
        val targetX = view.x
        val targetY = view.y
        val targetWidth = view.width.toFloat()
        val scaleFraction =
            if ((imageView.width > targetWidth) && (targetWidth > 0)) {
                targetWidth / imageView.width
            } else {
                0.2f
            }
        Logger.log(
            "showImageAnimal targetX:$targetX targetY:$targetY  imageView.left:${imageView.left}  imageView.top:${imageView.top} "
        )
        animateView(
            imageView,
            targetX,
            targetY,
            scaleFraction,
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // The image is gone before dismiss, so it does not flash back at full alpha while
                // the dialog closes.
                override fun onAnimationEnd(animation: Animator) {
                    imageView.gone()
                    dialog.dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            }
        )
    }

    /**
     * Removes both overlays; a running countdown on the regular ball is not disposed here.
     */
    fun destroyeBallView(activity: FragmentActivity) {
        removeBallView(activity)
        removeRedBallView(activity)
    }

    fun hideBall(activity: FragmentActivity) {
        hideBallView(activity)
        hideRedBallView(activity)
    }

    /**
     * Renders from cache first, so the ball shows with no network wait, then re-renders when a
     * refresh returns. For example, a refresh six minutes ago with REFRESH_TIME at five minutes
     * draws the cached ball and fetches. A null cache renders as hidden until the fetch lands. The
     * destroy hook is added on every call.
     */
    fun showBall(activity: FragmentActivity, ballScene: String) {
        activity.addDestroyRelease {
            (getBallView(activity)?.findViewById<TextView?>(R.id.tvTimer)?.tag as? Disposable)?.let { RxUtil.unSubscribe(it) }
            removeBallView(activity)
            removeRedBallView(activity)
        }
        var config = getConfig()
        if (System.currentTimeMillis() - lastRefreshTime > REFRESH_TIME || config == null) {
            requestLevitationBallConfig { config ->
                RxHelper.actionInMain {
                    showBall(activity, ballScene, getBallConfig(ballScene, config))
                }
            }
        }
        showBall(activity, ballScene, getBallConfig(ballScene, config))

        val configRed = getRedConfig()
        if (System.currentTimeMillis() - lastRefreshTimeRed > REFRESH_TIME || configRed == null) {
            requestRedPacket { config ->
                RxHelper.actionInMain {
                    showRedBall(activity, ballScene, getBallConfig(ballScene, config))
                }
            }
        }
        showRedBall(activity, ballScene, getBallConfig(ballScene, configRed))
    }

    /**
     * Picks the first entry whose key matches the scene and whose show flag is set. Returns null
     * when the config is null or nothing matches, which makes the render hide the ball.
     */
    @JvmStatic
    fun getBallConfig(
        ballScene: String,
        config: LevitationBallConfig?
    ): BallConfig? {
        val list = config?.list ?: return null
        val ballConfig = list.firstOrNull {
            it.key == ballScene && it.show
        }
        return ballConfig?.config
    }

    /**
     * A null entry hides the existing view rather than removing it. Otherwise the view is reused
     * or created, and its click listener, image and timer are rewritten on each render.
     */
    private fun showBall(activity: FragmentActivity, ballScene: String?, ball: BallConfig?) {
        if (ball == null) {
            hideBallView(activity)
            return
        }
        var view = getBallView(activity)
        if (view == null) {
            view = createBallView(activity)
        }
        if (view == null) {
            return
        }
        // Hidden only when the countdown is on and has run out (seconds ≤ 0); without a countdown,
        // the seconds value is ignored here.
        view.visible((!ball.showCountdown || ball.seconds > 0))

        view.setOnClickListener { openBallLink(ball, activity, it) }
        val imageView = view.findViewById<GifImageView>(R.id.givBall)
        ImageViewAdapter.loadPath(imageView, ball.img, R.drawable.rect_trans, R.drawable.rect_trans, 0, false, false)
        showTimer(view, ball)

        val desc = ball.pop
        // The dialog needs all four conditions: pop enabled, non-empty text, not yet shown today,
        // and GuideHomeHelper allowing it. It opens 200 ms after being posted on the ball view.
        if (ball.hasPop && !desc.isNullOrEmpty() && needShowBall() && GuideHomeHelper.canShowActiveHoverBtn()) {
            view.postDelayed(
                { launchBall(activity, view, desc, ball) },
                200
            )
        }
    }

    /**
     * Any earlier ticker is disposed first, so re-rendering never runs two countdowns on one
     * TextView. Values of an hour or more only get the static HH:mm text and never tick.
     */
    private fun showTimer(view: View, ball: BallConfig) {
        val timer = view.findViewById<TextView?>(R.id.tvTimer) ?: return
        timer.visible(ball.showCountdown)
        timer.text = formatTime(ball.seconds)
        val disposable = timer.tag
        if (disposable is Disposable) {
            RxUtil.unSubscribe(disposable)
            timer.tag = null
        }
        if (ball.seconds >= DateUtil.HOUR_SECOND) {
            return
        }
        val timeLong = ball.seconds
        if (ball.showCountdown) {
            // A finished countdown resets lastRefreshTime so the next showBall refetches, and
            // hides both views. With count 0, intervalRange completes at once and resetTimerText
            // runs too.
            if (timeLong <= 0L) {
                lastRefreshTime = 0
                view.gone()
                timer.gone()
            }
            // Ticks once per second; the running subscription is kept in the timer's tag
            timer.tag = Observable.intervalRange(
                0L,
                timeLong.coerceAtLeast(0L),
                0L,
                1L,
                TimeUnit.SECONDS
            ).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong -> onCountdownTick(timeLong, timer, aLong) }
                .doOnComplete { resetTimerText(timer, view) }
                .subscribe()
        }
    }

    /**
     * The interval starts at 0 with no delay, so the first tick already shows timeLong - 1. For 90
     * seconds, ticks 0..89 show "01:29" down to "00:00", then completion fires.
     */
    @JvmStatic
    fun onCountdownTick(timeLong: Long, timer: TextView, aLong: Long) {
        timer.text = formatTime(timeLong - aLong - 1)
    }

    /**
     * Besides hiding, clearing lastRefreshTime forces a config refetch on the next showBall. Only
     * the regular ball's stamp is touched.
     */
    @JvmStatic
    fun resetTimerText(timer: TextView, view: View) {
        timer.text = "00:00"
        lastRefreshTime = 0
        view.gone()
        timer.gone()
    }

    /**
     * Public entry used by the delayed post in the private showBall; it forwards only the link
     * from the entry.
     */
    @JvmStatic
    fun launchBall(activity: FragmentActivity, view: View, desc: String, ball: BallConfig) {
        showBallDialog(activity, view, desc, ball.link)
    }

    /**
     * Uses the two-argument schemePath with the activity, unlike the dialog's confirm path; a null
     * link does nothing.
     */
    @JvmStatic
    fun openBallLink(ball: BallConfig, activity: FragmentActivity, view: View) {
        val link = ball.link
        if (link != null) {
            PageUtils.schemePath(activity, link)
        }
    }

    /**
     * Same behaviour as openBallLink, kept as the red ball's click handler.
     */
    @JvmStatic
    fun openRedBallLink(ball: BallConfig, activity: FragmentActivity, view: View) {
        val link = ball.link
        if (link != null) {
            PageUtils.schemePath(activity, link)
        }
    }

    /**
     * Public overload with a View argument, reached from showRedBall. It hands the red ball view
     * and link to GuideHomeHelper and posts GuideEvent(true) only when the callback reports true.
     */
    @JvmStatic
    fun showBall(activity: FragmentActivity, view: View, ball: BallConfig) {
        GuideHomeHelper.showGuideHomeRedHoverBtn(activity, view, ball.link) {
            if (it) {
                EventBus.getDefault().post(GuideEvent(true))
            }
        }
    }

    /**
     * The red ball has no countdown or dialog: with an entry it is always made visible and its
     * click and image are refreshed. A null entry only hides it.
     */
    private fun showRedBall(activity: FragmentActivity, ballScene: String?, ball: BallConfig?) {
        if (ball == null) {
            hideRedBallView(activity)
            return
        }
        var view = getRedBallView(activity)
        if (view == null) {
            view = createRedBallView(activity)
        }
        if (view == null) {
            return
        }
        view.visible()

        view.setOnClickListener { openRedBallLink(ball, activity, it) }

        val imageView = view.findViewById<GifImageView>(R.id.givBall)
        ImageViewAdapter.loadPath(imageView, ball.img, R.drawable.rect_trans, R.drawable.rect_trans, 0, false, false)
        // On the "appHome" scene, when showHomeRedHoverGuide() is false, the guide overload of
        // showBall runs 100 ms later. The View argument is what selects that overload over the
        // private one.
        if (ballScene == "appHome" && (!GuideHomeHelper.showHomeRedHoverGuide())) {
            val layoutGuide = view
            layoutGuide.postDelayed({ showBall(activity, layoutGuide, ball) }, 100)
        }
    }

    /**
     * Millisecond window compared against System.currentTimeMillis() differences in showBall to
     * decide whether to refetch either config.
     */
    private const val REFRESH_TIME = 5 * DateUtil.MINUTE_MILLIS
}
