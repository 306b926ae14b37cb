/*
 * Gives each student level a name resource and a description resource, both marked StringRes. With
 * no SerializedName, Gson maps these values by their constant names, such as beginner.
 */
package ru.galvofen.customer.models

import androidx.annotation.StringRes
import ru.galvofen.customer.R

enum class StudentLevel(@StringRes val nameRes: Int, @StringRes val descriptionRes: Int) {
    /**
     * The declaration order sets ordinals from any at 0 to high at 3.
     */
    any(R.string.student_level_any, R.string.student_level_any_level_description),
    beginner(R.string.student_level_beginner, R.string.student_level_beginner_level_description),
    medium(R.string.student_level_medium, R.string.student_level_medium_level_description),
    high(R.string.student_level_high, R.string.student_level_high_level_description)
}
