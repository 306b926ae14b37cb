/*
 * Keeps the auth token, the push token, the dark-mode flag and the activity list layout in
 * App.prefs. Each getter reads the stored value on every call. Each setter writes with apply,
 * which saves in the background. @JvmName renames some accessors so they don't clash with the
 * explicit getToken/setToken, getFirebaseToken and setDarkMode functions.
 */
package ru.galvofen.customer.utils

import ru.galvofen.customer.App
import ru.galvofen.customer.models.ListViewType

/**
 * Values kept in the app's shared preferences (App.prefs).
 * Callers use both the properties and the Java-style getToken()/setToken(), getFirebaseToken(), setDarkMode().
 */
object Prefs {
    private const val TOKEN = "token"
    private const val FIREBASE_TOKEN = "firebaseToken"
    private const val DARK_MODE = "darkMode"
    private const val USER_ACTIVITY_VIEW_TYPE = "userActivityViewType"

    var token: String?
        @JvmName("token") get() = App.prefs.getString(TOKEN, null)
        /**
         * Writing null removes the key, so the value reads back as null.
         */
        @JvmName("token") set(value) = App.prefs.edit().putString(TOKEN, value).apply()

    fun getToken() = token

    fun setToken(token: String?) {
        this.token = token
    }

    var firebaseToken: String?
        @JvmName("firebaseToken") get() = App.prefs.getString(FIREBASE_TOKEN, null)
        set(value) = App.prefs.edit().putString(FIREBASE_TOKEN, value).apply()

    fun getFirebaseToken() = firebaseToken

    var darkMode: Boolean
        get() = App.prefs.getBoolean(DARK_MODE, false)
        @JvmName("darkMode") set(value) = App.prefs.edit().putBoolean(DARK_MODE, value).apply()

    fun setDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
    }

    /**
     * A missing or unknown stored name falls back to WeekView, so renaming an enum constant resets
     * the user's choice.
     */
    var userActivityViewType: ListViewType
        get() = App.prefs.getString(USER_ACTIVITY_VIEW_TYPE, null)
            ?.let { name -> ListViewType.values().firstOrNull { it.name == name } }
            ?: ListViewType.WeekView
        set(value) = App.prefs.edit().putString(USER_ACTIVITY_VIEW_TYPE, value.name).apply()
}
