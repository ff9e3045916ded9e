package com.module.main.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The splash ad's "click eye" (点睛): when the ad offers it, the splash view shrinks into a small
 * window at the bottom right of the page instead of closing. Holds the ad and its view between the
 * splash callbacks; one instance for the process.
 */
public class SplashClickEyeManager {
    private static final int ANIMATION_TIME = 300;

    private static volatile SplashClickEyeManager sInstance;

    private CSJSplashAd mSplashAd;
    private final int[] mOriginSplashPos = new int[2];
    private int mDecorViewWidth;
    private int mDecorViewHeight;
    private boolean mIsSupportSplashClickEye = false;

    public static SplashClickEyeManager getInstance() {
        if (sInstance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (sInstance == null) {
                    sInstance = new SplashClickEyeManager();
                }
            }
        }
        return sInstance;
    }

    private SplashClickEyeManager() {
    }

    public boolean isSupportSplashClickEye() {
        return mIsSupportSplashClickEye;
    }

    public void setSupportSplashClickEye(boolean supportSplashClickEye) {
        mIsSupportSplashClickEye = supportSplashClickEye;
    }

    /**
     * Keeps the ad and where its view sits on the page, for the animation.
     */
    public void setCSJSplashInfo(CSJSplashAd splashAd, View splashView, View decorView) {
        mSplashAd = splashAd;
        splashView.getLocationOnScreen(mOriginSplashPos);
        mDecorViewWidth = decorView.getWidth();
        mDecorViewHeight = decorView.getHeight();
    }

    public void clearCSJSplashStaticData() {
        mSplashAd = null;
        mIsSupportSplashClickEye = false;
    }

    /**
     * Shrinks splash, a child of splashContainer, to a quarter of the page's width at its bottom
     * right, then takes it out of its parent and hands over to the callback, which shows the ad's
     * click-eye view. Does nothing without a stored ad or either container.
     */
    public void startSplashClickEyeAnimation(final View splash, final ViewGroup splashContainer,
            final ViewGroup content, final AnimationCallBack callBack) {
        if (splash == null || splashContainer == null || content == null || mSplashAd == null) {
            return;
        }
        int pageWidth = mDecorViewWidth > 0 ? mDecorViewWidth : content.getWidth();
        int pageHeight = mDecorViewHeight > 0 ? mDecorViewHeight : content.getHeight();
        int width = splash.getWidth() > 0 ? splash.getWidth() : pageWidth;
        int height = splash.getHeight() > 0 ? splash.getHeight() : pageHeight;
        final int targetWidth = pageWidth / 4;
        float scale = width > 0 ? (float) targetWidth / width : 1f;
        float margin = pageWidth / 24f;
        splash.setPivotX(0);
        splash.setPivotY(0);
        float toX = pageWidth - margin - width * scale - mOriginSplashPos[0];
        float toY = pageHeight - margin * 4 - height * scale - mOriginSplashPos[1];
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(splash, "scaleX", 1f, scale),
                ObjectAnimator.ofFloat(splash, "scaleY", 1f, scale),
                ObjectAnimator.ofFloat(splash, "translationX", 0f, toX),
                ObjectAnimator.ofFloat(splash, "translationY", 0f, toY));
        set.setDuration(ANIMATION_TIME);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (callBack != null) {
                    callBack.animationStart(ANIMATION_TIME);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewParent parent = splash.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(splash);
                }
                splash.setScaleX(1f);
                splash.setScaleY(1f);
                splash.setTranslationX(0f);
                splash.setTranslationY(0f);
                if (callBack != null) {
                    callBack.animationEnd();
                }
            }
        });
        set.start();
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
