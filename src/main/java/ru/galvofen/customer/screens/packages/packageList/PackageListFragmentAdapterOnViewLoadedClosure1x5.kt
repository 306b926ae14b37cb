package ru.galvofen.customer.screens.packages.packageList

internal object PackageListFragmentAdapterOnViewLoadedClosure1x5 : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence = it
}
