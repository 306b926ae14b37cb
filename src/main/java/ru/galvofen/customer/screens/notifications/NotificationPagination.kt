/*
 * Registers itself as a scroll listener when constructed. On each downward scroll of a
 * LinearLayoutManager list, it may call loadPage with the next page number. It assumes page 1 is
 * already loaded, so resetCurrentPage must be called whenever the list is reloaded from the start.
 */
package ru.galvofen.customer.screens.notifications

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled near its end.
 */
class NotificationPagination(
    recyclerView: RecyclerView,
    private val isLoading: () -> ObservableBoolean,
    private val loadPage: (Int) -> Unit,
    private val isLastPage: () -> Boolean
) : RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    private var currentPage = 1
    // The item count for which the current page was requested
    private var requestedItemCount = 0

    init {
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward scrolls and events with no vertical movement never trigger a load.
        if (dy <= 0) return
        // Other layout managers are ignored, so no paging happens for them.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Example: with 20 items and the last visible item at 15, 15 + 5 >= 20, so page 2 is
        // requested. Later scrolls that still see 20 items are skipped, because requestedItemCount
        // is already 20.
        if (!isLoading().get() && !isLastPage() && itemCount != requestedItemCount
            && lastVisibleItem + visibleThreshold >= itemCount) {
            requestedItemCount = itemCount
            currentPage++
            loadPage(currentPage)
        }
    }

    fun resetCurrentPage() {
        // Clearing requestedItemCount lets a fresh list of the same size request page 2 again.
        currentPage = 1
        requestedItemCount = 0
    }
}
