/*
 * Shows one category's apps in a list. The view comes from a layout, a fresh adapter is attached,
 * and the host activity's data is observed for as long as the view lives. Subclasses choose the
 * category by overriding categoryIndex.
 */
package com.lib.crossexchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.crossexchange.R
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.adapter.CrossExchangeAdapter

/**
 * The apps of the first category of CrossExchangeActivity.data; an empty text while there are none.
 */
open class AllFragment : Fragment() {
    protected open val categoryIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cross_exchange, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CrossExchangeAdapter()
        val empty = view.findViewById<View>(R.id.tvEmptyCrossExchange)
        view.findViewById<RecyclerView>(R.id.rvCrossExchange).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The empty text shows until the first value arrives, and it stays if the host is not a
        // CrossExchangeActivity.
        empty.visibility = View.VISIBLE
        (activity as? CrossExchangeActivity)?.data?.observe(viewLifecycleOwner) { list ->
            val apps = list?.getOrNull(categoryIndex)?.apps.orEmpty()
            // apps is empty when the list is null or the index is past its end, for example index
            // 1 with a one-category list.
            adapter.submit(apps)
            empty.visibility = if (apps.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
