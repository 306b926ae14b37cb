/*
 * Drives the dashboard banner pager. Each newly selected page restarts the five-second timer to
 * the next page on the fragment's mainHandler. Each settle to idle on a copy page at either end
 * jumps to the page it copies.
 */
package ru.galvofen.customer.screens.bottomTabs.home.dashboard

import androidx.viewpager2.widget.ViewPager2
import ru.galvofen.customer.extensions.simulateAutomaticScroll
import ru.galvofen.customer.extensions.simulateEndlessScroll

class BannerPageChangeCallback(
    private val pager: ViewPager2,
    private val fragment: DashboardFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        pager.simulateAutomaticScroll(fragment.mainHandler)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        pager.simulateEndlessScroll(state)
    }
}
