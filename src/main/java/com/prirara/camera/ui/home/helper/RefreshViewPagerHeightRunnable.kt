/*
 * Resizes the pager to the view's height measured at the pager's width with height unbounded.
 */
package com.prirara.camera.ui.home.helper

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class RefreshViewPagerHeightRunnable(private val view: View, private val pager: ViewPager2) : Runnable {

    override fun run() {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Reassigning layoutParams requests a layout; run this after the pager is laid out, when
        // its width is no longer 0.
        pager.layoutParams = pager.layoutParams.apply { height = view.measuredHeight }
    }
}
