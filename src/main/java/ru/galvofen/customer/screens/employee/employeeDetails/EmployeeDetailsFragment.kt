/*
 * Shows one employee's details. It inflates a data-bound layout, builds a view model for the
 * employee id taken from the arguments, and observes the employee data to fill in the photo, an
 * info list, the categories and the tips control. Navigation requests from the view model's
 * fragmentType are turned into host activity launches with argument bundles, and each handled
 * request is followed by navigated(). When the arguments or the employee id are missing, no view
 * model is created and only the bare layout is returned.
 */
package ru.galvofen.customer.screens.employee.employeeDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentEmployeeDetailsBinding
import ru.galvofen.customer.models.EmployeePresentation
import ru.galvofen.customer.models.ListViewType
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.gson
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class EmployeeDetailsFragment : BaseFragment() {
    /**
     * Bundle keys the caller must use. EMPLOYEE_ID is required; the other two keys are read with
     * fallbacks.
     */
    companion object {
        const val EMPLOYEE_ID = "employeeId"
        const val GYM_DATA = "gymData"
        const val CASHLESS_TIPS = "cashlessTips"
    }

    /**
     * Read from the arguments. The tips control is visible only when this flag and the view
     * model's showTip are both true.
     */
    private var cashlessTips = false
    private lateinit var binding: FragmentEmployeeDetailsBinding
    private lateinit var viewModel: EmployeeDetailsViewModel

    /**
     * Each EmployeePresentation row shows its section as the title. Its description lines are
     * joined with newlines and rendered as legacy-mode HTML.
     */
    private val infoAdapter = BaseRecyclerAdapter.create(
        ArrayList<EmployeePresentation>(),
        R.layout.item_employee_info,

        object : BaseRecyclerAdapter.OnViewLoadedListener {
            override fun onViewLoaded(
                itemView: View,
                data: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                (data as EmployeePresentation).let {
                    itemView.findViewById<TextView>(R.id.tvTitle).text = it.section
                    itemView.findViewById<TextView>(R.id.tvDescription).text = HtmlCompat.fromHtml(
                        it.description.joinToString(separator = "\n") { it },
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed for onCreateOptionsMenu to run, and that is where the screen title is set.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_details, container, false)
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        arguments?.let { arguments ->
            val employeeId = arguments.getString(EMPLOYEE_ID) ?: return@let
            cashlessTips = arguments?.getBoolean(CASHLESS_TIPS, false) ?: false

            viewModel = ViewModelProvider(
                this,
                EmployeeDetailsViewModelFactory(requireNotNull(activity).application, employeeId)
            ).get(EmployeeDetailsViewModel::class.java)

            binding.viewModel = viewModel
            setupBaseViewModel(viewModel)

            // Gym data arrives as a JSON string. It is parsed here, before any navigation reads
            // viewModel.gym.
            viewModel.gym = gson.fromJson(arguments.getString(GYM_DATA), SimpleData::class.java)
            viewModel.employee.observe(viewLifecycleOwner) {
                // A null or empty photo list shows the placeholder drawable, centred inside.
                // Otherwise only the first photo is loaded.
                if (it.photos.isNullOrEmpty()) {
                    Glide.with(this)
                        .load(R.drawable.ic_photo_empty)
                        .apply(RequestOptions().centerInside())
                        .into(binding.imageView)
                } else {
                    Glide.with(this)
                        .load(it.photos[0])
                        .into(binding.imageView)
                }

                // The layout manager and adapter are assigned again on every emission. setItems is
                // skipped when presentation is null.
                context?.let { context ->
                    binding.rvInfo.layoutManager = LinearLayoutManager(context)
                    binding.rvInfo.isNestedScrollingEnabled = false
                    binding.rvInfo.adapter = infoAdapter

                    val present = it.presentation

                    if (present != null)
                        infoAdapter.setItems(present)
                }

                // Each category is put on its own line as "name, serviceKind", for example "Yoga,
                // group". A null list sets the text to null.
                binding.tvCategory.text =
                    it.categoryList?.joinToString(separator = "\n") { "${it.name}, ${it.serviceKind}" }

                viewModel.showTip.observe(viewLifecycleOwner) {
                    if (it && cashlessTips) binding.acTips.visibility = View.VISIBLE
                    else binding.acTips.visibility = View.GONE
                }
            }

            // A WebView request is launched here with the employee link. Any other non-null type
            // goes through navigateTo, and a null type does nothing.
            viewModel.fragmentType.observe(viewLifecycleOwner) { type ->
                if (type == FragmentType.WebView) {
                    HostActivityBuilder(requireActivity(), FragmentType.WebView)
                        .bundle(
                            Bundle(1).apply {
                                putString("link", viewModel.getEmployeeLink())
                            }
                        )
                        .launch()
                    viewModel.navigated()
                } else {
                    type?.let {
                        navigateTo(it)
                        viewModel.navigated()
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * Only Schedule and BookingPersonal launch anything; every other type returns before a launch.
     * Schedule passes the employee id, ListView mode and the gym JSON. BookingPersonal passes the
     * gym and employee JSON, either of which may be null.
     */
    fun navigateTo(fragmentType: FragmentType) {
        activity?.let {
            val bundle = Bundle()

            when(fragmentType) {
                FragmentType.Schedule -> {
                    bundle.apply {
                        putString("employeeId", viewModel.employeeId)
                        putSerializable("listViewType", ListViewType.ListView)
                        putString("gymJsonData", viewModel.gym?.toJsonString())
                    }
                }
                FragmentType.BookingPersonal -> {
                    bundle.apply {
                        putString("gymSimpleData", viewModel.gym?.toJsonString())
                        putString("employeeData", viewModel.employee.value?.toJsonString())
                    }
                }
                else -> return
            }

            HostActivityBuilder(it, fragmentType).bundle(bundle).launch()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Sets the activity title each time the options menu is created.
        activity?.setTitle(R.string.employee_info_navigation_bar_title)
    }
}
