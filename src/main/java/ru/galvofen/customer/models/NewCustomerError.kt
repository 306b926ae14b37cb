/*
 * Registration error kinds, each holding the string resource id of its description.
 */
package ru.galvofen.customer.models

import ru.galvofen.customer.R

enum class NewCustomerError(val descriptionRes: Int) {
    IncorrectParameter(R.string.error_something_wrong),
    /**
     * Name and phone duplicates point to different dialog messages.
     */
    CustomerAlreadyExistName(R.string.customer_registration_exists_name_dialog_message),
    CustomerAlreadyExistPhone(R.string.customer_registration_exists_dialog_message)
}
