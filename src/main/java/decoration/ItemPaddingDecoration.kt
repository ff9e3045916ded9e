package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same offsets on each side, in pixels.
 */
class ItemPaddingDecoration(
    private val topPadding: Int,
    private val leftPadding: Int,
    private val bottomPadding: Int,
    private val rightPadding: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(leftPadding, topPadding, rightPadding, bottomPadding)
    }
}
