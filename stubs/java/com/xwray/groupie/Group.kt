// Stand-in for Groupie's Group (com.xwray.groupie), a library that no registry here serves:
// one entry of a GroupAdapter, which shows it in a view of its own layout.
package com.xwray.groupie

import android.view.View
import androidx.annotation.LayoutRes

interface Group {

    @LayoutRes
    fun getLayout(): Int

    fun createViewHolder(itemView: View): GroupieViewHolder

    fun bindViewHolder(viewHolder: GroupieViewHolder, position: Int)
}
