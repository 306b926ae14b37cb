/*
 * Gson type token that lets a JSON array be parsed into an ArrayList of Gym.
 */
package ru.galvofen.customer.screens.packages.packagePriceList

import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.models.Gym

internal class GymListTypeToken : TypeToken<ArrayList<Gym>>()
