/*
 * Drives the aging scan screen on a paused frame clock: the progress layout fades in, then rows
 * get checked as time passes while the bar fills to 100, and the back button closes the screen.
 */
package com.prirara.camera.ui.aging

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.ai.geniusart.camera.R
import com.prirara.camera.widgets.ProgressLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AgingScanActivityTest {

    // Frames come only as the clock is moved, so the enter animation is seen while it plays.
    private val activity = ShadowChoreographer.setPaused(true).let {
        Robolectric.buildActivity(AgingScanActivity::class.java).setup().get()
    }

    @Test
    fun scanShowsProgressThenMarksEachRowDone() {
        val progress = activity.findViewById<ProgressLayout>(R.id.progress_layout)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Reads the resource id that each of the first three rows' marks was created from, so the
        // checks compare drawables by id.
        fun marks() = (0..2).map {
            shadowOf(row(it).findViewById<ImageView>(R.id.mark).drawable).createdFromResId
        }

        // The children stay hidden until the enter animation has brought the layout fully in.
        while (progress.getChildAt(0).visibility == View.INVISIBLE) {
            assertTrue(progress.alpha < 1f)
            // Advancing in 20 ms steps gives the fade many frames in which alpha can be seen below
            // 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(1f, progress.alpha)
        assertEquals(List(3) { R.drawable.ic_unchecked }, marks())
        // The first row starts 30 px down in the list, rows are 12 px apart, and the first row
        // sits 27 px in from the left.
        assertEquals(30, row(0).top)
        assertEquals(12, row(1).top - row(0).bottom)
        assertEquals(27, row(0).left)

        // After 500 ms more only the first row is done; a further 1000 ms finishes all three rows
        // and the bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf(R.drawable.ic_checked, R.drawable.ic_unchecked, R.drawable.ic_unchecked), marks())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(List(3) { R.drawable.ic_checked }, marks())
        assertEquals(100, (progress.getChildAt(0) as ProgressBar).progress)
    }

    @Test
    fun backButtonFinishesTheScreen() {
        // performClick runs the click listener directly on the main thread.
        activity.findViewById<View>(R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
