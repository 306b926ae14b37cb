/*
 * Shows the accounts linked to a phone number so the user can pick one. The arguments carry the
 * phone number and a JSON list of SimpleData, which reach AccountSelectViewModel through its
 * factory, and the view model owns the adapter and the selection. The fragment observes three
 * LiveData values: the adapter to attach, a FragmentType to open in a new host activity, and a
 * flag to finish with RESULT_OK.
 */
package ru.galvofen.customer.screens.accountSelect

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentAccountSelectBinding
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseFragment

class AccountSelectFragment : BaseFragment() {

    private lateinit var binding: FragmentAccountSelectBinding
    private lateinit var viewModel: AccountSelectViewModel

    private var phoneNumber = ""

    companion object {
        const val PHONE_NUMBER = "phoneNumber"
        const val USER_LIST_JSON = "user_list_json"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        arguments?.getString(PHONE_NUMBER)?.let {
            phoneNumber = it
        }

        // The anonymous TypeToken keeps the generic element type for Gson. A missing argument
        // gives an empty list, but the view model reads the first element in init, so callers must
        // pass at least one account.
        val userList: ArrayList<SimpleData> = arguments?.getString(USER_LIST_JSON)?.let {
            gson.fromJson(it, object: TypeToken<ArrayList<SimpleData>>() {}.type)
        } ?: arrayListOf()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_select, container, false)
        binding.lifecycleOwner = this

        val viewModelFactory = AccountSelectViewModelFactory(requireNotNull(activity).application, this.phoneNumber, userList)
        // The factory only runs when this fragment has no stored AccountSelectViewModel, so after
        // a configuration change the existing instance is reused and these arguments are ignored.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AccountSelectViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        binding.rvAccounts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAccounts.isNestedScrollingEnabled = false

        viewModel.baseAdapter.observe(viewLifecycleOwner, Observer {
            binding.rvAccounts.adapter = it
        })

        viewModel.fragmentType.observe(viewLifecycleOwner, Observer {
            it?.let { navigateTo(it) }
        })

        viewModel.finishActivity.observe(viewLifecycleOwner, Observer {
            if(it == true) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                viewModel.navigated()
            }
        })

        return binding.root
    }

    /**
     * Resetting fragmentType to null after the launch stops the observer from opening the screen
     * again when it is attached anew.
     */
    private fun navigateTo(fragmentType: FragmentType) {
        activity?.let { HostActivityBuilder(it, fragmentType).hideBackButton().launch() }
        viewModel.navigated()
    }

    /**
     * This runs because setHasOptionsMenu(true) was called in onCreateView, so the activity title
     * is set each time the menu is created.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.account_select_navigation_bar_title)
    }
}
