/*
 * Requests the customer's loyalty ratings once, when the view model is created, through Volley. It
 * sorts them by priority and exposes them as LiveData together with one selected rating. The
 * selection starts at the customer's current level and afterwards follows pager positions through
 * selectRating.
 */
package ru.galvofen.customer.screens.loyalty

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.App
import ru.galvofen.customer.models.UserRating
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class LoyaltyViewModel(application: Application) : BaseViewModel(application) {

    private val _ratings = MutableLiveData<ArrayList<UserRating>>()
    val ratings: LiveData<ArrayList<UserRating>> get() = _ratings

    private val _selectedRating = MutableLiveData<UserRating?>()
    val selectedRating: LiveData<UserRating?> get() = _selectedRating

    init {
        loadData()
    }

    fun loadData() {
        isLoading.set(true)
        val request = ApiRequest<ArrayList<UserRating>>(
            getApplication(),
            RequestType.UserRating,
            object : TypeToken<ArrayList<UserRating>>() {}.type,
            null,
            Response.Listener { ratings ->
                isLoading.set(false)
                // For example, priorities 3, 1, 2 become the order 1, 2, 3.
                val sortedRatings = ArrayList(ratings.sortedBy { it.priority })
                // The selection is set before _ratings because the activity's ratings observer
                // reads selectedRating.value to choose the start page. If no rating is current,
                // the first one is chosen, and an empty list gives null.
                _selectedRating.value = sortedRatings.firstOrNull { it.current } ?: sortedRatings.firstOrNull()
                _ratings.value = sortedRatings
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    fun selectRating(position: Int) {
        // If the position is out of range or the list is not loaded, the selection becomes null.
        _selectedRating.value = _ratings.value?.getOrNull(position)
    }
}
