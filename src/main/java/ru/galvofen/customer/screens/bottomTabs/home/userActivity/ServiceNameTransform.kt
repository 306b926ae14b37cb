/*
 * Returns the given string unchanged, typed as a (String) -> CharSequence transform.
 */
package ru.galvofen.customer.screens.bottomTabs.home.userActivity

internal object ServiceNameTransform : (String) -> CharSequence {
        override operator fun invoke(it: String): CharSequence {
            return it
        }
    }
