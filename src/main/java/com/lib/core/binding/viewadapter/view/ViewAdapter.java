/*
 * Static data binding adapters for general views. They turn BindingCommand objects into click,
 * long-click and focus listeners; convert dp attribute values to pixels for margins, paddings and
 * pager gaps; and map booleans or numbers onto visibility, selection, background and Guideline
 * position. Generated binding code calls each method when its attribute changes. Each call of a
 * listener adapter replaces the listener the view had before. Throttled clicks go through
 * FastClickUtil.isFastClick, whose result decides whether the command runs.
 */
package com.lib.core.binding.viewadapter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lib.core.binding.command.BindingCommand;
import com.lib.core.helper.fastclick.FastClickUtil;
import com.lib.core.utils.ScreenUtils;
import com.zhpan.bannerview.BannerViewPager;

/**
 * <p>描述：公共view的控制</p>
 **/
public class ViewAdapter {
    public static final int CLICK_INTERVAL = 500;

    /**
     * 点击事件绑定；isThrottleFirst为true时通过FastClickUtil过滤快速重复点击。
     * <p>
     * requireAll 是意思是是否需要绑定全部参数, false为否
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(final View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isThrottleFirst absent, requireAll = false makes it default to false, so
                // every click runs the command.
                if (!isThrottleFirst) {
                    if (clickCommand != null) {
                        clickCommand.execute();
                    }
                } else {
                    // The command runs only when isFastClick returns true, so its result is used
                    // as permission to go ahead.
                    if (FastClickUtil.isFastClick()) {
                        if (clickCommand != null) {
                            clickCommand.execute();
                        }
                    }
                }
            }
        });

    }

    /**
     * view获取焦点绑定
     */
    @BindingAdapter(value = "onFocusChangeCommand")
    public static void onFocusChangeCommand(final View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeCommand != null) {
                    // The command receives the new focus state on both gain (true) and loss
                    // (false).
                    onFocusChangeCommand.execute(hasFocus);
                }
            }
        });
    }

    /**
     * view长按事件绑定
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = "onLongClickCommand", requireAll = false)
    public static void onLongClickCommand(final View view, final BindingCommand clickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
                // Returning false leaves the long press unconsumed, so the view's normal click
                // handling, including a bound onClickCommand, can still fire when the finger
                // lifts.
                return false;
            }
        });
    }

    /**
     * 获取当前的View
     */
    @BindingAdapter(value = {"currentView"}, requireAll = false)
    public static void replyCurrentView(View view, BindingCommand onReplyCurrentViewBack) {
        // This runs once per binding and hands the view itself to the command, giving the bound
        // object a reference to it.
        if (onReplyCurrentViewBack != null) {
            onReplyCurrentViewBack.execute(view);
        }
    }

    /**
     * requestFocus绑定
     *
     * @param needRequestFocus 是否获取焦点
     */
    @BindingAdapter(value = "requestFocus")
    public static void requestFocusCommand(View view, Boolean needRequestFocus) {
        if (needRequestFocus) {
            // Focusable-in-touch-mode is set first because in touch mode requestFocus is refused
            // for views that are focusable only outside touch mode.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        } else {
            view.clearFocus();
        }
    }

    /**
     * 自定义背景颜色
     */
    @SuppressLint("ResourceType")
    @BindingAdapter(value = "customBackgroundColor")
    public static void setBackgroundColor(View view, @ColorInt Integer colorId) {
        if (colorId != null) {
            // The bound integer is looked up as a color resource id and resolved through the
            // view's Resources, not applied as a color value directly.
            view.setBackgroundColor(view.getContext().getResources().getColor(colorId));
        }

    }

    /**
     * 支持设置颜色字符串
     */
    @BindingAdapter({"backgroundColorString"})
    public static void setBackgroundColorString(View view, String colorString) {
        // Only strings that start with '#' are parsed; null, empty or other strings leave the
        // current background untouched.
        if (!TextUtils.isEmpty(colorString) && colorString.startsWith("#")) {
            view.setBackgroundColor(Color.parseColor(colorString));
        }

    }

    @BindingAdapter("back_res")
    public static void setCircleImageUri(View v, @DrawableRes int backRes) {
        v.setBackgroundResource(backRes);
    }

    /**
     * 自定义是否选中
     */
    @BindingAdapter(value = "customSelected")
    public static void setCustomSelected(View view, final boolean isSelect) {
        if (view != null) {
            view.setSelected(isSelect);
        }
    }

    /**
     * The fraction is passed as is, so 0.3 places the guideline at 30% of the parent.
     */
    @BindingAdapter(value = "percentage", requireAll = false)
    public static void setGuidelineLinePercentage(Guideline guideline, float percentage) {
        guideline.setGuidelinePercent(percentage);
    }

    @BindingAdapter(value = "process", requireAll = false)
    public static void setGuidelineLineProcess(Guideline guideline, int process) {
        // The value is read as a percent and scaled to 90% of the parent: process 50 gives 0.5 *
        // 0.9 = 0.45.
        double percentage = process / 100d;
        guideline.setGuidelinePercent((float) (percentage * 0.9));
    }


    /**
     * 设置控件的边距值，LayoutParams必须是MarginLayoutParams。
     *
     * @param view   view控件
     * @param margin 单位：DP
     */
    @BindingAdapter(value = "customMargin")
    public static void setMargin(View view, final float margin) {
        // One dp value sets all four sides; a view whose LayoutParams are not MarginLayoutParams
        // is left unchanged.
        int marginPx = ScreenUtils.dip2px(margin);
        if (view != null) {
            try {
                if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    params.leftMargin = marginPx;
                    params.topMargin = marginPx;
                    params.rightMargin = marginPx;
                    params.bottomMargin = marginPx;
                    view.setLayoutParams(params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 设置控件的边距值，LayoutParams必须是MarginLayoutParams。
     * requireAll 是意思是是否需要绑定全部参数, false为否,只要传递任意一个就可以
     *
     * @param view        view
     * @param marginStart 单位：DP
     * @param marginTop   单位：DP
     * @param marginEnd   单位：DP
     * @param marginBot   单位：DP
     */
    @BindingAdapter(value = {"customMarginStart", "customMarginTop", "customMarginEnd", "customMarginBottom"}, requireAll = false)
    public static void setMargins(View view, Float marginStart, Float marginTop, Float marginEnd, Float marginBot) {
        // A null argument keeps that side's current margin; the start and end values go to
        // leftMargin and rightMargin, so they do not swap in right-to-left layouts.
        try {
            if (view != null) {
                if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (marginStart != null) {
                        params.leftMargin = ScreenUtils.dip2px(marginStart);
                    }
                    if (marginTop != null) {
                        params.topMargin = ScreenUtils.dip2px(marginTop);
                    }
                    if (marginEnd != null) {
                        params.rightMargin = ScreenUtils.dip2px(marginEnd);
                    }
                    if (marginBot != null) {
                        params.bottomMargin = ScreenUtils.dip2px(marginBot);
                    }
                    view.setLayoutParams(params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28 px.
     */
    private static int dip2px(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    @BindingAdapter("customPadding")
    public static void setPadding(View view, int padding) {
        // The same converted value goes to the start, top, end and bottom sides.
        final int p = dip2px(view.getContext(), padding);
        ViewCompat.setPaddingRelative(view, p, p, p, p);
    }


    /**
     * 控件  padding，传0时保留原值
     *
     * @param paddingStart 单位DP
     * @param paddingTop   单位DP
     * @param paddingEnd   单位DP
     * @param paddingBot   单位DP
     */
    @BindingAdapter(value = {"customPaddingStart", "customPaddingTop", "customPaddingEnd", "customPaddingBottom"}, requireAll = false)
    public static void setPaddings(View view, float paddingStart, float paddingTop, float paddingEnd, float paddingBot) {
        if (view != null) {
            try {
                // A side passed as 0, which is also the default for an absent attribute, keeps its
                // current padding, so this adapter cannot set a padding to zero.
                ViewCompat.setPaddingRelative(view,
                        paddingStart == 0 ? view.getPaddingStart() : ScreenUtils.dip2px(paddingStart),
                        paddingTop == 0 ? view.getPaddingTop() : ScreenUtils.dip2px(paddingTop),
                        paddingEnd == 0 ? view.getPaddingEnd() : ScreenUtils.dip2px(paddingEnd),
                        paddingBot == 0 ? view.getPaddingBottom() : ScreenUtils.dip2px(paddingBot)
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 控制ViewPager的page之间的间隔,
     *
     * @param viewPager ViewPager
     * @param margin    单位：DP
     */
    @BindingAdapter("marginPage")
    public static void setPageMargin(ViewPager viewPager, int margin) {
        // ViewPager takes the gap between pages in pixels, so the dp value is converted first.
        int marginPx = dip2px(viewPager.getContext(), margin);
        viewPager.setPageMargin(marginPx);
    }

    /**
     * 控制BannerViewPager的page之间的间隔,
     *
     * @param viewPager BannerViewPager
     * @param margin    单位：DP
     */
    @BindingAdapter(value = "marginVPage",  requireAll = false)
    public static void setPageMargin(BannerViewPager viewPager, int margin) {
        int marginPx = dip2px(viewPager.getContext(), margin);
        viewPager.setPageMargin(marginPx);
    }

    /**
     * 设置进度条的最大值
     *
     * @param processBar 进度条
     * @param process    最大值
     */
    @BindingAdapter(value = "processMax", requireAll = false)
    public static void setProgressBarProcess(ProgressBar processBar, int process) {
        // Only the maximum is set; the current progress is left as it is.
        processBar.setMax(process);
    }

    @BindingAdapter("selected")
    public static void setSelected(View v, boolean isSelected) {
        v.setSelected(isSelected);
    }

    /**
     * Unlike the single-command adapter above, this variant always throttles through FastClickUtil
     * and passes the bound position to the command.
     */
    @BindingAdapter(value = {"onClickCommand", "seletePosition"})
    @SuppressLint("CheckResult")
    public static void onClickCommand(final View view, final BindingCommand clickCommand, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    if (clickCommand != null) {
                        clickCommand.execute(position);
                    }
                }

            }
        });

    }

    @BindingAdapter(value = "isVisible", requireAll = false)
    public static void isVisible(View view, Boolean isVisible) {
        // A null value is treated as false, so the view becomes GONE and gives up its layout
        // space.
        if (isVisible != null && isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("visibleInvisible")
    public static void visibleInvisible(View view, boolean isVisible) {
        // INVISIBLE keeps the view's layout space, unlike isVisible, which uses GONE.
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter(value = "lineProgress", requireAll = false)
    public static void setGuidelineLinePercentage(Guideline guideline, int percentage) {
        // The value is read as a plain percent without the 0.9 scale used by "process": 25 gives
        // 0.25.
        guideline.setGuidelinePercent((float) ((double) percentage / 100d));
    }



}
