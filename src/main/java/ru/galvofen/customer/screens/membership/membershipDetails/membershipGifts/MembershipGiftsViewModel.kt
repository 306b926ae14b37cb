/*
 * Loads a membership's services and gifts by uid through one Volley request and exposes them as
 * LiveData, together with one-shot navigation selections. loadData queues the request on
 * App.requestQueue. The response listener sorts services by type and puts discount gifts first,
 * then sets the empty flag when both lists are missing or empty. setSelectedService and
 * setSelectedPackage publish a selection for the fragment to act on, and navigated clears both so
 * it is acted on only once.
 */
package ru.galvofen.customer.screens.membership.membershipDetails.membershipGifts

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.models.GiftType
import ru.galvofen.customer.models.MembershipGift
import ru.galvofen.customer.models.MembershipGiftItem
import ru.galvofen.customer.models.MembershipGiftRequestObject
import ru.galvofen.customer.models.MembershipService
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class MembershipGiftsViewModel(application: Application, val uid: String?): BaseViewModel(application) {
    private val _serviceList = MutableLiveData<ArrayList<MembershipService>>()
    val serviceList: LiveData<ArrayList<MembershipService>>
        get() = _serviceList

    private val _selectedService = MutableLiveData<MembershipService?>()
    val selectedService: LiveData<MembershipService?>
        get() = _selectedService

    private val _selectedPackage = MutableLiveData<MembershipService?>()
    val selectedPackage: LiveData<MembershipService?>
        get() = _selectedPackage

    private val _giftList = MutableLiveData<ArrayList<MembershipGift>>()
    val giftList: LiveData<ArrayList<MembershipGift>>
        get() = _giftList

    /**
     * With a null uid no request is sent, but the empty flag is still reset to false.
     */
    fun loadData() {
        isEmpty().set(false)
        uid?.let {
            isLoading().set(true)
            val type = object : TypeToken<MembershipGiftItem>() {}.type
            val request = ApiRequest(getApplication(), RequestType.MembershipGifts,
                    type,
                    MembershipGiftRequestObject(
                            uid = uid
                    ), Response.Listener<MembershipGiftItem> { item ->
                isLoading().set(false)
                item.serviceList?.let {
                    // sortedWith is stable, so services of the same type keep their server order
                    // while ordered by serviceType's natural order.
                    _serviceList.value = ArrayList(it.sortedWith(Comparator { itemA, itemB ->
                        compareValues(itemA.serviceType, itemB.serviceType)
                    }))
                }
                // Discount gifts go first
                item.giftList?.let {
                    // The key is "not a discount", and false sorts before true; for example,
                    // [gift, discount, gift] becomes [discount, gift, gift].
                    _giftList.value = ArrayList(it.sortedWith(Comparator { o1, o2 ->
                        compareValues(o1.type != GiftType.discount, o2.type != GiftType.discount)
                    }))
                }
                // Each side is true when its list is null or empty; for example, a null giftList
                // and an empty serviceList set the empty flag.
                if ((item.giftList?.isNullOrEmpty() != false) && (item.serviceList?.isNullOrEmpty() != false)) {
                    isEmpty().set(true)
                }
            }, errorListener)
            App.requestQueue.add(request)
        }
    }

    fun setSelectedService(service: MembershipService) {
        _selectedService.value = service
    }

    fun setSelectedPackage(service: MembershipService) {
        _selectedPackage.value = service
    }

    /**
     * Both selections are reset together, whichever one was used.
     */
    fun navigated() {
        _selectedService.value = null
        _selectedPackage.value = null
    }

}
