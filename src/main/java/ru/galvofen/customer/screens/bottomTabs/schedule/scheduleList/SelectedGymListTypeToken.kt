/*
 * Holds ArrayList<Gym> as a runtime Type so Gson can decode gym lists.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ru.galvofen.customer.models.Gym

class SelectedGymListTypeToken : TypeToken<ArrayList<Gym>>() {}
