/*
 * Shows one membership gift package. The package arrives as a JSON string under INPUT_GIFT_PACKAGE
 * and is parsed with Gson into a MembershipService. Its name fills the header, and its entries
 * fill a vertical list whose rows show each ServiceEntry's name, short description and photo.
 * Tapping a row opens the service details screen with that entry. The activity title shows how
 * many services may be chosen, taken from the package quantity when the options menu is created.
 */
package ru.galvofen.customer.screens.membership.membershipDetails.membershipGiftPackage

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
import ru.galvofen.customer.models.MembershipService
import ru.galvofen.customer.models.ServiceEntry
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class MembershipGiftPackageFragment : Fragment() {

    private lateinit var binding: FragmentMembershipGiftPackageBinding
    private lateinit var viewModel: MembershipGiftPackageViewModel
    private lateinit var giftPackage: MembershipService
    /**
     * The adapter starts with an empty list, so rows appear only once onCreateView passes it the
     * parsed package entries through setItems.
     */
    private val adapter = BaseRecyclerAdapter.create(
        ArrayList<ServiceEntry>(),
        R.layout.item_membership_service,
        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View, item: Any, position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val any = item as ServiceEntry
                with(itemView) {
                    findViewById<TextView>(R.id.tvTitle).text = any.name
                    findViewById<TextView>(R.id.tvDescription).text = any.shortDescription
                    // Glide is scoped to the row view, so the image request follows that view's
                    // lifecycle.
                    Glide.with(this).load(any.photo).into(findViewById<ImageView>(R.id.imgService))
                }
            }

            override fun onViewClicked(
                itemView: View, item: Any, position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                val any = item as ServiceEntry
                activity?.let {
                    val bundle = Bundle().apply {
                        // The details screen reads a list under "entryList", so the tapped entry
                        // is sent as a one-element list rather than as a lone object.
                        putString("entryList", toJsonString(arrayListOf(any)))
                    }
                    HostActivityBuilder(it, FragmentType.ServiceDetails)
                        .bundle(bundle)
                        .launch()
                }
            }
        })


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call onCreateOptionsMenu is not invoked, and it is the only place the title
        // is set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_membership_gift_package, container, false
        )
        binding.lifecycleOwner = this
        binding.rvPackage.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPackage.adapter = adapter
        val gson = getGson()
        // This must run before onCreateOptionsMenu reads giftPackage, or the lateinit property
        // throws on access.
        giftPackage = gson.fromJson(
            arguments?.getString(INPUT_GIFT_PACKAGE),
            MembershipService::class.java
        )
        binding.tvTitle.text = giftPackage.name
        adapter.setItems(giftPackage.entryList)
        viewModel = ViewModelProvider(this).get(MembershipGiftPackageViewModel::class.java)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.let {
            // The quantity both picks the plural form and supplies its number: quantity 3 gives
            // the plural phrase for 3 services, which is then inserted into the title template.
            it.title = String.format(
                getString(R.string.membership_gifts_services_for_choice_title),
                resources.getQuantityString(
                    R.plurals.common_plural_service,
                    giftPackage.quantity,
                    giftPackage.quantity
                )
            )
        }
    }

    companion object {

        /**
         * Argument key under which callers put the package as a JSON string.
         */
        const val INPUT_GIFT_PACKAGE = "giftPackage"
    }

}
