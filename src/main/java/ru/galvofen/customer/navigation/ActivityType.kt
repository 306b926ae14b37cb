/*
 * Sealed choice of activity to open; SignatureDocs carries its documents list.
 */
package ru.galvofen.customer.navigation

import ru.galvofen.customer.models.Document

sealed class ActivityType {
    object Loyalty: ActivityType()
    data class SignatureDocs(val documents: ArrayList<Document>): ActivityType()
}
