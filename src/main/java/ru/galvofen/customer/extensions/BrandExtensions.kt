package ru.galvofen.customer.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri

import ru.galvofen.customer.R
import ru.galvofen.customer.network.Brand

// The brand (build flavor) of this app; network/ApiRequest.kt sends the same one in its brand header
private val appBrand = Brand.WorldClass

// The new app that the blocker screens ask WorldClass users to install
private const val WORLD_CLASS_SECOND_APP_ID = "ru.galvofen.customer.second"

fun isUFCApp(context: Context) = appBrand == Brand.UFC

fun Activity.isWorldClassApp() = appBrand == Brand.WorldClass

/**
 * Read from the current configuration, so the answer follows the theme in force at the time of the
 * call.
 */
private fun Context.isNightMode() =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Context.isUFCWithDarkMode() = isUFCApp(this) && isNightMode()

/**
 * Dark logo in night mode, the regular one otherwise.
 */
fun getLogoDarkMode(context: Context) = if (context.isNightMode()) R.drawable.ic_logo_dark else R.drawable.ic_logo

fun Context.getBlockerIconBigDarkMode() = if (isNightMode()) R.drawable.ic_blocker_big_dark else R.drawable.ic_blocker_big

fun Activity.goToPlayMarketWorldClassSecond() {
    // The market: scheme opens the Play Store app. With no app for it, the web page of the same
    // listing opens instead.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$WORLD_CLASS_SECOND_APP_ID")))
    } catch (e: ActivityNotFoundException) {
        // A failure of this fallback is not caught and reaches the caller.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$WORLD_CLASS_SECOND_APP_ID")))
    }
}
