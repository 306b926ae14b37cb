/*
 * Callback that receives the item picked from a list; the item may be null.
 */
package ru.galvofen.customer.dialogs

interface OnDataClickListener {
    fun onDataClick(data: Any?)
}
