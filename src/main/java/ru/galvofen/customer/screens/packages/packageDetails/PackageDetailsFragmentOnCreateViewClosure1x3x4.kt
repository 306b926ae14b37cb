package ru.galvofen.customer.screens.packages.packageDetails

import kotlin.jvm.functions.Function1

internal object PackageDetailsFragmentOnCreateViewClosure1x3x4 : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence = it
}
