/*
 * Holds the profile being edited, loaded from local storage at creation, along with display
 * strings for its gender and birthday that the screen binds to. The setters change the profile
 * object in place and refresh the matching string. saveData sends the whole profile to the server,
 * then stores it locally and signals profileSaved only after a successful response.
 */
package ru.galvofen.customer.screens.personalData

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import ru.galvofen.customer.App
import ru.galvofen.customer.models.ApiCommonResponse
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime

class PersonalDataViewModel(application: Application) : BaseViewModel(application) {

    val profile = MutableLiveData<Profile>()

    private val _genderString = MutableLiveData<String>()
    val genderString: LiveData<String> = _genderString
    private val _birthdayString = MutableLiveData<String>()
    val birthdayString: LiveData<String> = _birthdayString

    private val _profileSaved = MutableLiveData<Boolean>()
    val profileSaved: LiveData<Boolean> = _profileSaved

    init {
        profile.value = Profile.load(application)
        // Display strings are filled only for fields the stored profile already has; the others
        // stay unset.
        profile.value?.gender?.let { _genderString.value = application.getString(it.localizedRes) }
        profile.value?.birthday?.let { _birthdayString.value = it.toString("dd.MM.yyyy") }
    }

    fun saveData(view: View) {
        // Loading is switched off only in the success listener; failures go to getErrorListener().
        isLoading.set(true)
        profile.value?.let { profile ->
            val request = ApiRequest(
                getApplication<Application>(),
                RequestType.ChangeProfile,
                ApiCommonResponse::class.java,
                profile,
                Response.Listener<ApiCommonResponse> {
                    isLoading.set(false)
                    profile.save(getApplication<Application>())
                    _profileSaved.value = true
                },
                getErrorListener()
            )
            App.requestQueue.add(request)
        }
    }

    fun setGender(gender: Profile.Gender) {
        // Assigning a field of profile.value does not notify the observers of profile, so the
        // separate string LiveData carries the change to the layout.
        profile.value?.gender = gender
        _genderString.value = getApplication<Application>().getString(gender.localizedRes)
    }

    fun setBirthday(birthday: DateTime) {
        profile.value?.birthday = birthday
        _birthdayString.value = birthday.toString("dd.MM.yyyy")
    }
}
