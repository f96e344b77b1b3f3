/*
 * Shows an aging scan screen where an entry animation plays on the progress layout and then each
 * list row is marked done after a half-second pause. onCreateView hides the progress children.
 * onViewCreated starts the animation, wires the back button and fills the list with three rows.
 * The animation callback shows the children and launches loadScanResults in the fragment's
 * lifecycleScope, so the loop stops if that scope is cancelled.
 */
package com.prirara.camera.ui.aging

import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.geniusart.camera.databinding.FragmentAgingScanBinding
import com.prirara.camera.ui.base.TopFragment
import com.prirara.camera.widgets.ProgressStartRunnable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.display.app.util.DensityUtils

class AgingScanFragment : TopFragment() {


    private lateinit var binding: FragmentAgingScanBinding
    private lateinit var adapter: AgingScanAdapter



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAgingScanBinding.inflate(inflater, container, false)
        // Children start invisible, so nothing inside the progress layout shows until the
        // animation callback makes them visible.
        binding.progressLayout.children.forEach { it.visibility = View.INVISIBLE }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // loadScanResults reads adapter, which is assigned further down in this method, so this
        // callback must not run before that assignment.
        binding.progressLayout.startEnterAnimation({
            //执行扫描
            binding.progressLayout.children.forEach { it.visibility = View.VISIBLE }
            lifecycleScope.launch {
                loadScanResults()
            }
        })
        // Posting defers the runnable until the layout's message queue reaches it, which is after
        // the current onViewCreated pass returns.
        binding.progressLayout.post(ProgressStartRunnable(binding.progressLayout, 1000L))

        binding.backButton.setOnClickListener {
            activity?.finish()
        }

        //设置适配器
        adapter = AgingScanAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // The first row gets 30dp of top spacing and each later row gets 12dp, while every
                // row gets 27dp on both sides; toInt drops any fractional pixel.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.toPx(TypedValue.COMPLEX_UNIT_DIP, 30f).toInt()
                } else {
                    outRect.top = DensityUtils.toPx(TypedValue.COMPLEX_UNIT_DIP, 12f).toInt()
                }
                outRect.left = DensityUtils.toPx(TypedValue.COMPLEX_UNIT_DIP, 27f).toInt()
                outRect.right = DensityUtils.toPx(TypedValue.COMPLEX_UNIT_DIP, 27f).toInt()
            }
        })
        // Each of the three rows starts with done set to false, which loadScanResults later flips.
        val list = arrayListOf<AgingItem>()
        list.add(AgingItem(me.jessyan.autosize.R.string.app_name, false))
        list.add(AgingItem(me.jessyan.autosize.R.string.app_name, false))
        list.add(AgingItem(me.jessyan.autosize.R.string.app_name, false))
        adapter.setList(list)
        
    }

    /**
     * Marks the rows done one after another, refreshing each row as it is done.
     */
    private suspend fun loadScanResults() {
        adapter.data.forEachIndexed { index, item ->
            delay(500L)
            item.done = true
            // Only this row is rebound, so its new done state shows without refreshing the others.
            adapter.notifyItemChanged(index)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
