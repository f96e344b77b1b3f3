/*
 * The tab click callback that CategoryAdapter forwards to; view may be null.
 */
package com.prirara.camera.ui.home.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

interface OnItemClickListener {

    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int)
}
