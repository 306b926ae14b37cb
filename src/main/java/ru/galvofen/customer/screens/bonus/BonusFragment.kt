/*
 * Shows the bonus balance held by BonusViewModel, blinking the amount until a value arrives, and
 * supports pull-to-refresh and an info dialog. The view model is built through its factory in
 * onCreateView and bound to the layout. Its LiveData is observed with the view lifecycle, and the
 * loading flag is watched through a property callback that is removed in onDestroy.
 */
package ru.galvofen.customer.screens.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentBonusBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.blinkAnimation

class BonusFragment : BaseFragment() {

    private lateinit var viewModel: BonusViewModel
    private lateinit var binding: FragmentBonusBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bonus,
            container,
            false
        )

        val application = requireNotNull(activity).application
        val viewModelFactory = BonusViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BonusViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)


        // The blink stops on the first non-null amount, whether cached or loaded; a null amount
        // leaves it running.
        binding.tvBonusAmount.startAnimation(blinkAnimation())
        viewModel.bonusAmount.observe(viewLifecycleOwner, Observer {
            if (it!=null) binding.tvBonusAmount.clearAnimation()
        })

        viewModel.showInfoDialog.observe(viewLifecycleOwner, {
            if (it != null) {
                CommonDialog("Тут что-то будет").show(childFragmentManager, "infoDialog")
                // Resetting the event to null keeps the dialog from showing again when an observer
                // is re-attached to the same view model.
                viewModel.navigated()
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadData()
        }

        // The refresh indicator is only switched off through this callback; the swipe gesture
        // itself turns it on.
        viewModel.isLoading().addOnPropertyChangedCallback(swipeRefreshObserver)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.bonus_navigation_bar_title)
    }

    /**
     * Created along with the fragment, but it reads viewModel only when fired, which can happen
     * only after registration in onCreateView.
     */
    private val swipeRefreshObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if(!viewModel.isLoading().get())
                binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onDestroy() {
        viewModel.isLoading().removeOnPropertyChangedCallback(swipeRefreshObserver)
        super.onDestroy()
    }
}
