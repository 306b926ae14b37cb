/*
 * Shows the details of one membership card as a page of a view pager. The card JSON and customer
 * type come from the arguments and seed MembershipAboutViewModel, while DocumentsViewModel loads
 * the card's signature documents. Each membership emission redraws the duration, status tag, price
 * and action button, and the gym access row. One-shot LiveData values (fragment type, payment
 * preparation, activation, documents) are acted on and then followed by viewModel.navigated(). A
 * local broadcast receiver takes freeze dates from other screens, and on destroy the current
 * membership is broadcast under the same action.
 */
package ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentMembershipAboutBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.extensions.navigateTo
import ru.galvofen.customer.extensions.visible
import ru.galvofen.customer.models.Membership
import ru.galvofen.customer.models.MembershipCustomerType
import ru.galvofen.customer.models.MembershipFreeze
import ru.galvofen.customer.models.MembershipPaymentStatus
import ru.galvofen.customer.models.MembershipStatus
import ru.galvofen.customer.models.MembershipUseType
import ru.galvofen.customer.models.PaymentObject
import ru.galvofen.customer.models.PaymentPreparationRequestObject
import ru.galvofen.customer.models.PaymentType
import ru.galvofen.customer.navigation.ActivityType
import ru.galvofen.customer.navigation.FragmentType
import ru.galvofen.customer.navigation.HostActivityBuilder
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.ViewPagerFragment
import ru.galvofen.customer.screens.documents.DocumentsViewModel
import ru.galvofen.customer.screens.documents.DocumentsViewModelFactory
import ru.galvofen.customer.screens.payment.PaymentActivity
import ru.galvofen.customer.utils.toCurrencyString
import ru.galvofen.customer.utils.toJsonString

/**
 * Renders one membership and routes its actions to the payment screen, the activation dialog and
 * host activities built by HostActivityBuilder.
 */
class MembershipAboutFragment : ViewPagerFragment() {

    private lateinit var viewModel: MembershipAboutViewModel
    private lateinit var documentsViewModel: DocumentsViewModel
    private lateinit var binding: FragmentMembershipAboutBinding

    /**
     * Request code passed with the payment screen launch in startActivityForResult.
     */
    private val requestCodePayment = 5577

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_membership_about,
            container,
            false
        )
        // Needed so LiveData bound in the layout through viewModel and documentsViewModel updates
        // the views.
        binding.lifecycleOwner = this

        // Arguments must carry the card JSON under "membership_data" and a MembershipCustomerType
        // under "customer_type". The cast on the next line throws if the customer type is missing.
        val membership = getGson().fromJson(arguments?.getString("membership_data"), Membership::class.java)
        val customerType = arguments?.getSerializable("customer_type") as MembershipCustomerType

        // Both view models are scoped to this fragment through ViewModelProvider(this), so each
        // page keeps its own instances.
        val viewModelFactory = MembershipAboutViewModelFactory(requireNotNull(activity).application, membership, customerType)
        viewModel = ViewModelProvider(
            this, viewModelFactory).get(MembershipAboutViewModel::class.java)

        val documentsViewModelFactory = DocumentsViewModelFactory(requireNotNull(activity).application)
        documentsViewModel = ViewModelProvider(
            this, documentsViewModelFactory).get(DocumentsViewModel::class.java)

        binding.viewModel = viewModel
        binding.documentsViewModel = documentsViewModel

        setupBaseViewModel(viewModel)
        bindCallback(viewModel.isLoading(), getLoadingObserver())
        // The pull indicator is switched off at once, so progress is shown only through the
        // loading observer bound above.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            viewModel.loadData()
        }

        // A non-null fragment type opens that screen through navigateTo below, then navigated() is
        // called, the same pattern as the other one-shot observers.
        viewModel.fragmentType.observe(viewLifecycleOwner, Observer {
            it?.let {
                navigateTo(it)
                viewModel.navigated()
            }
        })

        viewModel.membership.observe(viewLifecycleOwner, Observer { membership ->
            membership?.let {
                // Срок действия клубной карты
                if (membership.startDate != null && membership.endDate != null) {
                    // The range is shown only when both dates exist, each formatted "dd.MM.yyyy".
                    // Otherwise the row shows the awaiting-activation text.
                    binding.acDuration.setDescriptionText(String.format(
                    getString(R.string.membership_about_duration_row_subtitle),
                        membership.startDate.toString("dd.MM.yyyy"),
                        membership.endDate.toString("dd.MM.yyyy")))
                } else {
                    binding.acDuration.setDescriptionText(getString(
                        R.string.membership_about_wait_for_activation_tag_title ))
                }

                // Only cards with use type forUse get a status tag, price and action button. Every
                // other use type gets the transfer tag, and price and button are hidden.
                if (membership.useType == MembershipUseType.forUse) {
                    // Тег состояния карты
                    when (membership.status) {
                        MembershipStatus.active -> {
                            // An active card with both freezing dates null gets the green active
                            // tag. If either date is set, it gets the same blue frozen tag as the
                            // frozen status.
                            if (membership.freezingStartDate == null && membership.freezingEndDate == null) {
                                binding.statusTag.setup(
                                    getString(R.string.membership_about_active_tag_title),
                                    R.drawable.ic_ok,
                                    tagColorBackground = R.color.green
                                )
                            } else {
                                binding.statusTag.setup(
                                    String.format(
                                getString(R.string.membership_about_frozen_tag_title),
                                membership.freezingStartDate?.toString("dd.MM"),
                                membership.freezingEndDate?.toString("dd.MM")),
                                    R.drawable.ic_pause,
                                    tagColorBackground = R.color.blue
                                )
                            }
                        }
                        MembershipStatus.frozen -> {
                            binding.statusTag.setup(
                                String.format(
                                getString(R.string.membership_about_frozen_tag_title),
                                membership.freezingStartDate?.toString("dd.MM"),
                                membership.freezingEndDate?.toString("dd.MM")),
                                R.drawable.ic_pause,
                                tagColorBackground = R.color.blue)
                        }
                        MembershipStatus.locked -> {
                            binding.statusTag.setup(
                                getString(R.string.membership_about_stopped_tag_title),
                                R.drawable.ic_stop,
                                tagColorBackground = R.color.red)
                        }
                        MembershipStatus.inactive -> {
                            binding.statusTag.setup(
                                getString(R.string.membership_about_awaiting_payment_tag_title),
                                R.drawable.ic_debt,
                                tagColorBackground = R.color.yellow)
                        }
                        MembershipStatus.paused -> {
                            binding.statusTag.setup(
                                getString(R.string.membership_about_paused_tag_title),
                                R.drawable.ic_pause,
                                tagColorBackground = R.color.gray)
                        }
                        MembershipStatus.pending -> {
                            binding.statusTag.setup(
                                getString(R.string.membership_about_wait_for_activation_tag_title),
                                R.drawable.ic_pause,
                                tagColorBackground = R.color.yellow)
                        }
                        else -> {
                        }
                    }

                    // Статус оплаты
                    when (membership.paymentStatus) {
                        // Awaiting payment: the first schedule entry supplies the amount and due
                        // date, and the button becomes a pay button. If the schedule is null or
                        // empty, none of these views are changed.
                        MembershipPaymentStatus.waiting -> {
                            if (!membership.paymentSchedule.isNullOrEmpty()) {
                                binding.acPrice.setTitleText(membership.paymentSchedule!![0]?.amount?.toCurrencyString(requireContext()))
                                binding.acPrice.setValueText(String.format(
                                    getString(R.string.membership_about_until_title),
                                    membership.paymentSchedule!![0]?.date?.toString("dd.MM.yyyy")
                                ))
                                binding.btnAction.text = getString(R.string.membership_list_button_pay_title)
                                binding.btnAction.visibility = View.VISIBLE
                                binding.btnAction.setOnClickListener {
                                    membership.uid?.let {
                                        // The request holds one PaymentObject of type pack for
                                        // this card's uid. A card without a uid makes the click do
                                        // nothing.
                                        val paymentPreparationRequestObject = PaymentPreparationRequestObject(arrayListOf(
                                            PaymentObject(it, PaymentType.pack)
                                        ), null)
                                        // No screen is opened here. PaymentActivity is started
                                        // only by the paymentPreparation observer below, when that
                                        // LiveData gets a non-null value.
                                        viewModel.setPaymentPreparation(paymentPreparationRequestObject)
                                    }
                                }
                            }
                        }
                        // Confirming shows the same amount and due date as waiting, but hides the
                        // button so no second payment can be started.
                        MembershipPaymentStatus.confirming -> {
                            if (!membership.paymentSchedule.isNullOrEmpty()) {
                                binding.acPrice.setTitleText(membership.paymentSchedule!![0]?.amount?.toCurrencyString(requireContext()))
                                binding.acPrice.setValueText(String.format(
                                    getString(R.string.membership_about_until_title),
                                    membership.paymentSchedule!![0]?.date?.toString("dd.MM.yyyy")
                                ))
                                binding.btnAction.visibility = View.GONE
                            }
                        }
                        MembershipPaymentStatus.paid -> {
                            // setTextAppearance(int) exists only from API 23. Older devices use
                            // the overload that takes a Context.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                binding.acPrice.title.setTextAppearance(R.style.BaseRegularText_Light_Large)
                                binding.acPrice.value.setTextAppearance(R.style.BaseHeaderText_H2)
                            } else {
                                binding.acPrice.title.setTextAppearance(requireContext(), R.style.BaseRegularText_Light_Large)
                                binding.acPrice.value.setTextAppearance(requireContext(), R.style.BaseHeaderText_H2)
                            }

                            // For a paid card the price row shows the end date instead of an
                            // amount. A null endDate passes null to setValueText.
                            binding.acPrice.setTitleText(getString(R.string.membership_about_active_until_title))
                            binding.acPrice.setValueText(membership.endDate?.toString("dd.MM.yyyy"))
                            // A paid card that is still pending gets an activate button. The click
                            // only hands the card to the view model, and the dialog is shown by
                            // the activationMembership observer.
                            if (membership.status == MembershipStatus.pending) {
                                binding.btnAction.visibility = View.VISIBLE
                                binding.btnAction.text = getString(R.string.membership_about_activate_title)
                                binding.btnAction.setOnClickListener { viewModel.setActivationMembership(membership) }
                            } else {
                                binding.btnAction.visibility = View.GONE
                            }
                        }
                        else -> {
                        }
                    }
                } else {
                    // Для карт, предназначенных для передачи
                    binding.statusTag.setup(
                        getString(R.string.membership_about_for_transfer_tag_title),
                        R.drawable.ic_clock,
                        tagColorBackground = R.color.yellow)
                    // Transfer cards have no price or action, so both views are hidden.
                    binding.acPrice.visibility = View.GONE
                    binding.btnAction.visibility = View.GONE
                }

                // Загрузка изображения карты
                if (context != null) {
                    // The card image is loaded only while the fragment has a context.
                    Glide.with(context!!)
                        .load(membership.photo)
                        .into(binding.image)
                }
            }

            // Доступы в клубы
            membership?.gymList?.let {
                // More than two gyms shows the first two in short form plus the "and_more" postfix
                // with the remaining count. For example, 5 gyms gives two names and a postfix
                // formatted with 3. Two or fewer are all listed in full form.
                binding.acGymAccess.setDescriptionText(if (it.size > 2) { it.take(2)
                    .joinToString(
                        postfix = String.format(getString( R.string.and_more), it.size - 2),
                        transform = ShortGymListNameTransform) } else it
                    .joinToString(
                        transform = FullGymListNameTransform) )
            }
            // This observer and the activation observer are registered inside the membership
            // observer. They only start after the first membership value is delivered.
            viewModel.paymentPreparation.observe(viewLifecycleOwner, Observer {
                it?.let { paymentPreparation ->
                    // Перейти на экран оплаты
                    activity?.let {
                        val intent = Intent(it, PaymentActivity::class.java).apply {
                            // The preparation is passed as a JSON string under
                            // "paymentPreparation".
                            putExtra("paymentPreparation", paymentPreparation.toJsonString())
                        }
                        startActivityForResult(intent, requestCodePayment)
                    }
                    viewModel.navigated()
                }
            })
            // A non-null card asks for confirmation in a dialog before activation.
            viewModel.activationMembership.observe(viewLifecycleOwner, Observer {
                it?.let {
                    showActivationDialog(it)
                    viewModel.navigated()
                }
            })
        })

        // Registered with the fragment's context and removed only in onDestroy, so freeze updates
        // can arrive while this fragment exists.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(updateMembershipReceiver, IntentFilter(UPDATE_MEMBERSHIP))

        viewModel.navigateToDocuments.observe(viewLifecycleOwner, Observer {
            it?.let {
                (requireActivity() as BaseActivity).navigateTo(ActivityType.SignatureDocs(documentsViewModel.documents.value ?: arrayListOf()))
                viewModel.navigated()
            }
        })

        documentsViewModel.documents.observe(viewLifecycleOwner, Observer {
            // A null or empty document list gets the lighter title colour. The documents row
            // becomes visible only after the first documents result.
            val titleColor = if (it.isNullOrEmpty()) R.color.textLighter else R.color.black
            binding.acDocuments.title.setTextColor(ContextCompat.getColor(requireContext(), titleColor))
            binding.acDocuments.visible()
        })

        // Documents are requested only for a card with a uid. Without a uid the documents row
        // stays as the layout defines it.
        membership.uid?.let {
            documentsViewModel.getDocuments(it)
        }

        return binding.root
    }

    companion object {
        /**
         * The same action is used to receive freeze dates in updateMembershipReceiver and to send
         * the membership out in onDestroy.
         */
        const val UPDATE_MEMBERSHIP = "updateMembership"
        /**
         * Extra key holding the MembershipFreeze JSON that the receiver parses.
         */
        const val MEMBERSHIP_FREEZE = "membershipFreeze"
    }

    /**
     * Reads viewModel.membershipTest, not the membership LiveData. Nothing happens if the fragment
     * has no activity or that value is null. Each supported type adds its own bundle key, and any
     * other type launches with an empty bundle.
     */
    fun navigateTo(fragmentType: FragmentType) {
        activity?.let {
            val membership = viewModel.membershipTest ?: return
            val bundle = Bundle()
            if (fragmentType == FragmentType.MembershipFreeze) {
                bundle.putString("membershipData", membership.toJsonString())
            }
            if (fragmentType == FragmentType.CustomerList) {
                bundle.putString("customersData", membership.customerList.toJsonString())
            }
            if (fragmentType == FragmentType.GymSimpleList) {
                // Gyms are converted with toSimpleData before serialising.
                bundle.putString("gymsSimpleData", membership.gymList?.map { it?.toSimpleData() }.toJsonString())
            }
            if (fragmentType == FragmentType.MembershipPaymentSchedule) {
                // Only the schedule is passed, not the whole card.
                bundle.putString("paymentScheduleData", membership.paymentSchedule?.toJsonString())
            }
            if(fragmentType == FragmentType.MembershipHistory){
                // Only the card uid is passed as a plain string.
                bundle.putString("membershipUid", membership.uid)
            }
            HostActivityBuilder(it, fragmentType)
                .bundle(bundle)
                .launch()
        }
    }

    /**
     * Pressing OK closes the dialog first and then calls activateMembership with the card given
     * here.
     */
    private fun showActivationDialog(membership: Membership) {
        val msg = getString(R.string.membership_list_alert_activate_title)
        val dialog =
            CommonDialog(msg, null, true).apply {
                setOnOkClick {
                    dismiss()
                    viewModel.activateMembership(membership)
                }
            }
        // show adds the dialog to the child fragment manager under the "activationDialog" tag.
        return dialog.show(childFragmentManager, "activationDialog")
    }

    // Получает обновлённые даты заморозки с других экранов
    private val updateMembershipReceiver = object : BroadcastReceiver() {
        // Only UPDATE_MEMBERSHIP intents are handled. The MEMBERSHIP_FREEZE extra is parsed into a
        // MembershipFreeze and passed to the view model.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == UPDATE_MEMBERSHIP) {
                viewModel.setMembershipFreezeDates(getGson().fromJson(
                    intent.getStringExtra(
                        MEMBERSHIP_FREEZE
                    ), MembershipFreeze::class.java
                ))
            }
        }
    }

    override fun onDestroy() {
        // The receiver is removed before the broadcast below, so this fragment does not receive
        // its own message.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateMembershipReceiver)
        val intent = Intent(UPDATE_MEMBERSHIP).apply {
            // Other screens get the latest card JSON under "membershipData" from
            // viewModel.membershipTest. If that is null, the extra is null.
            putExtra("membershipData", viewModel.membershipTest?.toJsonString())
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        super.onDestroy()
    }
}
