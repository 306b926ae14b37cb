/*
 * Converts DateTime to and from a JSON string in COMMON_DATE_FORMAT for Gson. An empty string
 * reads as null.
 */
package ru.galvofen.customer.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.galvofen.customer.network.COMMON_DATE_FORMAT

/**
 * Reads and writes DateTime fields in the API's date format (COMMON_DATE_FORMAT); an unreadable date becomes null.
 */
class DateTimeGsonAdapter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    override fun serialize(src: DateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.toString(COMMON_DATE_FORMAT))
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime? {
        val string = json.asString
        if (string.isNullOrEmpty()) return null
        // A DateTime whose calendar() is null counts as a failed parse and also reads as null, so
        // callers must accept null dates.
        return DateTime(COMMON_DATE_FORMAT, string).takeIf { it.calendar() != null }
    }
}
