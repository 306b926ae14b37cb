/*
 * Watches a RecyclerView's scrolling and asks the SnapHelper for the current snap position.
 * behavior chooses when to ask: on every scroll step, or only once scrolling settles. The last
 * reported position is remembered, and the listener is called only when the new one differs, with
 * the new position first and the old second.
 */
package ru.galvofen.customer.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells the listener when the item the snap helper snaps to changes, while scrolling or once scrolling stops.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val onSnapPositionChangeListener: OnSnapPositionChangeListener?,
    private val behavior: Behavior
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so the first check reports any real position with NO_POSITION as the
     * old one.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) notifyIfSnapPositionChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Intermediate states such as dragging or settling are ignored in this mode.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfSnapPositionChanged(recyclerView)
        }
    }

    private fun notifyIfSnapPositionChanged(recyclerView: RecyclerView) {
        val newPosition = snapHelper.getSnapPosition(recyclerView)
        if (newPosition != snapPosition) {
            val oldPosition = snapPosition
            snapPosition = newPosition
            onSnapPositionChangeListener?.onSnapPositionChange(newPosition, oldPosition)
        }
    }
}
