/*
 * Gson type token for parsing a JSON array into PackagePriceListItem objects.
 */
package ru.galvofen.customer.screens.packages.packagePriceList

import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.models.PackagePriceListItem

internal class PackagePriceListTypeToken : TypeToken<ArrayList<PackagePriceListItem>>()
