/*
 * Returns each specialization string unchanged as its display text.
 */
package ru.galvofen.customer.screens.packages.packageList

internal object TrainerSpecializationTransform : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence = it
}
