/*
 * Holds the state behind the home dashboard. It fetches a general cache (banners, nearest service,
 * payment packages), debts and a banner list, and exposes each result as LiveData. Most screen
 * actions only set a one-shot Boolean flag or a FragmentType for the observing UI to act on. The
 * UI must then call navigated() so the same signal does not fire again. Two actions send local
 * broadcasts instead. Network calls go through ApiRequest on App.requestQueue, and two of them
 * share the loading flag from isLoading().
 */
package ru.galvofen.customer.screens.bottomTabs.home.dashboard

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.DashboardBanner
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.ChainCodeRequest
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.Debt
import ru.galvofen.customer.models.EventRequestObject
import ru.galvofen.customer.models.GeneralCache
import ru.galvofen.customer.models.GeneralCacheRequestObject
import ru.galvofen.customer.models.GeneralCacheType
import ru.galvofen.customer.models.OrderService
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.PortalActivity
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.screens.bottomTabs.home.HomeFragment

/**
 * The cache request is queued from init, so it is already in flight before any observer attaches;
 * LiveData still hands the last value to an observer that attaches later.
 */
class DashboardViewModel(application: Application): BaseViewModel(application) {

    /**
     * Single navigation target set by navigateToGames, navigateToPolls, navigateToBooking and
     * navigateToDebt; null means nothing is pending.
     */
    private val _fragmentType = MutableLiveData<FragmentType?>()
    /**
     * Each Boolean? flag below is true while its navigation is pending and null once navigated()
     * clears it; no method here sets false.
     */
    private val _navigateToFitness = MutableLiveData<Boolean?>()
    private val _navigateToFitnessEmployees = MutableLiveData<Boolean?>()
    private val _navigateToFitnessBooking = MutableLiveData<Boolean?>()
    private val _navigateToSpa = MutableLiveData<Boolean?>()
    private val _navigateToSpaEmployees = MutableLiveData<Boolean?>()
    private val _navigateToSpaBooking = MutableLiveData<Boolean?>()
    private val _navigateToChildren = MutableLiveData<Boolean?>()
    private val _navigateToMagazine = MutableLiveData<Boolean?>()
    private val _navigateToCourses = MutableLiveData<Boolean?>()
    private val _navigateToAd = MutableLiveData<Boolean?>()
    private val _navigateToFreeze = MutableLiveData<Boolean?>()
    private val _navigateToPodcast = MutableLiveData<Boolean?>()
    private val _navigateToTaxDeduction = MutableLiveData<Boolean?>()
    private val _navigateToBookingVisit = MutableLiveData<Boolean?>()
    /**
     * Exposed as generalCache; holds the last successful GeneralCache response, and navigated()
     * does not clear it.
     */
    private val _userCacheHomePage = MutableLiveData<GeneralCache?>()
    /**
     * Filled by loadDebts and cleared by navigated(), so each debt result is delivered once per
     * load.
     */
    private val _customerOrderRequestObject = MutableLiveData<CustomerOrderRequestObject?>()
    /**
     * Set by showServiceDetails from the cache's nearest service and cleared by navigated().
     */
    private val _selectedEvent = MutableLiveData<EventRequestObject?>()
    private val _navigateToBuyContract = MutableLiveData<Boolean?>()
    private val _navigateToSignIn = MutableLiveData<Boolean?>()
    /**
     * Stays null until a banner request finishes; after a failed request it holds an empty list.
     */
    private val _banners = MutableLiveData<ArrayList<DashboardBanner>?>()

    val fragmentType : LiveData<FragmentType?> get() = _fragmentType
    val navigateToFitness : LiveData<Boolean?> get() = _navigateToFitness
    val navigateToFitnessEmployees : LiveData<Boolean?> get() = _navigateToFitnessEmployees
    val navigateToFitnessBooking  : LiveData<Boolean?> get() = _navigateToFitnessBooking
    val navigateToSpa : LiveData<Boolean?> get() = _navigateToSpa
    val navigateToSpaEmployees : LiveData<Boolean?> get() = _navigateToSpaEmployees
    val navigateToSpaBooking : LiveData<Boolean?> get() = _navigateToSpaBooking
    val navigateToChildren : LiveData<Boolean?> get() = _navigateToChildren
    val navigateToMagazine : LiveData<Boolean?> get() = _navigateToMagazine
    val navigateToCourses : LiveData<Boolean?> get() = _navigateToCourses
    val navigateToAd : LiveData<Boolean?> get() = _navigateToAd
    val navigateToFreeze : LiveData<Boolean?> get() = _navigateToFreeze
    val navigateToPodcast : LiveData<Boolean?> get() = _navigateToPodcast
    val navigateToTaxDeduction : LiveData<Boolean?> get() = _navigateToTaxDeduction
    val navigateToBookingVisit : LiveData<Boolean?> get() = _navigateToBookingVisit
    val generalCache : LiveData<GeneralCache?> get() = _userCacheHomePage
    val customerOrderRequestObject : LiveData<CustomerOrderRequestObject?> get() = _customerOrderRequestObject
    val selectedEvent : LiveData<EventRequestObject?> get() = _selectedEvent
    val navigateToBuyContract : LiveData<Boolean?> get() = _navigateToBuyContract
    val navigateToSignIn : LiveData<Boolean?> get() = _navigateToSignIn
    val banners : LiveData<ArrayList<DashboardBanner>?> get() = _banners

    init {
        loadData()
        loadAvailableFeatures()
    }

    /**
     * Switches the home tab through a local broadcast rather than LiveData. Only receivers
     * registered in this process for the "showUserActivity" action get it, with the tab in the
     * "tabType" extra.
     */
    fun navigateToActivity(){
        getApplication<Application>().let {
            val intent = Intent("showUserActivity")
            val fragment = HomeFragment.TabType.userActivity
            intent.putExtra("tabType", fragment)
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }
    /**
     * Same pattern, using the "showFragment" action with the Schedule portal fragment in the
     * "portalFragment" extra.
     */
    fun navigateToSchedule(){
        getApplication<Application>().let {
            val intent = Intent("showFragment")
            val fragment = PortalActivity.PortalFragment.Schedule
            intent.putExtra("portalFragment", fragment)
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }
    /**
     * The View argument is not used; the call only raises the sign-in flag.
     */
    fun navigateToSignIn(view: View) { _navigateToSignIn.value = true }
    fun navigateToGames() { _fragmentType.value = FragmentType.GameList }
    fun navigateToPolls() { _fragmentType.value = FragmentType.PollList}
    fun navigateToBooking() {
        _fragmentType.value = FragmentType.BookingPersonal
    }
    fun navigateToFitness() { _navigateToFitness.value = true }
    fun navigateToFitnessEmployees() { _navigateToFitnessEmployees.value = true }
    fun navigateToFitnessBooking() { _navigateToFitnessBooking.value = true }
    fun navigateToSpa() { _navigateToSpa.value = true }
    fun navigateToSpaEmployees() { _navigateToSpaEmployees.value = true }
    fun navigateToSpaBooking() { _navigateToSpaBooking.value = true }
    fun navigateToFreeze() { _navigateToFreeze.value = true }
    fun navigateToPodcast() { _navigateToPodcast.value = true }
    fun navigateToTaxDeduction() { _navigateToTaxDeduction.value = true }
    fun navigateToChildren() { _navigateToChildren.value = true }
    fun navigateToMagazine() { _navigateToMagazine.value = true }
    fun navigateToCourses() { _navigateToCourses.value = true }
    fun navigateToBuyContract() { _navigateToBuyContract.value = true }
    fun navigateToAd() { _navigateToAd.value = true }
    fun navigateToDebt() { _fragmentType.value = FragmentType.Debt }
    /**
     * Resets every pending navigation signal and the debt and event payloads to null, so an
     * observer that re-subscribes does not navigate again. The loaded cache and banners are kept.
     */
    fun navigated() {
        _fragmentType.value = null
        _navigateToFitness.value = null
        _navigateToFitnessEmployees.value = null
        _navigateToFitnessBooking.value = null
        _navigateToSpa.value = null
        _navigateToSpaEmployees.value = null
        _navigateToSpaBooking.value = null
        _navigateToFreeze.value = null
        _navigateToMagazine.value = null
        _navigateToAd.value = null
        _navigateToChildren.value = null
        _navigateToCourses.value = null
        _navigateToBookingVisit.value = null
        _customerOrderRequestObject.value = null
        _selectedEvent.value = null
        _navigateToBuyContract.value = null
        _navigateToSignIn.value = null
        _navigateToPodcast.value = null
        _navigateToTaxDeduction.value = null
    }

    /**
     * Guarded by the shared loading flag. A call made while a request that set the flag is still
     * running returns at once, so this method queues at most one cache load at a time.
     */
    fun loadData() {
        if (isLoading().get()) return
        isLoading().set(true)
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can parse
        // the response as GeneralCache.
        val type = object : TypeToken<GeneralCache>() {}.type
        // Asks for the banner list, nearest service and payment package sections in one request.
        val generalCacheTypes = arrayListOf(GeneralCacheType.bannerList, GeneralCacheType.nearestService, GeneralCacheType.paymentPackage)
        val request = ApiRequest<GeneralCache>(
            getApplication(),
            RequestType.GeneralCache, type,
            GeneralCacheRequestObject(generalCacheTypes),
            { response ->
                isLoading().set(false)
                // The flag is cleared before publishing, so an observer reacting to the new cache
                // can start another loadData at once.
                _userCacheHomePage.value = response
            },
            { error ->
                error.printStackTrace()
                // On failure the flag is still cleared so later calls are not blocked, and the
                // previous cache value stays in place.
                isLoading().set(false)
            }
        )
        App.requestQueue.add(request)
    }

    fun navigateToBookingVisit() {
        _navigateToBookingVisit.value = true
    }

    /**
     * Unlike loadData, it does not check the loading flag first, so it runs even while another
     * load is active. Errors go to errorListener.
     */
    fun loadDebts() {
        isLoading().set(true)
        val type = object : TypeToken<ArrayList<Debt>>() {}.type
        val request = ApiRequest<ArrayList<Debt>>(
            getApplication(), RequestType.Debts, type,
            null,
            { response ->
                isLoading().set(false)
                // Maps each Debt to an OrderService carrying its docId, docType and customer uid.
                // For example, two debts give a list of two services, and a debt with no
                // customerObject gets a null customer.
                val eventList = ArrayList(response.map { event ->
                    OrderService(
                        docId = event.docId,
                        docType = event.docType,
                        customer = event.customerObject?.uid
                    )
                })
                // Wraps the whole list in one order request object; an empty response still
                // publishes an object with an empty services list.
                _customerOrderRequestObject.value = CustomerOrderRequestObject(services = eventList)
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    /**
     * Does nothing unless the cache is loaded and its nearest service has both a docId and a
     * docType. When both are present, it publishes them as the selected event.
     */
    fun showServiceDetails() {
        _userCacheHomePage.value?.nearestService?.docId?.let { docId ->
            _userCacheHomePage.value?.nearestService?.docType?.let { docType ->
                _selectedEvent.value = EventRequestObject(docId = docId, docType = docType)
            }
        }
    }

    /**
     * Skips the request when no chain is stored or the chain has no code, and banners is left
     * unchanged.
     */
    fun getBannersList() {
        Chain.load(getApplication())?.code?.let { chainCode ->
            val type = object : TypeToken<ArrayList<DashboardBanner>>() {}.type
            // This request never sets or clears the loading flag, so it can run alongside loadData
            // or loadDebts.
            val request = ApiRequest<ArrayList<DashboardBanner>>(
                getApplication(), RequestType.BannerList, type,
                ChainCodeRequest(chainCode),
                { response -> _banners.value = (response) },
                { _banners.value = (ArrayList()) }
            )
            App.requestQueue.add(request)
        }
    }
}
