/*
 * Shows a list of gyms received as a JSON string argument and opens a gym screen when one is
 * tapped. onCreateView decodes the argument, passes the gyms to the view model through its
 * factory, and copies the view model's gymList into the RecyclerView adapter. A tap travels from
 * the adapter to navigateToGymDetails, then to the selectedGym observer, which starts GymActivity
 * and calls navigated so the event is handled once.
 */
package ru.galvofen.customer.screens.gymSimpleList

import android.content.Intent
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
import ru.galvofen.customer.databinding.FragmentGymSimpleListBinding
import ru.galvofen.customer.models.MembershipGym
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.gym.GymActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.widgets.ActionCard

class GymSimpleListFragment: BaseFragment() {

    companion object {
        const val GYMS_SIMPLE_DATA = "gymsSimpleData"
    }

    private lateinit var viewModel: GymSimpleListViewModel
    private lateinit var binding: FragmentGymSimpleListBinding


    /**
     * The adapter is built when the fragment is constructed and starts empty; rows are filled only
     * once gymList is delivered in onCreateView.
     */
    val adapter: BaseRecyclerAdapter =
        BaseRecyclerAdapter.create(
            ArrayList<MembershipGym>(),
            R.layout.item_action_card,
            object : BaseRecyclerAdapter.OnViewLoadedListener{
                override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                    itemView as ActionCard
                    any as MembershipGym

                    // The gym's main flag picks the label, so each row reads as either a main or
                    // an additional gym.
                    val desc = if(any.main) getString(R.string.gym_access_list_main) else getString(
                        R.string.gym_access_list_additional
                    )
                    itemView.setup(any.name, desc)
                    itemView.topSeparator.visibility = View.GONE
                }

                override fun onViewClicked(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {
                    any as MembershipGym
                    // viewModel is set in onCreateView, before any items can be shown and so
                    // before any row can be clicked.
                    viewModel.navigateToGymDetails(any)
                }

            }
        )


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gym_simple_list, container, false)
        binding.lifecycleOwner = this@GymSimpleListFragment
        // Without the argument the bare layout is returned early, so viewModel is never set and
        // the list stays empty.
        val str = this@GymSimpleListFragment.arguments?.getString(GYMS_SIMPLE_DATA)?:return binding.root
        // The TypeToken subclass keeps the generic element type, so Gson builds MembershipGym
        // objects rather than maps.
        val simplifiedGyms: ArrayList<MembershipGym> = getGson().fromJson(str, object: TypeToken<ArrayList<MembershipGym>>(){}.type)
        // The provider reuses an existing view model for this fragment, so after recreation the
        // factory's list is not applied again.
        viewModel = ViewModelProvider(
            this,
            GymSimpleListViewModelFactory(requireNotNull(activity).application, simplifiedGyms)
        ).get(GymSimpleListViewModel::class.java)
        binding.setViewModel(viewModel)

        setupBaseViewModel(viewModel)

        binding.rvGyms.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGyms.adapter = adapter

        // A null or empty list skips setItems, so the adapter keeps whatever it showed before.
        viewModel.gymList.observe(viewLifecycleOwner){gyms ->
           if(!gyms.isNullOrEmpty())
               adapter.setItems(gyms)
        }

        viewModel.selectedGym.observe(viewLifecycleOwner, Observer {
            it?.let {gym ->
                activity?.let { currentActivity ->
                    val intent = Intent(currentActivity, GymActivity::class.java)
                    // The extra carries the gym's uid, not a JSON string.
                    intent.putExtra("gymJsonString", gym.uid); startActivity(intent)
                }
                // Clearing the selection stops a later re-observation from launching GymActivity
                // again.
                viewModel.navigated()
            }
        })

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.gym_list_tab_bar_title)
    }
}
