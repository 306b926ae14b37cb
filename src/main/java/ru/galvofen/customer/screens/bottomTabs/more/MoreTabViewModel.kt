/*
 * Backs the "more" tab screen: private MutableLiveData fields are exposed as read-only LiveData,
 * and only availableSections is public and writable. On creation the stored chain and available
 * sections are read through Chain. syncData, loadConfig, loadData and loadDebts refresh state
 * through ApiRequest objects added to App.requestQueue. Navigation is event-style: a method sets
 * an event LiveData, the observing screen reacts and must then call navigated(), which nulls every
 * event so LiveData does not replay it to a new observer. Most navigateTo* methods depend on
 * profile status: unauthorized goes to sign-in, missingPersonalData or active opens the target
 * fragment, and any other or null status does nothing.
 */
package ru.galvofen.customer.screens.bottomTabs.more

import android.app.Application
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.AvailableSection
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.Config
import ru.galvofen.customer.models.ConfigRequestBody
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.Debt
import ru.galvofen.customer.models.GeneralCache
import ru.galvofen.customer.models.GeneralCacheRequestObject
import ru.galvofen.customer.models.GeneralCacheType
import ru.galvofen.customer.models.OrderService
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.toJsonString

class MoreTabViewModel(application: Application) : BaseViewModel(application) {

    private val _generalCache = MutableLiveData<GeneralCache>()
    private val _lockerDescription = MutableLiveData<SpannableStringBuilder>()
    private val _servicePacksDescription = MutableLiveData<SpannableStringBuilder>()
    private val _fragmentType = MutableLiveData<FragmentType>()
    /**
     * True while a debts request is in flight; both the success and error listeners of loadDebts
     * reset it to false.
     */
    private val _isLoadingDebts = MutableLiveData<Boolean>()
    private val _showUnderConstructionDialog = MutableLiveData<Boolean>()
    private val _chain = MutableLiveData<Chain>()
    private val _navigateToDocuments = MutableLiveData<Boolean>()
    private val _navigateToFeedback = MutableLiveData<Boolean>()
    /**
     * Built by loadDebts from the fetched debts and cleared by navigated(), so it acts as a
     * one-shot event.
     */
    private val _customerOrderRequestObject = MutableLiveData<CustomerOrderRequestObject>()
    /**
     * Computed only in syncData from the current profile names.
     */
    private val _isProfileNameEmpty = MutableLiveData<Boolean>()
    private val _navigateToSignIn = MutableLiveData<Boolean>()

    /**
     * Each getter hands out the private MutableLiveData typed as LiveData, so observers can read
     * but not post values.
     */
    val generalCache: LiveData<GeneralCache>
        get() = _generalCache

    val lockerDescription: LiveData<SpannableStringBuilder>
        get() = _lockerDescription

    val servicePacksDescription: LiveData<SpannableStringBuilder>
        get() = _servicePacksDescription

    val fragmentType: LiveData<FragmentType>
        get() = _fragmentType

    val isLoadingDebts: LiveData<Boolean>
        get() = _isLoadingDebts

    val showUnderConstructionDialog: LiveData<Boolean>
        get() = _showUnderConstructionDialog

    val chain: LiveData<Chain>
        get() = _chain

    val navigateToDocuments: LiveData<Boolean>
        get() = _navigateToDocuments

    val navigateToFeedback: LiveData<Boolean>
        get() = _navigateToFeedback

    val customerOrderRequestObject: LiveData<CustomerOrderRequestObject>
        get() = _customerOrderRequestObject

    val isProfileNameEmpty: LiveData<Boolean>
        get() = _isProfileNameEmpty

    val navigateToSignIn: LiveData<Boolean>
        get() = _navigateToSignIn

    /** Доступные разделы (обновляется в syncData и loadConfig) */
    val availableSections = MutableLiveData<ArrayList<AvailableSection>>()

    /**
     * Seeds chain and sections from Chain before any network call, so the screen has values on its
     * first observe.
     */
    init {
        _chain.value = Chain.load(getApplication())
        availableSections.value = Chain.loadAvailableSections(getApplication())
    }

    /** Обновить данные при возвращении на таб: профиль, доступные разделы, общий кэш */
    fun syncData() {
        updateUserProfile()
        availableSections.value = Chain.loadAvailableSections(getApplication())
        loadData()
        // True only when both names are null or empty; a null profile value also yields true,
        // because null?.firstName is null and isNullOrEmpty() returns true for it.
        _isProfileNameEmpty.value = getUserProfile().value?.firstName.isNullOrEmpty()
                && getUserProfile().value?.lastName.isNullOrEmpty()
    }

    /** Запрос конфигурации: сохраняет доступные разделы в файл и обновляет их */
    fun loadConfig() {
        // Sections come from config.tokenInfo; if tokenInfo or its availableSections is null,
        // neither the file nor the LiveData changes.
        val requestBody = ConfigRequestBody()
        val request = ApiRequest<Config>(
            getApplication(),
            RequestType.Config,
            Config::class.java,
            requestBody,
            Response.Listener { config ->
                config.tokenInfo?.availableSections?.let { sections ->
                    FileUtils(getApplication()).writeToFile(
                        FileName.AvailableFeatures,
                        sections.toJsonString()
                    )
                    // The file is written before the LiveData is updated, so a later
                    // Chain.loadAvailableSections in init or syncData reads these same sections.
                    availableSections.value = sections
                }
            },
            Response.ErrorListener {}
        )
        // The error listener is empty, so a failed config request leaves the previous sections in
        // place and sets no error message.
        App.requestQueue.add(request)
    }

    fun navigateToSignIn() {
        _navigateToSignIn.value = true
    }

    fun navigateTo(fragmentType: FragmentType) {
        _fragmentType.value = fragmentType
    }

    /**
     * Clears only the one-shot events; state such as generalCache, chain, isLoadingDebts and
     * isProfileNameEmpty keeps its value.
     */
    fun navigated() {
        _navigateToDocuments.value = null
        _navigateToFeedback.value = null
        _fragmentType.value = null
        _showUnderConstructionDialog.value = null
        _customerOrderRequestObject.value = null
        _navigateToSignIn.value = null
    }

    fun loadData() {
        // The shared isLoading() flag blocks overlapping general cache requests; a call made while
        // one is pending returns without doing anything.
        if (isLoading().get()) {
            return
        }

        isLoading().set(true)

        // Asks for three cache types in one request: balance, bonus and paymentPackage.
        val request = ApiRequest<GeneralCache>(
            getApplication(),
            RequestType.GeneralCache,
            GeneralCache::class.java,
            GeneralCacheRequestObject(
                arrayListOf(
                    GeneralCacheType.balance,
                    GeneralCacheType.bonus,
                    GeneralCacheType.paymentPackage
                )
            ),
            Response.Listener { response ->
                Log.d("moreTab", "general cache: $response")

                // The flag is reset here on success; the error path goes through
                // getErrorListener() from the base class.
                isLoading().set(false)

                _generalCache.value = response
            },
            getErrorListener()
        )

        App.requestQueue.add(request)
    }

    /**
     * Has no in-flight guard, so every call sends a new debts request.
     */
    fun loadDebts() {

        _isLoadingDebts.value = true

        // A TypeToken is used because a plain Class cannot carry the ArrayList<Debt> type
        // argument; the request body is null.
        val request = ApiRequest<ArrayList<Debt>>(
            getApplication(),
            RequestType.Debts,
            object : TypeToken<ArrayList<Debt>>() {}.type,
            null,
            Response.Listener { debts ->
                _isLoadingDebts.value = false

                // Maps each debt to one OrderService with its docId, docType and customer uid
                // (null when customerObject is null). For example, 2 debts give 2 services, and an
                // empty list still emits a request object with no services.
                val orderServices = ArrayList(debts.map { debt ->
                    OrderService(
                        debt.docId,
                        debt.docType,
                        debt.customerObject?.uid
                    )
                })

                _customerOrderRequestObject.value = CustomerOrderRequestObject(
                    services = orderServices
                )
            },
            Response.ErrorListener {
                // Error path: the message is reported through setErrorMessage before loading is
                // cleared, and no request object is emitted.
                setErrorMessage(it.message)
                _isLoadingDebts.value = false
            }
        )

        App.requestQueue.add(request)
    }

    fun navigateToBalance(view: View?) {
        // `when` on a null status matches none of the branches and falls through to the empty else
        // branch, so nothing happens.
        when (getUserProfile().value?.status) {
            Profile.ProfileState.unauthorized -> {
                navigateToSignIn()
            }
            Profile.ProfileState.missingPersonalData, Profile.ProfileState.active -> {
                navigateTo(FragmentType.Balance)
            }
            else -> {
                // NOP
            }
        }
    }

    fun navigateToBonus(view: View?) {
        when (getUserProfile().value?.status) {
            Profile.ProfileState.unauthorized -> {
                navigateToSignIn()
            }
            Profile.ProfileState.missingPersonalData, Profile.ProfileState.active -> {
                navigateTo(FragmentType.Bonus)
            }
            else -> {
                // NOP
            }
        }
    }

    fun navigateToDebt(view: View?) {
        when (getUserProfile().value?.status) {
            Profile.ProfileState.unauthorized -> {
                navigateToSignIn()
            }
            Profile.ProfileState.missingPersonalData, Profile.ProfileState.active -> {
                navigateTo(FragmentType.Debt)
            }
            else -> {
                // NOP
            }
        }
    }

    fun navigateToMembership(view: View?) {
        when (getUserProfile().value?.status) {
            Profile.ProfileState.unauthorized -> {
                navigateToSignIn()
            }
            Profile.ProfileState.missingPersonalData, Profile.ProfileState.active -> {
                navigateTo(FragmentType.Membership)
            }
            else -> {
                // NOP
            }
        }
    }

    fun navigateToServicePacks(view: View?) {
        when (getUserProfile().value?.status) {
            Profile.ProfileState.unauthorized -> {
                navigateToSignIn()
            }
            Profile.ProfileState.missingPersonalData, Profile.ProfileState.active -> {
                navigateTo(FragmentType.ServicePackList)
            }
            else -> {
                // NOP
            }
        }
    }

    /**
     * Unlike the other gated methods, the unauthorized case here emits FragmentType.SignIn through
     * fragmentType instead of the navigateToSignIn event, so observers of navigateToSignIn will
     * not see it.
     */
    fun navigateToLockerList(view: View?) {
        when (getUserProfile().value?.status) {
            Profile.ProfileState.unauthorized -> {
                navigateTo(FragmentType.SignIn)
            }
            Profile.ProfileState.missingPersonalData, Profile.ProfileState.active -> {
                navigateTo(FragmentType.LockerList)
            }
            else -> {
                // NOP
            }
        }
    }

    /**
     * Does not navigate; it only raises the under-construction dialog event and checks no profile
     * status.
     */
    fun navigateToFamilyAccount() {
        _showUnderConstructionDialog.value = true
    }

    fun navigateToOperationHistory(view: View?) {
        when (getUserProfile().value?.status) {
            Profile.ProfileState.unauthorized -> {
                navigateToSignIn()
            }
            Profile.ProfileState.missingPersonalData, Profile.ProfileState.active -> {
                navigateTo(FragmentType.BalanceOperationHistory)
            }
            else -> {
                // NOP
            }
        }
    }

    /**
     * Accepts null, which clears the chain for observers.
     */
    fun setChain(chain: Chain?) {
        _chain.value = chain
    }

    /**
     * Raises the feedback event with no profile check; navigated() resets it.
     */
    fun navigateToEmail() {
        _navigateToFeedback.value = true
    }

    /**
     * Raises the documents event with no profile check; navigated() resets it.
     */
    fun navigateToDocuments() {
        _navigateToDocuments.value = true
    }
}
