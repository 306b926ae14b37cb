/*
 * Sets up process-wide state when the application starts. It installs a certificate through
 * CACertsManager, builds the shared Volley request queue and the private preferences file,
 * registers the notification channel, starts Flurry analytics and applies a night mode. The queue
 * and the preferences sit in the companion object as lateinit fields. Other code may read
 * App.prefs or App.requestQueue only after onCreate has run; reading them earlier throws
 * UninitializedPropertyAccessException.
 */
package ru.galvofen.customer

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import ru.galvofen.customer.extensions.isUFCWithDarkMode
import ru.galvofen.customer.utils.CACertsManager
import ru.galvofen.customer.utils.Prefs

class App : Application() {
    private val prefsName = "wcl_prefs"

    override fun onCreate() {
        super.onCreate()

        // Called before Volley.newRequestQueue, so whatever it sets up is already in place when
        // the queue is built.
        CACertsManager.addWCLCert(this)

        requestQueue = Volley.newRequestQueue(applicationContext)
        prefs = applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        createNotificationChannel()

        FlurryAgent.Builder()
            .withDataSaleOptOut(false)
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withLogLevel(Log.VERBOSE)
            .withPerformanceMetrics(FlurryPerformance.ALL)
            .withLogEnabled(true)
            .build(this, this.getString(R.string.flurry_api_key))

        // On Android 9 (API 28) and below, night mode is forced on or off from the stored
        // Prefs.darkMode flag. Newer versions take the first branch, which does not call
        // setDefaultNightMode here.
        when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> if (applicationContext.isUFCWithDarkMode() == true) {
            }
            else -> AppCompatDelegate.setDefaultNightMode(if (Prefs.darkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * Notification channels exist only from Android 8.0 (API 26), so older versions skip this.
     * Creating a channel again with the same CHANNEL_ID and values does nothing, which lets this
     * run on every start.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val descriptionText = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Holds the fields set in onCreate. CHANNEL_ID is the id of the channel registered by
     * createNotificationChannel.
     */
    companion object {
        const val CHANNEL_ID = "mainChannel"
        lateinit var prefs: SharedPreferences
        lateinit var requestQueue: RequestQueue
    }
}
