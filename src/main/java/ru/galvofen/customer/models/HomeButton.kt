/*
 * Home screen buttons, each binding a drawable icon to a title string resource. Resources are
 * shared between entries: FitnessServices and SpaServices have the same title, and FitnessBooking
 * and SpaBooking have the same icon and title. Code that tells buttons apart must therefore
 * compare the enum constants, not their resources.
 */
package ru.galvofen.customer.models

import ru.galvofen.customer.R

enum class HomeButton(val icon: Int, val titleRes: Int) {
    FitnessServices(R.drawable.ic_dumbbell_red, R.string.home_button_services_title),
    FitnessEmployees(R.drawable.ic_whistle_red, R.string.home_button_trainers_title),
    FitnessBooking(R.drawable.ic_booking_red_2, R.string.home_button_booking_title),
    Courses(R.drawable.ic_book_red, R.string.common_course),
    /**
     * Children reuses the dumbbell icon of FitnessServices.
     */
    Children(R.drawable.ic_dumbbell_red, R.string.common_tag_for_children),
    SpaServices(R.drawable.ic_lotus_red, R.string.home_button_services_title),
    SpaEmployees(R.drawable.ic_spa_employee, R.string.home_button_specialists_title),
    SpaBooking(R.drawable.ic_booking_red_2, R.string.home_button_booking_title),
    MembershipPurchase(R.drawable.ic_abonnement_red, R.string.home_button_buy_membership_title),
    MembershipFreeze(R.drawable.ic_freeze, R.string.home_button_buy_freeze_title),
    /**
     * Journal reuses the book icon of Courses.
     */
    Journal(R.drawable.ic_book_red, R.string.home_button_magazine_title),
    Podcast(R.drawable.ic_podcasts, R.string.home_button_podcasts_title),
    TaxDeduction(R.drawable.ic_tax_deduction, R.string.home_button_tax_deduction_title)
}
