/*
 * Keeps the payment card list and a pending payment for the fragment, fetching both through
 * ApiRequest objects added to App.requestQueue. Each request raises the loading flag. Its success
 * listener then either lowers the flag or chains into loadCardList, and failures go to
 * getErrorListener. Adding a card runs in order: addPaymentCard publishes a Payment, the fragment
 * opens the web page and calls navigated, and paymentStatus with the returned orderId reloads the
 * list when the result is ok.
 */
package ru.galvofen.customer.screens.paymentCards

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Response
import com.google.gson.reflect.TypeToken

import ru.galvofen.customer.App
import ru.galvofen.customer.models.ApiCommonRequestObject
import ru.galvofen.customer.models.Payment
import ru.galvofen.customer.models.PaymentCard
import ru.galvofen.customer.models.PaymentStatus
import ru.galvofen.customer.models.PaymentStatusRequestObject
import ru.galvofen.customer.models.PaymentStatusResult
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class PaymentCardsViewModel(application: Application) : BaseViewModel(application){

    /**
     * A private mutable holder is exposed only as read-only LiveData, so only this class can
     * change the list.
     */
    private val _cardList = MutableLiveData<ArrayList<PaymentCard>?>()
    val cardList: LiveData<ArrayList<PaymentCard>?>
        get() = _cardList

    private val _payment = MutableLiveData<Payment?>()
    val payment: LiveData<Payment?>
        get() = _payment

    /**
     * The list loads as soon as the view model is created, so the fragment never has to request
     * it.
     */
    init {
        loadCardList()
    }

    fun loadCardList(){

        isLoading().set(true)

        App.requestQueue.add(
            ApiRequest(
                getApplication(),
                RequestType.PaymentCardList,
                object : TypeToken<ArrayList<PaymentCard>>() {}.type,
                null,
                Response.Listener<ArrayList<PaymentCard>> { list ->
                    isLoading().set(false)
                    _cardList.value = list
                },
                getErrorListener()
            )
        )
    }

    /**
     * Deletion identifies the card only by its uid. On ok it chains to loadCardList, which keeps
     * loading on until the fresh list arrives; otherwise loading stops and the list is unchanged.
     */
    fun deletePaymentCard(card: PaymentCard){

        isLoading().set(true)

        App.requestQueue.add(
            ApiRequest(
                getApplication(),
                RequestType.PaymentCardDelete,
                PaymentStatus::class.java,
                ApiCommonRequestObject(card.uid),
                Response.Listener<PaymentStatus> { paymentStatus ->
                    if (paymentStatus.result == PaymentStatusResult.ok){
                        loadCardList()
                    } else {
                        isLoading().set(false)
                    }
                },
                getErrorListener()
            )
        )
    }

    /**
     * Sends an empty body; the returned Payment is published for the fragment to open in the web
     * page.
     */
    fun addPaymentCard(){

        isLoading().set(true)

        App.requestQueue.add(
            ApiRequest(
                getApplication(),
                RequestType.PaymentCardAdd,
                Payment::class.java,
                Any(),
                Response.Listener<Payment> { payment ->
                    isLoading().set(false)
                    _payment.value = payment
                },
                getErrorListener()
            )
        )
    }

    /**
     * Receives the orderId returned by the web activity and uses the same ok/not-ok branching as
     * deletePaymentCard.
     */
    fun paymentStatus(orderId: String){

        isLoading().set(true)

        App.requestQueue.add(
            ApiRequest(
                getApplication(),
                RequestType.PaymentStatus,
                PaymentStatus::class.java,
                PaymentStatusRequestObject(orderId),
                Response.Listener<PaymentStatus> { paymentStatus ->
                    if (paymentStatus.result == PaymentStatusResult.ok){
                        loadCardList()
                    } else {
                        isLoading().set(false)
                    }
                },
                getErrorListener()
            )
        )
    }

    /**
     * Called after the fragment has consumed the payment, so the same Payment is not delivered
     * again.
     */
    fun navigated(){
        _payment.value = null
    }
}
