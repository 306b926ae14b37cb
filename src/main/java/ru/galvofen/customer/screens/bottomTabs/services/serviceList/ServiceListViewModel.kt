/*
 * Holds a gym's service list for a training screen: it fetches services from the server, then
 * narrows them locally by tags or search text. The constructor restores the saved gym and calls
 * loadData. setTrainingDirection and setCourseType choose between loadData, which uses the
 * selected gym, and loadCourses or loadMyCourses, which need the chain's online gym. When that gym
 * is not known yet, loadGymOnline fetches it and then calls the course loader again. Each
 * service-list response replaces _fullServiceList and the filtered list, then accumulateTags
 * rebuilds both tag lists and reapplies the selected tag; navigated resets the one-shot events to
 * null.
 */
package ru.galvofen.customer.screens.bottomTabs.services.serviceList

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.GymListRequestObject
import ru.galvofen.customer.models.GymType
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.ServiceDirection
import ru.galvofen.customer.models.ServiceEntryType
import ru.galvofen.customer.models.ServiceListRequestObject
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.models.Tag
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.FileName

class ServiceListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Picks the loader in setTrainingDirection: ServiceDirection.course goes to the course
     * loaders, any other value to loadData.
     */
    private val _direction = MutableLiveData<ServiceDirection>()
    val direction: LiveData<ServiceDirection> get() = _direction

    private val _courseType = MutableLiveData<CourseType>()
    val courseType: LiveData<CourseType> get() = _courseType

    /**
     * Unfiltered copy of the latest response; tag filtering and search always start from it. After
     * a response it and _filteredServiceList hold the same ArrayList, so the clear() calls at the
     * start of each loader empty what observers of the filtered list hold.
     */
    private var _fullServiceList = ArrayList<Service>()

    private val _selectedGym = MutableLiveData<SimpleData>()
    val selectedGym: LiveData<SimpleData> get() = _selectedGym

    private val _selectedService = MutableLiveData<Service?>()
    val selectedService: LiveData<Service?> get() = _selectedService

    private val _selectedCourse = MutableLiveData<Service?>()
    val selectedCourse: LiveData<Service?> get() = _selectedCourse

    /**
     * One-shot event: true asks the UI to act, and navigated sets it back to null.
     */
    private val _showGymPicker = MutableLiveData<Boolean?>()
    val showGymPicker: LiveData<Boolean?> get() = _showGymPicker

    private val _showMissingTagDialog = MutableLiveData<Boolean?>()
    val showMissingTagDialog: LiveData<Boolean?> get() = _showMissingTagDialog

    private val _filteredServiceList = MutableLiveData<ArrayList<Service>?>()
    val filteredServiceList: LiveData<ArrayList<Service>?> get() = _filteredServiceList

    private val _tagList = MutableLiveData<ArrayList<Tag>?>()
    val tagList: LiveData<ArrayList<Tag>?> get() = _tagList

    private val _tabTagList = MutableLiveData<ArrayList<Tag>?>()
    val tabTagList: LiveData<ArrayList<Tag>?> get() = _tabTagList

    private val _canSelectGym = MutableLiveData<Boolean>()
    val canSelectGym: LiveData<Boolean> get() = _canSelectGym

    /**
     * First gym returned for the chain with GymType.online; loadCourses and loadMyCourses call
     * loadGymOnline until this has a uid.
     */
    private val _gymOnline = MutableLiveData<Gym?>()
    val gymOnline: LiveData<Gym?> get() = _gymOnline

    /**
     * Tag name kept across reloads, so accumulateTags can mark that tag as selected again in every
     * new response.
     */
    private var _selectedTagName: String? = null

    init {
        _direction.value = ServiceDirection.fitness
        _courseType.value = CourseType.catalog
        _canSelectGym.value = true
        // Uses the gym saved by setSelectedGym. With nothing saved, the picker is requested, and
        // loadData then returns at the uid check.
        Gym.loadGym(getApplication(), FileName.TrainingGym).let {
            if (it == null) showGymPicker(null) else _selectedGym.value = it
        }
        loadData()
    }

    fun loadData() {
        _fullServiceList.clear()
        _filteredServiceList.value?.clear()

        // The lists are cleared before these early returns, so a missing gym or direction leaves
        // them empty rather than stale.
        val uid = _selectedGym.value?.uid ?: return
        val direction = _direction.value ?: return

        isLoading.set(true)
        isEmpty.set(false)

        // Both list request types are cancelled because loadData, loadCourses and loadMyCourses
        // all write into the same lists.
        App.requestQueue.cancelAll(RequestType.TrainingList)
        App.requestQueue.cancelAll(RequestType.MyCourses)

        val body = ServiceListRequestObject(uid, direction)

        ApiRequest(
            context = getApplication(),
            requestType = RequestType.TrainingList,
            responseObjectType = TrainingListTypeToken().type,
            requestBodyObject = body,
            listener = { list: ArrayList<Service> ->
                isLoading.set(false)
                _fullServiceList = list
                _filteredServiceList.value = list
                accumulateTags(list)

                if (list.size <= 0) isEmpty.set(true)
            },
            errorListener = errorListener
        ).also { App.requestQueue.add(it) }
    }

    fun loadCourses() {
        _fullServiceList.clear()
        _filteredServiceList.value?.clear()

        val gym = _gymOnline.value
        if (gym != null && gym.uid != null && _direction.value != null) {
            isLoading.set(true)
            isEmpty.set(false)

            App.requestQueue.cancelAll(RequestType.TrainingList)
            App.requestQueue.cancelAll(RequestType.MyCourses)

            // catalog asks only for course entries and lesson only for lesson entries; my sends no
            // entry type.
            val entryTYpe = when (_courseType.value) {
                CourseType.catalog -> arrayListOf(ServiceEntryType.course)
                CourseType.lesson -> arrayListOf(ServiceEntryType.lesson)
                CourseType.my -> null
                else -> null
            }

            val body = ServiceListRequestObject(
                gym.uid!!,
                _direction.value!!,
                entryTYpe
            )

            ApiRequest(
                context = getApplication(),
                requestType = RequestType.TrainingList,
                responseObjectType = CourseListTypeToken().type,
                requestBodyObject = body,
                listener = { list: ArrayList<Service> ->
                    isLoading.set(false)
                    _fullServiceList = list
                    _filteredServiceList.value = list
                    accumulateTags(list)

                    if (list.size <= 0) isEmpty.set(true)
                },
                errorListener = errorListener
            ).also { App.requestQueue.add(it) }
        } else {
            // The online gym is not known yet: fetch it, its listener reloads the courses
            loadGymOnline()
        }
    }

    /**
     * Does nothing, and leaves isLoading untouched, when Chain.load returns null. If the gym list
     * comes back empty, loading stops and no services are requested.
     */
    private fun loadGymOnline() {
        Chain.load(getApplication())?.let { chain ->

            isLoading.set(true)
            isEmpty.set(false)

            val body = GymListRequestObject(chain.code, GymType.online)

            ApiRequest(
                context = getApplication(),
                requestType = RequestType.GymList,
                responseObjectType = OnlineGymListTypeToken().type,
                requestBodyObject = body,
                listener = { gymList: ArrayList<Gym>? ->
                    isLoading.set(false)

                    if (!gymList.isNullOrEmpty()) {
                        _gymOnline.value = gymList.first()

                        // Routes by the current course type, so the list fetched after the gym
                        // arrives matches the tab that was asked for.
                        if (_courseType.value == CourseType.my) {
                            loadMyCourses()
                        } else {
                            loadCourses()
                        }
                    }
                },
                errorListener = errorListener
            ).also { App.requestQueue.add(it) }
        }
    }

    fun loadMyCourses() {
        _fullServiceList.clear()
        _filteredServiceList.value?.clear()

        val gym = _gymOnline.value
        if (gym != null && gym.uid != null && _direction.value != null) {
            isLoading.set(true)
            isEmpty.set(false)

            App.requestQueue.cancelAll(RequestType.TrainingList)
            App.requestQueue.cancelAll(RequestType.MyCourses)

            val body = ServiceListRequestObject(
                gym.uid!!,
                _direction.value!!,
                arrayListOf(ServiceEntryType.course, ServiceEntryType.lesson)
            )

            ApiRequest(
                context = getApplication(),
                requestType = RequestType.MyCourses,
                responseObjectType = MyCourseListTypeToken().type,
                requestBodyObject = body,
                listener = { list: ArrayList<Service> ->
                    isLoading.set(false)
                    _fullServiceList = list
                    _filteredServiceList.value = list
                    accumulateTags(list)

                    if (list.size <= 0) isEmpty.set(true)
                },
                errorListener = errorListener
            ).also { App.requestQueue.add(it) }
        } else {
            loadGymOnline()
        }
    }

    /**
     * Only raises the event; the View argument is not read.
     */
    fun showGymPicker(view: View?) {
        _showGymPicker.value = true
    }

    fun setSelectedGym(gym: SimpleData) {
        _selectedGym.value = gym
        // Saved under FileName.TrainingGym so the constructor restores this gym on the next
        // launch.
        Gym.saveGym(
            getApplication(),
            gym,
            FileName.TrainingGym
        )
        loadData()
    }

    fun setTrainingDirection(serviceDirection: ServiceDirection) {
        _direction.value = serviceDirection

        // Course directions use the online gym rather than the gym the user picked, so the stored
        // course type decides between loadMyCourses and loadCourses.
        if (serviceDirection == ServiceDirection.course) {
            if (_courseType.value == CourseType.my) {
                loadMyCourses()
            } else {
                loadCourses()
            }
        } else {
            loadData()
        }
    }

    fun setCourseType(courseType: CourseType) {
        _courseType.value = courseType

        if (courseType == CourseType.my) {
            loadMyCourses()
        } else {
            loadCourses()
        }
    }

    /**
     * Collects every service's tags, removes duplicates with distinct (which relies on Tag
     * equality) and clears all selections. It then selects the tag named by _selectedTagName,
     * sorts by TagWeightComparator wrapped in ThenByTagNameComparator, splits the tags by level
     * and filters the services. Example: A has [yoga] and B has [yoga, pilates]; with "pilates"
     * stored, pilates is selected and the filtered list becomes [B].
     */
    private fun accumulateTags(serviceList: ArrayList<Service>) {
        val tags = ArrayList((serviceList.mapNotNull { it.tagList }.flatten().distinct()))
        tags.forEach { it.isSelected = false }

        if (_selectedTagName != null) {
            tags.find { it.tag == _selectedTagName }?.let { tag ->
                tag.isSelected = true
            } ?: run {
                // The stored tag is absent from this response. The dialog is raised only when
                // services exist, so an empty result shows the empty state instead; this check
                // needs _fullServiceList to be assigned before this method is called, as the
                // listeners do.
                if (_fullServiceList.isNotEmpty()) _showMissingTagDialog.value = true
            }
        } else {
            tags.forEach { it.isSelected = false }
        }

        val sortedTags = ArrayList(
            tags.sortedWith(
                ThenByTagNameComparator<Tag>(
                    TagWeightComparator<Tag>()
                )
            )
        )

        // Level-0 tags go to tagList and deeper levels to tabTagList, both keeping the sorted
        // order.
        _tagList.value = ArrayList(sortedTags.filter { it.level == 0 })
        _tabTagList.value = ArrayList(sortedTags.filter { it.level > 0 })

        filterTrainingsByTags(sortedTags)
    }

    fun filterTrainingsByTags(tags: ArrayList<Tag>?) {
        // With no selected tag the full list is shown unchanged.
        if (tags.isNullOrEmpty() || !tags.any { it.isSelected }) {
            _filteredServiceList.value = _fullServiceList
        } else {
            // Match by tag name with OR: a service stays if it has any selected tag. Example: with
            // yoga and pilates selected, a service tagged only yoga stays.
            val selectedTags = tags.filter { it.isSelected }
            _filteredServiceList.value =
                ArrayList(_fullServiceList.filter { list ->
                    selectedTags.any { tag -> list.tagList?.any { it.tag == tag.tag } == true }
                })
        }
    }

    /**
     * Case-insensitive substring match on name or shortDescription, using the default locale. It
     * starts from _fullServiceList, so any tag filter is not combined with the search; an empty
     * query keeps every service. Each service must have a non-null name.
     */
    fun searchList(query: String?) {
        if (query != null) {
            _filteredServiceList.value =
                ArrayList(_fullServiceList.filter { service ->
                    service.name!!.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault())) ||
                            service.shortDescription?.lowercase(Locale.getDefault())?.contains(
                                query.lowercase(Locale.getDefault())
                            ) == true
                })
        } else {
            // A null query restores the full list.
            _filteredServiceList.value = _fullServiceList
        }
    }

    fun navigateToDetails(service: Service) {
        _selectedService.value = service
    }

    /**
     * Resets all four one-shot events so the UI can react to them again.
     */
    fun navigated() {
        _selectedService.value = null
        _showMissingTagDialog.value = null
        _showGymPicker.value = null
        _selectedCourse.value = null
    }

    /**
     * Re-runs tag handling on the current list without a new request; null clears the selection
     * and shows every service.
     */
    fun setSelectedTag(tagName: String?) {
        _selectedTagName = tagName
        accumulateTags(_fullServiceList)
    }

    fun getSelectedTagName(): String? {
        return _selectedTagName
    }

    fun disableGymSelection() {
        // Only sets the flag; canSelectGym is not read anywhere in this class.
        _canSelectGym.value = false
    }

    fun navigateToCourseDetails(service: Service) {
        _selectedCourse.value = service
    }

     /**
      * catalog and lesson go to loadCourses with a single entry type each; my goes to
      * loadMyCourses, which requests both course and lesson entries.
      */
     enum class CourseType {
        catalog,
        lesson,
        my
    }
}
