/*
 * Callback through which a calendar cell reports the day that was tapped.
 */
package ru.galvofen.customer.adapters

import ru.galvofen.customer.utils.DateTime

interface OnDayClickListener {
    fun onDayClick(day: DateTime)
}
