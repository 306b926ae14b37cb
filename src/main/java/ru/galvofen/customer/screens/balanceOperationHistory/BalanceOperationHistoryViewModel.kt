/*
 * Holds the balance operation list and its paging state, and loads pages from the FinancialHistory
 * endpoint through the app's Volley queue. loadData resets the flags, installs a fresh empty list
 * and requests the first page with no body. loadMore appends a null placeholder and sends the last
 * operation's date, document type and uid as a cursor. Its response then swaps the placeholder for
 * the next page. Each page is sorted newest first by date. The list is changed in place and then
 * reassigned to itself, which is what notifies observers.
 */
package ru.galvofen.customer.screens.balanceOperationHistory

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ru.galvofen.customer.App
import ru.galvofen.customer.models.CurrentDoc
import ru.galvofen.customer.models.FinancialHistory
import ru.galvofen.customer.models.FinancialHistoryOperation
import ru.galvofen.customer.models.FinancialHistoryRequestObject
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class BalanceOperationHistoryViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Elements are nullable because a null entry marks the loading row while a page is requested.
     */
    private val _historyOperations = MutableLiveData<ArrayList<FinancialHistoryOperation?>>()
    val historyOperations: LiveData<ArrayList<FinancialHistoryOperation?>>
        get() = _historyOperations

    private val _selectedHistory = MutableLiveData<FinancialHistoryOperation?>()
    val selectedHistory: LiveData<FinancialHistoryOperation?>
        get() = _selectedHistory

    private val _isLoadingMore = MutableLiveData<Boolean>()
    val isLoadingMore: LiveData<Boolean>
        get() = _isLoadingMore

    private val _lastPageFound = MutableLiveData<Boolean>()
    val lastPageFound: LiveData<Boolean>
        get() = _lastPageFound

    /**
     * The first page is requested as soon as the view model is created.
     */
    init {
        loadData()
    }

    fun loadData() {
        _lastPageFound.value = false
        _isLoadingMore.value = false
        // A new list instance is installed here, so a pending loadMore response fails its identity
        // check against the list it captured and is ignored.
        _historyOperations.value = ArrayList<FinancialHistoryOperation?>()
        isLoading().set(true)

        val responseType = object : TypeToken<FinancialHistory>() {}.type

        App.requestQueue.add(
            ApiRequest<FinancialHistory>(
                getApplication(),
                RequestType.FinancialHistory,
                responseType,
                null,
                Response.Listener {
                    isLoading().set(false)
                    _lastPageFound.value = it.isLastPage
                    // The list is emptied in place before the fresh page is added.
                    _historyOperations.value?.clear()
                    it?.operations?.apply {
                        // The arguments are swapped to sort in descending order: dates 1, 3, 2
                        // become 3, 2, 1. compareValues ranks null lowest, so operations with a
                        // null date end up last.
                        val sortedList = sortedWith { operationOne, operationTwo -> compareValues(operationTwo.date, operationOne.date) }
                        sortedList.let {
                            _historyOperations.value?.addAll(it)
                        }
                    }
                    // Assigning the same instance fires observers, which do not see in-place
                    // changes.
                    _historyOperations.value = _historyOperations.value
                },
                getErrorListener()
            )
        )
    }

    fun loadMore(lastOperation: FinancialHistoryOperation?) {
        _isLoadingMore.value = true
        // placeholder entry while the next page loads, removed on response
        _historyOperations.value?.add(null)
        _historyOperations.value = _historyOperations.value
        // This reference ties the response to the list it was requested for.
        val operations = _historyOperations.value

        var requestObject: FinancialHistoryRequestObject? = null
        // With a null lastOperation the body stays null, the same request loadData sends.
        lastOperation?.apply {
            requestObject = FinancialHistoryRequestObject(
                currentDoc = CurrentDoc(
                    date = date,
                    doc = doc.objectType,
                    uid = doc.uid
                )
            )
        }
        val responseType = object : TypeToken<FinancialHistory>() {}.type

        App.requestQueue.add(
            ApiRequest<FinancialHistory>(
                getApplication(),
                RequestType.FinancialHistory,
                responseType,
                requestObject,
                Response.Listener {
                    // If loadData replaced the list meanwhile, this page belongs to old data and
                    // is dropped.
                    if (operations !== _historyOperations.value) return@Listener
                    _isLoadingMore.value = false
                    // The last element is removed, which is the placeholder appended above as long
                    // as nothing was added after it.
                    _historyOperations.value?.removeAt(_historyOperations.value?.size?.minus(1)!!)
                    _lastPageFound.value = it.isLastPage
                    _historyOperations.value?.addAll(it.operations.sortedWith { firstOperation, secondOperation ->
                        compareValues(
                            secondOperation.date,
                            firstOperation.date
                        )
                    })
                    _historyOperations.value = _historyOperations.value
                },
                Response.ErrorListener { error ->
                    if (operations != null && operations === _historyOperations.value) {
                        _isLoadingMore.value = false
                        if (operations.lastOrNull() == null) operations.removeLastOrNull()
                        _historyOperations.value = operations
                    }
                    getErrorListener().onErrorResponse(error)
                }
            )
        )
    }

    /**
     * The fragment observes this and shows the bottom sheet, then calls bottomDialogShowed.
     */
    fun setSelectedHistoryItem(history: FinancialHistoryOperation) {
        _selectedHistory.value = history
    }

    /**
     * Resetting to null keeps one tap from opening the sheet more than once.
     */
    fun bottomDialogShowed() {
        _selectedHistory.value = null
    }
}
