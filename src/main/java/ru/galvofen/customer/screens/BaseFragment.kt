/*
 * Base for the app's fragments, matching BaseActivity. It shows a progress dialog while an
 * observed ObservableBoolean is true and shows a BaseViewModel's error messages and rate prompt.
 * At onDestroyView it removes every observable callback added through bindCallback. The observers
 * use the view lifecycle, so setupBaseViewModel must be called once the view is being created,
 * from onCreateView on.
 */
package ru.galvofen.customer.screens

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import ru.galvofen.customer.R

import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.navigation.HostActivity
import ru.galvofen.customer.utils.AppRater

open class BaseFragment : Fragment() {

    // The tag the fragment is added under (PortalActivity tells its tabs apart by it)
    @JvmField
    var fragmentTag: String = javaClass.simpleName

    fun getFragmentTag() = fragmentTag

    /**
     * The fragment's single progress dialog. showLoadingDialog creates it lazily, and
     * hideLoadingDialog drops it.
     */
    private var loadingDialog: ProgressDialog? = null

    // Callers use both forms: loadingObserver and getLoadingObserver()
    @JvmField
    val loadingObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A sender that is not an ObservableBoolean, or a false value, hides the dialog.
            if ((sender as? ObservableBoolean)?.get() == true) showLoadingDialog() else hideLoadingDialog()
        }
    }

    fun getLoadingObserver() = loadingObserver

    // A host activity stacks its screens in one container: each covers the ones below and takes their touches
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is HostActivity && view.background == null) view.apply { setBackgroundResource(R.color.backgroundMain); isClickable = true }
    }

    fun setupBaseViewModel(viewModel: BaseViewModel) {
        // Tied to viewLifecycleOwner, so the observers end with the view and are added anew for
        // each new view.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                showErrorDialog(message)
                viewModel.errorDialogShowed()
            }
        }
        viewModel.showAppRateDialog.observe(viewLifecycleOwner) {
            // The rate prompt needs a BaseActivity host; under any other activity it is skipped.
            if (it == true) (activity as? BaseActivity)?.let { activity -> AppRater.promptRateApp(activity) }
        }
    }

    fun showErrorDialog(message: String?): CommonDialog? {
        // Returns null when nothing is shown: an empty message, a fragment that is not added, or
        // state already saved. Otherwise it returns the shown dialog so the caller can act on it.
        if (message.isNullOrEmpty() || !isAdded || childFragmentManager.isStateSaved) return null
        return CommonDialog(message).also { it.show(childFragmentManager, "errorDialog") }
    }

    fun showLoadingDialog(message: String? = null) {
        // Without an attached context no dialog is built.
        val context = context ?: return
        val dialog = loadingDialog ?: ProgressDialog(context).apply { setCancelable(false) }
        loadingDialog = dialog
        dialog.setMessage(message)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Each observable with the callback bindCallback added to it, kept for removal in
     * onDestroyView.
     */
    private val viewCallbacks = ArrayList<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    // A callback on a view model's observable lives as long as the view: the view model outlives it
    fun bindCallback(observable: Observable, callback: Observable.OnPropertyChangedCallback) {
        observable.addOnPropertyChangedCallback(callback)
        viewCallbacks += observable to callback
    }

    override fun onDestroyView() {
        // Every pair is removed and the list cleared, so callbacks of a destroyed view stop firing
        // and a new view starts with an empty list.
        viewCallbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) }
        viewCallbacks.clear()
        // The dialog lives as long as the view, not the fragment.
        hideLoadingDialog()
        super.onDestroyView()
    }
}
