/*
 * Startup screen that waits for the view model to decide where to go. If a saved chain is
 * confirmed, it opens the portal and closes. Otherwise it launches the chain picker for a result
 * and opens the portal only when the picker returns OK. A second observed flag shows a dialog that
 * sends the user to the store page. Both navigation methods call navigated() on the view model,
 * which clears the flag so the observer does not act on it again.
 */
package ru.galvofen.customer.screens.splashScreen

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.SupportMapFragment
import ru.galvofen.customer.App
import ru.galvofen.customer.R
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.extensions.getLogoDarkMode
import ru.galvofen.customer.extensions.isUFCApp
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.navigation.PortalActivity
import ru.galvofen.customer.screens.chainPicker.ChainPickerActivity
import ru.galvofen.customer.screens.chainPicker.ChainPickerViewModel

class SplashScreenActivity: AppCompatActivity() {
    private lateinit var viewModel: SplashScreenViewModel
    private lateinit var viewModelChainPicker: ChainPickerViewModel

    private val requestCodeChain = 101
    companion object {
        val CITY_NAME = "WorldClass Tbilisi"
        val CITY_NAME_RUS = "WorldClass Тбилиси"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the layout inflated next.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        // The logo is replaced only when the isUFCApp check passes; otherwise the layout's own
        // image stays.
        if(isUFCApp(this)) {
            initImageViews()
        }
        viewModel = ViewModelProvider(this, SplashScreenViewModelFactory(application)).get(SplashScreenViewModel::class.java)
        // A null value is skipped. navigated() resets the flag to null, so a value redelivered to
        // a new observer after recreation does not navigate a second time.
        viewModel.hasSavedChain.observe(this) {
            it?.let {
                if (it) showPortalActivity()
                else {
                    showChainPicker()
                }
            }
        }

        viewModel.showUpdateDialog.observe(this) {
            it?.let {
                showUpdateAppDialog()
            }
        }

        // The map itself is not used; it is only requested so the map gets loaded.
        ((supportFragmentManager.findFragmentById(R.id.dummy_map)) as? SupportMapFragment)?.getMapAsync {

        }

        // This is the same number the view model compares against minVersion and
        // tokenInfo.appVersion.
        App.prefs.edit().putInt("appVersion", 14209).apply()
    }

    /**
     * Picks the first chain whose name contains either constant and registers it through the chain
     * picker view model. List.first throws NoSuchElementException when no name matches, and the
     * lateinit viewModelChainPicker must already be set.
     */
    private fun selectCityChain(list: ArrayList<Chain>) {
        viewModelChainPicker.let {
            list.first {
                if (it.name?.contains(CITY_NAME) == true) true
                else it.name?.contains(CITY_NAME_RUS) == true
            }.apply {
                it.registerDevice(this)
            }
        }
    }


    /**
     * The picked value is ignored; the activity always closes with RESULT_OK.
     */
    private fun onChainPicked(picked: Boolean?) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showChainMessage(msg: String?) {
        msg?.let {
            ChainPickerActivity.showMessageDialog(it, supportFragmentManager, viewModelChainPicker)
        }
    }

    /**
     * The hideBackButton extra is passed as true. The picker's result comes back in
     * onActivityResult under requestCodeChain.
     */
    private fun showChainPicker() {
        Intent(this@SplashScreenActivity, ChainPickerActivity::class.java).let {
            it.putExtra("hideBackButton", true)
            startActivityForResult(it, requestCodeChain)
            viewModel.navigated()
        }
    }

    /**
     * The splash is finished after starting the portal, so pressing back does not return here.
     */
    private fun showPortalActivity() {
        Intent(this, PortalActivity::class.java).let {
            startActivity(it)
            viewModel.navigated()
            finish()
        }
    }



    /**
     * Only requestCodeChain is handled. OK opens the portal and closes the splash, CANCELED just
     * closes it, and any other result code leaves the splash open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == requestCodeChain) {
            if (resultCode == Activity.RESULT_OK) {
                Intent(this, PortalActivity::class.java).let {
                    startActivity(it)
                    finish()
                }
            }
            if (resultCode == Activity.RESULT_CANCELED) finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showUpdateAppDialog() {
        // setCancellable(false) keeps the dialog up until OK is pressed. The cancel listener
        // closes the activity if the dialog is cancelled anyway.
        CommonDialog(getString(R.string.splash_screen_update_app_message)).setOnOkClick {
            showPlayMarketPage()
        }.setCancellable(false).setOnCancelListener {
            finish()
        }.show(supportFragmentManager, "UpdateAppDialog")
    }

    /**
     * Tries the store app's market scheme first. When no activity can handle it, the resulting
     * ActivityNotFoundException leads to the web URL instead.
     */
    private fun showPlayMarketPage() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private fun initImageViews() {
        with(findViewById<ImageView>(R.id.ivLogo)) {
            setImageResource(getLogoDarkMode(context))
        }
    }
}
