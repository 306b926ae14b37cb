package ru.galvofen.customer.screens.packages.packageDetails



internal object PackageDetailsFragmentOnCreateViewClosure1x3x4 : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence = it
}
