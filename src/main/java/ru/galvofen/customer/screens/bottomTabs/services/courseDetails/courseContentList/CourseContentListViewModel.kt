/*
 * Loads a service's course contents from the network and holds the item the user picked.
 * loadContentList queues a request on App.requestQueue, updates the base class's isLoading and
 * isEmpty flags, and on success publishes the sorted list to contentList; errors go to
 * getErrorListener. selectedContent acts as a one-shot navigation signal: setSelectedCourseContent
 * sets it, and navigated resets it to null.
 */
package ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContentList

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.models.ApiCommonRequestObject
import ru.galvofen.customer.models.CourseContent
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class CourseContentListViewModel(
    application: Application
) : BaseViewModel(application) {

    private val _contentList = MutableLiveData<ArrayList<CourseContent>>()
    val contentList: LiveData<ArrayList<CourseContent>> get() = _contentList

    private val _selectedContent = MutableLiveData<CourseContent?>()
    val selectedContent: LiveData<CourseContent?> get() = _selectedContent

    fun loadContentList(service: Service) {
        // With a null uid no request is sent and the loading flags stay as they were.
        service.uid?.let {
            isLoading.set(true)
            isEmpty.set(false)
            // The anonymous TypeToken subclass keeps the generic type ArrayList<CourseContent>, so
            // the response can be parsed as a typed list.
            val collectionType = object : TypeToken<ArrayList<CourseContent>>() {

            }.type
            App.requestQueue.add(
                ApiRequest(
                    getApplication(),
                    RequestType.CourseContent,
                    collectionType,
                    ApiCommonRequestObject(it),
                    Response.Listener<ArrayList<CourseContent>> {
                        isLoading.set(false)
                        isEmpty.set(it.isNullOrEmpty())
                        // Items sort by order, then by name; order 1 "B", order 1 "A", order 0 "C"
                        // become C, A, B.
                        _contentList.value = ArrayList(it.sortedWith(
                            compareBy<CourseContent> { it.order }
                                .thenBy { it.name }
                        ))
                    },
                    getErrorListener()
                )
            )
        }
    }

    fun setSelectedCourseContent(courseContent: CourseContent) {
        _selectedContent.value = courseContent
    }

    fun navigated() {
        // Null means no pending navigation; the fragment's observer ignores it.
        _selectedContent.value = null
    }

}
