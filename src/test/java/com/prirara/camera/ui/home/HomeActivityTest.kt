/*
 * Starts HomeActivity from its bundled data and checks the category row: tabs and pager follow
 * each other, rebinding resets both to the first category, and FinishRefreshAndLoadMoreEvent gives
 * the pager the current page's height, even after a detach and reattach.
 */
package com.prirara.camera.ui.home

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.geniusart.camera.R
import com.prirara.camera.engine.event.FinishRefreshAndLoadMoreEvent
import com.prirara.camera.ui.home.adapter.FragmentPageAdapter
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private lateinit var activity: HomeActivity
    private lateinit var tabs: RecyclerView
    private lateinit var pager: ViewPager2

    @Before
    fun start() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs work that setup posted to the main looper, so the rows and the first page exist
        // before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        tabs = activity.findViewById(R.id.category_recycle)
        pager = activity.findViewById(R.id.content_viewpager)
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, which fails
     * the !!.
     */
    private fun tab(position: Int) = tabs.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * A tab counts as selected when its background is a ColorDrawable in the accent color, which
     * CategoryAdapter sets on selection.
     */
    private fun isSelected(position: Int) =
        (tab(position).background as ColorDrawable).color == activity.getColor(R.color.accent)

    /**
     * Each page is a CategoryListFragment whose view is a TextView showing the category name.
     */
    private fun page(position: Int) = (pager.adapter as FragmentPageAdapter).getFragment(position)!!.view as TextView

    @Test
    fun startShowsBannerRowAndCategoryRow() {
        val banners = activity.findViewById<RecyclerView>(R.id.top_banner)
        assertEquals(3, banners.adapter!!.itemCount)
        assertEquals("Magic Camera", (banners.getChildAt(0) as TextView).text)
        // 5 dp on each side of each banner, at the default density of 1.
        assertEquals(10, banners.getChildAt(1).left - banners.getChildAt(0).right)

        assertEquals(4, tabs.adapter!!.itemCount)
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(true, isSelected(0))
        assertEquals("Popular", page(0).text)
    }

    @Test
    fun tappingATabSelectsItAndTurnsThePager() {
        // The tap goes through CategoryAdapter's click forwarding; idling lets the pager and tabs
        // update.
        tab(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, pager.currentItem)
        assertEquals(true, isSelected(2))
        assertEquals(false, isSelected(0))
        assertEquals("Landscape", page(2).text)
    }

    @Test
    fun swipingThePagerSelectsItsTab() {
        // Setting currentItem stands in for a swipe; the tab selection must follow the pager.
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, isSelected(1))
        assertEquals(false, isSelected(0))
        assertEquals("Portrait", page(1).text)
    }

    @Test
    fun rebindingTheRowReturnsPagerAndTabToTheFirstCategory() {
        pager.currentItem = 2
        val list = activity.findViewById<View>(R.id.category_view).parent as RecyclerView
        list.itemAnimator = null
        // With no item animator the change is rebound in place, with no change animation running
        // during the idle.
        list.adapter!!.notifyItemChanged(1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, pager.currentItem)
        assertEquals(true, isSelected(0))
        assertEquals(false, isSelected(2))
    }

    @Test
    fun finishEventStillResizesAfterTheRowIsDetachedAndReattached() {
        val row = activity.findViewById<View>(R.id.category_view)
        val list = row.parent as ViewGroup
        // Removing and re-adding the same row view runs its detach and attach callbacks before the
        // resize check.
        list.removeView(row)
        list.addView(row)
        finishEventResizesThePagerToTheCurrentPage()
    }

    @Test
    fun finishEventResizesThePagerToTheCurrentPage() {
        // A height of 1 cannot match a real page, so a pass shows that the event resized the
        // pager.
        pager.layoutParams = pager.layoutParams.apply { height = 1 }
        EventBus.getDefault().post(FinishRefreshAndLoadMoreEvent())
        shadowOf(Looper.getMainLooper()).idle()

        val page = page(0)
        // Measured the same way as in RefreshViewPagerHeightRunnable: exactly the pager's width,
        // with height unbounded.
        page.measure(
            View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        assertNotEquals(1, page.measuredHeight)
        assertEquals(page.measuredHeight, pager.layoutParams.height)
    }
}
