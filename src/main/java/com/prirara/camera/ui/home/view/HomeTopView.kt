/*
 * A horizontal RecyclerView that shows banner names through its own adapter; setBannerData
 * replaces the whole list.
 */
package com.prirara.camera.ui.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.geniusart.camera.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirara.camera.engine.network.bean.MenusBean
import com.prirara.camera.widgets.decoration.BannerItemDecoration

class HomeTopView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Reuses the tab row layout but binds only the name, with no selection colors.
     */
    private val bannerAdapter = object : BaseQuickAdapter<MenusBean, BaseViewHolder>(R.layout.rv_item_name) {
        override fun convert(holder: BaseViewHolder, item: MenusBean) {
            holder.setText(R.id.name, item.name)
        }
    }

    /**
     * Runs once per instance, so a layout that inflates this view needs no further setup before
     * setBannerData.
     */
    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addItemDecoration(BannerItemDecoration())
        adapter = bannerAdapter
    }

    fun setBannerData(data: List<MenusBean>) {
        bannerAdapter.setList(data)
    }
}
