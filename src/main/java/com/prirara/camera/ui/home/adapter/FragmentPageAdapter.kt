/*
 * Makes one CategoryListFragment page per id, passing the id and name at the same index as
 * arguments. With the default item ids a page's id is its position, so getFragment(2) looks for
 * tag "f2" and returns null until that page is made.
 */
package com.prirara.camera.ui.home.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prirara.camera.ui.home.CategoryListFragment

class FragmentPageAdapter(
    private val activity: FragmentActivity,
    var ids: ArrayList<Long>,
    var names: ArrayList<String>
) : FragmentStateAdapter(activity) {

    /**
     * names must hold at least as many entries as ids, or createFragment throws.
     */
    override fun getItemCount() = ids.size

    override fun createFragment(position: Int): Fragment = CategoryListFragment().apply {
        arguments = bundleOf("id" to ids[position], "name" to names[position])
    }

    /**
     * The page already made at that position, found by the tag that FragmentStateAdapter gives it.
     */
    fun getFragment(position: Int): Fragment? =
        activity.supportFragmentManager.findFragmentByTag("f${getItemId(position)}")
}
