/*
 * Shows the customer's profile screen and keeps its photos, switches and manager-contact actions
 * in step with a ProfileViewModel. onCreateView inflates the data-bound layout, obtains the view
 * model and subscribes to its LiveData; one-shot events such as navigation, calling the manager
 * and opening personal data are acknowledged back through viewModel.navigated(). Each of the four
 * toggle rows takes the click on the row rather than on its inner switch, flips the switch itself
 * and then reports the new state to the view model. Calendar sync first needs runtime permissions,
 * whose outcome arrives in onRequestPermissionsResult, and a chosen photo is cropped to an oval by
 * the cropper library and shown locally.
 */
package ru.galvofen.customer.screens.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentProfileBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.extensions.gone
import ru.galvofen.customer.extensions.navigateTo
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.BASE_URL
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.utils.Prefs
import ru.galvofen.customer.utils.checkPermissions

class ProfileFragment : BaseFragment() {

    /**
     * Request code that ties the calendar permission request to its answer in
     * onRequestPermissionsResult; it has to differ from other request codes this fragment
     * receives, such as the crop request code.
     */
    private val requestCodeCalendarSync = 12
    /**
     * Assigned in onCreateView, and onCreateOptionsMenu also reads it, so using it before
     * onCreateView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProfileViewModel
    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)

        // The provider is scoped to this fragment, so the same ProfileViewModel instance is
        // returned again after a configuration change rather than rebuilt.
        viewModel = ViewModelProvider(this, ProfileViewModelFactory(requireNotNull(activity).application)).get(ProfileViewModel::class.java)
        // Binding expressions in the layout can only observe LiveData once a lifecycle owner is
        // set.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)


        // A null value means there is nothing to do; a non-null type is navigated to and then
        // acknowledged with navigated().
        viewModel.activityType.observe(viewLifecycleOwner, Observer { type ->
            type?.let {
                (requireActivity() as BaseActivity).navigateTo(it)
                viewModel.navigated()
            }
        })

        binding.btnImageAction.setOnClickListener {
            startCropImage() }
        // Only an explicit true finishes the hosting activity; false and null are ignored.
        viewModel.loggedOut.observe(viewLifecycleOwner, { loggedOut ->
            if (loggedOut == true) {
                activity?.finish()
            }
        })
        viewModel.profile.observe(viewLifecycleOwner, Observer { profile ->
            profile?.let {
                // The error drawable appears when the profile photo fails to load.
                Glide.with(this).setDefaultRequestOptions(
                    RequestOptions().error(
                        R.drawable.ic_photo_empty))
                    .load(it.photo).into(binding.imgProfile)
                Glide.with(this).load(it.personalManager?.photo).into(binding.managerPhoto)
                // Comparing with true turns a null subscription flag into an unchecked switch.
                binding.swcSms.toggle.isChecked = it.subscriptionSms == true
                binding.swcEmail.toggle.isChecked = it.subscriptionEmail == true
            }
        })
        viewModel.localSettings.observe(viewLifecycleOwner, { settings ->
            settings?.let {
                binding.swcCalendar.toggle.isChecked = it.calendarSync == true
            }
        })
        // If the manager or their phone is missing nothing is dialled, but navigated() is still
        // called.
        viewModel.callManager.observe(viewLifecycleOwner, { callManager ->
            callManager?.let {
                viewModel.profile.value?.personalManager?.phone?.let {
                    dialPhone(it)
                }
                viewModel.navigated()
            }
        })
        viewModel.emailManager.observe(viewLifecycleOwner, { emailManager ->
            emailManager?.let {
                viewModel.profile.value?.personalManager?.email?.let {
                    sendFeedback(it)
                }
            }
        })
        // When the fragment is not attached to an activity, neither the launch nor navigated()
        // happens.
        viewModel.showPersonalData.observe(viewLifecycleOwner, { showData ->
            showData?.let {
                activity?.let {
                    HostActivityBuilder(it, FragmentType.PersonalData).launch()
                    viewModel.navigated()
                }
            }
        })
        viewModel.darkModeOn.observe(viewLifecycleOwner, { darkModeOn ->
            darkModeOn?.let {
                binding.swcDarkMode.toggle.isChecked = it
            }
        })
        Log.e("ProfileFragment", "onCreateView")
        setupSwitches()
        initVersionQ()
        // The suffix depends on BASE_URL: "(t)" when it contains the checked substring, "(p)"
        // otherwise.
        binding.tvVersion.text = "v. 1.42.09 ${if (BASE_URL.contains("tsolutions"))
            "(t)" else "(p)"}"
        return binding.root
    }

    override fun onResume() {
        Log.e("ProfileFragment", "onResume")
        super.onResume()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Log.e("ProfileFragment", "onActivityCreated")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.profile_menu, menu)
        activity?.setTitle(R.string.profile_navigation_bar_title)

        // Menu item visibility follows canUpdatePersonalData; findItem returns null when the item
        // is absent, and the ?. then skips it.
        viewModel.canUpdatePersonalData.observe(viewLifecycleOwner, { canUpdate ->
            canUpdate?.let {
                val item = menu.findItem(R.id.menu_action_change)
                item?.isVisible = canUpdate
            }
        })
    }

    /**
     * Only the change item is handled here, by asking the view model to show personal data; the
     * return value still comes from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_change) {
            viewModel.showPersonalDataFragment()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is read only for the cropper's own request code, and the cropped image is
        // shown from its local uri only when the result is RESULT_OK.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                Glide.with(requireContext()).load(resultUri).into(binding.imgProfile)
            }
        }
    }

    /**
     * Starting with this fragment as the target sends the crop result to this fragment's
     * onActivityResult, not to the activity's.
     */
    private fun startCropImage() {
        CropImage.activity()
            .setFixAspectRatio(true)
            .setCropShape(CropImageView.CropShape.OVAL)
            .start(requireContext(), this)
    }

    /**
     * The dialog title is the resource format string filled with the number. ACTION_DIAL opens the
     * dialler with the number already entered but does not place the call, and the dialog closes
     * after the dialler starts.
     */
    private fun dialPhone(phoneNumber: String) {
        var title = getString(R.string.common_dial_phone_number)
        title = String.format(title, phoneNumber)
        val dialDialog = CommonDialog(title, null, true)
        dialDialog.setOnOkClick {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
            dialDialog.dismiss()
        }
        dialDialog.show(childFragmentManager, "DialPhoneDialog")
    }

    /**
     * The chooser lets the user pick an app to handle the mailto address.
     */
    private fun sendFeedback(email: String) {
        val emailIntent = Intent(Intent.ACTION_VIEW)
        val data = Uri.parse("mailto:$email")
        emailIntent.type = "message/rfc822"
        emailIntent.data = data
        startActivity(Intent.createChooser(emailIntent, getString(R.string.common_email_chooser_title)))
    }

    /**
     * Each inner toggle is made non-clickable and non-focusable, so only the row listener changes
     * it. For example, an unchecked SMS row clicked once becomes checked, and
     * changeSubscription(sms, true) is sent.
     */
    private fun setupSwitches() {
        binding.swcSms.setOnClickListener {
            binding.swcSms.toggle.isChecked = !binding.swcSms.toggle.isChecked
            viewModel.changeSubscription(ProfileViewModel.SubscriptionType.sms, binding.swcSms.toggle.isChecked)
        }
        binding.swcSms.toggle.isClickable = false
        binding.swcSms.toggle.isFocusable = false

        binding.swcEmail.setOnClickListener {
            binding.swcEmail.toggle.isChecked = !binding.swcEmail.toggle.isChecked
            viewModel.changeSubscription(ProfileViewModel.SubscriptionType.email, binding.swcEmail.toggle.isChecked)
        }
        binding.swcEmail.toggle.isClickable = false
        binding.swcEmail.toggle.isFocusable = false

        // If either calendar permission is missing, both are requested and the toggle stays as it
        // is until the answer arrives; otherwise it flips at once and sync is switched to match.
        binding.swcCalendar.setOnClickListener {
            activity?.let { activity ->
                val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                if (!checkPermissions(activity, permissions)) {
                    requestPermissions(permissions, requestCodeCalendarSync)
                } else {
                    binding.swcCalendar.toggle.isChecked = !binding.swcCalendar.toggle.isChecked
                    viewModel.enableCalendarSync(binding.swcCalendar.toggle.isChecked)
                }
            }
        }
        binding.swcCalendar.toggle.isClickable = false
        binding.swcCalendar.toggle.isFocusable = false

        // The new value is sent to the view model, applied app-wide through AppCompatDelegate
        // (which recreates running activities) and stored in Prefs.
        binding.swcDarkMode.setOnClickListener {
            binding.swcDarkMode.toggle.isChecked = !binding.swcDarkMode.toggle.isChecked
            val newValue = binding.swcDarkMode.toggle.isChecked
            viewModel.setDarkMode(newValue)
            AppCompatDelegate.setDefaultNightMode(if (newValue) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
            Prefs.setDarkMode(newValue)
        }
        binding.swcDarkMode.toggle.isClickable = false
        binding.swcDarkMode.toggle.isFocusable = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the scroll position under the key "scrollY" before calling super.
        outState.putInt("scrollY", binding.scrollView.scrollY)
        super.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCodeCalendarSync) {
            // If any permission is denied, the calendar switch is unchecked, sync is disabled and
            // a long toast is shown. An empty grantResults array has no denied entry, so it takes
            // the enabling branch.
            if (grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
                binding.swcCalendar.toggle.isChecked = false
                viewModel.enableCalendarSync(false)
                Toast.makeText(
                    context, "Для синхронизации с календарем приложению необходимо дать разрешение",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                binding.swcCalendar.toggle.isChecked = true
                viewModel.enableCalendarSync(true)
            }
        }
    }

    // Hides the dark mode switch on API levels above 28
    private fun initVersionQ() {
        if (android.os.Build.VERSION.SDK_INT > 28) {
            binding.swcDarkMode.gone()
        }
    }
}
