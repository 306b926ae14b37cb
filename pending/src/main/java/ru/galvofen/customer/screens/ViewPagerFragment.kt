package ru.galvofen.customer.screens

open class ViewPagerFragment : BaseFragment() {

    lateinit var title : String
}
