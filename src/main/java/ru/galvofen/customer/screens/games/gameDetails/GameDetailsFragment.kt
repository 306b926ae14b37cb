/*
 * Shows a game's details and lets the user register for it. The fragment inflates a data-bound
 * layout, passes a JSON-encoded Game from its arguments to GameDetailsViewModel, and reacts to
 * that view model's LiveData. When the view model asks for a category list,
 * SimpleDataPickerActivity is launched with the categories open for registration, and the chosen
 * uid returns through onActivityResult into setSelectedCategory. A successful registration sends a
 * local broadcast, then shows a dialog whose OK button leaves the screen.
 */
package ru.galvofen.customer.screens.games.gameDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentGameDetailsBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.Game
import ru.galvofen.customer.models.GameCategory
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.BaseViewModel
import ru.galvofen.customer.screens.simpleDataPicker.SimpleDataPickerActivity
import ru.galvofen.customer.utils.getSimpleDataUidArrayFromIntentData
import ru.galvofen.customer.utils.toJsonString

class GameDetailsFragment : BaseFragment() {
    companion object {
        /**
         * Argument key whose value is a Game serialized as JSON and parsed with getGson in
         * onCreateView.
         */
        const val INPUT_GAME_DATA = "gameData"
        /**
         * Action of the local broadcast sent after a successful registration; receivers must
         * register for this exact action string.
         */
        const val INTENT_REGISTRATION_SUCCESS = "registrationSuccess"

    }

    private lateinit var viewModel: GameDetailsViewModel
    /**
     * Pairs the picker launch in showCategoryList with the result check in onActivityResult.
     */
    private val requestCodeCategory = 551
    private lateinit var binding: FragmentGameDetailsBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.game_details_navigation_bar_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu is not called, so the activity title would not be set.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_details, container, false)
        // Lets expressions in the layout observe the view model's LiveData.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(
            this,
            GameDetailsViewModelFactory(requireNotNull(activity).application)
        ).get(GameDetailsViewModel::class.java)

        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        // If the argument is missing or parses to null, setGame is never called and the game
        // observer gets nothing to render.
        arguments?.getString(INPUT_GAME_DATA)?.let {
            val game = getGson().fromJson(it, Game::class.java)
            game?.let { g ->
                viewModel.setGame(g)
            }
        }

        // The rules string resource is formatted with the button title and the game's
        // participationRules, then parsed as HTML in compact mode.
        viewModel.game.observe(viewLifecycleOwner, Observer {
            it?.let { game ->
                binding.tvRules.text = HtmlCompat.fromHtml(
                    String.format(
                        getString(R.string.game_details_rules),
                        getString(R.string.game_details_button_title),
                        game.participationRules
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                // Tapping the rules text toggles the agreement checkbox
                binding.tvRules.setOnClickListener {
                    binding.chRules.isChecked = !binding.chRules.isChecked
                }

                // Makes links inside the HTML rules clickable.
                binding.tvRules.movementMethod = LinkMovementMethod.getInstance()
            }
        })

        viewModel.showCategoryList.observe(viewLifecycleOwner, Observer {
            it?.let {
                showCategoryList()
                // Called after every non-null value, even when showCategoryList launched nothing
                // because the game had no categories.
                viewModel.navigated()
            }
        })

        viewModel.registrationSuccess.observe(viewLifecycleOwner, Observer {
            it?.let {
                val intent = Intent(INTENT_REGISTRATION_SUCCESS)
                // The broadcast is sent before the dialog appears, so listeners learn of the
                // registration whether or not the user taps OK.
                LocalBroadcastManager.getInstance(binding.root.context).sendBroadcast(intent)
                showRegistrationSuccessDialog()
            }
        })

        bindCallback(viewModel.isLoading, getLoadingObserver())

        return binding.root
    }

    private fun showRegistrationSuccessDialog() {
        val title = getString(R.string.game_details_success_registered_alert_title)
        val dialog = CommonDialog(title)
        dialog.setOnOkClick {
            // OK closes this screen through the activity's back handling, then dismisses the
            // dialog.
            activity?.onBackPressed()
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "regSuccessDialog")
    }

    private fun showCategoryList() {
        viewModel.game.value?.let {
            val categories = it.categories
            // A null or empty category list launches no picker.
            if (!categories.isNullOrEmpty()) {
                val categoryActivityKlass = SimpleDataPickerActivity::class.java
                activity?.let { act ->
                    val selectorIntent = Intent(act, categoryActivityKlass)
                    // Only entries whose registrationIsAvailable is exactly true pass; null
                    // entries fail the check and are dropped, so the later cat?. never meets null.
                    val availableCategories = categories.filter { cat ->
                        cat?.registrationIsAvailable == true
                    }
                    val categorySimpleDataList = availableCategories.map { cat ->
                        cat?.toSimpleData()
                    }
                    selectorIntent.putExtra("simpleDataListJson", categorySimpleDataList.toJsonString())
                    selectorIntent.putExtra("activityTitle", getString(R.string.game_details_category_picker_title))
                    // A limit of 1 makes the picker single-choice.
                    selectorIntent.putExtra(
                        "selectionLimit",
                        1
                    )
                    // The current selection is sent as a one-element JSON list so the picker can
                    // mark it.
                    viewModel.selectedCategory.value?.let { selected ->
                        selectorIntent.putExtra("preselectedSimpleData", arrayListOf(selected).toJsonString())
                    }

                    startActivityForResult(selectorIntent, requestCodeCategory)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results or other request codes are ignored and leave the selection unchanged.
        if (requestCode == requestCodeCategory && resultCode == Activity.RESULT_OK) {
            val categoryUids = data.getSimpleDataUidArrayFromIntentData()
            // Only the first returned uid is used; a null or empty result changes nothing.
            categoryUids?.firstOrNull()?.let {
                viewModel.setSelectedCategory(it)
            }
        }
    }

}
