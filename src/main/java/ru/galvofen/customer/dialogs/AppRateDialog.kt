/*
 * Asks the user to rate the app through an AlertDialog built from a custom layout, with three
 * actions that record the choice in shared preferences. Rate and cancel both set the
 * appRateDoNotShowAgain flag, while later resets appRateLaunchCount to zero, and rate also opens
 * the app's store page. The preferences editor is taken in onCreate, and every write goes through
 * it with safe calls, so nothing is stored if it was not obtained.
 */
package ru.galvofen.customer.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.galvofen.customer.App
import ru.galvofen.customer.R

class AppRateDialog : DialogFragment() {
    var tvDescription: TextView? = null
    private var tvLater: TextView? = null
    private var tvCancel: TextView? = null
    private var tvRate: TextView? = null
    private var editor: SharedPreferences.Editor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            // Taken only while attached to an activity. If it is null, the click handlers still
            // dismiss but write nothing.
            editor = App.prefs.edit()
        }
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null && dialog!!.window != null) {
            val params = dialog!!.window!!.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // The attributes are assigned back to the window so that the width change is applied.
            dialog!!.window!!.attributes = params
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent because the view is handed to the builder rather than attached
        // here.
        val v = inflater.inflate(R.layout.dialog_app_rate, null)
        builder.setView(v)
        initLayout(v)
        return builder.create()
    }

    private fun initLayout(v: View) {
        tvDescription = v.findViewById(R.id.tv_description)
        tvLater = v.findViewById(R.id.tv_later)
        tvCancel = v.findViewById(R.id.tv_cancel)
        tvRate = v.findViewById(R.id.tv_rate)
        tvRate?.setOnClickListener {
            editor?.putBoolean("appRateDoNotShowAgain", true)?.apply()
            activity?.let {
                val uri: Uri = Uri.parse("market://details?id=${it.packageName}")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // The market scheme is tried first, and if no app handles it, the same page is
                // opened through its web address.
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${it.packageName}")))
                }
            }
            dismissAllowingStateLoss()
        }

        tvLater?.setOnClickListener {
            // Unlike the other two actions, this leaves appRateDoNotShowAgain untouched.
            editor?.putLong("appRateLaunchCount", 0)?.apply()
            dismissAllowingStateLoss()
        }

        tvCancel?.setOnClickListener {
            editor?.putBoolean("appRateDoNotShowAgain", true)?.apply()
            dismissAllowingStateLoss()
        }
    }
}
