package ru.galvofen.customer.utils

/**
 * attachSnapHelperWithListener passes this to SnapOnScrollListener.
 */
interface OnSnapPositionChangeListener {

    /**
     * Called when snap position has changed.
     *
     * @param newPosition   current position.
     * @param oldPosition   prev position.
     */
    fun onSnapPositionChange(newPosition: Int, oldPosition: Int)

}
