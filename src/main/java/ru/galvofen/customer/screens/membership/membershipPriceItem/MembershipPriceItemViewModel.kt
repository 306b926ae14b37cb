/*
 * Loads the details of one membership price for a chosen gym and price-list entry, publishes them
 * as LiveData, and flattens the returned gift groups into display rows. Both setGymId and
 * setMembershipPriceListItem must be called before loadData, or loadData does nothing. A customer
 * chosen in the picker replaces the stored profile's uid in the request. Actions set the
 * navigation flags (customer picker, gym list, offer data, empty-customer dialog) to true, and
 * navigated() clears them after the screen has handled them.
 */
package ru.galvofen.customer.screens.membership.membershipPriceItem

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response

import ru.galvofen.customer.App
import ru.galvofen.customer.models.GiftGroupType
import ru.galvofen.customer.models.GiftType
import ru.galvofen.customer.models.MembershipPriceItem
import ru.galvofen.customer.models.MembershipPriceItemRequestObject
import ru.galvofen.customer.models.MembershipPriceListItem
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class MembershipPriceItemViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Stays null until setGymId is called; while it is null, loadData returns without setting the
     * loading flag.
     */
    private var gymId: String? = null

    fun setGymId(gymId: String) {
        this.gymId = gymId
    }

    private val _membershipPriceItem = MutableLiveData<MembershipPriceItem>()
    private val _selectedCustomer = MutableLiveData<SimpleData?>()
    private val _enableCustomerPicker = MutableLiveData<Boolean>()
    private val _showCustomerPicker = MutableLiveData<Boolean>()

    val membershipPriceItem: LiveData<MembershipPriceItem>
        get() = _membershipPriceItem

    val selectedCustomer: LiveData<SimpleData?>
        get() = _selectedCustomer

    val enableCustomerPicker: LiveData<Boolean>
        get() = _enableCustomerPicker

    val showCustomerPicker: LiveData<Boolean>
        get() = _showCustomerPicker

    fun setCustomer(customer: SimpleData) {
        _selectedCustomer.value = customer
    }

    fun enableCustomerPicker(enable: Boolean) {
        _enableCustomerPicker.value = enable
    }

    fun showCustomerPicker() {
        _showCustomerPicker.value = true
    }

    /**
     * Holds the request built by the latest loadData call so the next screen can read it; it is
     * null until a load has started.
     */
    private var requestObject: MembershipPriceItemRequestObject? = null

    val membershipPriceItemRequestObject: MembershipPriceItemRequestObject?
        get() = requestObject

    fun loadData() {
        // A load starts only when both the gym id and the price-list entry are set; if either is
        // missing, nothing changes.
        gymId?.let { gymId ->
            _membershipPriceListItem.value?.let { mpli ->
                isLoading().set(true)
                isEmpty().set(false)
                // For the customer uid, the selected customer wins, then the saved profile's uid;
                // if neither exists, the uid is null.
                requestObject = MembershipPriceItemRequestObject(
                    gymId = gymId,
                    uid = mpli.uid,
                    uidDescription = mpli.uidDescription,
                    customer = _selectedCustomer.value?.uid
                        ?: Profile.load(getApplication())?.uid
                )
                val request = ApiRequest<MembershipPriceItem>(
                    getApplication(),
                    RequestType.MembershipPriceItem,
                    MembershipPriceItem::class.java,
                    requestObject,
                    Response.Listener {
                        // The loading flag is cleared only on this success path; failures go to
                        // errorListener instead.
                        isLoading().set(false)
                        _membershipPriceItem.value = it
                        _giftItems.value = arrayListOf<GiftListItem>().apply {
                            // Null groups are dropped, and the rest are sorted by typeGiftGroup
                            // with compareValues, so rows of the same group type appear together
                            // in that type's order.
                            it.giftList?.filterNotNull()?.sortedWith { o1, o2 ->
                                compareValues(
                                    o1.typeGiftGroup,
                                    o2.typeGiftGroup
                                )
                            }?.forEach { group ->
                                if (group.typeGiftGroup == GiftGroupType.gift || group.typeGiftGroup == GiftGroupType.discount) {
                                    // Gift and discount groups give one row per entry, titled with
                                    // the type's string resource and the group name; a null entry
                                    // still gives a row with a null name and type.
                                    group.giftGroupList?.forEach { gift ->
                                        GiftListItem(
                                            getApplication<Application>().getString(group.typeGiftGroup.nameRes),
                                            group.nameGiftGroup,
                                            gift?.giftName,
                                            gift?.giftType
                                        ).let {
                                            add(it)
                                        }
                                    }
                                }
                                // A giftChoose group collapses into one row; other group types add
                                // no rows.
                                if (group.typeGiftGroup == GiftGroupType.giftChoose) {
                                    GiftListItem(
                                        getApplication<Application>().getString(group.typeGiftGroup.nameRes),
                                        group.nameGiftGroup,
                                        group.giftGroupList?.joinToString("\n") {
                                            // Empty names become empty lines, so names "A", "" and
                                            // "B" give "• A", then a blank line, then "• B".
                                            if (it?.giftName.isNullOrEmpty()) {
                                                ""
                                            } else "• ${it?.giftName}"
                                        },
                                        group.giftGroupList?.firstOrNull()?.giftType
                                    ).let {
                                        add(it)
                                    }
                                }
                            }
                        }
                        // The empty state depends on serviceList only, not on whether any gift
                        // rows were built.
                        isEmpty().set(it.serviceList.isNullOrEmpty())
                    },
                    errorListener
                )
                // The request runs asynchronously, so the LiveData values update later on the
                // listener callback.
                App.requestQueue.add(request)
            }
        }
    }

    private val _membershipPriceListItem = MutableLiveData<MembershipPriceListItem>()

    val membershipPriceListItem: LiveData<MembershipPriceListItem>
        get() = _membershipPriceListItem

    fun setMembershipPriceListItem(membershipPriceListItem: MembershipPriceListItem) {
        _membershipPriceListItem.value = membershipPriceListItem
    }

    private val _giftItems = MutableLiveData<ArrayList<GiftListItem>>()

    val giftItems: LiveData<ArrayList<GiftListItem>>
        get() = _giftItems

    /**
     * One row in the gifts list: the section title comes from the group type, the title from the
     * group name, and the description from one gift or the bulleted choice list.
     */
    data class GiftListItem(
        val sectionTitle: String?,
        val title: String?,
        val description: String?,
        val type: GiftType?
    )

    private val _showGymList = MutableLiveData<Boolean>()
    val showGymList: LiveData<Boolean>
        get() = _showGymList

    private val _navigateToOfferData = MutableLiveData<Boolean>()
    val navigateToOfferData: LiveData<Boolean>
        get() = _navigateToOfferData

    private val _showEmptyCustomerDialog = MutableLiveData<Boolean>()
    val showEmptyCustomerDialog: LiveData<Boolean>
        get() = _showEmptyCustomerDialog

    /**
     * Setting null rather than false means a later observer receiving the last value does not
     * repeat the same navigation or dialog.
     */
    fun navigated() {
        _showCustomerPicker.value = null
        _showGymList.value = null
        _navigateToOfferData.value = null
        _showEmptyCustomerDialog.value = null
    }

    fun showGymList() {
        // The gym list opens only after an item has loaded and it has at least one non-null gym;
        // otherwise the call does nothing.
        _membershipPriceItem.value?.let { mpi ->
            if (!mpi.gymList?.filterNotNull().isNullOrEmpty()) {
                _showGymList.value = true
            }
        }
    }

    fun buy() {
        // With the picker enabled, buying needs a chosen customer, so the dialog shows instead;
        // with the picker disabled or unset, navigation always proceeds.
        if (_enableCustomerPicker.value == true && _selectedCustomer.value == null) {
            _showEmptyCustomerDialog.value = true
        } else {
            _navigateToOfferData.value = true
        }
    }
}
