/*
 * Holds the state of the course content screen. loadData publishes the content at once, then
 * requests the file info for its uid and publishes the answer. showPdf turns the loaded file's URL
 * into a one-shot navigation value, which the screen clears through navigated.
 */
package ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContent

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import ru.galvofen.customer.App
import ru.galvofen.customer.models.ApiCommonRequestObject
import ru.galvofen.customer.models.CourseContent
import ru.galvofen.customer.models.CourseFileInfo
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class CourseContentViewModel(application: Application) : BaseViewModel(application) {

    private val _courseContent = MutableLiveData<CourseContent?>()
    val courseContent: LiveData<CourseContent?> get() = _courseContent

    private val _fileInfo = MutableLiveData<CourseFileInfo>()
    val fileInfo: LiveData<CourseFileInfo> get() = _fileInfo

    private val _pdfUrl = MutableLiveData<String?>()
    val pdfUrl: LiveData<String?> get() = _pdfUrl

    fun loadData(content: CourseContent) {
        _courseContent.value = content
        // With a null uid the content is still shown, but no file info is requested and isLoading
        // is left unchanged.
        val uid = content.uid ?: return
        // Only the success listener sets isLoading back to false; failures go to the shared
        // errorListener.
        isLoading.set(true)
        val request = ApiRequest<CourseFileInfo>(
            getApplication(),
            RequestType.CourseFileInfo,
            CourseFileInfo::class.java,
            ApiCommonRequestObject(uid),
            Response.Listener { fileInfo ->
                isLoading.set(false)
                _fileInfo.value = fileInfo
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    fun showPdf() {
        // If no file info has loaded yet, this posts null, and the screen's observer ignores null.
        _pdfUrl.value = _fileInfo.value?.url
    }

    fun navigated() {
        _pdfUrl.value = null
    }
}
