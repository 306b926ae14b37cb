/*
 * Gives pager fragments a lateinit title, which throws if read before being set.
 */
package ru.galvofen.customer.screens

open class ViewPagerFragment : BaseFragment() {

    @set:JvmName("title") lateinit var title : String
    fun setTitle(title: String) { this.title = title }
}
