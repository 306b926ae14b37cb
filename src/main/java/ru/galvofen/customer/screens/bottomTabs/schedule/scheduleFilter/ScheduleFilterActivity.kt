/*
 * Lets the user build a schedule filter held by ScheduleFilterViewModel. Each ActionCard opens a
 * picker: a PickerDialog for a single choice, two chained BarrelPickerDialogs for the age range,
 * or SimpleDataPickerActivity to select several trainers or services. Choices go to view model
 * setters, and observers write the resulting values back as card descriptions or check icons. When
 * the view model reports filterApplied, the activity returns RESULT_OK and finishes; the reset
 * menu item clears the filter.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ActivityScheduleFilterBinding
import ru.galvofen.customer.dialogs.BarrelPickerDialog
import ru.galvofen.customer.dialogs.OnDataClickListener
import ru.galvofen.customer.dialogs.PickerDialog
import ru.galvofen.customer.models.Schedule
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.simpleDataPicker.SimpleDataPickerActivity
import ru.galvofen.customer.utils.getAgeString
import ru.galvofen.customer.utils.getSimpleDataUidArrayFromIntentData
import ru.galvofen.customer.utils.toJsonString
import ru.galvofen.customer.widgets.ActionCard

class ScheduleFilterActivity : BaseActivity() {

    private lateinit var binding: ActivityScheduleFilterBinding
    private lateinit var viewModel: ScheduleFilterViewModel

    /**
     * These tell the two SimpleDataPickerActivity results apart in onActivityResult.
     */
    private val requestCodeEmployees = 7451
    private val requestCodeScheduleServices = 7452

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_filter)
        binding.lifecycleOwner = this
        configureToolbar(true)
        setTitle(R.string.schedule_filter_navigation_bar_title)

        // The view model is built over the schedule list from Schedule.loadList; the age picker
        // filters that same list.
        val factory = ScheduleFilterViewModelFactory(application, Schedule.loadList(this))
        viewModel = ViewModelProvider(this, factory).get(ScheduleFilterViewModel::class.java)
        binding.viewModel = viewModel
        setupBaseViewModel(viewModel)

        binding.acAge.setOnClickListener { showAgePicker() }
        binding.acDayTime.setOnClickListener {
            // The picker returns the option's position, so setDayTime receives an index into
            // getDayTimes(); level and duration work the same way.
            showPicker(viewModel.getDayTimes().map { getString(it.nameRes) }, binding.acDayTime) { viewModel.setDayTime(it) }
        }
        binding.acLevel.setOnClickListener {
            showPicker(viewModel.getStudentLevels().map { getString(it.nameRes) }, binding.acLevel) { viewModel.setStudentLevel(it) }
        }
        binding.acDuration.setOnClickListener {
            // Each duration count is labelled through the minute plural resource, and the index of
            // the chosen label is passed on.
            showPicker(viewModel.getDurations().map { resources.getQuantityString(R.plurals.common_plural_minute, it, it) }, binding.acDuration) {
                viewModel.setDuration(it)
            }
        }
        binding.acTrainer.setOnClickListener {
            // Trainers are passed as SimpleData holding uid and full name, and the current
            // selection, if any, goes along as the preselection.
            showSimpleDataPicker(
                viewModel.getEmployees().map { SimpleData(it.uid, EmployeeFullNameSelector(it).toString()) },
                viewModel.selectedEmployees.value?.map { SimpleData(it.uid, EmployeeFullNameSelector(it).toString()) },
                binding.acTrainer, requestCodeEmployees
            )
        }
        binding.acScheduleService.setOnClickListener {
            showSimpleDataPicker(
                viewModel.getScheduleServices().map { it.toSimpleData() },
                viewModel.selectedScheduleServices.value?.map { it.toSimpleData() },
                binding.acScheduleService, requestCodeScheduleServices
            )
        }
        // toggled turns true into null and null or false into true, so repeated taps alternate
        // true, null, true.
        binding.acNotPreBooked.setOnClickListener { viewModel.setNotPreBooked(toggled(viewModel.getNotPreBooked())) }
        binding.acNotPrePaid.setOnClickListener { viewModel.setNotPrePaid(toggled(viewModel.getNotPrePaid())) }
        binding.acOnlyWithParents.setOnClickListener { viewModel.setOnlyWithParents(toggled(viewModel.getOnlyWithParents())) }
        binding.acNotMembers.setOnClickListener { viewModel.setNotMembers(toggled(viewModel.getNotMembers())) }

        viewModel.ageString.observe(this, Observer { binding.acAge.descriptionText = it })
        viewModel.selectedDayTime.observe(this, Observer { binding.acDayTime.descriptionText = it?.let { dayTime -> getString(dayTime.nameRes) } })
        viewModel.selectedEmployees.observe(this, Observer {
            // joinToString uses its default comma-space separator; a null list clears the
            // description.
            binding.acTrainer.descriptionText = it?.joinToString(transform = EmployeeFullNameSelector)
        })
        viewModel.selectedStudentLevel.observe(this, Observer { binding.acLevel.descriptionText = it?.let { level -> getString(level.nameRes) } })
        viewModel.selectedScheduleServices.observe(this, Observer {
            binding.acScheduleService.descriptionText = it?.joinToString(transform = ScheduleServiceNameSelector)
        })
        viewModel.selectedDuration.observe(this, Observer {
            binding.acDuration.descriptionText = it?.let { duration -> resources.getQuantityString(R.plurals.common_plural_minute, duration, duration) }
        })
        viewModel.notPreBooked.observe(this, Observer { setChecked(binding.acNotPreBooked, it) })
        viewModel.notPrePaid.observe(this, Observer { setChecked(binding.acNotPrePaid, it) })
        viewModel.onlyWithParents.observe(this, Observer { setChecked(binding.acOnlyWithParents, it) })
        viewModel.notMembers.observe(this, Observer { setChecked(binding.acNotMembers, it) })

        // Only a true value ends the screen, with RESULT_OK for the caller.
        viewModel.filterApplied.observe(this, Observer {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    // A switched on option filters, a switched off one is no filter at all
    private fun toggled(value: Boolean?): Boolean? = if (value == true) null else true

    /**
     * Only true shows the green tick; false and null both show the gray circle. The icon is made
     * visible in every case.
     */
    private fun setChecked(card: ActionCard, checked: Boolean?) {
        card.iconRight.setImageDrawable(
            ContextCompat.getDrawable(this, if (checked == true) R.drawable.ic_ok_green else R.drawable.circle_gray)
        )
        card.iconRight.visibility = View.VISIBLE
    }

    private fun showPicker(options: List<String>, card: ActionCard, onSelect: (Int) -> Unit) {
        // No options means no dialog.
        if (options.isEmpty()) return
        // Each option's uid is its index as a string, so the third option gets uid 2, and the
        // click listener parses it back for onSelect. The card's title becomes the dialog title.
        val dialog = PickerDialog(ArrayList(options.mapIndexed { index, option -> SimpleData(index.toString(), option) }), card.title.text.toString())
        dialog.setOnItemClickListener(object : OnDataClickListener {
            override fun onDataClick(data: Any?) {
                (data as? SimpleData)?.let { onSelect(it.uid.toInt()) }
            }
        })
        dialog.show(supportFragmentManager, "PickerDialog")
    }

    private fun showAgePicker() {
        // Minimum ages come from the schedules that scheduleFilter.performFiltering returns for
        // the Age filter type, deduplicated and sorted ascending.
        val schedules = viewModel.scheduleFilter.performFiltering(viewModel.scheduleList, ScheduleFilterViewModel.ScheduleFilterType.Age)
        val minAges = schedules.map { it.ageMin }.distinct().sorted()
        // With no schedules there is nothing to pick, so no dialog opens.
        if (minAges.isEmpty()) return
        BarrelPickerDialog(getString(R.string.schedule_filter_from), ArrayList(minAges.map { getAgeString(this, it) }),
            object : BarrelPickerDialog.BarrelDialogPickerListener {
                override fun onSelect(position: Int) {
                    val minAge = minAges[position]
                    // Only maximum ages not below the chosen minimum are offered. Example: ageMin
                    // values 3, 6, 3 and ageMax values 7, 10, 5 give minimum choices 3 and 6;
                    // picking 6 offers 7 and 10, and picking 10 sets the range 6 to 10.
                    val maxAges = schedules.map { it.ageMax }.filter { it >= minAge }.distinct().sorted()
                    if (maxAges.isEmpty()) {
                        // If no maximum is at or above the minimum, only the minimum is set and
                        // the maximum stays null.
                        viewModel.setMinMaxAge(minAge, null)
                        return
                    }
                    BarrelPickerDialog(getString(R.string.schedule_filter_till), ArrayList(maxAges.map { getAgeString(this@ScheduleFilterActivity, it) }),
                        object : BarrelPickerDialog.BarrelDialogPickerListener {
                            override fun onSelect(position: Int) {
                                viewModel.setMinMaxAge(minAge, maxAges[position])
                            }
                        }).show(supportFragmentManager, "MaxAgeDialog")
                }
            }).show(supportFragmentManager, "MinAgeDialog")
    }

    private fun showSimpleDataPicker(data: List<SimpleData>, selected: List<SimpleData>?, card: ActionCard, requestCode: Int) {
        val intent = Intent(this, SimpleDataPickerActivity::class.java)
        // The full list, the optional preselection and the card title go as extras; the picker's
        // answer comes back in onActivityResult.
        intent.putExtra("simpleDataListJson", data.toJsonString())
        selected?.let { intent.putExtra("preselectedSimpleData", it.toJsonString()) }
        intent.putExtra("activityTitle", card.title.text.toString())
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the filter unchanged.
        if (resultCode != Activity.RESULT_OK) return
        // No selection means no filter
        val uids = getSimpleDataUidArrayFromIntentData(data)?.takeIf { it.isNotEmpty() }
        // Result codes other than the two picker codes are ignored.
        when (requestCode) {
            requestCodeEmployees -> viewModel.setEmployees(uids)
            requestCodeScheduleServices -> viewModel.setScheduleServices(uids)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.booking_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The reset is applied, and the item still goes on to the base handler.
        if (item.itemId == R.id.action_reset) viewModel.resetFilter()
        return super.onOptionsItemSelected(item)
    }
}
