package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between items, in pixels (top, left, bottom, right). The last item gets no bottom
 * space, so the list ends flush with its container.
 */
class ItemSpacingDecoration(
    private val top: Int,
    private val left: Int,
    private val bottom: Int,
    private val right: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = position == state.itemCount - 1
        outRect.set(left, top, right, if (last) 0 else bottom)
    }
}
