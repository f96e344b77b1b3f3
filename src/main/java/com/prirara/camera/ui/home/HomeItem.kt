package com.prirara.camera.ui.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirara.camera.engine.network.bean.MenusBean

/**
 * One row of the home list: itemType 1 is the top banner row, 2 the category row.
 */
data class HomeItem(
    override val itemType: Int,
    val bannerData: List<MenusBean>,
    val categoryData: ArrayList<MenusBean>
) : MultiItemEntity
