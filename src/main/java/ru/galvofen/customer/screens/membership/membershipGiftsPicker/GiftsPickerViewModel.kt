/*
 * Collects a customer's gift choices for a membership price item and turns them into an order
 * request. setRequestObject stores the request and calls loadData, which fetches the price item
 * through the app-wide request queue and publishes only the groups of type giftChoose. If there
 * are none, it calls next at once. The screen reports choices through setSelectedGift and
 * setSelectedGyms, which update one SelectedGifts entry per group uid in the shared _selectedGifts
 * list. next then either signals the installment picker or builds the order, and setInstallmentId
 * builds it after an installment is picked.
 */
package ru.galvofen.customer.screens.membership.membershipGiftsPicker

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import ru.galvofen.customer.App
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.GiftGroupType
import ru.galvofen.customer.models.GiftType
import ru.galvofen.customer.models.MembershipPaymentType
import ru.galvofen.customer.models.MembershipPriceInstallmentRequestObject
import ru.galvofen.customer.models.MembershipPriceItem
import ru.galvofen.customer.models.MembershipPriceItemGift
import ru.galvofen.customer.models.MembershipPriceItemGiftGroup
import ru.galvofen.customer.models.MembershipPriceItemRequestObject
import ru.galvofen.customer.models.OrderPackage
import ru.galvofen.customer.models.OrderPackageGiftGroup
import ru.galvofen.customer.models.OrderPackageGiftItem
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class GiftsPickerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Entries are mutated in place, so every mutating method reassigns the value afterwards to
     * notify observers.
     */
    private val _selectedGifts = MutableLiveData<ArrayList<SelectedGifts>>()
    val selectedGifts: LiveData<ArrayList<SelectedGifts>>
        get() = _selectedGifts

    private val _giftToChoose = MutableLiveData<ArrayList<MembershipPriceItemGiftGroup>>()
    val giftsToChoose: LiveData<ArrayList<MembershipPriceItemGiftGroup>>
        get() = _giftToChoose

    private val _navigateToInstallmentPicker = MutableLiveData<Boolean>()
    val navigateToInstallmentPicker: LiveData<Boolean>
        get() = _navigateToInstallmentPicker

    private val _customerOrder = MutableLiveData<CustomerOrderRequestObject>()
    val customerOrder: LiveData<CustomerOrderRequestObject>
        get() = _customerOrder

    /**
     * Set by loadData and read by next to choose between the installment route and a direct order.
     */
    private var membershipPriceItem: MembershipPriceItem? = null

    private var requestObject: MembershipPriceItemRequestObject? = null

    private var installmentId: String? = null

    init {
        _selectedGifts.value = arrayListOf()
    }

    fun setSelectedGift(giftGroup: MembershipPriceItemGiftGroup,
                        gift: MembershipPriceItemGift){
        // Groups are matched by uidGiftGroup. A new entry is created only when availableQuantity
        // is non-null; otherwise the gift is not recorded.
        _selectedGifts.value?.firstOrNull { it.giftGroup.uidGiftGroup == giftGroup.uidGiftGroup}
            ?.also {
                it.addGift(gift)
            } ?: run {

            giftGroup.availableQuantity?.let {
                val selectedGift = SelectedGifts(giftGroup, it)
                selectedGift.addGift(gift)
                _selectedGifts.value?.add(selectedGift)
            }

        }
        // Reassigning the same list is what triggers observers, because the list itself was
        // changed in place.
        _selectedGifts.value = _selectedGifts.value
    }

    fun setSelectedGyms(giftGroup: MembershipPriceItemGiftGroup,
                        gyms: ArrayList<String>){
        _selectedGifts.value?.firstOrNull { it.giftGroup.uidGiftGroup == giftGroup.uidGiftGroup}
            ?.also {
                it.setSelectedGyms(gyms)
            } ?: run {
            giftGroup.availableQuantity?.let {
                val selectedGift = SelectedGifts(giftGroup, it)
                selectedGift.setSelectedGyms(gyms)
                _selectedGifts.value?.add(selectedGift)
            }

        }
        _selectedGifts.value = _selectedGifts.value
    }

    /**
     * A null groupId matches only an entry whose group uid is also null.
     */
    fun getSelectedGifts(groupId: String?): SelectedGifts?{
        return _selectedGifts.value?.firstOrNull { it.giftGroup.uidGiftGroup == groupId}
    }

    fun next(){
        // A null or non-installment payment type, including before loadData has answered, builds
        // the order directly.
        if(membershipPriceItem?.paymentType == MembershipPaymentType.installment){
            _navigateToInstallmentPicker.value = true
        } else {
            setCustomerOrder()
        }
    }

    fun loadData(){
        // Without a request object nothing is sent, and the loading and empty flags keep their
        // values.
        requestObject?.also {
            isLoading().set(true)
            isEmpty().set(false)
            val request = ApiRequest(
                getApplication<Application>(),
                RequestType.MembershipPriceItem,
                MembershipPriceItem::class.java,
                it,
                Response.Listener<MembershipPriceItem> { response ->
                    isLoading().set(false)
                    membershipPriceItem = response
                    // If giftList is null, giftsToChoose is not updated and next is not called.
                    response.giftList?.filterNotNull()?.apply {
                        val c = this.filter {it.typeGiftGroup == GiftGroupType.giftChoose}
                        _giftToChoose.value = ArrayList(c)
                        // With no groups to choose, the picker is skipped by moving straight on
                        // through next.
                        if(c.isEmpty()){
                            isEmpty.set(true)
                            next()
                        }
                    }
                },
                getErrorListener()
            )
            App.requestQueue.add(request)
        }
    }

    fun setRequestObject(requestObject: MembershipPriceItemRequestObject){
        this.requestObject = requestObject
        loadData()
    }

    fun navigated(){
        // Resetting both values to null lets observers treat them as one-shot events that have
        // already been handled.
        _customerOrder.value = null
        _navigateToInstallmentPicker.value = null
    }

    private fun getGiftGroupsFromSelectedGifts(): ArrayList<MembershipPriceItemGiftGroup>{
        val gifts: ArrayList<MembershipPriceItemGiftGroup> = arrayListOf()
        _selectedGifts.value?.forEach {
            // Builds a fresh group holding only the chosen gifts, with quantity taken from
            // availableQuantity, so later toggles leave the built object unchanged.
            val gift = MembershipPriceItemGiftGroup(
                it.giftGroup.uidGiftGroup,
                it.giftGroup.nameGiftGroup,
                it.quantity,
                arrayListOf<MembershipPriceItemGift>().also { g -> g.addAll(it.gifts) },
                it.giftGroup.typeGiftGroup,
                it.giftGroup.uidDiscount)
            gifts.add(gift)
        }
        return gifts
    }

    /**
     * Null request fields are passed through as null, unlike in setCustomerOrder.
     */
    fun getInstallmentRequestObject() = MembershipPriceInstallmentRequestObject(
        requestObject?.uid,
        requestObject?.gymId,
        requestObject?.customer,
        getGiftGroupsFromSelectedGifts())

    fun setInstallmentId(installmentId: String?){
        this.installmentId = installmentId
        setCustomerOrder()
    }

    private fun setCustomerOrder(){
        val giftGroups:ArrayList<OrderPackageGiftGroup> = arrayListOf()
        _selectedGifts.value?.forEach {
            // Each chosen gift item carries the group's whole gym list, not a per-gift subset.
            giftGroups.add(OrderPackageGiftGroup(
                it.giftGroup.uidGiftGroup,
                arrayListOf<OrderPackageGiftItem>().also { selectedGifts ->
                    selectedGifts.addAll(it.gifts.map { mpig ->
                        OrderPackageGiftItem(mpig.giftUid, it.selectedGyms)
                    })
                },
                it.giftGroup.uidDiscount)
            )
        }

        // A missing uid or gymId becomes an empty string. installmentId stays null unless
        // setInstallmentId ran.
        val op = OrderPackage(
            requestObject?.uid ?: "",
            requestObject?.gymId ?: "",
            installmentId,
            giftGroups,
            requestObject?.customer
        )

        _customerOrder.value = CustomerOrderRequestObject(op)
    }


    /**
     * quantity caps totalGiftsSelected. An access gift adds one unit per selected gym rather than
     * one.
     */
    class SelectedGifts(val giftGroup: MembershipPriceItemGiftGroup,
                        val quantity: Int){
        var totalGiftsSelected = 0
        val gifts: ArrayList<MembershipPriceItemGift> = arrayListOf()
        val selectedGyms: ArrayList<String> = arrayListOf()

        // Toggles a gift; an access gift counts once per selected gym
        fun addGift(gift: MembershipPriceItemGift){
            // New gifts are refused once the cap is reached, but an already chosen gift still
            // passes. For example, with quantity 3, two gyms and one ordinary gift (total 1),
            // adding the access gift makes the total 3, and any further new gift is refused.
            if(totalGiftsSelected < quantity || gifts.contains(gift)){
                // A chosen access gift is not toggled off here; only clearing the gyms in
                // setSelectedGyms removes it.
                if(gifts.contains(gift) && gift.giftType != GiftType.access){
                    gifts.remove(gift)
                    totalGiftsSelected--
                } else if(!gifts.contains(gift)) {
                    gifts.add(gift)
                    totalGiftsSelected += if(gift.giftType == GiftType.access) selectedGyms.size else 1
                }
            }
        }

        fun setSelectedGyms(gymIds: ArrayList<String>){
            // The old gym count is kept so the total can be adjusted by the difference.
            val c = selectedGyms.size
            selectedGyms.clear()
            selectedGyms.addAll(gymIds)
            if(selectedGyms.size > 0){
                // Takes the first access gift from the group's full gift list.
                giftGroup.giftGroupList?.firstOrNull { it?.giftType == GiftType.access}
                    ?.apply {
                        if(this@SelectedGifts.gifts.contains(this)) {
                            // For example, going from 2 to 3 gyms adds 1 to the total. The cap is
                            // not checked, so the total can exceed quantity.
                            this@SelectedGifts.totalGiftsSelected += selectedGyms.size - c
                        } else {
                            // Goes through addGift, so the quantity cap applies, and the access
                            // gift is skipped if the total is already at quantity.
                            addGift(this)
                        }
                    }
            } else {
                // An empty gym list drops the access gift and subtracts the old gym count c,
                // undoing what it had added.
                gifts.firstOrNull {it.giftType == GiftType.access}
                    ?.also {
                        gifts.remove(it)
                        totalGiftsSelected -= c
                    }
            }

        }
    }
}
