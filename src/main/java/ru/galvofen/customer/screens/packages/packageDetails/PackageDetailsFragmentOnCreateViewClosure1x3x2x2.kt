package ru.galvofen.customer.screens.packages.packageDetails



import ru.galvofen.customer.models.MembershipGym

internal object PackageDetailsFragmentOnCreateViewClosure1x3x2x2 : Function1<MembershipGym, CharSequence> {
    override fun invoke(it: MembershipGym): CharSequence = it.name
}
