/*
 * Lets the user pick one or more gyms and returns them as JSON to the caller. Inputs arrive as
 * intent extras: the gym type goes to the view model factory, while the selection limit and the
 * preselected uids are applied only on first creation. Search text feeds searchGyms. The result is
 * sent when the view model reports isSelected, or when back is pressed during a multi-selection.
 */
package ru.galvofen.customer.screens.gymPicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import java.util.Locale
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityGymPickerBinding
import ru.galvofen.customer.models.GymType
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.toJsonString

class GymPickerActivity : BaseActivity() {

    companion object {
        const val INPUT_SELECTED_GYMS_IDS = "selected_gyms_ids"
        const val INPUT_SELECTION_LIMIT = "selection_limit"
        const val INPUT_GYM_TYPE = "gym_type"

        const val OUTPUT_SELECTED_GYMS_DATA = "selected_gyms_data"
    }

    private lateinit var binding: ActivityGymPickerBinding
    private lateinit var viewModel: GymPickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gym_picker)
        binding.lifecycleOwner = this
        configureToolbar(true)

        // A missing extra, or one of another type, becomes a null gym type.
        val gymType = intent.getSerializableExtra(INPUT_GYM_TYPE) as? GymType
        viewModel = ViewModelProvider(this, GymPickerViewModelFactory(application, gymType)).get(GymPickerViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        // On recreation the retained view model already holds the user's changes, so the extras
        // are not applied again.
        if (savedInstanceState == null) {
            if (intent.hasExtra(INPUT_SELECTION_LIMIT)) {
                // The default of 1 only applies when the extra exists but is not an Int.
                viewModel.setSelectionLimit(intent.getIntExtra(INPUT_SELECTION_LIMIT, 1))
            }
            // Example: a list extra holding "a", 1 and "b" yields ["a", "b"]. Any other extra type
            // gives null and no preselection.
            getSelectedGymsIds()?.let { viewModel.setSelectedGyms(it) }
        }

        setTitle(
            if (viewModel.getSelectionLimit() > 1) R.string.gym_picker_navigation_bar_title_plural
            else R.string.gym_picker_navigation_bar_title
        )

        // The safe calls skip the list or the search box when the binding has none.
        binding.rvGyms?.layoutManager = LinearLayoutManager(this)
        // The view model may swap in a whole new adapter, so the list is reattached on each
        // emission.
        viewModel.gymAdapter.observe(this, Observer { binding.rvGyms?.adapter = it })

        binding.etSearch?.doAfterTextChanged {
            // The query is lowercased with the default locale, and null text is passed on as null.
            viewModel.searchGyms(it?.toString()?.lowercase(Locale.getDefault()))
        }

        viewModel.isSelected.observe(this, Observer {
            if (it == true) returnSelectedGyms()
        })
    }

    // Callers pass the selected uids either as a JSON string or as a list
    private fun getSelectedGymsIds(): ArrayList<String>? =
        when (val ids = intent.extras?.get(INPUT_SELECTED_GYMS_IDS)) {
            is String -> getGson().fromJson(ids, object : TypeToken<ArrayList<String>>() {}.type)
            is ArrayList<*> -> ArrayList(ids.filterIsInstance<String>())
            else -> null
        }

    private fun returnSelectedGyms() {
        val resultIntent = Intent()
        // The caller reads the chosen gyms as JSON from OUTPUT_SELECTED_GYMS_DATA.
        resultIntent.putExtra(OUTPUT_SELECTED_GYMS_DATA, viewModel.getSelectedGyms().toJsonString())
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    // Several gyms are confirmed by leaving the picker
    override fun onBackPressed() {
        if (viewModel.getSelectionLimit() > 1 && viewModel.getSelectedGyms().isNotEmpty()) {
            returnSelectedGyms()
        } else {
            // With single selection, or with nothing chosen, the activity leaves without
            // setResult, so the caller gets RESULT_CANCELED.
            super.onBackPressed()
        }
    }
}
