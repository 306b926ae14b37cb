/*
 * Loads the signature documents list from the server and exposes it as read-only LiveData.
 * getDocuments queues an ApiRequest on the app-wide request queue, and on success publishes the
 * parsed list to documents.
 */
package ru.galvofen.customer.screens.documents

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Document
import ru.galvofen.customer.models.Guid
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class DocumentsViewModel(application: Application) : BaseViewModel(application) {

    private val _documents = MutableLiveData<ArrayList<Document>>()
    val documents: LiveData<ArrayList<Document>> get() = _documents

    fun getDocuments(guid: String = "") {
        // While a request is in flight, further calls return without queueing a second one.
        if (isLoading.get()) return
        isLoading.set(true)
        // The TypeToken keeps the ArrayList<Document> element type, which erasure would otherwise
        // drop, so Gson can parse each entry as a Document.
        val type = object : TypeToken<ArrayList<Document>>() {}.type
        App.requestQueue.add(
            ApiRequest<ArrayList<Document>>(
                getApplication<Application>(),
                RequestType.SignatureDocs,
                type,
                // a blank guid sends an empty body
                if (guid.isBlank()) Any() else Guid(guid),
                Response.Listener { response ->
                    with(_documents) { value = response }
                    // Cleared after the list is published so that a later call can load again.
                    isLoading.set(false)
                },
                getErrorListener()
            )
        )
    }
}
