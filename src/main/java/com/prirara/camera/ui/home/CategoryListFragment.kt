/*
 * Shows one category's name in a padded TextView page and keeps the id and name in its arguments,
 * so a later updateCategory survives recreation; each update posts FinishRefreshAndLoadMoreEvent.
 */
package com.prirara.camera.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirara.camera.engine.event.FinishRefreshAndLoadMoreEvent
import com.prirara.camera.ui.base.TopFragment
import org.greenrobot.eventbus.EventBus

class CategoryListFragment : TopFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setPadding(48, 48, 48, 48) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments must be set, as FragmentPageAdapter does; a missing name throws at the
        // !!.
        updateCategory(requireArguments().getLong("id"), requireArguments().getString("name")!!)
    }

    fun updateCategory(id: Long, name: String) {
        requireArguments().putLong("id", id)
        requireArguments().putString("name", name)
        (view as TextView?)?.text = name
        EventBus.getDefault().post(FinishRefreshAndLoadMoreEvent())
    }
}
