/*
 * Shows the details of one gym. The activity reads a string extra, builds a GymViewModel from it
 * through GymViewModelFactory, and then observes three LiveData streams. Each gymInfo value fills
 * the department rows, the metro station labels, the service cards list, the photo pager and the
 * toolbar title. A fragmentType value opens a HostActivityBuilder screen carrying the gym as JSON,
 * and a geoUri value opens an app chooser for a view intent. Department and metro views are
 * appended to their layouts on each gymInfo emission.
 */
package ru.galvofen.customer.screens.gym

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ru.galvofen.customer.R
import ru.galvofen.customer.adapters.ImagePagerAdapter
import ru.galvofen.customer.databinding.ActivityGymBinding
import ru.galvofen.customer.dialogs.CommonBottomSheetDialog
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.models.GymAdditionalInfo
import ru.galvofen.customer.models.ListViewType
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.setBackgroundColor
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.ActionCard

class GymActivity : BaseActivity() {
    /**
     * Assigned first in onCreate; the layout's data binding reads viewModel through it.
     */
    private lateinit var binding: ActivityGymBinding
    /**
     * Assigned only when the intent carries GYM_ID_STRING, so the observers and navigateTo exist
     * only in that case.
     */
    private lateinit var viewModel: GymViewModel

    /**
     * Created with an empty list when the activity is constructed; rows appear only after gymInfo
     * delivers additional items through setItems.
     */
    private val gymServicesAdapter =
        BaseRecyclerAdapter.create(ArrayList<GymAdditionalInfo>(), R.layout.item_gym_services,
            object : BaseRecyclerAdapter.OnViewLoadedListener {
                override fun onViewLoaded(
                    itemView: View,
                    any: Any,
                    position: Int,
                    adapter: BaseRecyclerAdapter
                ) {
                    // The cast relies on this adapter only ever receiving GymAdditionalInfo items
                    // from setItems.
                    val additionalInfo = any as GymAdditionalInfo
                    val tvServiceTitle = itemView.findViewById<TextView>(R.id.tvServiceTitle)
                    tvServiceTitle.text = additionalInfo.typeName
                    // Each description entry becomes one ActionCard under the row title; with
                    // three entries, indices 0 to 2 are built and only index 2 keeps a separator.
                    for ((i, descriptionItem) in additionalInfo.typeDescription.withIndex()) {
                        val card = ActionCard(itemView.context).apply {
                            setBackgroundColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.white
                                )
                            )
                            iconRight.setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_info
                                )
                            )
                            iconRight.visibility = View.VISIBLE
                            bottomSeparator.visibility = View.GONE
                            // Only the last card in the group shows its bottom separator
                            if (i == additionalInfo.typeDescription.size - 1) {
                                bottomSeparator.visibility = View.VISIBLE
                            }
                            title.text = descriptionItem.name
                            // Tapping a card opens a bottom sheet with that entry's name and
                            // description, shown on this activity's fragment manager.
                            setOnClickListener {
                                CommonBottomSheetDialog(
                                    descriptionItem.name, descriptionItem.description
                                ).show(supportFragmentManager, "BottomSheetDialog")
                            }
                        }

                        itemView.findViewById<LinearLayout>(R.id.cardLayout).addView(card)
                    }
                }

                // Adds nothing to the base behaviour; it only delegates to super.
                override fun onViewClicked(
                    view: View,
                    any: Any,
                    position: Int,
                    adapter: BaseRecyclerAdapter
                ) {
                    super.onViewClicked(view, any, position, adapter)
                }
            }
        )

    companion object {
        // Intent extra key; its string value is handed unchanged to GymViewModelFactory.
        const val GYM_ID_STRING = "gymJsonString"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gym)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        binding.lifecycleOwner = this

        configureToolbar(true)

        // Without this extra nothing below runs, so the screen shows only the toolbar and the
        // empty layout.
        intent.getStringExtra(GYM_ID_STRING)?.let {
            // ViewModelProvider keeps one GymViewModel per activity scope, so configuration
            // changes reuse it and the factory's string is used only at first creation.
            viewModel = ViewModelProvider(
                this,
                GymViewModelFactory(application, it)
            ).get(GymViewModel::class.java)
            setupBaseViewModel(viewModel)
            binding.viewModel = viewModel

            binding.rvGymServices.layoutManager = LinearLayoutManager(this)
            // The adapter is the same instance created at construction, so later setItems calls
            // refresh this list.
            binding.rvGymServices.adapter = gymServicesAdapter
            binding.rvGymServices.isNestedScrollingEnabled = false

            viewModel.gymInfo.observe(this, Observer { gym ->
                setupDepartmentLayout(gym)
                addMetroViews(gym)
                gym.additional?.let { gymServicesAdapter.setItems(it) }
                // The pager, its dots and the toolbar title are set only when photos is non-null;
                // with null photos the title stays unchanged.
                gym.photos?.let {
                    binding.viewPager.adapter = ImagePagerAdapter(this, it)
                    binding.tabDots.setupWithViewPager(binding.viewPager)

                    supportActionBar?.title = gym.name
                }
            })

            viewModel.fragmentType.observe(this, Observer {
                // Null values are ignored; navigateTo reports back to the ViewModel after handling
                // a non-null one.
                it?.let { fragmentType -> navigateTo(fragmentType) }
            })

            viewModel.geoUri.observe(this, Observer {
                it?.let {
                    // The chooser title asks the user to pick an app to open the URI.
                    val intent = Intent(Intent.ACTION_VIEW, it)
                    startActivity(Intent.createChooser(intent, "Выберите приложение"))
                }
            })
        }
    }

    /**
     * Launches a host screen for the requested fragment type, passing the current gym under
     * "gymJsonData" in the format each screen gets here.
     */
    private fun navigateTo(fragmentType: FragmentType) {
        // If gymInfo has no value yet, no screen is launched.
        viewModel.gymInfo.value?.let { gym ->
            when (fragmentType) {
                FragmentType.ServiceList -> {
                    HostActivityBuilder(this, fragmentType).bundle(
                        bundleOf("gymJsonData" to gym.toJsonString())).launch()
                }
                FragmentType.LockerRent -> {
                    HostActivityBuilder(this, fragmentType).bundle(
                        bundleOf("gymJsonData" to gym.toJsonString())).launch()
                }
                FragmentType.EmployeeList -> {
                    // The employee list receives the reduced toSimpleGym form instead of the full
                    // gym.
                    HostActivityBuilder(this, fragmentType).bundle(bundleOf("gymJsonData" to gym.toSimpleGym().toJsonString())).launch()
                }
                FragmentType.Schedule -> {
                    // The schedule also gets ListViewType.ListView under "listViewType" to pick
                    // its presentation.
                    HostActivityBuilder(this, fragmentType).bundle(bundleOf("gymJsonData" to gym.toJsonString(), "listViewType" to ListViewType.ListView)).launch()
                }
                else -> {
                    HostActivityBuilder(this, fragmentType).launch()
                }
            }
        }

        // Runs whether or not a screen was launched, so the ViewModel hears about every handled
        // request.
        viewModel.navigated()
    }

    /**
     * A null metro list adds nothing; each station gets its own inflated TextView appended to
     * metroLayout.
     */
    private fun addMetroViews(gym: Gym) {
        gym.metro?.let { metros ->
            for (metro in metros) {
                // The cast requires item_metro's root view to be a TextView.
                val metroTextView = LayoutInflater.from(this).inflate(
                    R.layout.item_metro, binding.metroLayout, false
                ) as TextView

                // The layer with id metroBackground is tinted with "#" plus lineColor, so
                // lineColor "FF0000" gives "#FF0000". The tinted drawable becomes the left
                // compound icon.
                val image = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_metro_circle
                ) as LayerDrawable
                metroTextView.setCompoundDrawablesWithIntrinsicBounds(
                    image.setBackgroundColor(
                        R.id.metroBackground,
                        "#${metro.lineColor}"
                    ), null, null, null
                )

                metroTextView.text = metro.name

                binding.metroLayout.addView(metroTextView)
            }
        }
    }

    /**
     * A null list leaves both department layouts untouched; an empty list hides the main layout.
     * Otherwise the first department goes to the main layout and the rest to the expandable one.
     */
    private fun setupDepartmentLayout(gym: Gym) {
        gym.departments?.let { departments ->
            if (departments.size == 0) {
                binding.departmentMainLayout.visibility = View.GONE
                return
            }

            val departmentMainView =
                LayoutInflater.from(this).inflate(
                    R.layout.item_department,
                    binding.departmentMainLayout,
                    false
                )

            departmentMainView.findViewById<TextView>(R.id.tvDepartmentName).text =
                departments[0].name
            departmentMainView.findViewById<TextView>(R.id.tvPhone).text =
                departments[0].phone

            // With weekdays "9-22" and holidays "10-20" the text becomes "9-22, 10-20 (weekend
            // label)"; if the holiday time is empty or matches the weekdays, only the weekdays
            // time is shown.
            val workTimeText =
                if (departments[0].weekdaysTime != departments[0].holidaysTime
                    && departments[0].holidaysTime.isNotEmpty())
                    departments[0].weekdaysTime + ", " + departments[0].holidaysTime +
                            " (" + getString(R.string.gym_weekend) + ")"
                else departments[0].weekdaysTime

            departmentMainView.findViewById<TextView>(R.id.tvWorkTime).text = workTimeText

            // Tapping the row asks for confirmation before opening the dialer.
            departmentMainView.setOnClickListener {
                dialPhone(departments[0].phone)
            }

            binding.departmentMainLayout.addView(departmentMainView)

            // The remaining departments go into the expandable section
            for ((index, department) in departments.withIndex()) {
                // Index 0 was already placed in the main layout above.
                if (index == 0) continue

                val departmentView =
                    LayoutInflater.from(this).inflate(
                        R.layout.item_department,
                        binding.departmentExpandableLayout,
                        false
                    )

                departmentView.findViewById<TextView>(R.id.tvDepartmentName).text =
                    department.name
                departmentView.findViewById<TextView>(R.id.tvPhone).text =
                    department.phone

                // Same work time rule as for the first department.
                val scDepartmentWorkTimeText =
                    if (department.weekdaysTime != department.holidaysTime &&
                        department.holidaysTime.isNotEmpty())
                    department.weekdaysTime + ", " + department.holidaysTime +
                            " (" + getString(R.string.gym_weekend) + ")"
                else department.weekdaysTime


                departmentView.findViewById<TextView>(R.id.tvWorkTime).text =
                    scDepartmentWorkTimeText

                departmentView.setOnClickListener {
                    dialPhone(department.phone)
                }

                binding.departmentExpandableLayout.addView(departmentView)
            }
        }
    }

    /**
     * The dialog text asks whether to dial the number. Only OK starts ACTION_DIAL with a tel: URI,
     * which opens the dialer with the number filled in rather than placing the call.
     */
    private fun dialPhone(phoneNumber: String) {
        val dialPhoneDialog = CommonDialog("Набрать номер $phoneNumber?", null, true,  null)
        dialPhoneDialog.setOnOkClick {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        }
        dialPhoneDialog.show(supportFragmentManager, "DialPhoneDialog")
    }
}
