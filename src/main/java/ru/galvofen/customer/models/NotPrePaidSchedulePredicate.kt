/*
 * A (value, Schedule) test that holds when the schedule's isPrePaid differs from the value.
 */
package ru.galvofen.customer.models

internal object NotPrePaidSchedulePredicate: (Any?, Schedule) -> Boolean {
    override fun invoke(v: Any?, e: Schedule): Boolean = e.isPrePaid != v
}
