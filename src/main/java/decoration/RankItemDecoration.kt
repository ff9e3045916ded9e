package decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal divider under the rows of a rank record list. The builder holds its size, colour
 * and side margins; without lastDivider the last row gets none.
 */
class RankItemDecoration(private val builder: Builder) : RecyclerView.ItemDecoration() {

    class Builder(context: Context) {
        val resources: Resources = context.resources
        var sizeDecoration: RankDividerSizeDecoration? = null
        var colorDecoration: RankDividerColorDecoration? = null
        var paddingDecoration: RankDividerPaddingDecoration? = null
        var lastDivider: Boolean = false
    }

    private val paint = Paint()

    private fun hasDivider(position: Int, parent: RecyclerView): Boolean {
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && (builder.lastDivider || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, 0, 0, if (hasDivider(position, parent)) builder.sizeDecoration?.size ?: 0 else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val size = builder.sizeDecoration?.size ?: 0
        if (size <= 0) return
        paint.color = builder.colorDecoration?.color ?: 0
        val left = parent.paddingLeft + (builder.paddingDecoration?.left ?: 0)
        val right = parent.width - parent.paddingRight - (builder.paddingDecoration?.right ?: 0)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent.getChildAdapterPosition(child), parent)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + size).toFloat(), paint)
        }
    }
}

/** The divider height, in pixels, for every row of the builder's list. */
class RankDividerSizeDecoration(builder: RankItemDecoration.Builder, val size: Int)

/** The divider colour (an ARGB int) for every row of the builder's list. */
class RankDividerColorDecoration(builder: RankItemDecoration.Builder, val color: Int)

/** The divider's left and right margins, in pixels. */
class RankDividerPaddingDecoration(builder: RankItemDecoration.Builder, val left: Int, val right: Int)
