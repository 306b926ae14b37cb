/*
 * Holds the course for the about screen and a selected author that works as a one-shot event.
 * setService publishes the course. setSelectedAuthor publishes the author, and navigated sets it
 * back to null. After navigated, an observer that attaches again, for example after the view is
 * rebuilt, does not see the same author a second time.
 */
package ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseAbout

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.models.CourseAuthor
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.screens.BaseViewModel

class CourseAboutViewModel(application: Application) : BaseViewModel(application) {

    private val _service = MutableLiveData<Service>()
    val service: LiveData<Service> get() = _service

    private val _selectedAuthor = MutableLiveData<CourseAuthor?>()
    val selectedAuthor: LiveData<CourseAuthor?> get() = _selectedAuthor

    fun setService(service: Service) {
        _service.value = service
    }

    fun setSelectedAuthor(author: CourseAuthor) {
        _selectedAuthor.value = author
    }

    fun navigated() {
        _selectedAuthor.value = null
    }
}
