/*
 * Maps JSON relation names to display string resources; Gson reads and writes each constant by its
 * SerializedName text, not by the ordinal noted beside it.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.R

enum class RelationType(val nameRes: Int) {
    @SerializedName("Other")
    Other(R.string.common_relation_type_other), // 0
    @SerializedName("Mother")
    Mother(R.string.common_relation_type_mother), // 1
    @SerializedName("Father")
    Father(R.string.common_relation_type_father), // 2
    @SerializedName("Son")
    Son(R.string.common_relation_type_son), // 3
    @SerializedName("Daughter")
    Daughter(R.string.common_relation_type_daugter) // 4
}
