/*
 * Shows a horizontal row of category tabs above a ViewPager2 of category pages and keeps the two
 * in step. setCategoryData fills the parallel id and name lists, which the page adapter also
 * holds, and resets to the first page. Swiping runs pagerChangeCallback and tapping a tab runs the
 * nested OnItemClickListener. Both record mCurrentPosition, pass the chosen id and name to the
 * current CategoryListFragment and move the tab highlight. After a page change or a
 * FinishRefreshAndLoadMoreEvent, a RefreshViewPagerHeightRunnable is posted on the current page's
 * view.
 */
package com.prirara.camera.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.ai.geniusart.camera.databinding.HomeCategoryBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirara.camera.engine.event.FinishRefreshAndLoadMoreEvent
import com.prirara.camera.engine.event.RefreshViewPagerHeightEvent
import com.prirara.camera.engine.network.bean.MenusBean
import com.prirara.camera.ui.home.CategoryListFragment
import com.prirara.camera.ui.home.adapter.CategoryAdapter
import com.prirara.camera.ui.home.adapter.FragmentPageAdapter
import com.prirara.camera.ui.home.helper.RefreshViewPagerHeightRunnable
import com.prirara.camera.widgets.decoration.CategoryItemDecoration
import f.k.a.b.d.k.s.a
import org.greenrobot.eventbus.Subscribe

class HomeCategoryView : ConstraintLayout {

    private lateinit var categoryAdapter: CategoryAdapter

    private lateinit var manager: LinearLayoutManager

    private lateinit var binding: HomeCategoryBinding

    private lateinit var pageAdapter: FragmentPageAdapter

    /**
     * Holds the list given to setCategoryData. Its size decides which tabs count as first and last
     * in the click scroll logic.
     */
    private lateinit var categoryList: ArrayList<MenusBean>

    /**
     * Shares its index with nameList and the pager pages: entry i is the id of categoryList[i].
     * The same list object is handed to pageAdapter in init.
     */
    private lateinit var idList: ArrayList<Long>

    private lateinit var nameList: ArrayList<String>

    /**
     * Index of the selected tab and page. The page callback, the click listener and the refresh
     * event handler all read it.
     */
    private var mCurrentPosition = 0

    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this callback
     * already exists when init registers it.
     */
    private val pagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            mCurrentPosition = position

            // Indexes idList and nameList with the pager position, so both lists must hold at
            // least as many entries as the pager has pages.
            getCurrentCategoryFragment()
                ?.updateCategory(idList[mCurrentPosition], nameList[mCurrentPosition])

            binding.categoryRecycle.scrollToPosition(position)

            // This snippet of code updates the category list adapter by resetting the old selected position and setting a new selected position.
            val oldPosition = categoryAdapter.selectedPosition

            categoryAdapter.selectedPosition = position

            // Both the old and the new tab are rebound so the highlight moves. When they are the
            // same row, it is simply rebound twice.
            categoryAdapter.notifyItemChanged(oldPosition)

            categoryAdapter.notifyItemChanged(categoryAdapter.selectedPosition)

            // Retrieves the fragment at the current position from the view pager and its view, then posts a runnable to refresh the view pager height after it has been updated.
            val view = (binding.contentViewpager.adapter as FragmentPageAdapter?)?.getFragment(position)?.view
            // View.post queues the runnable on the UI thread, so it runs after the work already
            // pending for that view.
            view?.post(RefreshViewPagerHeightRunnable(view, binding.contentViewpager))
        }
    }

    init {
        binding = HomeCategoryBinding.inflate(LayoutInflater.from(context), this, true)

        categoryAdapter = CategoryAdapter()

        categoryList = ArrayList()

        idList = ArrayList()

        nameList = ArrayList()

        pageAdapter = FragmentPageAdapter(a.G(this), idList, nameList)

        categoryAdapter.setData(categoryList)

        binding.run {
            categoryRecycle.addItemDecoration(CategoryItemDecoration())
            categoryRecycle.adapter = categoryAdapter
            contentViewpager.adapter = pageAdapter
            contentViewpager.registerOnPageChangeCallback(pagerChangeCallback)
        }

        // Takes the layout manager that the inflated layout already set on categoryRecycle. The
        // cast throws if it is missing or of another type.
        manager = binding.categoryRecycle.layoutManager as LinearLayoutManager

        categoryAdapter.onItemClickListener = OnItemClickListener(this)
    }

    /**
     * Gives null when the adapter has no fragment at that index, which makes callers skip the
     * update. A fragment of another type makes the cast throw.
     */
    private fun getCurrentCategoryFragment() = pageAdapter.getFragment(mCurrentPosition) as CategoryListFragment?

    @Subscribe
    fun OnFinishRefreshAndLoadMoreEvent(event: FinishRefreshAndLoadMoreEvent) {
        // Reposts the same height refresh that a page change runs, for whichever page is current.
        val view = pageAdapter.getFragment(mCurrentPosition)?.view
        view?.post(RefreshViewPagerHeightRunnable(view, binding.contentViewpager))
    }

    @Subscribe
    fun OnRefreshViewPagerHeight(event: RefreshViewPagerHeightEvent) {
    }

    class OnItemClickListener(private val owner: HomeCategoryView) : com.prirara.camera.ui.home.view.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            owner.mCurrentPosition = position

            owner.getCurrentCategoryFragment()?.updateCategory(owner.idList[owner.mCurrentPosition], owner.nameList[owner.mCurrentPosition])

            // Puts the pager height back to WRAP_CONTENT and asks for a new layout, so the pager
            // measures again for the newly chosen page.
            owner.binding.contentViewpager.apply {
                layoutParams = layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }.requestLayout()

            // This code snippet updates the category list adapter by resetting the old selected position, setting a new selected position, and scrolling to that item
            val categoryAdapter = owner.categoryAdapter

            val oldPosition = categoryAdapter.selectedPosition

            categoryAdapter.selectedPosition = position

            categoryAdapter.notifyItemChanged(oldPosition)

            categoryAdapter.notifyItemChanged(categoryAdapter.selectedPosition)

            // If the page actually changes, ViewPager2 then calls onPageSelected, which repeats
            // the fragment update and the highlight for this position.
            owner.binding.contentViewpager.setCurrentItem(position)

            val manager = owner.manager

            // 1.First find out the current visible item
            val first = manager.findFirstVisibleItemPosition()

            val last = manager.findLastVisibleItemPosition()

            // 2.The clicked item is not the first or the last one, scroll to the clicked item
            if (position != 0 && position != owner.categoryList.size - 1) {
                // Example: with tabs 2 to 6 visible, tapping 5 or 6 scrolls right by the width of
                // tab 6. Tapping 2 or 3 scrolls left by the width of tab 2. Tapping 4 does not
                // scroll.
                if (position >= last - 1) {
                    // When no view is laid out at that position, the offset is 0 and nothing
                    // scrolls.
                    val offset = manager.findViewByPosition(last)?.width ?: 0

                    owner.binding.categoryRecycle.smoothScrollBy(offset, 0)
                } else if (position <= first + 1) {
                    val offset = manager.findViewByPosition(first)?.width ?: 0

                    owner.binding.categoryRecycle.smoothScrollBy(-offset, 0)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        a.f0(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        a.p0(this)
    }

    fun setCategoryData(data: List<MenusBean>) {
        categoryList = data as ArrayList<MenusBean>

        categoryAdapter.setData(categoryList)

        // Reset to the first page so later lookups never index past a shorter new list; the pager
        // and the tab highlight follow once the lists are rebuilt below.
        mCurrentPosition = 0

        idList.clear()

        nameList.clear()

        // Rebuilds the ids and names in list order, so pager page i and tab i stay paired with
        // categoryList[i].
        categoryList.forEach { bean ->
            idList.add(bean.id)

            nameList.add(bean.name)
        }

        pageAdapter.apply {
            ids = idList

            names = nameList
        }

        if (idList.isNotEmpty()) {
            val size = idList.size

            // max(1, size) keeps every page off screen alive. For example, 5 categories give a
            // limit of 5. An empty list leaves the old limit as it is.
            binding.contentViewpager.offscreenPageLimit = 1.coerceAtLeast(size)
        }

        pageAdapter.notifyDataSetChanged()

        // Jumps to the first page without the scroll animation, to match mCurrentPosition being
        // reset to 0.
        binding.contentViewpager.setCurrentItem(0, false)
    }
}
