/*
 * Shows promoted apps as rows in a RecyclerView. submit replaces the whole list and redraws it.
 * Each holder fills its row from one CrossExchange and sets a click listener that builds a store
 * query from the package name and CrossExchangeActivity.source.
 */
package com.lib.crossexchange.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.crossexchange.R
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.model.CrossExchange

/**
 * Rows of promoted apps; a tap opens the app's Play Store page (market: link, else the web page),
 * with CrossExchangeActivity.source as the referrer.
 */
class CrossExchangeAdapter : RecyclerView.Adapter<CrossExchangeAdapter.CrossExchangeViewHolder>() {
    private val items = ArrayList<CrossExchange>()

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not reach it; every row is redrawn, as no per-item diff is made.
     */
    fun submit(list: List<CrossExchange>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrossExchangeViewHolder =
        CrossExchangeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_cross_exchange, parent, false)
        )

    override fun onBindViewHolder(holder: CrossExchangeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class CrossExchangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvDes: TextView = itemView.findViewById(R.id.tvDes)

        fun bind(item: CrossExchange) {
            tvName.text = item.name
            tvDes.text = item.description
            // The placeholder drawable shows until the icon url has loaded.
            Glide.with(ivIcon).load(item.icon).placeholder(R.drawable.ic_cross_exchange).into(ivIcon)
            // Set on every bind, so a reused holder drops the listener of its earlier item.
            itemView.setOnClickListener { openStore(it, item.packageName) }
        }

        private fun openStore(view: View, packageName: String) {
            // The referrer value is itself encoded: %3D stands for '=', and source goes through
            // Uri.encode, so a source like "my app" becomes my%20app and cannot add parameters of
            // its own.
            val query = "id=$packageName&referrer=utm_source%3D${Uri.encode(CrossExchangeActivity.source)}"
            val context = view.context
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?$query")))
            } catch (e: ActivityNotFoundException) {
                // If no app handles market: links, the same query goes to the web page; if nothing
                // handles that either, the tap has no visible effect.
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?$query"))
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
