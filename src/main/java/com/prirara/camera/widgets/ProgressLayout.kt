package com.prirara.camera.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the scan's progress bar (its first child), which fills from 0 to 100 over one progress run.
 */
class ProgressLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun startEnterAnimation(onEnd: () -> Unit) {
        // Reset to transparent so the 300 ms fade always runs from 0; onEnd runs only if it
        // finishes.
        alpha = 0f
        animate().alpha(1f).setDuration(300L).withEndAction(onEnd)
    }

    fun startProgress(duration: Long) {
        // The first child must exist and have an int setProgress.
        ObjectAnimator.ofInt(getChildAt(0), "progress", 0, 100).setDuration(duration).start()
    }
}
