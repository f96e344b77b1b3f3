/*
 * Leaves an 8 dp gap to the right of every category item.
 */
package com.prirara.camera.widgets.decoration

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.display.app.util.DensityUtils

class CategoryItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // At density 2 this is 16 px, and at 1.5 it is 12; any fraction is cut off by toInt.
        outRect.right = DensityUtils.toPx(TypedValue.COMPLEX_UNIT_DIP, 8f).toInt()
    }
}
