/*
 * Drives a RecyclerView that shows one layout for every item. onCreateViewHolder inflates
 * layoutResId. onBindViewHolder hands each view and item to the listener, then attaches a click
 * handler. setItems swaps the whole list and redraws every row without diffing. onViewClicked has
 * an empty default, so taps do nothing unless the listener overrides it.
 */
package ru.galvofen.customer.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that inflates one layout per item and lets the listener fill it in.
 */
class BaseRecyclerAdapter private constructor(
    items: List<Any>,
    @LayoutRes private val layoutResId: Int,
    private val callback: OnViewLoadedListener
) : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder>() {

    interface OnViewLoadedListener {
        fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter)

        fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {}
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Callers use both forms: items and getItems<T>()
    @JvmField
    var items: ArrayList<Any> = ArrayList(items)

    /**
     * The cast is unchecked, so a wrong T fails only when an element is read as T, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getItems(): ArrayList<T> = items as ArrayList<T>

    /**
     * Nulls are dropped, so the items after a null move up one position. The list is copied, and
     * notifyDataSetChanged rebinds every row.
     */
    fun setItems(items: List<Any?>) {
        this.items = ArrayList(items.filterNotNull())
        notifyDataSetChanged()
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getItem(position: Int): Any? = items.getOrNull(position)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // loaded first: a view's own setup (TagView.setup) must not clear the item's click
        callback.onViewLoaded(holder.itemView, item, position, this)
        holder.itemView.setOnClickListener {
            // The position is read at tap time because rows can move after binding. NO_POSITION,
            // for a row being removed, makes the tap do nothing.
            val itemPosition = holder.adapterPosition
            if (itemPosition != RecyclerView.NO_POSITION) {
                // The item is read from the current items, so after setItems a tap gets the new
                // item at that position.
                callback.onViewClicked(holder.itemView, items[itemPosition], itemPosition, this)
            }
        }
    }

    companion object {
        fun <T : Any> create(
            items: List<T>,
            @LayoutRes layoutResId: Int,
            callback: OnViewLoadedListener
        ): BaseRecyclerAdapter = BaseRecyclerAdapter(items, layoutResId, callback)
    }
}
