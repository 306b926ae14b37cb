/*
 * Gives Gson the full generic type ArrayList<CustomerOrder>, so that JSON arrays parse into typed
 * orders.
 */
package ru.galvofen.customer.screens.payment

import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.models.CustomerOrder

class CustomerOrderListTypeToken internal constructor() : TypeToken<ArrayList<CustomerOrder>>()
