/*
 * Data Binding adapters that extend TextView through layout attributes, covering HTML, colors,
 * weight, paint flags, drawables, spans, fonts and alpha. Each adapter writes directly to the view
 * it receives and keeps no fields. Later bindings therefore overwrite earlier ones on the same
 * property, such as typeface or paint flags. Three plain static helpers parse color strings with
 * fallbacks and turn paragraph, div and line-break tags into plain newlines.
 */
package com.lib.core.binding.viewadapter.textview;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import app.html.HtmlImageGetter;

import java.util.regex.Pattern;

/**
 * TextView属性扩展类
 */
public class ViewAdapter {

    @BindingAdapter("html_text")
    public static void htmlText(TextView textView, String text) {
        // Null and empty text both reach the else branch, which clears the view.
        if (!TextUtils.isEmpty(text)) {
            Html.ImageGetter gifImageGetter = new HtmlImageGetter(textView);
            // The legacy parse runs on every API level, but on N and above its result is replaced
            // by the compact-mode parse, which separates block elements with single newlines.
            Spanned spanned = Html.fromHtml(text, gifImageGetter, null);
            Spanned spanned1 = spanned;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned1 = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT, gifImageGetter, null);
            }
            // LinkMovementMethod makes URL spans in the parsed HTML respond to taps; without it,
            // links render but do nothing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spanned1);
        } else {
            textView.setText("");
        }
    }

    /**
     * 设置文本颜色
     *
     * @param text
     * @param colorResId
     */
    @BindingAdapter("custom_text_color")
    public static void setColor(TextView text, @ColorRes int colorResId) {
        if (text != null) {
            // Resources.getColor throws Resources.NotFoundException when the id does not resolve
            // to a color.
            text.setTextColor(text.getContext().getResources().getColor(colorResId));
        }
    }

    /**
     * 设置文本字体大小
     *
     * @param text
     * @param size
     */
    @BindingAdapter("customTextSize")
    public static void setTextSize(TextView text, int size) {
        if (text != null) {
            // setTextSize(float) treats the value as scaled pixels, so 14 means 14sp.
            text.setTextSize(size);
        }
    }



    /**
     * 颜色设置
     *
     * @param text
     * @param color
     */
    @BindingAdapter("TextColorString")
    public static void setColor(TextView text, String color) {
        if (text != null) {
            try {
                // Any parse failure, including a null or malformed string, is swallowed and the
                // previous text color stays.
                text.setTextColor(Color.parseColor(color));
            } catch (Exception e) {
            }
        }
    }


    /**
     * 设置文本粗体显示
     *
     * @param textView
     * @param isbold
     */
    @BindingAdapter("bold")
    public static void setBold(TextView textView, boolean isbold) {

        if (isbold) {
            // defaultFromStyle replaces any typeface set earlier, for example through the typeface
            // attribute, with the default family.
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * 设置文本中粗体显示（CustomTextMiddle)
     *
     * @param textView
     * @param isbold
     */
    @BindingAdapter("CustomTextMiddle")
    public static void setMiddle(TextView textView, boolean isbold) {
        if (textView == null) return;

        // Fake bold thickens strokes when drawing while keeping the current typeface, unlike the
        // bold attribute.
        textView.getPaint().setFakeBoldText(isbold);
    }





    /**
     * 给文本设置删除线（替换画笔原有的全部标志）
     *
     * @param textView
     * @param flags
     */
    @BindingAdapter("textFlags")
    public static void setTextFlags(TextView textView, int flags) {

        if (textView != null) {
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @BindingAdapter("SelectedC")
    public static void setTextFlags(TextView textView, boolean flags) {
        if (textView != null) {
            textView.setSelected(flags);
        }
    }

    /**
     * 设置文本左边图片
     *
     * @param text
     * @param drawableId
     */
    @BindingAdapter("drawableL")
    public static void setDrawableL(TextView text, @DrawableRes int drawableId) {
        if (text != null) {
            Drawable drawable = text.getContext().getResources().getDrawable(drawableId);
            /// 必须设置图片大小，否则不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Unlike the WithIntrinsicBounds variant, setCompoundDrawables uses the bounds set
            // above, and it clears the top, right and bottom drawables.
            text.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 设置文本右边图片
     *
     * @param text
     * @param drawableId
     */
    @BindingAdapter("drawableR")
    public static void setDrawableR(TextView text, @DrawableRes int drawableId) {
        if (text != null) {
            Drawable drawable = text.getContext().getResources().getDrawable(drawableId);
            /// 必须设置图片大小，否则不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // This clears the left, top and bottom drawables, so combining it with drawableL keeps
            // only whichever binding runs last.
            text.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 开启文本垂直滚动效果
     *
     * @param textView
     * @param flag
     */
    @BindingAdapter("textScrolls")
    public static void setTextScroll(TextView textView, boolean flag) {
        // A false flag leaves any existing movement method in place.
        if (textView != null && flag) {
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }


    /**
     * 设置tag样式
     */
    @BindingAdapter({"android:text", "spanStart", "spanEnd", "spanColor"})
    public static void setTagText(TextView tagText, String text, int spanStart, int spanEnd, @ColorInt int spanColor) {
        // All four attributes must be bound for this adapter to apply, and null text becomes an
        // empty string before spanning.
        SpannableString spannedText = SpannableString.valueOf(text == null ? "" : text);
        // A span is set only for a non-empty range inside the text. For "NEW item" with start 0
        // and end 3, "NEW" takes spanColor, while start 2 with end 2, or an end past 8, leaves the
        // text plain.
        if (spanStart >= 0 && spanEnd <= spannedText.length() && spanStart < spanEnd) {
            // INCLUSIVE_EXCLUSIVE colors text later inserted at spanStart but not text inserted at
            // spanEnd.
            spannedText.setSpan(new ForegroundColorSpan(spanColor), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tagText.setText(spannedText);
    }

    @BindingAdapter("underline")
    public static void underline(TextView view, boolean underline) {
        if (underline) {
            // OR and AND-NOT change only the underline bit, keeping strike-through, anti-alias and
            // other paint flags.
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @BindingAdapter("strike")
    public static void strike(TextView view, boolean strike) {
        // This reads the current flags first so that only the strike-through bit changes.
        int flag = view.getPaintFlags();
        if (strike) {
            view.setPaintFlags(flag | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            view.setPaintFlags(flag & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * 设置字体
     *
     * @param textView
     * @param fontName
     */
    @BindingAdapter("typeface")
    public static void setTypeface(TextView textView, String fontName) {
        // fontName is a path under assets, such as fonts/a.ttf. A missing file makes
        // createFromAsset throw, and the font is reloaded on every binding.
        Typeface typeface = Typeface.createFromAsset(textView.getContext()
                .getAssets(), fontName);
        textView.setTypeface(typeface);
    }

    /**
     * 设置透明度，限制在0到1之间
     *
     * @param textView
     * @param alpha
     */
    @BindingAdapter("set_alpha")
    public static void setBold(TextView textView, float alpha) {

        // Out-of-range values are clamped: 1.5 becomes 1.0, -0.2 becomes 0.0 and 0.4 passes
        // through.
        float al = alpha;
        if (alpha > 1) {
            al = 1.0f;
        } else if (alpha < 0) {
            al = 0.0f;
        }
        textView.setAlpha(al);

    }



    @ColorInt
    public static int parseColor(String colorString) {
        if (colorString == null) {
            // A null string yields 0, which is transparent black, while an unparsable one yields
            // opaque white.
            return 0;
        }
        try {
            return Color.parseColor(colorString);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }

    public static String replaceAll(String source, String regex, String replacement) {
        // When any argument is null, the source is empty or the regex finds nothing, the source
        // returns unchanged, with null staying null. Otherwise the regex is compiled again by
        // String.replaceAll.
        return !TextUtils.isEmpty(source)
                && regex != null && replacement != null && Pattern.compile(regex).matcher(source).find() ? source.replaceAll(regex, replacement) : source;
    }

    public static String trimHtmlTag(String htmlText) {
        if (htmlText != null) {
            // Closing tags are replaced only when the opening tag is present. Opening tags are
            // dropped and closing tags become newlines, so "<p>a</p><p>b</p>" becomes "a\nb\n".
            if (htmlText.contains("<p>")) {
                htmlText = ViewAdapter.replaceAll(htmlText, "<p>", "");
                htmlText = ViewAdapter.replaceAll(htmlText, "</p>", "\n");
            }
            if (htmlText.contains("<div>")) {
                htmlText = ViewAdapter.replaceAll(htmlText, "<div>", "");
                htmlText = ViewAdapter.replaceAll(htmlText, "</div>", "\n");
            }
            // Unlike the blocks above, <br> is removed and only </br> becomes a newline, so
            // "x<br>y" becomes "xy".
            if (htmlText.contains("<br>")) {
                htmlText = ViewAdapter.replaceAll(htmlText, "<br>", "");
                htmlText = ViewAdapter.replaceAll(htmlText, "</br>", "\n");
            }
        }
        return htmlText;
    }
}
