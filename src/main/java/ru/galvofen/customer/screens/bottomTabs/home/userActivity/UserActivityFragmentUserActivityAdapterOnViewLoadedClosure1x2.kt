package ru.galvofen.customer.screens.bottomTabs.home.userActivity

internal object UserActivityFragmentUserActivityAdapterOnViewLoadedClosure1x2 : (String) -> CharSequence {
        override operator fun invoke(it: String): CharSequence {
            return it
        }
    }
