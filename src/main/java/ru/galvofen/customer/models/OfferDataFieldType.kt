/*
 * Kinds of offer document field, named as their JSON strings.
 */
package ru.galvofen.customer.models

import com.google.gson.annotations.SerializedName

enum class OfferDataFieldType {
    /**
     * Gson writes "boolean_" but also reads "boolean" into this constant.
     */
    string, date, number, @SerializedName(value = "boolean_", alternate = ["boolean"]) boolean_
}
