package ru.galvofen.customer.extensions

import android.os.Handler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.roundToInt

// How much of the neighbouring pages shows at each side, and the gap between pages
private const val PAGE_PEEK_DP = 16f
/**
 * At density 2.0 this is 16 px between pages.
 */
private const val PAGE_MARGIN_DP = 8f
/**
 * A page stays 5 s before moving on.
 */
private const val AUTOMATIC_SCROLL_DELAY_MS = 5000L

/**
 * Lets the neighbouring pages show at the sides of the current one.
 */
fun ViewPager2.applyHorizontalOffset() {
    val density = resources.displayMetrics.density
    val margin = (PAGE_MARGIN_DP * density).roundToInt()
    // Padding on each side is the peek plus the margin. At density 2.0 that is 32 + 16 = 48 px.
    val offset = (PAGE_PEEK_DP * density).roundToInt() + margin
    // Keeps one page on each side laid out, so the peeking neighbours are drawn.
    offscreenPageLimit = 1
    (getChildAt(0) as? RecyclerView)?.apply {
        setPadding(offset, 0, offset, 0)
        clipToPadding = false
    }
    setPageTransformer(MarginPageTransformer(margin))
}

/**
 * Moves to the next page after a while, unless the page changes before that.
 */
fun ViewPager2.simulateAutomaticScroll(handler: Handler) {
    // Runnables posted to a handler carry what 0. This drops the pending move, and any other
    // what-0 message of this handler, so the 5 s wait starts over.
    handler.removeMessages(0)
    handler.postDelayed({
        val count = adapter?.itemCount ?: 0
        // Never moves past the last page. A missing adapter counts as zero pages.
        if (currentItem < count - 1) currentItem += 1
    }, AUTOMATIC_SCROLL_DELAY_MS)
}

/**
 * For pages framed by copies of the last page (first) and of the first page (last):
 * on reaching a copy, jumps to the page it copies, so the pages go round endlessly.
 */
fun ViewPager2.simulateEndlessScroll(state: Int) {
    // Jumps only once scrolling has stopped, so it never cuts into a swipe or settle.
    if (state != ViewPager2.SCROLL_STATE_IDLE) return
    val count = adapter?.itemCount ?: return
    // With fewer than 3 items there is no real page between the copies.
    if (count < 3) return
    when (currentItem) {
        // Example with 5 items [copy of C, A, B, C, copy of A]: from 0 it jumps to 3, from 4 to 1.
        // The jump is not animated, so it goes unseen.
        0 -> setCurrentItem(count - 2, false)
        count - 1 -> setCurrentItem(1, false)
    }
}
