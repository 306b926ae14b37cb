/*
 * Shows a list of package reserves passed in as a JSON string argument, drawing each item as an
 * ActionCard in a vertical RecyclerView. onCreateView inflates the binding, attaches
 * ReserveListViewModel, and sets up the recycler with the adapter field. It then decodes the
 * argument into the adapter's items. The options-menu callback is used only to set the activity
 * title.
 */
package ru.galvofen.customer.screens.reserveList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentReserveListBinding
import ru.galvofen.customer.models.PackageReserve
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.widgets.ActionCard
import java.util.ArrayList

class ReserveListFragment: Fragment() {

    private lateinit var binding: FragmentReserveListBinding
    private lateinit var viewModel: ReserveListViewModel

    /**
     * Created with the fragment and starting empty. onViewLoaded binds one PackageReserve into
     * each inflated item_action_card view, which must be an ActionCard for the cast to succeed.
     */
    val adapter = BaseRecyclerAdapter.create(
        mutableListOf<PackageReserve>(),
        R.layout.item_action_card,
        object: BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(itemView: View, any: Any, position: Int, adapter: BaseRecyclerAdapter) {

                val card = itemView as ActionCard
                val packageReserve = any as PackageReserve

                card.setTitleText(packageReserve.debt)
                // The description is set only when quantity is present, converted with toInt() and
                // formatted into the string resource.
                packageReserve.quantity?.let {
                    card.setDescriptionText(String.format(
                        getString(R.string.service_pack_reserve_cell_count_desc),
                        it.toInt()))
                }
                // Only the first row shows its top separator, giving a single line above the list.
                if (position == 0) {
                    card.topSeparator.visibility = View.VISIBLE
                } else {
                    card.topSeparator.visibility = View.GONE
                }
            }

        }
    )

    companion object {
        // Argument key whose value must be a JSON array of PackageReserve objects.
        const val INPUT_RESERVES_DATA = "reservesData"

        // Creates the fragment without arguments; callers must put INPUT_RESERVES_DATA into the
        // arguments for the list to have items.
        fun newInstance() = ReserveListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Required for onCreateOptionsMenu to be called, and that callback is where the title is
        // set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reserve_list, container, false)
        viewModel = ViewModelProvider(this).get(ReserveListViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Must run after the binding is inflated, because setupRecycler reads
        // binding.recyclerView.
        setupRecycler()

        // A missing key, or JSON that parses to null, leaves the list empty.
        arguments?.let {
            if (it.containsKey(INPUT_RESERVES_DATA)) {
                val reserves: ArrayList<PackageReserve>? = gson.fromJson(
                    it.getString(INPUT_RESERVES_DATA),
                    object : TypeToken<ArrayList<PackageReserve>>() {}.type
                )
                reserves?.let {
                    adapter.setItems(it)
                }
            }
        }

        return binding.root
    }

    fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.setTitle(R.string.service_pack_reserve_navigation_bar_title)
    }
}
