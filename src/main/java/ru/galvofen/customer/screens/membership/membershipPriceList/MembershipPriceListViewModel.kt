/*
 * Holds the state of a membership price list screen: the gym, the customer type, an optional
 * chosen customer, the loaded price list, its tags and a tag-filtered copy. Setting the gym,
 * customer type or customer stores the value and calls loadData, which fetches the list and then
 * fills priceList, tagList and, through filter, filteredPriceList. One-shot events such as
 * pickers, the empty-customer dialog and navigation are set to true or to an item, and navigated
 * resets them all to null. The chosen gym name is also written to MembershipOrderData.
 */
package ru.galvofen.customer.screens.membership.membershipPriceList

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.MembershipCustomerType
import ru.galvofen.customer.models.MembershipPriceItemRequestObject
import ru.galvofen.customer.models.MembershipPriceListItem
import ru.galvofen.customer.models.MembershipPriceListRequestObject
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.models.Tag
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.screens.membership.membershipOrder.MembershipOrderData
import ru.galvofen.customer.utils.FileName

class MembershipPriceListViewModel(application: Application) : BaseViewModel(application) {

    private val _gym = MutableLiveData<SimpleData>()
    val gym: LiveData<SimpleData> get() = _gym

    private val _customerType = MutableLiveData<MembershipCustomerType>()
    val customerType: LiveData<MembershipCustomerType> get() = _customerType

    private val _priceList = MutableLiveData<ArrayList<MembershipPriceListItem>>()
    val priceList: LiveData<ArrayList<MembershipPriceListItem>> get() = _priceList

    private val _filteredPriceList = MutableLiveData<ArrayList<MembershipPriceListItem>>()
    val filteredPriceList: LiveData<ArrayList<MembershipPriceListItem>> get() = _filteredPriceList

    private val _tagList = MutableLiveData<ArrayList<Tag>>()
    val tagList: LiveData<ArrayList<Tag>> get() = _tagList

    private var tags: ArrayList<Tag> = arrayListOf()

    private val _showGymPicker = MutableLiveData<Boolean?>()
    val showGymPicker: LiveData<Boolean?> get() = _showGymPicker

    private val _showCustomerPicker = MutableLiveData<Boolean?>()
    val showCustomerPicker: LiveData<Boolean?> get() = _showCustomerPicker

    private val _selectedCustomer = MutableLiveData<SimpleData?>()
    val selectedCustomer: LiveData<SimpleData?> get() = _selectedCustomer

    private val _selectedMembershipPriceListItem = MutableLiveData<MembershipPriceListItem?>()
    val selectedMembershipPriceListItem: LiveData<MembershipPriceListItem?>
        get() = _selectedMembershipPriceListItem

    private val _showEmptyCustomerDialog = MutableLiveData<Boolean?>()
    val showEmptyCustomerDialog: LiveData<Boolean?> get() = _showEmptyCustomerDialog

    private val _navigateToOfferDataItem = MutableLiveData<MembershipPriceListItem?>()
    val navigateToOfferDataItem: LiveData<MembershipPriceListItem?> get() = _navigateToOfferDataItem

    init {
        // Prefer the gym saved for the price list, then the main gym, otherwise ask the user
        Gym.loadGym(getApplication(), FileName.PriceListGym)?.let {
            setGym(it)
            // setGym already calls loadData here, but customerType is still unset during init, so
            // no request goes out until setCustomerType runs.
            MembershipOrderData.selectedGym = it.name
        } ?: run {
            Gym.loadGym(getApplication(), FileName.MainGym)?.let {
                setGym(it)
                MembershipOrderData.selectedGym = it.name
            } ?: run {
                _showGymPicker.value = true
            }
        }
    }

    fun loadData() {
        // Returns without touching isLoading or isEmpty when the gym or the customer type is
        // missing, so a load needs both set first.
        val gym = gym.value ?: return
        val customerType = customerType.value ?: return
        isLoading.set(true)
        isEmpty.set(false)
        // The customer uid sent is the chosen customer's if any, otherwise the saved profile's,
        // whatever the customer type is.
        val request = ApiRequest(
            context = getApplication(),
            requestType = RequestType.MembershipPriceList,
            responseObjectType = object : TypeToken<ArrayList<MembershipPriceListItem>>() {}.type,
            requestBodyObject = MembershipPriceListRequestObject(
                gymId = gym.uid,
                customerType = customerType,
                customerUid = selectedCustomer.value?.uid
                    ?: Profile.load(getApplication())?.uid,
            ),
            listener = Response.Listener { response: ArrayList<MembershipPriceListItem> ->
                isLoading.set(false)
                // An empty response still replaces the list and tags. isEmpty was reset to false
                // before the request, so it only stays true for the latest empty result.
                if (response.isNullOrEmpty()) {
                    isEmpty.set(true)
                }
                _priceList.value = response
                // Tags are gathered from the whole response, not from the filtered list, so every
                // tag stays selectable.
                _tagList.value = accumulateTags(priceList = response)
                // Re-applies the current tag selection so a reload keeps the user's filter.
                filter()
            },
            errorListener = errorListener,
        )
        App.requestQueue.add(request)
    }

    /**
     * Observers receive the latest LiveData value when they subscribe, so clearing these to null
     * stops a picker, dialog or navigation from firing again.
     */
    fun navigated() {
        _showGymPicker.value = null
        _showCustomerPicker.value = null
        _selectedMembershipPriceListItem.value = null
        _showEmptyCustomerDialog.value = null
        _navigateToOfferDataItem.value = null
    }

    fun setCustomerType(customerType: MembershipCustomerType) {
        _customerType.value = customerType
        loadData()
    }

    fun setGym(gym: SimpleData) {
        _gym.value = gym
        loadData()
    }

    fun setTags(tags: ArrayList<Tag>) {
        // Keeps only the selected tags, copied into a new list, so filter can match against them
        // alone.
        this.tags = arrayListOf(*tags.filter { it.isSelected }.toTypedArray())
        filter()
    }

    /**
     * An item passes if any of its tags shares the tag value of a selected tag. With A selected,
     * an item tagged [A, B] is kept and one tagged [C] is dropped. Nothing happens before the
     * first response arrives.
     */
    fun filter() {
        _priceList.value?.let { items ->
            if (tags.any { it.isSelected }) {
                _filteredPriceList.value =
                    ArrayList(
                        items.filter { item ->
                            !item.tagList.none { tag -> tags.any { it.tag == tag.tag } }
                        })
            } else {
                // With no selection, the filtered list is the same list instance as priceList.
                _filteredPriceList.value = _priceList.value
            }
        }
    }

    /**
     * Flattens all item tags, drops duplicates by Tag equality and sorts by weight, then by tag.
     * For example (2,"b"), (1,"c"), (1,"a") becomes (1,"a"), (1,"c"), (2,"b").
     */
    private fun accumulateTags(priceList: ArrayList<MembershipPriceListItem>): ArrayList<Tag> {
        return arrayListOf(
            *priceList
                .map { it.tagList.toMutableList() }
                .flatten().distinct()
                .sortedWith(compareBy<Tag> { it.weight }.thenBy { it.tag }).toTypedArray()
        )
    }

    fun showGymPicker() {
        _showGymPicker.value = true
    }

    fun showCustomerPicker() {
        _showCustomerPicker.value = true
    }

    fun setCustomer(customer: SimpleData) {
        _selectedCustomer.value = customer
        loadData()
    }

    fun setSelectedItem(membershipPriceListItem: MembershipPriceListItem) {
        _selectedMembershipPriceListItem.value = membershipPriceListItem
    }

    /**
     * gymId becomes an empty string when no gym is set. For the self type the customer is the
     * profile uid; otherwise it is the chosen customer's uid, which may be null.
     */
    fun getMembershipPriceItemRequestObject(membershipPriceListItem: MembershipPriceListItem): MembershipPriceItemRequestObject {
        return MembershipPriceItemRequestObject(
            gymId = gym.value?.uid ?: "",
            uid = membershipPriceListItem.uid,
            uidDescription = membershipPriceListItem.uidDescription,
            customer = if (customerType.value == MembershipCustomerType.self) Profile.load(getApplication())?.uid else selectedCustomer.value?.uid,
        )
    }

    fun buy(membershipPriceListItem: MembershipPriceListItem) {
        // Buying for another person requires a chosen customer first; otherwise the dialog is
        // shown instead of navigating.
        if (customerType.value == MembershipCustomerType.other && selectedCustomer.value == null) {
            _showEmptyCustomerDialog.value = true
        } else {
            _navigateToOfferDataItem.value = membershipPriceListItem
        }
    }

}
