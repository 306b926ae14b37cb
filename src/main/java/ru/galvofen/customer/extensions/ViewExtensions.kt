/*
 * Shorthands that set a view to VISIBLE, or to GONE, which also frees its layout space.
 */
package ru.galvofen.customer.extensions

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

// Also called as gone(view)
@JvmName("goneView")
fun gone(view: View) = view.gone()
