// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie), a library that no registry here serves:
// the view holder of a GroupAdapter, keeping the binding that its item made for the view.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class GroupieViewHolder(itemView: View, val binding: ViewBinding) : RecyclerView.ViewHolder(itemView)
