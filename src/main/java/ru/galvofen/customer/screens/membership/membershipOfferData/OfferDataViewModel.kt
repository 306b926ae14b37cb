/*
 * Holds the state of the offer-data form. loadData fetches an OfferData from the server into
 * offerData. The gender and birthday setters edit that object in place and then re-assign it. next
 * checks the required fields, then posts the data and sets offerDataConfirmed to true when the
 * server answers "OK". The loading flag from BaseViewModel is raised before each request and
 * lowered in each success listener.
 */
package ru.galvofen.customer.screens.membership.membershipOfferData

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import ru.galvofen.customer.App
import ru.galvofen.customer.models.ApiCommonResponse
import ru.galvofen.customer.models.MembershipPriceItemRequestObject
import ru.galvofen.customer.models.OfferData
import ru.galvofen.customer.models.OfferDataDocument
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.toJsonString

class OfferDataViewModel(application: Application) : BaseViewModel(application) {

    val offerData = MutableLiveData<OfferData>()

    private val _selectedDocument = MutableLiveData<OfferDataDocument>()
    val selectedDocument: LiveData<OfferDataDocument>
        get() = _selectedDocument

    private val _offerDataConfirmed = MutableLiveData<Boolean>()
    val offerDataConfirmed: LiveData<Boolean>
        get() = _offerDataConfirmed

    private val _hasEmptyRequiredFields = MutableLiveData<Boolean>()
    val hasEmptyRequiredFields: LiveData<Boolean>
        get() = _hasEmptyRequiredFields

    private var requestObject: MembershipPriceItemRequestObject? = null

    fun setGender(gender: Profile.Gender) {
        offerData.value?.gender = gender
        // Re-emit the same object so observers pick up the change
        offerData.value = offerData.value
    }

    fun setBirthday(birthday: DateTime) {
        // If offerData has not loaded yet, the safe call makes this a no-op, and the re-assignment
        // below stores null again.
        offerData.value?.birthDate = birthday
        offerData.value = offerData.value
    }

    fun next() {
        _hasEmptyRequiredFields.value = false
        // A field fails only when required is exactly true and its value is null or empty. With no
        // selected document, this check is skipped.
        if (_selectedDocument.value?.fields?.filterNotNull()?.any { field ->
                field.required == true && field.value.isNullOrEmpty()
            } == true) {
            _hasEmptyRequiredFields.value = true
            return
        }

        val data = offerData.value

        // A null offerData also fails here, because a null address counts as empty, so the request
        // below never runs before loadData has delivered.
        if (data?.address.isNullOrEmpty() ||
            data?.firstName.isNullOrEmpty() ||
            data?.lastName.isNullOrEmpty() ||
            data?.email.isNullOrEmpty() ||
            data?.birthDate == null ||
            data?.gender == null
            ) {
            _hasEmptyRequiredFields.value = true
            return
        }

        isLoading().set(true)

        // The documents list is replaced with at most the selected document, or an empty list if
        // none is selected.
        val dataToSend = offerData.value?.copy(
            documents = ArrayList(listOfNotNull(_selectedDocument.value))
        )

        val request = ApiRequest<ApiCommonResponse>(
            getApplication(),
            RequestType.ChangeOfferData,
            ApiCommonResponse::class.java,
            dataToSend,
            Response.Listener { response ->
                isLoading().set(false)
                // Any other result leaves the confirmation flag unchanged, though loading is still
                // cleared.
                if (response.result == "OK") {
                    _offerDataConfirmed.value = true
                }
            },
            errorListener
        )

        App.requestQueue.add(request)

        Log.e("OfferDataVM", "Data to send: ${dataToSend.toJsonString()}")
    }

    fun navigated() {
        // Resetting to null after navigation keeps a later observer from reacting again to the old
        // true value.
        _offerDataConfirmed.value = null
    }

    fun loadData() {
        isLoading().set(true)

        val request = ApiRequest<OfferData>(
            getApplication(),
            RequestType.GetOfferData,
            OfferData::class.java,
            null,
            Response.Listener { data ->
                isLoading().set(false)
                // This replaces the whole object, so gender or birthday set before the response
                // arrives is overwritten.
                offerData.value = data
            },
            errorListener
        )

        App.requestQueue.add(request)
    }

    fun setSelectedDocument(document: OfferDataDocument?) {
        _selectedDocument.value = document
    }

    fun setRequestObject(requestObject: MembershipPriceItemRequestObject) {
        this.requestObject = requestObject
    }

    /**
     * Returns null until setRequestObject has been called.
     */
    fun getRequestObject(): MembershipPriceItemRequestObject? = requestObject
}
