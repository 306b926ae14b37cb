package ru.galvofen.customer.screens.payment

import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.models.PaymentPreparation

class PaymentViewModelPreparePaymentTypeClosure internal constructor() : TypeToken<PaymentPreparation>()
