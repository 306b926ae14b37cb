/*
 * Counts app launches in App.prefs and decides on each call whether to show the rate dialog,
 * stopping for good once appRateDoNotShowAgain is true.
 */
package ru.galvofen.customer.utils

import android.content.SharedPreferences
import ru.galvofen.customer.App
import ru.galvofen.customer.dialogs.AppRateDialog
import ru.galvofen.customer.screens.BaseActivity

object AppRater {

    // app must be launched at least *LAUNCHES_UNTIL_PROMPT* times
    private const val LAUNCHES_UNTIL_PROMPT = 0
    // and at least *DAYS_UNTIL_PROMPT* days must pass since the first launch
    private const val DAYS_UNTIL_PROMPT = 0

    /**
     * Each call adds one to the launch count and records the first launch time once. These edits
     * are saved only by the apply at the end, after the dialog has been asked for.
     */
    fun promptRateApp(baseActivity: BaseActivity) {
        val prefs = App.prefs
        if (prefs.getBoolean("appRateDoNotShowAgain", false)) return
        val editor = prefs.edit()
        val launchCount = prefs.getLong("appRateLaunchCount", 0L) + 1
        editor.putLong("appRateLaunchCount", launchCount)

        // Get date of first launch
        var firstLaunchDate = prefs.getLong("appRateFirstLaunchDate", 0L)

        if (firstLaunchDate == 0L) {
            firstLaunchDate = System.currentTimeMillis()
            editor.putLong("appRateFirstLaunchDate", firstLaunchDate)
        }

        // Show dialog
        if (launchCount >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis() >= firstLaunchDate + DAYS_UNTIL_PROMPT) {
            showRateDialog(baseActivity)
        }
        editor.apply()
    }

    private fun showRateDialog(baseActivity: BaseActivity) {
        if (App.prefs.getBoolean("appRateDoNotShowAgain", false)) return
        val rateDialog = AppRateDialog()
        rateDialog.show(baseActivity.supportFragmentManager, "appRateDialog")
    }

}
