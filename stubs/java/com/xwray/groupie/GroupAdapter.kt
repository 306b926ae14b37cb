// Stand-in for Groupie's GroupAdapter (com.xwray.groupie), a library that no registry here serves:
// a RecyclerView adapter over a list of groups; the view type of an entry is its layout id.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {

    private val groups = ArrayList<Group>()

    fun update(newGroups: Collection<Group>) {
        groups.clear()
        groups.addAll(newGroups)
        // Redraws everything; Groupie's own update diffs with DiffUtil instead.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size

    override fun getItemViewType(position: Int): Int = groups[position].getLayout()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return groups.first { it.getLayout() == viewType }.createViewHolder(itemView) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        groups[position].bindViewHolder(holder, position)
    }
}
