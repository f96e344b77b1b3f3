/*
 * Binds scan rows: each shows its text and a checked or unchecked mark chosen by its done flag.
 */
package com.prirara.camera.ui.aging

import com.ai.geniusart.camera.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AgingScanAdapter : BaseQuickAdapter<AgingItem, BaseViewHolder>(R.layout.rv_item_aging) {

    override fun convert(holder: BaseViewHolder, item: AgingItem) {
        holder.setText(R.id.text, item.text)
        // Flipping done shows only after the row is bound again.
        holder.setImageResource(R.id.mark, if (item.done) R.drawable.ic_checked else R.drawable.ic_unchecked)
    }
}
