package ru.galvofen.customer.screens.bottomTabs.home.dashboard

import ru.galvofen.customer.models.Banner2

class DashboardFragmentUpdateBannersItemsInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(firstItem: T, secondItem: T): Int {
        return compareValues((firstItem as Banner2).order, (secondItem as Banner2).order)
    }
}
