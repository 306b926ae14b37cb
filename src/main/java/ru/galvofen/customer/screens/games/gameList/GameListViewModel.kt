/*
 * Loads the game list in init and on demand. It also exposes a one-shot selectedGame event, which
 * the list screen clears with navigated() after opening the details.
 */
package ru.galvofen.customer.screens.games.gameList

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import ru.galvofen.customer.App
import ru.galvofen.customer.models.Game
import ru.galvofen.customer.models.GameListResponse
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class GameListViewModel(application: Application) : BaseViewModel(application) {

    private val _gameList = MutableLiveData<ArrayList<Game>>()
    val gameList: LiveData<ArrayList<Game>> get() = _gameList

    private val _selectedGame = MutableLiveData<Game?>()
    val selectedGame: LiveData<Game?> get() = _selectedGame

    init {
        loadData()
    }

    fun loadData() {
        isLoading.set(true)
        // The empty state is hidden while a load runs and is set again from the response.
        isEmpty.set(false)
        val request = ApiRequest<GameListResponse>(
            getApplication(),
            RequestType.GameList,
            GameListResponse::class.java,
            null,
            Response.Listener { response ->
                isLoading.set(false)
                // A missing games field is treated as an empty list, which sets isEmpty.
                val games = response.games ?: arrayListOf()
                isEmpty.set(games.isEmpty())
                _gameList.value = games
            },
            errorListener
        )
        App.requestQueue.add(request)
    }

    fun selectGame(game: Game) {
        // Every tap publishes the game, even the same game twice, because setting a LiveData value
        // always notifies active observers.
        _selectedGame.value = game
    }

    fun navigated() {
        _selectedGame.value = null
    }
}
