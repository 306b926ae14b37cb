/*
 * Gives callers the package-level gson value through a plain function.
 */
package ru.galvofen.customer.network

import com.google.gson.Gson

fun getGson(): Gson = gson
