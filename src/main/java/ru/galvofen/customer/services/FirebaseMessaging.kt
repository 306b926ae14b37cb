/*
 * Handles Firebase push callbacks. A new token is saved and registered with the backend, and a
 * data payload can ask the app to register the device again. A payload with both a title and a
 * text becomes a system notification that opens PortalActivity with a link extra. Registration
 * requests are built from the Chain code, the token, a timestamp in seconds and its hash, and are
 * added to App.requestQueue.
 */
package ru.galvofen.customer.services

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.android.volley.Response
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.models.ApiCommonResponse
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.RegisterDevice
import ru.galvofen.customer.models.RegisterDeviceRequestObject
import ru.galvofen.customer.models.RemoteNotification
import ru.galvofen.customer.models.RemoteNotificationAction
import ru.galvofen.customer.navigation.PortalActivity
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.Prefs
import ru.galvofen.customer.utils.hash

class FirebaseMessaging : FirebaseMessagingService() {

    /**
     * Used as both the notification id and the PendingIntent request code. It starts at zero for
     * each service instance and grows by one per notification shown, so later notifications do not
     * replace earlier ones.
     */
    private var NOTIFICATION_ID = 0

    companion object {
        const val OUTPUT_NOTIFICATION_LINK = "notificationData"
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is stored even when it is empty, but only a non-empty token is sent. Nothing
        // is sent when Chain.load returns null, and the reply and any error are ignored.
        Prefs.firebaseToken = token
        if (token.isNotEmpty()) {
            Chain.load(applicationContext)?.also {
                // Milliseconds are turned into whole seconds, so 5500 ms gives 5.
                val timestamp = DateTime().inMillis / 1000
                val code = it.code
                val hash = hash(timestamp)
                val requestObject = RegisterDeviceRequestObject(code, token,timestamp, hash)
                val request = ApiRequest<ApiCommonResponse>(applicationContext, RequestType.RegisterDevice,
                    ApiCommonResponse::class.java, requestObject, Response.Listener { }, Response.ErrorListener { })
                App.requestQueue.add(request)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.data.isNotEmpty()) {
            // The "data" entry holds JSON for RemoteNotification, and only the registerDevice
            // action has any effect.
            if (!TextUtils.isEmpty(remoteMessage.data["data"])) {
                Log.e("Firebase", "Message data received ${remoteMessage.data}")
                gson.fromJson(remoteMessage.data["data"], RemoteNotification::class.java)?.also {
                    when(it.action) {
                        RemoteNotificationAction.registerDevice -> { registerDevice() }
                        else -> {}
                    }
                }
            }
            Log.e("Firebase", "Message received $remoteMessage")
            // Runs apart from the "data" branch, so one message can both trigger registration and
            // show a notification.
            if (!TextUtils.isEmpty(remoteMessage.data["title"]) && !TextUtils.isEmpty(remoteMessage.data["text"])) {
                sendNotification(remoteMessage.data)
            }
        }
    }

    private fun sendNotification(data: MutableMap<String, String>) {
        val intent = Intent(this, PortalActivity::class.java)

        // For this title, the link is the first space-separated word of the text that contains
        // "https", so the words "pay", "https-x" and "now" give "https-x". If no word matches, the
        // extra is empty. The text is non-null here because onMessageReceived checked it.
        if (data["title"] == "Ссылка на оплату") {
            val parsedLink = data["text"]!!.split(" ").firstOrNull { it.contains("https") } ?: ""
            intent.putExtra(OUTPUT_NOTIFICATION_LINK, parsedLink)
        } else {
            // When link_data is absent, the extra is null.
            intent.putExtra(OUTPUT_NOTIFICATION_LINK, data["link_data"])
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent, and FLAG_ONE_SHOT
        // lets that intent fire only once.
        val pendingIntent = PendingIntent.getActivity(
            this, NOTIFICATION_ID /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        Log.e("Firebase", "Showing push with title=${data["title"]} text=${data["text"]}")

        val notificationBuilder = NotificationCompat.Builder(this, "mainChannel")
            .setSmallIcon(R.drawable.ic_logo_small)
            .setContentTitle(data["title"])
            .setContentText(data["text"])
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setStyle(NotificationCompat.BigTextStyle().bigText(data["text"]))
            .setContentIntent(pendingIntent)

        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        NOTIFICATION_ID++
    }

    private fun registerDevice() {
        // Runs only when a chain with a code is stored. It sends the token saved by onNewToken, a
        // successful reply's token replaces Prefs.token, and errors are ignored.
        Chain.load(applicationContext)?.also { if (it.code != null) {
            val timestamp = DateTime().inMillis / 1000
            val token = Prefs.firebaseToken
            val hash = hash(timestamp)
            val requestObject = RegisterDeviceRequestObject(it.code!!, token, timestamp, hash)
            val request = ApiRequest<RegisterDevice>(applicationContext, RequestType.RegisterDevice,
                RegisterDevice::class.java, requestObject, { device ->
                    Prefs.token = device.token
            }, Response.ErrorListener { })
            App.requestQueue.add(request)
        }}
    }

}
