// Stand-in for Groupie's viewbinding.BindableItem (com.xwray.groupie), a library that no registry here
// serves: an entry of a GroupAdapter that binds its view through a ViewBinding of its layout.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder

abstract class BindableItem<T : ViewBinding> : Group {

    abstract fun initializeViewBinding(view: View): T

    abstract fun bind(viewBinding: T, position: Int)

    override fun createViewHolder(itemView: View): GroupieViewHolder =
        GroupieViewHolder(itemView, initializeViewBinding(itemView))

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(viewHolder: GroupieViewHolder, position: Int) {
        bind(viewHolder.binding as T, position)
    }
}
