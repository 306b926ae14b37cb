/*
 * Keeps the notifications list and its paging state, fetching pages through the app's request
 * queue and publishing the list as LiveData. Construction loads the first page dated now. loadData
 * replaces the list, sorts it newest first and emits a ClearPageEvent. loadMore appends a page
 * behind a temporary null loading row. onLast, read through isLastPage, is set when a further page
 * comes back empty or fails, and loadData clears it.
 */
package ru.galvofen.customer.screens.notifications

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import io.reactivex.subjects.PublishSubject

import ru.galvofen.customer.App
import ru.galvofen.customer.models.ApiCommonResponse
import ru.galvofen.customer.models.Notification
import ru.galvofen.customer.models.NotificationListRequestObject
import ru.galvofen.customer.models.NotificationReadRequestObject
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.utils.DateTime

class NotificationsViewModel(application: Application): BaseViewModel(application){
    /**
     * Most emissions get a fresh copy of notificationsList, so those observers don't share the
     * list that later calls mutate.
     */
    private val _notifications = MutableLiveData<ArrayList<Notification?>>()
    /**
     * A null entry here is the loading row added by addProgressViewType.
     */
    val notificationsList: ArrayList<Notification?> = ArrayList()
    var isLoadingMore = false
        private set
    val eventSubject = PublishSubject.create<NotificationEvent>()
    private var onLast = false
    init {
        loadData(DateTime.now())
    }

    val notifications: LiveData<ArrayList<Notification?>>
        get() = _notifications

    val isLastPage: Boolean
        get() = onLast

    fun loadData(date: DateTime) {
        // A fresh first page clears the end-of-list state that isLastPage reports.
        if (onLast) onLast = false
        isLoading().set(true)
        val type = object: TypeToken<ArrayList<Notification>>() {}.type
        val req = NotificationListRequestObject(date)
        val apiRequest =
            ApiRequest(
                getApplication(),
                RequestType.NotificationList,
                type,
                req,
                Response.Listener<ArrayList<Notification>> { response ->
                    if (!notificationsList.isNullOrEmpty()) notificationsList.clear()
                    Log.d("notificationsTag", "notifications size: ${response.size}")
                    isLoading().set(false)
                    hidePlaceHolder()
                    // Only the first page is sorted newest first; pages from loadMore are appended
                    // in the order received.
                    if (response.isNotEmpty()) notificationsList.addAll(response.sortedByDescending { it.date })
                    Log.d("notificationsTag", "current notification size: ${notificationsList.size}")
                    updateUi()
                    // Tells eventSubject subscribers that the list was replaced from its first
                    // page.
                    pushResetPage()

                },
                Response.ErrorListener { error ->
                    if (notificationsList.isNullOrEmpty()) isEmpty().set(true)
                    onError(error)
                } )
        App.requestQueue.add(apiRequest)
    }

    fun loadMore(date: DateTime) {
        // Example: with 20 items, the null loading row makes 21. A reply of 10 removes the row and
        // appends, giving 30. An empty reply leaves 20 and sets onLast.
        addProgressViewType()
        isLoadingMore = true
        val type = object: TypeToken<ArrayList<Notification>>() {}.type
        val req = NotificationListRequestObject(date)
        val apiRequest =
            ApiRequest(
                getApplication(),
                RequestType.NotificationList,
                type,
                req,
                Response.Listener<ArrayList<Notification>> { response ->
                    Log.d("notificationsTag", "more notifications size: ${response.size}")
                    isLoadingMore = false
                    // Drops the loading row added in loadMore, which is expected to still be the
                    // last entry.
                    removeLastItem()
                    if (response.isNullOrEmpty()) {
                        onLast = true
                    }
                    notificationsList.addAll(response)
                    Log.d("notificationsTag", "more notification size: ${notificationsList.size}")
                    updateUi()

                },
                Response.ErrorListener { error ->
                    onLast = true
                    isLoadingMore = false
                    removeLastItem()
                    updateUi()
                    onError(error)
                } )
        App.requestQueue.add(apiRequest)
    }

    private fun removeLastItem() {
        if (notificationsList.size > 0)
            notificationsList.removeAt(notificationsList.size - 1)
    }

    private fun hidePlaceHolder() {
       if (isEmpty().get()) isEmpty().set(false)
    }
    private fun pushResetPage() {
        eventSubject.onNext(NotificationEvent.ClearPageEvent())
    }
    // a null item stands for the loading row at the end of the list
    private fun addProgressViewType() {
        notificationsList.add(null)
        updateUi()
    }
    private fun updateUi() {
        // Publishes a copy, so later changes to notificationsList don't alter a list observers
        // already received.
        _notifications.value = ArrayList(notificationsList)
    }

    fun readNotification(noteId: String?) {
        // The success reply is ignored; failures go to errorListener.
        val readReq = ApiRequest(
            getApplication(),
            RequestType.NotificationRead,
            ApiCommonResponse::class.java,
            NotificationReadRequestObject(noteId),
            Response.Listener<ApiCommonResponse> { response ->

            },
            errorListener)
        App.requestQueue.add(readReq)
    }

    fun setAllNotificationsAsRead() {
        // Marks items locally only, sends no request, and publishes notificationsList itself
        // rather than a copy.
        notificationsList.forEach {
            if (it != null)
                it.read = true
        }
        _notifications.value = notificationsList
    }
}
