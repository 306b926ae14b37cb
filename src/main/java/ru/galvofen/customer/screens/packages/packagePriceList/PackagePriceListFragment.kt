/*
 * Shows the price list of packages for one selected gym, lets the user switch gyms through a
 * picker activity, and opens a detail screen for a tapped package. The fragment creates the view
 * model and observes its LiveData. It handles two one-shot events, showGymPicker and selectedPack,
 * and clears each through gymPickerShowed or navigated so it does not fire again. A gym chosen in
 * the picker comes back as JSON and is handed to setGym, which saves it and reloads the list. A
 * local "packPurchased" broadcast closes the screen; the receiver is registered in onCreateView
 * and unregistered in onDestroy.
 */
package ru.galvofen.customer.screens.packages.packagePriceList

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentPackagePriceListBinding
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.PackagePriceListItem
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.gymPicker.GymPickerActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.isValidJson
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString

class PackagePriceListFragment : BaseFragment() {

    private lateinit var binding: FragmentPackagePriceListBinding
    private lateinit var viewModel: PackagePriceListViewModel
    /**
     * Marks the gym picker launch so onActivityResult can tell its result apart; results with any
     * other request code are ignored.
     */
    private val requestCodeGym = 8546
    /**
     * With the "packPurchased" filter set in onCreateView, any non-null intent presses back, which
     * closes this screen.
     */
    private val purchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Закрываем экран после покупки пакета
            if (intent != null) {
                activity?.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Argument key holding the uid of a price item that should open automatically once the
         * list contains it.
         */
        const val INPUT_PRICE_ITEM_UID = "priceItemUid"
    }

    /**
     * Built when the fragment is constructed, starting with an empty list that setItems replaces
     * on each servicePacks emission. The click handler uses the lateinit viewModel, so clicks are
     * only expected after onCreateView has assigned it.
     */
    val adapter = BaseRecyclerAdapter.create(
        ArrayList<PackagePriceListItem>(),
        R.layout.item_package_price_list,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val item = any as PackagePriceListItem
                itemView.findViewById<TextView>(R.id.tvTitle).text = item.name
                // The price goes into the localized "from" template; a null price passes a null
                // argument to String.format.
                itemView.findViewById<TextView>(R.id.tvPrice).text =
                    String.format(
                        getString(R.string.service_pack_price_list_price_from),
                        item.price?.toCurrencyString(itemView.context)
                    )
                // The load is bound to the item view, and img_default is shown if the photo fails
                // to load.
                Glide.with(itemView)
                    .load(item.photo)
                    .apply(RequestOptions().error(R.drawable.img_default))
                    .into(itemView.findViewById<ImageView>(R.id.image))
            }

            override fun onViewClicked(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val item = any as PackagePriceListItem
                // A click only records the selection; the navigation itself happens in the
                // selectedPack observer.
                viewModel.setSelectedPriceItem(item)
            }
        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call onCreateOptionsMenu is never invoked, so the toolbar title would not
        // be set.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_package_price_list, container, false)
        // The layout's LiveData bindings only update while they have a lifecycle owner.
        binding.lifecycleOwner = this
        val application = requireNotNull(activity).application
        val viewModelFactory = PackagePriceListViewModelFactory(application)
        // Scoped to this fragment, so the view model and its init-time gym restore outlive view
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PackagePriceListViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        binding.rvServicePacks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvServicePacks.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadData()
            // The refresh indicator is cleared at once rather than when the request finishes.
            binding.swipeRefresh.isRefreshing = false
        }

        // Null emissions are skipped. Because loadData first posts an empty list, each reload
        // clears the adapter before the response fills it.
        viewModel.servicePacks.observe(viewLifecycleOwner) { list ->
            list?.let {
                adapter.setItems(list)

                // The uid argument is removed only after a match is found, so it is retried on
                // later emissions. For example, with uid "A", the first empty emission finds
                // nothing and keeps the argument; a later list containing "A" selects it and
                // removes the key, so further reloads do not reopen it.
                if (arguments?.containsKey(INPUT_PRICE_ITEM_UID) == true) {
                    val item = list.find { it.uid == arguments?.getString(INPUT_PRICE_ITEM_UID) }
                    if (item != null) {
                        arguments?.remove(INPUT_PRICE_ITEM_UID)
                        viewModel.setSelectedPriceItem(item)
                    }
                }
            }
        }

        viewModel.showGymPicker.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                context?.let { context ->
                    val intent = Intent(context, GymPickerActivity::class.java)
                    // Preselects the current gym in the picker by passing its uid as a one-element
                    // list.
                    viewModel.gym.value?.let { gym ->
                        intent.putExtra("selected_gyms_ids", arrayListOf(gym.uid))
                    }
                    startActivityForResult(intent, requestCodeGym)
                    // Resetting the event to null keeps the picker from launching again when the
                    // observer re-attaches.
                    viewModel.gymPickerShowed()
                }
            }
        }

        viewModel.selectedPack.observe(viewLifecycleOwner) { servicePack ->
            if (servicePack != null) {
                activity?.let { activity ->
                    val bundle = Bundle()
                    // The item and the current gym travel as JSON strings; "simpleGym" is null
                    // when no gym is set.
                    bundle.putString("servicePack", servicePack.toJsonString())
                    bundle.putString("simpleGym", viewModel.gym.value?.toJsonString())

                    HostActivityBuilder(activity, FragmentType.ServicePackPriceItem)
                        .bundle(bundle)
                        .launch()
                }
                // Clearing the selection stops a repeat navigation on re-observe; this runs even
                // when there is no activity.
                viewModel.navigated()
            }
        }

        // Регистрируем BroadcastReceiver при создании Activity или Fragment
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                purchaseReceiver,
                IntentFilter("packPurchased")
            )
        }

        return binding.root
    }

    override fun onDestroy() {
        // Отменяем регистрацию BroadcastReceiver при уничтожении Activity или Fragment
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(purchaseReceiver)
        }

        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or a non-OK result leaves the current gym unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeGym) {
                val gymsString = data?.getStringExtra("selected_gyms_data")
                // A null or malformed string is dropped before Gson is asked to parse it.
                if (gymsString != null && gymsString.isValidJson()) {
                    val gyms = gson.fromJson<ArrayList<Gym>>(
                        gymsString,
                        GymListTypeToken().type
                    )
                    // Only the first returned gym is used; an empty list changes nothing.
                    if (gyms.size > 0) {
                        val gym = gyms[0]
                        viewModel.setGym(gym.toSimpleGym())
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The title is set each time the options menu is created.
        activity?.title = getString(R.string.service_pack_price_list_navigation_bar_title)
    }
}
