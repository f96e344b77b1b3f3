/*
 * Gives every item in a RecyclerView an equal horizontal gap, leaving top and bottom offsets as
 * the parent implementation sets them.
 */
package com.prirara.camera.widgets.decoration

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.display.app.util.DensityUtils

class BannerItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val margin = 5f
        // The 5 dp margin is converted to pixels for this screen's density, so gaps look the same
        // size on every device.
        outRect.left = DensityUtils.toPx(TypedValue.COMPLEX_UNIT_DIP, margin).toInt()
        outRect.right = DensityUtils.toPx(TypedValue.COMPLEX_UNIT_DIP, margin).toInt()
    }

}
