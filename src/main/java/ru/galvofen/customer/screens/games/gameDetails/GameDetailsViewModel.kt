/*
 * Holds the state of a game details screen and submits the registration. setGame has to come
 * first: it fills the formatted date texts, decides whether a category must be chosen, and
 * preselects the category when there is only one. setSelectedCategory then applies a choice by uid
 * and builds the age text. registration() checks the form locally, posts the request, and reports
 * through registrationSuccess or the base error message. showCategoryList and navigated form a
 * one-shot event that the screen clears after it reacts.
 */
package ru.galvofen.customer.screens.games.gameDetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import java.util.Locale
import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.models.ApiCommonResponse
import ru.galvofen.customer.models.Game
import ru.galvofen.customer.models.GameCategory
import ru.galvofen.customer.models.GameRegistrationRequestObject
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class GameDetailsViewModel(application: Application) : BaseViewModel(application) {

    private val _game = MutableLiveData<Game>()
    val game: LiveData<Game> get() = _game

    private val _selectedCategory = MutableLiveData<GameCategory>()
    val selectedCategory: LiveData<GameCategory> get() = _selectedCategory

    private val _showCategoryPicker = MutableLiveData<Boolean>()
    val showCategoryPicker: LiveData<Boolean> get() = _showCategoryPicker

    private val _showCategoryList = MutableLiveData<Boolean?>()
    val showCategoryList: LiveData<Boolean?> get() = _showCategoryList

    private val _registrationSuccess = MutableLiveData<Boolean?>()
    val registrationSuccess: LiveData<Boolean?> get() = _registrationSuccess

    private val _eventDateString = MutableLiveData<String>()
    val eventDateString: LiveData<String> get() = _eventDateString

    private val _regTimeString = MutableLiveData<String>()
    val regTimeString: LiveData<String> get() = _regTimeString

    private val _ageString = MutableLiveData<String>()
    val ageString: LiveData<String> get() = _ageString

    /**
     * Public and mutable so the screen can write the form fields. The email starts from the saved
     * profile and is null when no profile is stored.
     */
    val email = MutableLiveData<String>()
    val rulesChecked = MutableLiveData<Boolean>()

    init {
        email.value = Profile.load(getApplication())?.email
        rulesChecked.value = false
    }

    fun setGame(game: Game) {
        _game.value = game
        // A null or empty category list means the registration needs no category.
        _showCategoryPicker.value = !game.categories.isNullOrEmpty()

        // Example: 10:00 and 12:00 give "10:00 – 12:00", and with only a start time the text is
        // "10:00".
        val eventTime = listOfNotNull(game.eventStartTime?.toString("HH:mm"), game.eventEndTime?.toString("HH:mm"))
            .joinToString(" – ")
        // takeIf drops an empty time part, so no trailing ", " is left; with neither date nor
        // times the text is empty.
        _eventDateString.value = listOfNotNull(game.eventDate?.toString("dd MMMM yyyy"), eventTime.takeIf { it.isNotEmpty() })
            .joinToString(", ")
        _regTimeString.value = listOfNotNull(game.regStartTime?.toString("dd MMMM HH:mm"), game.regEndTime?.toString("dd MMMM HH:mm"))
            .joinToString(" – ")

        // A single category needs no choice
        game.categories?.singleOrNull()?.let { setCategory(it) }
    }

    fun setSelectedCategory(uid: String) {
        // An unknown uid, or no game set yet, leaves the selection unchanged.
        _game.value?.categories?.firstOrNull { it.uid == uid }?.let { setCategory(it) }
    }

    private fun setCategory(category: GameCategory) {
        _selectedCategory.value = category
        val res = getApplication<Application>().resources
        val minAge = category.ageMin
        val maxAge = category.ageMax
        // The year plural agrees with the last number shown: with ageMin 6 and ageMax 12 it is
        // chosen for 12. The "till" label is lowercased with the default locale because it sits in
        // the middle of the phrase.
        _ageString.value = when {
            minAge != null && maxAge != null ->
                res.getString(R.string.schedule_filter_from) + " " + minAge + " " +
                        res.getString(R.string.schedule_filter_till).lowercase(Locale.getDefault()) + " " +
                        res.getQuantityString(R.plurals.common_plural_year, maxAge, maxAge)
            minAge != null ->
                res.getString(R.string.schedule_filter_from) + " " + res.getQuantityString(R.plurals.common_plural_year, minAge, minAge)
            maxAge != null ->
                res.getString(R.string.schedule_filter_till) + " " + res.getQuantityString(R.plurals.common_plural_year, maxAge, maxAge)
            else -> ""
        }
    }

    fun showCategoryList() {
        _showCategoryList.value = true
    }

    fun navigated() {
        _showCategoryList.value = null
    }

    fun registration() {
        if (isLoading.get()) return
        // Each failed check returns silently, with no error message and no loading state.
        val eventId = _game.value?.uid ?: return
        val userEmail = email.value?.trim()
        if (rulesChecked.value != true || userEmail.isNullOrEmpty()) return
        // When categories exist, one must be chosen before the request is sent.
        if (_showCategoryPicker.value == true && _selectedCategory.value == null) return

        isLoading.set(true)
        val request = ApiRequest<ApiCommonResponse>(
            getApplication(),
            RequestType.GameRegistration,
            ApiCommonResponse::class.java,
            GameRegistrationRequestObject(eventId, _selectedCategory.value?.uid, userEmail),
            Response.Listener { response ->
                isLoading.set(false)
                // Success is the word ok in any letter case. Any other result shows description,
                // or the raw result when description is null.
                if (response.result.lowercase(Locale.getDefault()) == "ok") {
                    _registrationSuccess.value = true
                } else {
                    setErrorMessage(response.description ?: response.result)
                }
            },
            errorListener
        )
        App.requestQueue.add(request)
    }
}
