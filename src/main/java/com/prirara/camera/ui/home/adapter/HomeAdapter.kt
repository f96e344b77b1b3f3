/*
 * Binds two home-screen row types chosen by each HomeItem's item type. Type 1 uses the top banner
 * layout and receives banner data, and type 2 uses the category layout and receives category data.
 */
package com.prirara.camera.ui.home.adapter

import com.ai.geniusart.camera.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirara.camera.ui.home.HomeItem
import com.prirara.camera.ui.home.view.HomeCategoryView
import com.prirara.camera.ui.home.view.HomeTopView

class HomeAdapter(data: MutableList<HomeItem>) :
    BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder>(data) {

    /**
     * Each bind overwrites these, so they hold the most recently bound banner and category views.
     */
    private var topView: HomeTopView? = null
    private var categoryView: HomeCategoryView? = null


    init {

        addItemType(1, R.layout.rv_item_home_top_banner)
        addItemType(2, R.layout.rv_item_home_category)
    }

    override fun convert(helper: BaseViewHolder, item: HomeItem) {
        // A view type other than 1 or 2 matches no branch and is left unbound.
        when (helper.itemViewType) {
            1 -> {
                topView = helper.getView(R.id.top_banner)
                topView?.setBannerData(item.bannerData)
            }
            2 -> {
                categoryView = helper.getView(R.id.category_view)
                categoryView?.setCategoryData(item.categoryData)
            }
        }

    }
}
