/*
 * Base for the app's activities. It shows one non-cancellable progress dialog while an observed
 * ObservableBoolean is true. It shows the error messages and rate prompt that a BaseViewModel
 * publishes, and it drives the shared toolbar layout with its back button, logo, title view and
 * search field. A screen calls setupBaseViewModel after creating its view model. It calls
 * configureToolbar after setting its content view, because the toolbar lookups find nothing before
 * that.
 */
package ru.galvofen.customer.screens

import android.app.ProgressDialog
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import ru.galvofen.customer.R
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.utils.AppRater

open class BaseActivity : AppCompatActivity() {

    /**
     * Kept only so loadAvailableFeatures can reach the view model given to setupBaseViewModel; it
     * is null until then.
     */
    private var baseViewModel: BaseViewModel? = null
    /**
     * The activity's single progress dialog. showLoadingDialog creates it lazily, and
     * hideLoadingDialog drops it so the next show builds a fresh one.
     */
    private var loadingDialog: ProgressDialog? = null

    // Callers use both forms: loadingObserver and getLoadingObserver()
    @JvmField
    val loadingObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A sender that is not an ObservableBoolean, or a false value, hides the dialog; a
            // true value shows it.
            if ((sender as? ObservableBoolean)?.get() == true) showLoadingDialog() else hideLoadingDialog()
        }
    }

    fun getLoadingObserver() = loadingObserver

    /**
     * Makes the toolbar of the layout (layout/toolbar) the action bar; its title shows the activity title.
     */
    fun configureToolbar(showBackButton: Boolean = false, showLogo: Boolean = false) {
        // Without a toolbar view in the layout nothing is changed, not even the logo or the search
        // field.
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
        findViewById<ImageView>(R.id.ivLogo)?.visibility = if (showLogo) View.VISIBLE else View.GONE
        findViewById<SearchView>(R.id.toolbarSearchView)?.visibility = View.GONE
        // When the layout has its own title view, the action bar's built-in title is turned off so
        // the title does not appear twice.
        getToolBarTitle()?.let {
            supportActionBar?.setDisplayShowTitleEnabled(false)
            it.text = title
        }
    }

    // Callers use both forms: toolBarTitle and getToolBarTitle()
    val toolBarTitle: TextView?
        @JvmName("toolBarTitle") get() = findViewById(R.id.toolbarTitle)

    fun getToolBarTitle() = toolBarTitle

    /**
     * Keeps the custom title view in step with later title changes, which configureToolbar alone
     * would miss.
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        getToolBarTitle()?.text = title
    }

    /**
     * Shows the search field of the toolbar for the current screen.
     */
    fun setOnSearchQueryListener(listener: SearchView.OnQueryTextListener) {
        // onCreatePanelMenu hides the field again each time the menu is built, so a screen that
        // wants search calls this after that reset, for example while building its menu.
        val searchView = findViewById<SearchView>(R.id.toolbarSearchView) ?: return
        searchView.visibility = View.VISIBLE
        searchView.setOnQueryTextListener(listener)
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        // The screen whose menu is being built sets up the toolbar search and title again if it uses them
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            // The listener is cleared as well as hidden, so later typing cannot reach a screen
            // that no longer uses search.
            findViewById<SearchView>(R.id.toolbarSearchView)?.let {
                it.setOnQueryTextListener(null)
                it.visibility = View.GONE
            }
            getToolBarTitle()?.let {
                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                it.setOnClickListener(null)
                it.isClickable = false
            }
        }
        return super.onCreatePanelMenu(featureId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow that configureToolbar shows with showBackButton acts as the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Observes with the activity as lifecycle owner, so the observers stop when it is destroyed.
     * Each call adds new observers, so call it once per view model.
     */
    fun setupBaseViewModel(viewModel: BaseViewModel) {
        baseViewModel = viewModel
        viewModel.errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                // A null or empty message is skipped; after showing a message the view model is
                // told it was handled.
                showErrorDialog(message)
                viewModel.errorDialogShowed()
            }
        }
        viewModel.showAppRateDialog.observe(this) {
            // Only an explicit true prompts for a rating; false or null do nothing.
            if (it == true) AppRater.promptRateApp(this)
        }
    }

    fun loadAvailableFeatures() {
        // Does nothing until setupBaseViewModel has run.
        baseViewModel?.loadAvailableFeatures()
    }

    fun showErrorDialog(message: String?) {
        // A dialog fragment cannot be shown once state is saved, since the commit would throw, so
        // messages arriving then are dropped rather than queued.
        if (message.isNullOrEmpty() || supportFragmentManager.isStateSaved) return
        CommonDialog(message).show(supportFragmentManager, "errorDialog")
    }

    fun showLoadingDialog(message: String? = null) {
        // Skipped while the activity is finishing, because its window is going away.
        if (isFinishing) return
        // Reuses the existing dialog, so repeated calls only change the message instead of
        // stacking dialogs.
        val dialog = loadingDialog ?: ProgressDialog(this).apply { setCancelable(false) }
        loadingDialog = dialog
        dialog.setMessage(message)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog() {
        // Does nothing when no dialog exists.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroy() {
        // Dismissed before the activity is torn down so the dialog does not outlive it.
        hideLoadingDialog()
        super.onDestroy()
    }
}
