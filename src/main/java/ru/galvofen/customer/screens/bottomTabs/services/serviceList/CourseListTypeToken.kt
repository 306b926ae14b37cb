/*
 * Holds ArrayList<Service> as a runtime Type so Gson can decode it.
 */
package ru.galvofen.customer.screens.bottomTabs.services.serviceList

import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.models.Service

class CourseListTypeToken internal constructor() : TypeToken<ArrayList<Service>>()
