/*
 * Pairs each loyalty level, from BASE to BLACK, with its drawable icon resource and a display
 * title.
 */
package ru.galvofen.customer.models

import ru.galvofen.customer.R

enum class UserRatingEnum(val icon: Int, val title: String){
    BASE(R.drawable.ic_loyalty_base,"Base"),
    BRONZE(R.drawable.ic_loyalty_bronze,"Bronze"),
    SILVER(R.drawable.ic_loyalty_silver,"Silver"),
    GOLD(R.drawable.ic_loyalty_gold,"Gold"),
    BLACK(R.drawable.ic_loyalty_black,"Black")


}
