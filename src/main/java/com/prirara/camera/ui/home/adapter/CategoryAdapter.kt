/*
 * Lists categories as tabs, painting the tab at selectedPosition in the accent color with white
 * text and the rest in the card color with black text; taps go to the assignable listener.
 */
package com.prirara.camera.ui.home.adapter

import android.graphics.Color
import com.ai.geniusart.camera.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirara.camera.engine.network.bean.MenusBean
import com.prirara.camera.ui.home.view.OnItemClickListener

class CategoryAdapter : BaseQuickAdapter<MenusBean, BaseViewHolder>(R.layout.rv_item_name) {

    /**
     * Read only during binding, so after changing it the old and new rows must be notified to
     * repaint.
     */
    var selectedPosition = 0

    /** Renamed on the JVM, where the base adapter's final getOnItemClickListener() holds the name. */
    @get:JvmName("getTabClickListener")
    @set:JvmName("setTabClickListener")
    var onItemClickListener: OnItemClickListener? = null

    init {
        // Forwards the base adapter's click; with no listener set, the tap is ignored.
        setOnItemClickListener { adapter, view, position -> onItemClickListener?.onItemClick(adapter, view, position) }
    }

    override fun convert(holder: BaseViewHolder, item: MenusBean) {
        val selected = holder.layoutPosition == selectedPosition
        holder.setText(R.id.name, item.name)
        holder.setBackgroundResource(R.id.name, if (selected) R.color.accent else R.color.card)
        holder.setTextColor(R.id.name, if (selected) Color.WHITE else Color.BLACK)
    }

    fun setData(list: List<MenusBean>) {
        setList(list)
    }
}
