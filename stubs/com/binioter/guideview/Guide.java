/*
 * Stand-in for GuideView's Guide, com.binioter.guideview (not served by any registry here). A
 * small working guide: show(activity) lays a dark mask over the activity with a highlight around
 * the target view and puts the component views around the target; a tap anywhere dismisses it
 * (a tap on the target first tells the target-click listener), as does the back key. The
 * visibility listener hears onShown and onDismiss.
 */
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * The guide appears at once with no enter animation, unlike GuideView, whose GuideBuilder can also
 * set an enter animation that plays when the guide is shown; only the exit animation is kept here,
 * and dismiss plays it before removing the mask.
 */
public class Guide {
    private final Configuration mConfiguration;
    private final Component[] mComponents;
    private final GuideBuilder.OnVisibilityChangedListener mOnVisibilityChangedListener;
    private final GuideBuilder.OnTargetClickListener mOnTargetClickListener;
    private MaskView mMaskView;

    Guide(Configuration configuration, Component[] components,
          GuideBuilder.OnVisibilityChangedListener visibilityListener,
          GuideBuilder.OnTargetClickListener targetClickListener) {
        mConfiguration = configuration;
        mComponents = components;
        mOnVisibilityChangedListener = visibilityListener;
        mOnTargetClickListener = targetClickListener;
    }

    /** Shows the guide over the activity's window; does nothing while it is already showing. */
    public void show(Activity activity) {
        if (mMaskView != null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        mMaskView = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mComponents) {
            mMaskView.addView(component.getView(inflater));
        }
        root.addView(mMaskView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMaskView.requestFocus();
        if (mOnVisibilityChangedListener != null) {
            mOnVisibilityChangedListener.onShown();
        }
    }

    /** Takes the guide away (after the exit animation, if there is one). */
    public void dismiss() {
        final MaskView mask = mMaskView;
        if (mask == null) {
            return;
        }
        mMaskView = null;
        if (mConfiguration.mExitAnimationId != -1) {
            Animation exit = AnimationUtils.loadAnimation(mask.getContext(), mConfiguration.mExitAnimationId);
            exit.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    removeMask(mask);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mask.startAnimation(exit);
        } else {
            removeMask(mask);
        }
    }

    private void removeMask(MaskView mask) {
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        if (mOnVisibilityChangedListener != null) {
            mOnVisibilityChangedListener.onDismiss();
        }
    }

    /** The mask: draws the dark layer with the highlight and places the component views. */
    private final class MaskView extends ViewGroup {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF target = new RectF();
        private final float density;

        MaskView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            paint.setColor(Color.argb(mConfiguration.mAlpha, 0, 0, 0));
            setWillNotDraw(false);
            setClickable(true);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(childWidth, childHeight);
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            findTarget();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The children are the component views, in the components' order.
                Component component = mComponents[i];
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int fit = Gravity.getAbsoluteGravity(component.getFitPosition(), getLayoutDirection());
                float x;
                float y;
                switch (component.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = target.left - w;
                        y = alongVertical(fit, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = alongHorizontal(fit, w);
                        y = target.top - h;
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = target.right;
                        y = alongVertical(fit, h);
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = alongHorizontal(fit, w);
                        y = target.bottom;
                        break;
                    default:
                        x = alongHorizontal(fit, w);
                        y = alongVertical(fit, h);
                        break;
                }
                int left = clamp(Math.round(x + component.getXOffset() * density), getWidth() - w);
                int top = clamp(Math.round(y + component.getYOffset() * density), getHeight() - h);
                child.layout(left, top, left + w, top + h);
            }
        }

        /** The target's area in this view's coordinates, grown by the padding. */
        private void findTarget() {
            View view = mConfiguration.mTargetView;
            if (view == null) {
                target.setEmpty();
                return;
            }
            int[] targetLocation = new int[2];
            int[] maskLocation = new int[2];
            view.getLocationInWindow(targetLocation);
            getLocationInWindow(maskLocation);
            float padding = mConfiguration.mPadding * density;
            float left = targetLocation[0] - maskLocation[0];
            float top = targetLocation[1] - maskLocation[1];
            target.set(left - padding, top - padding,
                    left + view.getWidth() + padding, top + view.getHeight() + padding);
        }

        private float alongHorizontal(int fit, int w) {
            switch (fit & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.RIGHT:
                    return target.right - w;
                case Gravity.CENTER_HORIZONTAL:
                    return target.centerX() - w / 2f;
                default:
                    return target.left;
            }
        }

        private float alongVertical(int fit, int h) {
            switch (fit & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM:
                    return target.bottom - h;
                case Gravity.CENTER_VERTICAL:
                    return target.centerY() - h / 2f;
                default:
                    return target.top;
            }
        }

        private int clamp(int value, int max) {
            return max <= 0 ? 0 : Math.max(0, Math.min(value, max));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!mConfiguration.mOverlayTarget && !target.isEmpty()) {
                float corner = mConfiguration.mCorner * density;
                path.addRoundRect(target, corner, corner, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            // Taps on the component views count as taps on the guide.
            return true;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mOnTargetClickListener != null && target.contains(event.getX(), event.getY())) {
                    mOnTargetClickListener.onTargetClick();
                }
                dismiss();
            }
            return true;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
    }
}
