/*
 * Smooth scroller that lines the target item up with the top of a vertical list.
 */
package ru.galvofen.customer.screens.bottomTabs.home.userActivity

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class SnapToStartSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
