/*
 * A (value, Schedule) test that holds when the schedule's isPreBooked differs from the value.
 */
package ru.galvofen.customer.models

internal object NotPreBookedSchedulePredicate : (Any?, Schedule) -> Boolean {
    override fun invoke(v: Any?, e: Schedule): Boolean = e.isPreBooked != v
}
