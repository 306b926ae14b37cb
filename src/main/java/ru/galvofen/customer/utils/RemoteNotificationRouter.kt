/*
 * Maps a push notification's route to a screen and opens it as soon as the router is constructed,
 * because init calls route. Four routes open a fragment through HostActivityBuilder, with the raw
 * push data stored in the bundle under a key chosen for that route. payActivity instead parses the
 * data into an order and starts PaymentActivity. Building the router has this side effect, so it
 * must be created only with a live activity.
 */
package ru.galvofen.customer.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.EventRequestObject
import ru.galvofen.customer.models.NavigationRoute
import ru.galvofen.customer.models.OrderService
import ru.galvofen.customer.models.RemoteNotificationData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.payment.PaymentActivity

/**
 * Opens the screen that a push notification names by its route; the data of the push is handed to it.
 */
class RemoteNotificationRouter(private val activity: Activity, private val notificationData: RemoteNotificationData) {

    init {
        route()
    }

    private fun route() {
        val data = notificationData.data
        when (notificationData.route) {
            NavigationRoute.activityDetails -> launch(FragmentType.UserActivityDetails, "userActivity")
            // Booking gets the data only when it is valid JSON. Otherwise the screen opens with an
            // empty bundle.
            NavigationRoute.personalBooking -> launch(FragmentType.BookingPersonal, if (data?.isValidJson() == true) "serviceData" else null)
            NavigationRoute.buyMembershipDetails -> launch(FragmentType.MembershipPriceList, "priceItemUid")
            NavigationRoute.buyServicePackDetails -> launch(FragmentType.ServicePackPriceList, "priceItemUid")
            NavigationRoute.payActivity -> {
                // Gson returns null for null or empty data, and then nothing is opened.
                val event = getGson().fromJson(data, EventRequestObject::class.java) ?: return
                // The order holds one service built from the event's document id and type. It
                // reaches PaymentActivity as JSON text under "customerOrder".
                val order = CustomerOrderRequestObject(services = arrayListOf(OrderService(event.docId, event.docType)))
                val intent = Intent(activity, PaymentActivity::class.java)
                intent.putExtra("customerOrder", order.toJsonString())
                activity.startActivity(intent)
            }
            // A push without a route opens nothing.
            null -> {}
        }
    }

    private fun launch(fragmentType: FragmentType, dataKey: String?) {
        val bundle = Bundle()
        // The value is the push data string as received, and may be null.
        dataKey?.let { bundle.putString(it, notificationData.data) }
        HostActivityBuilder(activity, fragmentType).bundle(bundle).launch()
    }
}
