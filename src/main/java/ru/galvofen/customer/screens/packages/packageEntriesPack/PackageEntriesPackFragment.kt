/*
 * Shows the services inside one package, which arrives as a Gson JSON string in the fragment
 * arguments and is parsed into a PackageService. Its name fills the title view, and its entries
 * fill a vertical list whose rows show name, short description and photo. Tapping a row opens the
 * service details screen. The options-menu callback then sets the activity title from the package
 * quantity, so it relies on state filled in during view creation.
 */
package ru.galvofen.customer.screens.packages.packageEntriesPack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMembershipGiftPackageBinding
import ru.galvofen.customer.models.PackageService
import ru.galvofen.customer.models.ServiceEntry
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.membership.membershipDetails.membershipGiftPackage.MembershipGiftPackageViewModel
import ru.galvofen.customer.utils.BaseRecyclerAdapter

class PackageEntriesPackFragment : Fragment() {

    private lateinit var viewModel: MembershipGiftPackageViewModel
    private lateinit var binding: FragmentMembershipGiftPackageBinding
    /**
     * Set in onCreateView and read again in onCreateOptionsMenu, so it must be assigned before the
     * menu callback runs.
     */
    private lateinit var packageService: PackageService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this the fragment gets no onCreateOptionsMenu call, and the activity title is
        // never set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.fragment_membership_gift_package,
                container,
                false
            )

        binding.lifecycleOwner = this
        binding.rvPackage.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is a property initialized when the fragment is constructed, so it already
        // exists here, holding an empty list.
        binding.rvPackage.adapter = adapter

        packageService = getGson().fromJson(arguments?.getString(INPUT_PACKAGE_SERVICE), PackageService::class.java)
        binding.tvTitle.text = packageService.name
        // A null entry list leaves the adapter with its initial empty list.
        packageService.entryList?.let { adapter.setItems(it) }

        viewModel = ViewModelProvider(this).get(MembershipGiftPackageViewModel::class.java)
        return binding.root
    }

    private val adapter = BaseRecyclerAdapter.create(
        ArrayList<ServiceEntry>(),
        R.layout.item_membership_service,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                // The cast assumes the adapter only holds ServiceEntry items, as filled from
                // entryList.
                val entry = any as ServiceEntry
                itemView.findViewById<TextView>(R.id.tvTitle).text = entry.name
                itemView.findViewById<TextView>(R.id.tvDescription).text = entry.shortDescription
                Glide.with(itemView)
                    .load(entry.photo)
                    .into(itemView.findViewById<ImageView>(R.id.imgService))
            }

            override fun onViewClicked(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val entry = any as ServiceEntry
                // Skipped when the fragment is no longer attached to an activity.
                activity?.let{
                    val bundle = Bundle().apply{
                        // The details screen receives only the entry's uid, under the key
                        // serviceId.
                        putString("serviceId", entry.uid)
                    }
                    HostActivityBuilder(it, FragmentType.ServiceDetails)
                        .bundle(bundle)
                        .launch()
                }

            }
        }
    )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Nothing changes when quantity is null. For quantity 3, the plural resource picks its
        // form for 3 and formats 3 into it, and that text fills the title template.
        packageService.quantity?.let{
            activity?.title = String.format(
                getString(R.string.membership_gifts_services_for_choice_title),
                resources.getQuantityString(R.plurals.common_plural_service, it, it)
            )
        }
    }

    /**
     * Key under which callers put the package as a JSON string.
     */
    companion object {
        // Input
        const val INPUT_PACKAGE_SERVICE = "packageService"
    }
}
