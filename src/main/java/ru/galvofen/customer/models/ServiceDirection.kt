/*
 * Links each service direction's JSON name, which Gson reads through SerializedName, to a string
 * resource used for its title.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.R

enum class ServiceDirection(val titleRes: Int) {
    @SerializedName("fitness") fitness(R.string.common_fitness),
    @SerializedName("spa") spa(R.string.common_spa),
    @SerializedName("course") course(R.string.common_course)
}
