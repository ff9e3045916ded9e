package style

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.lib.core.utils.ScreenUtils

/**
 * Backgrounds and colours built from the colour strings the server sends ("#RRGGBB" or
 * "#AARRGGBB").
 */
object StyleHelper {

    /**
     * A rectangle filled with color and rounded by radius dp; an unparsable colour gives a
     * transparent fill.
     */
    @JvmStatic
    fun parseCornerDrawable(color: String, radius: Float): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(parseColorDefault(color, Color.TRANSPARENT))
            cornerRadius = radius * ScreenUtils.getDensity()
        }
    }

    /** The parsed colour, or defaultColor when color is null, empty or unparsable. */
    @JvmStatic
    fun parseColorDefault(color: String?, defaultColor: Int): Int {
        if (color.isNullOrEmpty()) return defaultColor
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            defaultColor
        }
    }
}
