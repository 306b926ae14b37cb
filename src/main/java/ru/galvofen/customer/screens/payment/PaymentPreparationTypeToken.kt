/*
 * Gives Gson the PaymentPreparation type as a TypeToken, for parsing that JSON response.
 */
package ru.galvofen.customer.screens.payment

import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.models.PaymentPreparation

class PaymentPreparationTypeToken internal constructor() : TypeToken<PaymentPreparation>()
