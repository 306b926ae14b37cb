/*
 * View model for a feedback form. On creation it reads the stored profile and main gym and asks
 * the server for a feedback catalog. Choosing a request type narrows the allowed directions
 * through the catalog's task mapping. Choosing a direction narrows the allowed subjects the same
 * way, and at each step an earlier choice is kept only if it is still allowed. The show methods
 * raise picker flags that navigated() resets. sendFeedback runs checkInputs, which publishes the
 * list of empty required fields, and only a valid form is posted to the server.
 */
package ru.galvofen.customer.screens.feedback.writeFeedback

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Feedback
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.SendFeedBackRequestObject
import ru.galvofen.customer.models.SendFeedbackResponse
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.FileName

class WriteFeedbackViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Writable from outside; checkInputs reads its names and email, and sendFeedback reads its
     * names and phone.
     */
    val profile = MutableLiveData<Profile>()
    val feedback: LiveData<Feedback>
        get() = _feedback

    val gym: LiveData<SimpleData>
        get() = _gym

    val requestType: LiveData<SimpleData>
        get() = _requestType

    val requestSubject: LiveData<SimpleData>
        get() = _requestSubject

    val direction: LiveData<SimpleData>
        get() = _direction

    /**
     * Writable from outside; sendFeedback sends it as the content, and checkInputs rejects it when
     * null or empty.
     */
    val message = MutableLiveData<String>()
    val showGymPicker: LiveData<Boolean>
        get() = _showGymPicker

    val showRequestTypePicker: LiveData<Boolean>
        get() = _showRequestTypePicker

    val showRequestSubjectPicker: LiveData<Boolean>
        get() = _showRequestSubjectPicker

    val showDirectionPicker: LiveData<Boolean>
        get() = _showDirectionPicker

    val sendFeedbackResponse: LiveData<SendFeedbackResponse>
        get() = _sendFeedbackResponse

    val availableDirections: LiveData<ArrayList<SimpleData>>
        get() = _availableDirections

    val availableSubjects: LiveData<ArrayList<SimpleData>>
        get() = _availableSubjects

    val requiredEmptyFields: LiveData<ArrayList<FeedbackRequiredFields>>
        get() = _requiredEmptyFields

    private val _feedback = MutableLiveData<Feedback>()
    private val _gym = MutableLiveData<SimpleData>()
    private val _requestType = MutableLiveData<SimpleData>()
    private val _requestSubject = MutableLiveData<SimpleData>()
    private val _direction = MutableLiveData<SimpleData>()
    private val _showGymPicker = MutableLiveData<Boolean>()
    private val _showRequestTypePicker = MutableLiveData<Boolean>()
    private val _showRequestSubjectPicker = MutableLiveData<Boolean>()
    private val _showDirectionPicker = MutableLiveData<Boolean>()
    private val _sendFeedbackResponse = MutableLiveData<SendFeedbackResponse>()
    private val _availableDirections = MutableLiveData<ArrayList<SimpleData>>()
    private val _availableSubjects = MutableLiveData<ArrayList<SimpleData>>()
    private val _requiredEmptyFields = MutableLiveData<ArrayList<FeedbackRequiredFields>>()

    init {
        // Falls back to the default profile, so after init profile.value is not null unless a
        // caller sets it to null.
        this.profile.value = Profile.load(this.getApplication()) ?: Profile.default()
        _gym.value = Gym.loadGym(this.getApplication(), FileName.MainGym)
        this.loadData()

        // Starts as an empty list because checkInputs clears and fills this list in place through
        // safe calls, which would do nothing on null.
        _requiredEmptyFields.value = ArrayList()
    }

    fun loadData() {
        // Only the success listener below clears the flag; failures go to the inherited error
        // listener.
        this.isLoading().set(true)
        val request = ApiRequest<Feedback>(
            this.getApplication(),
            RequestType.FeedbackCatalog,
            Feedback::class.java,
            null,
            { response ->
                this.isLoading().set(false)
                // Until this arrives, the set methods find no catalog and can only clear
                // selections.
                _feedback.value = response
            },
            this.getErrorListener()
        )

        App.requestQueue.add(request)
    }

    fun setGym(gym: SimpleData) {
        _gym.value = gym
    }

    /**
     * Collects every direction that a mapping links to the chosen type. For example, mappings
     * (T1,D1,S1), (T1,D1,S2) and (T1,D2,S3) with type T1 give D1, D1, D2, which distinct turns
     * into [D1, D2].
     */
    fun setRequestType(uid: String) {
        val subjects = ArrayList<SimpleData>()

        this.feedback.value?.let { feedback ->
            feedback.requestTypeList?.firstOrNull { it?.uid == uid }?.let { requestType ->
                _requestType.value = requestType

                feedback.taskMapping
                    ?.filter { it?.requestTypeId == requestType.uid }
                    ?.forEach { mapping ->
                        feedback.directionList
                            ?.firstOrNull { it?.uid == mapping?.directionId }
                            ?.let { direction ->
                                subjects += direction
                            }
                    }
            }
        }

        // An empty result is stored as null, not as an empty list, so checkInputs then does not
        // require a direction.
        _availableDirections.value = if (subjects.isEmpty()) null else ArrayList(subjects.distinct())

        // If the current direction is still allowed, setDirection rebuilds its subjects for the
        // new type. Otherwise the direction and its subjects are cleared.
        _availableDirections.value?.firstOrNull { it.uid == _direction.value?.uid }
            ?.let { this.setDirection(it.uid) } ?: run {
                _direction.value = null
                _availableSubjects.value = null
            }

        // Keeps the current subject only if it is in the rebuilt subject list, else clears it.
        // Once subjects are null, this always clears.
        _availableSubjects.value?.firstOrNull { it.uid == _requestSubject.value?.uid }
            ?.let { this.setRequestSubject(it.uid) } ?: run { _requestSubject.value = null }
    }

    /**
     * Subjects come only from mappings that match both this direction and the current request
     * type, so with no type chosen the list stays empty and becomes null.
     */
    fun setDirection(uid: String) {
        val subjects = ArrayList<SimpleData>()

        this.feedback.value?.let { feedback ->
            feedback.directionList?.firstOrNull { it?.uid == uid }?.let { direction ->
                _direction.value = direction

                this.requestType.value?.let { requestType ->
                    feedback.taskMapping
                        ?.filter { it?.directionId == direction.uid && it?.requestTypeId == requestType.uid }
                        ?.forEach { mapping ->
                            feedback.requestSubjectList
                                ?.firstOrNull { it?.uid == mapping?.requestSubjectId }
                                ?.let { subject ->
                                    subjects += subject
                                }
                        }
                }
            }
        }

        // Same rule as for directions: no matching subjects means null, and then no subject is
        // required.
        _availableSubjects.value = if (subjects.isEmpty()) null else ArrayList(subjects.distinct())

        _availableSubjects.value?.firstOrNull { it.uid == _requestSubject.value?.uid }
            ?.let { this.setRequestSubject(it.uid) } ?: run { _requestSubject.value = null }
    }

    /**
     * A uid not found in the catalog sets the subject to null.
     */
    fun setRequestSubject(uid: String) {
        this.feedback.value?.let { feedback ->
            _requestSubject.value = feedback.requestSubjectList?.firstOrNull { it?.uid == uid }
        }
    }

    fun showGymPicker() {
        _showGymPicker.value = true
    }

    fun showRequestTypePicker() {
        _showRequestTypePicker.value = true
    }

    fun showRequestSubjectPicker() {
        _showRequestSubjectPicker.value = true
    }

    fun showDirectionPicker() {
        _showDirectionPicker.value = true
    }

    /**
     * Clears all four picker flags after the screen has reacted, so each show call works as a
     * one-shot signal.
     */
    fun navigated() {
        _showGymPicker.value = null
        _showRequestSubjectPicker.value = null
        _showDirectionPicker.value = null
        _showRequestTypePicker.value = null
    }

    fun sendFeedback() {
        // Returns without validating or sending when there is no profile.
        val profile = this.profile.value ?: return

        if (!checkInputs()) return

        // Null profile fields are sent as empty strings. checkInputs has already rejected empty
        // names, but the phone is not checked.
        val sendFeedbackRequestObject = SendFeedBackRequestObject(
            DateTime.now(),
            profile.lastName ?: "",
            profile.firstName ?: "",
            profile.phone ?: ""
        ).apply {
            // Optional ids are set only for selections that exist. checkInputs has already
            // required the ones that apply.
            _gym.value?.let {
                this.gymId = it.uid
            }

            _requestType.value?.let {
                this.requestTypeId = it.uid
            }

            _direction.value?.let {
                this.directionId = it.uid
            }

            _requestSubject.value?.let {
                this.requestSubjectId = it.uid
            }

            message.value?.let { this.content = it }
        }

        this.isLoading().set(true)
        // Same loading pattern as loadData; the parsed reply is published to sendFeedbackResponse.
        val request = ApiRequest<SendFeedbackResponse>(
            this.getApplication(),
            RequestType.SendFeedback,
            SendFeedbackResponse::class.java,
            sendFeedbackRequestObject,
            { response ->
                this.isLoading().set(false)
                _sendFeedbackResponse.value = response
            },
            this.getErrorListener()
        )

        App.requestQueue.add(request)
    }

    private fun checkInputs(): Boolean {
        // Resets the previous result in place, so the list object stays the same between calls.
        _requiredEmptyFields.value?.clear()

        val profile = this.profile.value ?: run {
            // Sets the list back to itself so that observers are notified. setValue notifies even
            // when the object is unchanged.
            _requiredEmptyFields.value = _requiredEmptyFields.value

            return false
        }

        var valid = true

        if (profile.lastName.isNullOrEmpty()) {
            _requiredEmptyFields.value?.add(FeedbackRequiredFields.LastName)
            valid = false
        }

        if (profile.firstName.isNullOrEmpty()) {
            _requiredEmptyFields.value?.add(FeedbackRequiredFields.FirstName)
            valid = false
        }

        if (profile.email.isNullOrEmpty()) {
            _requiredEmptyFields.value?.add(FeedbackRequiredFields.Email)
            valid = false
        }

        if (this.gym.value == null) {
            _requiredEmptyFields.value?.add(FeedbackRequiredFields.Gym)
            valid = false
        }

        // A request type is required only once the catalog has loaded a type list.
        if (this.feedback.value?.requestTypeList != null && this.requestType.value == null) {
            _requiredEmptyFields.value?.add(FeedbackRequiredFields.RequestType)
            valid = false
        }

        // The safe-call comparison is true only for a non-null, non-empty list. Null is stored
        // when no directions apply.
        if (this.availableDirections.value?.isNullOrEmpty() == false && this.direction.value == null) {
            _requiredEmptyFields.value?.add(FeedbackRequiredFields.Direction)
            valid = false
        }

        if (this.availableSubjects.value?.isNullOrEmpty() == false && this.requestSubject.value == null) {
            _requiredEmptyFields.value?.add(FeedbackRequiredFields.RequestSubject)
            valid = false
        }

        if (message.value.isNullOrEmpty()) {
            _requiredEmptyFields.value?.add(FeedbackRequiredFields.Message)
            valid = false
        }

        // The adds above changed the list without notifying anyone; this assignment pushes the
        // final list to observers.
        _requiredEmptyFields.value = _requiredEmptyFields.value

        return valid
    }

    /**
     * Each value marks one field that was found empty, added in the order the checks run.
     */
    public enum class FeedbackRequiredFields { LastName, FirstName, Email, Gym, RequestType, Direction, RequestSubject, Message }
}
