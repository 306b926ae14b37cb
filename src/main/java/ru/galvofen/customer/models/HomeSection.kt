/*
 * Groups the home buttons into titled sections, and every HomeButton constant appears in exactly
 * one section's list. Each list keeps the order written here. titleRes is nullable, although every
 * section declared here supplies one.
 */
package ru.galvofen.customer.models

import ru.galvofen.customer.R

enum class HomeSection (
    val titleRes: Int?,
    val buttons: ArrayList<HomeButton>
) {
    Fitness(
        R.string.home_button_section_fitness_title,
        arrayListOf(HomeButton.FitnessServices, HomeButton.FitnessEmployees, HomeButton.FitnessBooking, HomeButton.Courses, HomeButton.Children)
    ),
    Spa(R.string.home_button_section_spa_title,
        arrayListOf(HomeButton.SpaServices, HomeButton.SpaEmployees, HomeButton.SpaBooking)),
    Membership(R.string.home_button_section_membership_title,
        arrayListOf(HomeButton.MembershipPurchase, HomeButton.MembershipFreeze)),
    Other(R.string.home_button_section_other_title,
        arrayListOf(HomeButton.Journal, HomeButton.Podcast, HomeButton.TaxDeduction))
}
