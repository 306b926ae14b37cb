/*
 * Orders banners by ascending order value. Both items are cast to DashboardBanner, so items of any
 * other type throw.
 */
package ru.galvofen.customer.screens.bottomTabs.home.dashboard

import ru.galvofen.customer.models.DashboardBanner

class BannerOrderComparator<T> : Comparator<T> {
    override fun compare(firstItem: T, secondItem: T): Int {
        return compareValues((firstItem as DashboardBanner).order, (secondItem as DashboardBanner).order)
    }
}
