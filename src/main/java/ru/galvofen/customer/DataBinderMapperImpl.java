/*
 * Maps Android layout resource ids and view tags to the data-binding classes of 87 app layouts by
 * extending the androidx DataBinderMapper. A static SparseIntArray turns each R.layout id into a
 * local number from 1 to 87. getDataBinder switches on that number, checks the root view's tag
 * against the one string accepted for that layout, and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through a HashMap in a
 * nested class that is filled on first use, and convertBrIdToString reads a three-entry table of
 * variable names. Unknown layout ids and tags give null or 0 rather than an error, while a known
 * layout whose view has no tag or the wrong tag throws.
 */
package ru.galvofen.customer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.galvofen.customer.databinding.ActivityBookingDatePickerBindingImpl;
import ru.galvofen.customer.databinding.ActivityBookingServiceEntryPickerBindingImpl;
import ru.galvofen.customer.databinding.ActivityBookingServicePickerBindingImpl;
import ru.galvofen.customer.databinding.ActivityBookingVisitDatePickerBindingImpl;
import ru.galvofen.customer.databinding.ActivityChainSelectBindingImpl;
import ru.galvofen.customer.databinding.ActivityCourseContentBindingImpl;
import ru.galvofen.customer.databinding.ActivityCustomerPickerBindingImpl;
import ru.galvofen.customer.databinding.ActivityCustomerRegistrationBindingImpl;
import ru.galvofen.customer.databinding.ActivityDocumentsBindingImpl;
import ru.galvofen.customer.databinding.ActivityEmployeePickerBindingImpl;
import ru.galvofen.customer.databinding.ActivityGymBindingImpl;
import ru.galvofen.customer.databinding.ActivityGymPickerBindingImpl;
import ru.galvofen.customer.databinding.ActivityInstallmentPickerBindingImpl;
import ru.galvofen.customer.databinding.ActivityLoyaltyBindingImpl;
import ru.galvofen.customer.databinding.ActivityPaymentBindingImpl;
import ru.galvofen.customer.databinding.ActivityPollQuestBindingImpl;
import ru.galvofen.customer.databinding.ActivityRoomPickerBindingImpl;
import ru.galvofen.customer.databinding.ActivityScheduleFilterBindingImpl;
import ru.galvofen.customer.databinding.ActivitySimpleDataPickerBindingImpl;
import ru.galvofen.customer.databinding.ExtendFreezeBottomSheetBindingImpl;
import ru.galvofen.customer.databinding.FragmentAccountSelectBindingImpl;
import ru.galvofen.customer.databinding.FragmentBalanceBindingImpl;
import ru.galvofen.customer.databinding.FragmentBalanceOperationHistoryBindingImpl;
import ru.galvofen.customer.databinding.FragmentBarcodeBindingImpl;
import ru.galvofen.customer.databinding.FragmentBonusBindingImpl;
import ru.galvofen.customer.databinding.FragmentBookingPersonalBindingImpl;
import ru.galvofen.customer.databinding.FragmentBookingVisitBindingImpl;
import ru.galvofen.customer.databinding.FragmentChangeUserBindingImpl;
import ru.galvofen.customer.databinding.FragmentCourseAboutBindingImpl;
import ru.galvofen.customer.databinding.FragmentCourseContentListBindingImpl;
import ru.galvofen.customer.databinding.FragmentCourseDetailsBindingImpl;
import ru.galvofen.customer.databinding.FragmentCustomerListBindingImpl;
import ru.galvofen.customer.databinding.FragmentDashboardBindingImpl;
import ru.galvofen.customer.databinding.FragmentDebtBindingImpl;
import ru.galvofen.customer.databinding.FragmentEmployeeDetailsBindingImpl;
import ru.galvofen.customer.databinding.FragmentEmployeesListBindingImpl;
import ru.galvofen.customer.databinding.FragmentFeedbackBindingImpl;
import ru.galvofen.customer.databinding.FragmentGameDetailsBindingImpl;
import ru.galvofen.customer.databinding.FragmentGameListBindingImpl;
import ru.galvofen.customer.databinding.FragmentGiftsPickerBindingImpl;
import ru.galvofen.customer.databinding.FragmentGymListBindingImpl;
import ru.galvofen.customer.databinding.FragmentGymSimpleListBindingImpl;
import ru.galvofen.customer.databinding.FragmentHomeBindingImpl;
import ru.galvofen.customer.databinding.FragmentLockerListBindingImpl;
import ru.galvofen.customer.databinding.FragmentLockerRentBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipAboutBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipDetailsBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipFreezeBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipFreezePriceListBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipGiftPackageBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipGiftsBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipHistoryBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipListBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipOrderBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipPaymentScheduleBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipPriceItemBindingImpl;
import ru.galvofen.customer.databinding.FragmentMembershipPriceListBindingImpl;
import ru.galvofen.customer.databinding.FragmentMoreBindingImpl;
import ru.galvofen.customer.databinding.FragmentNotificationsBindingImpl;
import ru.galvofen.customer.databinding.FragmentOfferDataBindingImpl;
import ru.galvofen.customer.databinding.FragmentPackageDetailsBindingImpl;
import ru.galvofen.customer.databinding.FragmentPackageEntriesBindingImpl;
import ru.galvofen.customer.databinding.FragmentPackageListBindingImpl;
import ru.galvofen.customer.databinding.FragmentPackagePriceItemBindingImpl;
import ru.galvofen.customer.databinding.FragmentPackagePriceListBindingImpl;
import ru.galvofen.customer.databinding.FragmentPasswordRestoreBindingImpl;
import ru.galvofen.customer.databinding.FragmentPasswordSetupBindingImpl;
import ru.galvofen.customer.databinding.FragmentPaymentCardsBindingImpl;
import ru.galvofen.customer.databinding.FragmentPersonalDataBindingImpl;
import ru.galvofen.customer.databinding.FragmentPhoneConfirmationBindingImpl;
import ru.galvofen.customer.databinding.FragmentPollListBindingImpl;
import ru.galvofen.customer.databinding.FragmentProfileBindingImpl;
import ru.galvofen.customer.databinding.FragmentReserveListBindingImpl;
import ru.galvofen.customer.databinding.FragmentScheduleBindingImpl;
import ru.galvofen.customer.databinding.FragmentScheduleDetailsBindingImpl;
import ru.galvofen.customer.databinding.FragmentServiceDetailsBindingImpl;
import ru.galvofen.customer.databinding.FragmentServiceListBindingImpl;
import ru.galvofen.customer.databinding.FragmentSignInBindingImpl;
import ru.galvofen.customer.databinding.FragmentSignUpBindingImpl;
import ru.galvofen.customer.databinding.FragmentUserActivityBindingImpl;
import ru.galvofen.customer.databinding.FragmentUserActivityDetailsBindingImpl;
import ru.galvofen.customer.databinding.FragmentWriteFeedbackBindingImpl;
import ru.galvofen.customer.databinding.GuestListFragmentBindingImpl;
import ru.galvofen.customer.databinding.MoreDebtLayoutBindingImpl;
import ru.galvofen.customer.databinding.MoreHeaderProfileBindingImpl;
import ru.galvofen.customer.databinding.PaymentScheduleBottomSheetBindingImpl;
import ru.galvofen.customer.databinding.ToolbarBindingImpl;

/**
 * Holds no instance state. Every table is static and is filled once in a static initializer, so
 * one instance or many behave the same. The three tables have to agree with each other. Each
 * layout needs a local constant, an INTERNAL_LAYOUT_ID_LOOKUP entry that maps its R.layout id to
 * that constant, a switch case in getDataBinder, and an InnerLayoutIdLookup entry whose tag string
 * equals the string that case accepts. Adding a layout to only some of these makes it resolve in
 * one direction but not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 87 with no gaps and no repeats. They must stay above
   * zero, because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not one of ours". A new layout would take 88, and reusing a value would stop the switch from
   * compiling, since Java rejects duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGDATEPICKER = 1;

  private static final int LAYOUT_ACTIVITYBOOKINGSERVICEENTRYPICKER = 2;

  private static final int LAYOUT_ACTIVITYBOOKINGSERVICEPICKER = 3;

  private static final int LAYOUT_ACTIVITYBOOKINGVISITDATEPICKER = 4;

  private static final int LAYOUT_ACTIVITYCHAINSELECT = 5;

  private static final int LAYOUT_ACTIVITYCOURSECONTENT = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMERPICKER = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERREGISTRATION = 8;

  private static final int LAYOUT_ACTIVITYDOCUMENTS = 9;

  private static final int LAYOUT_ACTIVITYEMPLOYEEPICKER = 10;

  private static final int LAYOUT_ACTIVITYGYM = 11;

  private static final int LAYOUT_ACTIVITYGYMPICKER = 12;

  private static final int LAYOUT_ACTIVITYINSTALLMENTPICKER = 13;

  private static final int LAYOUT_ACTIVITYLOYALTY = 14;

  private static final int LAYOUT_ACTIVITYPAYMENT = 15;

  private static final int LAYOUT_ACTIVITYPOLLQUEST = 16;

  private static final int LAYOUT_ACTIVITYROOMPICKER = 17;

  private static final int LAYOUT_ACTIVITYSCHEDULEFILTER = 18;

  private static final int LAYOUT_ACTIVITYSIMPLEDATAPICKER = 19;

  /**
   * Number 20 is the first layout here whose resource name does not start with "activity_". The
   * numbering follows alphabetical order of the resource names, not the kind of screen.
   */
  private static final int LAYOUT_EXTENDFREEZEBOTTOMSHEET = 20;

  /**
   * Numbers 21 to 82 all belong to layouts whose resource names start with "fragment_". Each one
   * still needs its own switch case, because the tag check and the constructed class differ per
   * layout.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTSELECT = 21;

  private static final int LAYOUT_FRAGMENTBALANCE = 22;

  private static final int LAYOUT_FRAGMENTBALANCEOPERATIONHISTORY = 23;

  private static final int LAYOUT_FRAGMENTBARCODE = 24;

  private static final int LAYOUT_FRAGMENTBONUS = 25;

  private static final int LAYOUT_FRAGMENTBOOKINGPERSONAL = 26;

  private static final int LAYOUT_FRAGMENTBOOKINGVISIT = 27;

  private static final int LAYOUT_FRAGMENTCHANGEUSER = 28;

  private static final int LAYOUT_FRAGMENTCOURSEABOUT = 29;

  private static final int LAYOUT_FRAGMENTCOURSECONTENTLIST = 30;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILS = 31;

  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 32;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 33;

  private static final int LAYOUT_FRAGMENTDEBT = 34;

  private static final int LAYOUT_FRAGMENTEMPLOYEEDETAILS = 35;

  private static final int LAYOUT_FRAGMENTEMPLOYEESLIST = 36;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 37;

  private static final int LAYOUT_FRAGMENTGAMEDETAILS = 38;

  private static final int LAYOUT_FRAGMENTGAMELIST = 39;

  private static final int LAYOUT_FRAGMENTGIFTSPICKER = 40;

  private static final int LAYOUT_FRAGMENTGYMLIST = 41;

  private static final int LAYOUT_FRAGMENTGYMSIMPLELIST = 42;

  /**
   * For example, fragment_home maps to 43. A call to getDataBinder with R.layout.fragment_home
   * looks up 43, passes the greater-than-zero test, and lands in case LAYOUT_FRAGMENTHOME.
   */
  private static final int LAYOUT_FRAGMENTHOME = 43;

  private static final int LAYOUT_FRAGMENTLOCKERLIST = 44;

  private static final int LAYOUT_FRAGMENTLOCKERRENT = 45;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPABOUT = 46;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPDETAILS = 47;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPFREEZE = 48;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPFREEZEPRICELIST = 49;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPGIFTPACKAGE = 50;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPGIFTS = 51;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPHISTORY = 52;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPLIST = 53;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPORDER = 54;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPPAYMENTSCHEDULE = 55;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPPRICEITEM = 56;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPPRICELIST = 57;

  private static final int LAYOUT_FRAGMENTMORE = 58;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 59;

  private static final int LAYOUT_FRAGMENTOFFERDATA = 60;

  private static final int LAYOUT_FRAGMENTPACKAGEDETAILS = 61;

  private static final int LAYOUT_FRAGMENTPACKAGEENTRIES = 62;

  private static final int LAYOUT_FRAGMENTPACKAGELIST = 63;

  private static final int LAYOUT_FRAGMENTPACKAGEPRICEITEM = 64;

  private static final int LAYOUT_FRAGMENTPACKAGEPRICELIST = 65;

  private static final int LAYOUT_FRAGMENTPASSWORDRESTORE = 66;

  private static final int LAYOUT_FRAGMENTPASSWORDSETUP = 67;

  private static final int LAYOUT_FRAGMENTPAYMENTCARDS = 68;

  private static final int LAYOUT_FRAGMENTPERSONALDATA = 69;

  private static final int LAYOUT_FRAGMENTPHONECONFIRMATION = 70;

  private static final int LAYOUT_FRAGMENTPOLLLIST = 71;

  private static final int LAYOUT_FRAGMENTPROFILE = 72;

  private static final int LAYOUT_FRAGMENTRESERVELIST = 73;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 74;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAILS = 75;

  private static final int LAYOUT_FRAGMENTSERVICEDETAILS = 76;

  private static final int LAYOUT_FRAGMENTSERVICELIST = 77;

  private static final int LAYOUT_FRAGMENTSIGNIN = 78;

  private static final int LAYOUT_FRAGMENTSIGNUP = 79;

  private static final int LAYOUT_FRAGMENTUSERACTIVITY = 80;

  private static final int LAYOUT_FRAGMENTUSERACTIVITYDETAILS = 81;

  private static final int LAYOUT_FRAGMENTWRITEFEEDBACK = 82;

  /**
   * Number 83 belongs to guest_list_fragment, whose name ends rather than starts with "fragment".
   * Its tag string and binding class follow that name as written.
   */
  private static final int LAYOUT_GUESTLISTFRAGMENT = 83;

  private static final int LAYOUT_MOREDEBTLAYOUT = 84;

  private static final int LAYOUT_MOREHEADERPROFILE = 85;

  private static final int LAYOUT_PAYMENTSCHEDULEBOTTOMSHEET = 86;

  /**
   * The last number, 87, equals the entry count. It also matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the InnerLayoutIdLookup HashMap, so neither container has to
   * grow while the static blocks fill it.
   */
  private static final int LAYOUT_TOOLBAR = 87;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys in a sorted int array and finds them by binary search, so lookups stay logarithmic
   * without boxing the ints. A miss returns 0, which is why every local number is positive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once, when the class is initialized and before any method can read the table. Each put
    // inserts into the sorted key array in order. With 87 puts against a capacity of 87, the
    // arrays are never reallocated. Putting an existing key again would overwrite its value
    // instead of adding a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_booking_date_picker, LAYOUT_ACTIVITYBOOKINGDATEPICKER);
    // The two booking picker layouts on this line and the next differ only in the word "entry".
    // Each keeps its own local number, so neither can be confused with the other in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_booking_service_entry_picker, LAYOUT_ACTIVITYBOOKINGSERVICEENTRYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_booking_service_picker, LAYOUT_ACTIVITYBOOKINGSERVICEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_booking_visit_date_picker, LAYOUT_ACTIVITYBOOKINGVISITDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_chain_select, LAYOUT_ACTIVITYCHAINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_course_content, LAYOUT_ACTIVITYCOURSECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_customer_picker, LAYOUT_ACTIVITYCUSTOMERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_customer_registration, LAYOUT_ACTIVITYCUSTOMERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_documents, LAYOUT_ACTIVITYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_employee_picker, LAYOUT_ACTIVITYEMPLOYEEPICKER);
    // activity_gym and activity_gym_picker, on the next line, are separate keys with separate
    // numbers. The lookup matches whole resource ids, so one name being a prefix of the other has
    // no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_gym, LAYOUT_ACTIVITYGYM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_gym_picker, LAYOUT_ACTIVITYGYMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_installment_picker, LAYOUT_ACTIVITYINSTALLMENTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_loyalty, LAYOUT_ACTIVITYLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_poll_quest, LAYOUT_ACTIVITYPOLLQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_room_picker, LAYOUT_ACTIVITYROOMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_schedule_filter, LAYOUT_ACTIVITYSCHEDULEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.activity_simple_data_picker, LAYOUT_ACTIVITYSIMPLEDATAPICKER);
    // This entry and the one for payment_schedule_bottom_sheet near the end are the bottom-sheet
    // layouts. They register the same way as the activity and fragment layouts, with no special
    // handling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.extend_freeze_bottom_sheet, LAYOUT_EXTENDFREEZEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_account_select, LAYOUT_FRAGMENTACCOUNTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_balance_operation_history, LAYOUT_FRAGMENTBALANCEOPERATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_barcode, LAYOUT_FRAGMENTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_bonus, LAYOUT_FRAGMENTBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_booking_personal, LAYOUT_FRAGMENTBOOKINGPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_booking_visit, LAYOUT_FRAGMENTBOOKINGVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_change_user, LAYOUT_FRAGMENTCHANGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_course_about, LAYOUT_FRAGMENTCOURSEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_course_content_list, LAYOUT_FRAGMENTCOURSECONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_course_details, LAYOUT_FRAGMENTCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_customer_list, LAYOUT_FRAGMENTCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_debt, LAYOUT_FRAGMENTDEBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_employee_details, LAYOUT_FRAGMENTEMPLOYEEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_employees_list, LAYOUT_FRAGMENTEMPLOYEESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_game_details, LAYOUT_FRAGMENTGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_game_list, LAYOUT_FRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_gifts_picker, LAYOUT_FRAGMENTGIFTSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_gym_list, LAYOUT_FRAGMENTGYMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_gym_simple_list, LAYOUT_FRAGMENTGYMSIMPLELIST);
    // Worked entry: R.layout.fragment_home is stored with value 43.
    // INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.fragment_home) therefore returns 43. Any resource id
    // not put in this block, such as a layout without data binding, returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_locker_list, LAYOUT_FRAGMENTLOCKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_locker_rent, LAYOUT_FRAGMENTLOCKERRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_about, LAYOUT_FRAGMENTMEMBERSHIPABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_details, LAYOUT_FRAGMENTMEMBERSHIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_freeze, LAYOUT_FRAGMENTMEMBERSHIPFREEZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_freeze_price_list, LAYOUT_FRAGMENTMEMBERSHIPFREEZEPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_gift_package, LAYOUT_FRAGMENTMEMBERSHIPGIFTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_gifts, LAYOUT_FRAGMENTMEMBERSHIPGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_history, LAYOUT_FRAGMENTMEMBERSHIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_list, LAYOUT_FRAGMENTMEMBERSHIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_order, LAYOUT_FRAGMENTMEMBERSHIPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_payment_schedule, LAYOUT_FRAGMENTMEMBERSHIPPAYMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_price_item, LAYOUT_FRAGMENTMEMBERSHIPPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_membership_price_list, LAYOUT_FRAGMENTMEMBERSHIPPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_offer_data, LAYOUT_FRAGMENTOFFERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_package_details, LAYOUT_FRAGMENTPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_package_entries, LAYOUT_FRAGMENTPACKAGEENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_package_list, LAYOUT_FRAGMENTPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_package_price_item, LAYOUT_FRAGMENTPACKAGEPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_package_price_list, LAYOUT_FRAGMENTPACKAGEPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_password_restore, LAYOUT_FRAGMENTPASSWORDRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_password_setup, LAYOUT_FRAGMENTPASSWORDSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_payment_cards, LAYOUT_FRAGMENTPAYMENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_personal_data, LAYOUT_FRAGMENTPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_phone_confirmation, LAYOUT_FRAGMENTPHONECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_poll_list, LAYOUT_FRAGMENTPOLLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_reserve_list, LAYOUT_FRAGMENTRESERVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_schedule_details, LAYOUT_FRAGMENTSCHEDULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_service_details, LAYOUT_FRAGMENTSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_service_list, LAYOUT_FRAGMENTSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_user_activity, LAYOUT_FRAGMENTUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_user_activity_details, LAYOUT_FRAGMENTUSERACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.fragment_write_feedback, LAYOUT_FRAGMENTWRITEFEEDBACK);
    // guest_list_fragment keeps its resource name unchanged. Its tag string further down is
    // "layout/guest_list_fragment_0", so a rename would have to change all three places together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.guest_list_fragment, LAYOUT_GUESTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.more_debt_layout, LAYOUT_MOREDEBTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.more_header_profile, LAYOUT_MOREHEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.payment_schedule_bottom_sheet, LAYOUT_PAYMENTSCHEDULEBOTTOMSHEET);
    // The final put, for toolbar. After this line the table holds exactly 87 keys, one for each
    // local constant, and no code path adds or removes entries later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.galvofen.customer.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Creates the binding for a single root view. The R.layout id picks a local number, the view's
   * tag must then equal the one string for that layout, and the matching *BindingImpl is built
   * from the component and view. It returns null only when the layout id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Every switch case either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss gives 0, so an unregistered layout id falls straight to the null return below. In
    // that case the view's tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The greater-than-zero test is what separates registered from unregistered layouts. It
    // depends on no local constant being 0 or negative.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered. A null view reaches this
      // line only for a registered layout, and there the getTag call throws NullPointerException.
      final Object tag = view.getTag();
      // A registered layout with an untagged root view is treated as an error, not as "no
      // binding". This throws a plain RuntimeException, unlike the IllegalArgumentException used
      // for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover all 87 local numbers, and each value stored in the lookup table is one of
      // them, so no registered layout skips the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKINGDATEPICKER: {
          // The comparison calls equals on the string literal, so a tag of another type, such as
          // an Integer, simply compares false and leads to the exception. Only the exact suffix
          // "_0" is accepted for each layout.
          if ("layout/activity_booking_date_picker_0".equals(tag)) {
            // A new binding object is built on every successful call. Nothing here caches or
            // reuses it, so callers must keep the returned instance themselves.
            return new ActivityBookingDatePickerBindingImpl(component, view);
          }
          // The message joins the layout name with the tag's string form. For example, a view
          // tagged "layout/fragment_more_0" passed with activity_booking_date_picker gives "The
          // tag for activity_booking_date_picker is invalid. Received: layout/fragment_more_0".
          throw new IllegalArgumentException("The tag for activity_booking_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGSERVICEENTRYPICKER: {
          if ("layout/activity_booking_service_entry_picker_0".equals(tag)) {
            return new ActivityBookingServiceEntryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_service_entry_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGSERVICEPICKER: {
          if ("layout/activity_booking_service_picker_0".equals(tag)) {
            return new ActivityBookingServicePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_service_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGVISITDATEPICKER: {
          if ("layout/activity_booking_visit_date_picker_0".equals(tag)) {
            return new ActivityBookingVisitDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_visit_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAINSELECT: {
          if ("layout/activity_chain_select_0".equals(tag)) {
            return new ActivityChainSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chain_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSECONTENT: {
          if ("layout/activity_course_content_0".equals(tag)) {
            return new ActivityCourseContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERPICKER: {
          if ("layout/activity_customer_picker_0".equals(tag)) {
            return new ActivityCustomerPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERREGISTRATION: {
          if ("layout/activity_customer_registration_0".equals(tag)) {
            return new ActivityCustomerRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTS: {
          if ("layout/activity_documents_0".equals(tag)) {
            return new ActivityDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEEPICKER: {
          if ("layout/activity_employee_picker_0".equals(tag)) {
            return new ActivityEmployeePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_picker is invalid. Received: " + tag);
        }
        // activity_gym accepts only "layout/activity_gym_0". A view tagged
        // "layout/activity_gym_picker_0" fails equals here and throws, even though the two names
        // share a prefix.
        case  LAYOUT_ACTIVITYGYM: {
          if ("layout/activity_gym_0".equals(tag)) {
            return new ActivityGymBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gym is invalid. Received: " + tag);
        }
        // The picker variant of the gym layout has its own case and its own tag. It builds
        // ActivityGymPickerBindingImpl, never ActivityGymBindingImpl.
        case  LAYOUT_ACTIVITYGYMPICKER: {
          if ("layout/activity_gym_picker_0".equals(tag)) {
            return new ActivityGymPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gym_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALLMENTPICKER: {
          if ("layout/activity_installment_picker_0".equals(tag)) {
            return new ActivityInstallmentPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_installment_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOYALTY: {
          if ("layout/activity_loyalty_0".equals(tag)) {
            return new ActivityLoyaltyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loyalty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLLQUEST: {
          if ("layout/activity_poll_quest_0".equals(tag)) {
            return new ActivityPollQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poll_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMPICKER: {
          if ("layout/activity_room_picker_0".equals(tag)) {
            return new ActivityRoomPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEFILTER: {
          if ("layout/activity_schedule_filter_0".equals(tag)) {
            return new ActivityScheduleFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEDATAPICKER: {
          if ("layout/activity_simple_data_picker_0".equals(tag)) {
            return new ActivitySimpleDataPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_data_picker is invalid. Received: " + tag);
        }
        // The first case outside the "activity_" group. It follows the same check-then-construct
        // pattern, with the tag "layout/extend_freeze_bottom_sheet_0".
        case  LAYOUT_EXTENDFREEZEBOTTOMSHEET: {
          if ("layout/extend_freeze_bottom_sheet_0".equals(tag)) {
            return new ExtendFreezeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extend_freeze_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSELECT: {
          if ("layout/fragment_account_select_0".equals(tag)) {
            return new FragmentAccountSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_select is invalid. Received: " + tag);
        }
        // fragment_balance and fragment_balance_operation_history, in the next case, are matched
        // by whole-string equality, so neither tag is accepted by the other's case.
        case  LAYOUT_FRAGMENTBALANCE: {
          if ("layout/fragment_balance_0".equals(tag)) {
            return new FragmentBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCEOPERATIONHISTORY: {
          if ("layout/fragment_balance_operation_history_0".equals(tag)) {
            return new FragmentBalanceOperationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance_operation_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODE: {
          if ("layout/fragment_barcode_0".equals(tag)) {
            return new FragmentBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONUS: {
          if ("layout/fragment_bonus_0".equals(tag)) {
            return new FragmentBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGPERSONAL: {
          if ("layout/fragment_booking_personal_0".equals(tag)) {
            return new FragmentBookingPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGVISIT: {
          if ("layout/fragment_booking_visit_0".equals(tag)) {
            return new FragmentBookingVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEUSER: {
          if ("layout/fragment_change_user_0".equals(tag)) {
            return new FragmentChangeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEABOUT: {
          if ("layout/fragment_course_about_0".equals(tag)) {
            return new FragmentCourseAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECONTENTLIST: {
          if ("layout/fragment_course_content_list_0".equals(tag)) {
            return new FragmentCourseContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAILS: {
          if ("layout/fragment_course_details_0".equals(tag)) {
            return new FragmentCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERLIST: {
          if ("layout/fragment_customer_list_0".equals(tag)) {
            return new FragmentCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEBT: {
          if ("layout/fragment_debt_0".equals(tag)) {
            return new FragmentDebtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEEDETAILS: {
          if ("layout/fragment_employee_details_0".equals(tag)) {
            return new FragmentEmployeeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEESLIST: {
          if ("layout/fragment_employees_list_0".equals(tag)) {
            return new FragmentEmployeesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employees_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDETAILS: {
          if ("layout/fragment_game_details_0".equals(tag)) {
            return new FragmentGameDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMELIST: {
          if ("layout/fragment_game_list_0".equals(tag)) {
            return new FragmentGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTSPICKER: {
          if ("layout/fragment_gifts_picker_0".equals(tag)) {
            return new FragmentGiftsPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gifts_picker is invalid. Received: " + tag);
        }
        // fragment_gym_list and fragment_gym_simple_list have separate cases. Passing the wrong
        // layout id for a view throws IllegalArgumentException rather than building the other
        // binding.
        case  LAYOUT_FRAGMENTGYMLIST: {
          if ("layout/fragment_gym_list_0".equals(tag)) {
            return new FragmentGymListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gym_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGYMSIMPLELIST: {
          if ("layout/fragment_gym_simple_list_0".equals(tag)) {
            return new FragmentGymSimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gym_simple_list is invalid. Received: " + tag);
        }
        // Traced example: layoutId R.layout.fragment_home gives local number 43. With the tag
        // "layout/fragment_home_0", equals is true and a FragmentHomeBindingImpl is returned. With
        // any other non-null tag, the exception below is thrown.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKERLIST: {
          if ("layout/fragment_locker_list_0".equals(tag)) {
            return new FragmentLockerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKERRENT: {
          if ("layout/fragment_locker_rent_0".equals(tag)) {
            return new FragmentLockerRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locker_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPABOUT: {
          if ("layout/fragment_membership_about_0".equals(tag)) {
            return new FragmentMembershipAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPDETAILS: {
          if ("layout/fragment_membership_details_0".equals(tag)) {
            return new FragmentMembershipDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPFREEZE: {
          if ("layout/fragment_membership_freeze_0".equals(tag)) {
            return new FragmentMembershipFreezeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_freeze is invalid. Received: " + tag);
        }
        // The freeze price list layout has a longer name than fragment_membership_freeze, but
        // exact string equality keeps the two cases apart.
        case  LAYOUT_FRAGMENTMEMBERSHIPFREEZEPRICELIST: {
          if ("layout/fragment_membership_freeze_price_list_0".equals(tag)) {
            return new FragmentMembershipFreezePriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_freeze_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPGIFTPACKAGE: {
          if ("layout/fragment_membership_gift_package_0".equals(tag)) {
            return new FragmentMembershipGiftPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_gift_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPGIFTS: {
          if ("layout/fragment_membership_gifts_0".equals(tag)) {
            return new FragmentMembershipGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPHISTORY: {
          if ("layout/fragment_membership_history_0".equals(tag)) {
            return new FragmentMembershipHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPLIST: {
          if ("layout/fragment_membership_list_0".equals(tag)) {
            return new FragmentMembershipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPORDER: {
          if ("layout/fragment_membership_order_0".equals(tag)) {
            return new FragmentMembershipOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPPAYMENTSCHEDULE: {
          if ("layout/fragment_membership_payment_schedule_0".equals(tag)) {
            return new FragmentMembershipPaymentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_payment_schedule is invalid. Received: " + tag);
        }
        // The membership price item case is handled exactly like the whole-screen layouts. The tag
        // must be "layout/fragment_membership_price_item_0" or the call throws.
        case  LAYOUT_FRAGMENTMEMBERSHIPPRICEITEM: {
          if ("layout/fragment_membership_price_item_0".equals(tag)) {
            return new FragmentMembershipPriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_price_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPPRICELIST: {
          if ("layout/fragment_membership_price_list_0".equals(tag)) {
            return new FragmentMembershipPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERDATA: {
          if ("layout/fragment_offer_data_0".equals(tag)) {
            return new FragmentOfferDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEDETAILS: {
          if ("layout/fragment_package_details_0".equals(tag)) {
            return new FragmentPackageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEENTRIES: {
          if ("layout/fragment_package_entries_0".equals(tag)) {
            return new FragmentPackageEntriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_entries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGELIST: {
          if ("layout/fragment_package_list_0".equals(tag)) {
            return new FragmentPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
        }
        // The package price item case mirrors the membership one above, with its own tag and its
        // own binding class.
        case  LAYOUT_FRAGMENTPACKAGEPRICEITEM: {
          if ("layout/fragment_package_price_item_0".equals(tag)) {
            return new FragmentPackagePriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_price_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEPRICELIST: {
          if ("layout/fragment_package_price_list_0".equals(tag)) {
            return new FragmentPackagePriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRESTORE: {
          if ("layout/fragment_password_restore_0".equals(tag)) {
            return new FragmentPasswordRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDSETUP: {
          if ("layout/fragment_password_setup_0".equals(tag)) {
            return new FragmentPasswordSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTCARDS: {
          if ("layout/fragment_payment_cards_0".equals(tag)) {
            return new FragmentPaymentCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALDATA: {
          if ("layout/fragment_personal_data_0".equals(tag)) {
            return new FragmentPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECONFIRMATION: {
          if ("layout/fragment_phone_confirmation_0".equals(tag)) {
            return new FragmentPhoneConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLLLIST: {
          if ("layout/fragment_poll_list_0".equals(tag)) {
            return new FragmentPollListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poll_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVELIST: {
          if ("layout/fragment_reserve_list_0".equals(tag)) {
            return new FragmentReserveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reserve_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEDETAILS: {
          if ("layout/fragment_schedule_details_0".equals(tag)) {
            return new FragmentScheduleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEDETAILS: {
          if ("layout/fragment_service_details_0".equals(tag)) {
            return new FragmentServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICELIST: {
          if ("layout/fragment_service_list_0".equals(tag)) {
            return new FragmentServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        // fragment_user_activity and fragment_user_activity_details, in the next case, are
        // separate entries. The shorter tag does not match the longer one, so each view must be
        // paired with its own layout id.
        case  LAYOUT_FRAGMENTUSERACTIVITY: {
          if ("layout/fragment_user_activity_0".equals(tag)) {
            return new FragmentUserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERACTIVITYDETAILS: {
          if ("layout/fragment_user_activity_details_0".equals(tag)) {
            return new FragmentUserActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITEFEEDBACK: {
          if ("layout/fragment_write_feedback_0".equals(tag)) {
            return new FragmentWriteFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write_feedback is invalid. Received: " + tag);
        }
        // The tag here follows the resource name guest_list_fragment as written, so the accepted
        // string is "layout/guest_list_fragment_0".
        case  LAYOUT_GUESTLISTFRAGMENT: {
          if ("layout/guest_list_fragment_0".equals(tag)) {
            return new GuestListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guest_list_fragment is invalid. Received: " + tag);
        }
        // The two layouts whose names start with "more_", this one and more_header_profile, are
        // registered like full screens and go through the same tag check.
        case  LAYOUT_MOREDEBTLAYOUT: {
          if ("layout/more_debt_layout_0".equals(tag)) {
            return new MoreDebtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_debt_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREHEADERPROFILE: {
          if ("layout/more_header_profile_0".equals(tag)) {
            return new MoreHeaderProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_header_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSCHEDULEBOTTOMSHEET: {
          if ("layout/payment_schedule_bottom_sheet_0".equals(tag)) {
            return new PaymentScheduleBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_schedule_bottom_sheet is invalid. Received: " + tag);
        }
        // The last case, for local number 87. It accepts only "layout/toolbar_0" and builds
        // ToolbarBindingImpl.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout id is not one this mapper
    // handles. Every switch case either returns or throws, so a registered layout never gets here.
    return null;
  }

  /**
   * The overload for a layout whose root is several views. Only the first view's tag is examined.
   * Null or empty input, and unregistered layout ids, return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray as the single-view overload, so the same 0-means-unknown rule
    // applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag. Any tags on the other elements are not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on a registered layout throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A call for a registered layout whose first view is tagged
      // therefore falls through to the null return below, whatever the tag holds.
      switch(localizedLayoutId) {
      }
    }
    // Reached for an unregistered layout, and also for a registered one after the tag check, since
    // the switch above matches nothing.
    return null;
  }

  /**
   * Turns a tag string such as "layout/toolbar_0" back into its R.layout id. It returns 0 for a
   * null tag or for any string not in InnerLayoutIdLookup, so 0 is the "not found" answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag gives 0 without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line causes the JVM to initialize InnerLayoutIdLookup and
    // run its static block. The map therefore costs nothing until a tag is first resolved.
    // Matching is exact and case-sensitive, so "layout/toolbar" or "layout/Toolbar_0" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly on a miss would throw
    // NullPointerException while converting it to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name string stored for a numeric variable id. Only ids 0, 1 and 2 are present,
   * and any other id, including a negative one, returns the SparseArray's null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed straight back to the
    // caller, so callers must expect null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding a new instance of the androidx base-adapters
   * DataBinderMapperImpl. The list and the instance are created again on each call, so changes a
   * caller makes to the list do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class shares the simple name DataBinderMapperImpl. An import
    // would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested class, it is initialized only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below. Keys are small consecutive ints starting at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all". Ids 1 and 2 map to the two view-model names below. The values are
      // plain strings returned as stored.
      sKeys.put(0, "_all");
      // Id 1 maps to "documentsViewModel". No other id shares this name.
      sKeys.put(1, "documentsViewModel");
      // Id 2 maps to "viewModel". Adding a variable name would mean a new id here, 3, and a larger
      // capacity.
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * The reverse table for getLayoutId, from tag string to R.layout id. Its keys must be
   * character-for-character the same as the literals accepted in getDataBinder. Otherwise a tag
   * could resolve to a layout here and still be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 87 up to a 128-slot table, and with the default 0.75 load
     * factor it resizes only above 96 entries. The 87 puts therefore fill it without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Every key follows the pattern "layout/" + resource name + "_0". For example, this line
      // maps "layout/activity_booking_date_picker_0" to R.layout.activity_booking_date_picker, the
      // same id that INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_booking_date_picker_0", ru.galvofen.customer.R.layout.activity_booking_date_picker);
      sKeys.put("layout/activity_booking_service_entry_picker_0", ru.galvofen.customer.R.layout.activity_booking_service_entry_picker);
      sKeys.put("layout/activity_booking_service_picker_0", ru.galvofen.customer.R.layout.activity_booking_service_picker);
      sKeys.put("layout/activity_booking_visit_date_picker_0", ru.galvofen.customer.R.layout.activity_booking_visit_date_picker);
      sKeys.put("layout/activity_chain_select_0", ru.galvofen.customer.R.layout.activity_chain_select);
      sKeys.put("layout/activity_course_content_0", ru.galvofen.customer.R.layout.activity_course_content);
      sKeys.put("layout/activity_customer_picker_0", ru.galvofen.customer.R.layout.activity_customer_picker);
      sKeys.put("layout/activity_customer_registration_0", ru.galvofen.customer.R.layout.activity_customer_registration);
      sKeys.put("layout/activity_documents_0", ru.galvofen.customer.R.layout.activity_documents);
      sKeys.put("layout/activity_employee_picker_0", ru.galvofen.customer.R.layout.activity_employee_picker);
      // "layout/activity_gym_0" and "layout/activity_gym_picker_0", on the next line, hash as
      // different strings. getLayoutId returns a different resource id for each.
      sKeys.put("layout/activity_gym_0", ru.galvofen.customer.R.layout.activity_gym);
      sKeys.put("layout/activity_gym_picker_0", ru.galvofen.customer.R.layout.activity_gym_picker);
      sKeys.put("layout/activity_installment_picker_0", ru.galvofen.customer.R.layout.activity_installment_picker);
      sKeys.put("layout/activity_loyalty_0", ru.galvofen.customer.R.layout.activity_loyalty);
      sKeys.put("layout/activity_payment_0", ru.galvofen.customer.R.layout.activity_payment);
      sKeys.put("layout/activity_poll_quest_0", ru.galvofen.customer.R.layout.activity_poll_quest);
      sKeys.put("layout/activity_room_picker_0", ru.galvofen.customer.R.layout.activity_room_picker);
      sKeys.put("layout/activity_schedule_filter_0", ru.galvofen.customer.R.layout.activity_schedule_filter);
      sKeys.put("layout/activity_simple_data_picker_0", ru.galvofen.customer.R.layout.activity_simple_data_picker);
      sKeys.put("layout/extend_freeze_bottom_sheet_0", ru.galvofen.customer.R.layout.extend_freeze_bottom_sheet);
      sKeys.put("layout/fragment_account_select_0", ru.galvofen.customer.R.layout.fragment_account_select);
      // The tag for fragment_balance, and on the next line fragment_balance_operation_history,
      // resolve to two distinct resource ids. HashMap matching is on the whole string.
      sKeys.put("layout/fragment_balance_0", ru.galvofen.customer.R.layout.fragment_balance);
      sKeys.put("layout/fragment_balance_operation_history_0", ru.galvofen.customer.R.layout.fragment_balance_operation_history);
      sKeys.put("layout/fragment_barcode_0", ru.galvofen.customer.R.layout.fragment_barcode);
      sKeys.put("layout/fragment_bonus_0", ru.galvofen.customer.R.layout.fragment_bonus);
      sKeys.put("layout/fragment_booking_personal_0", ru.galvofen.customer.R.layout.fragment_booking_personal);
      sKeys.put("layout/fragment_booking_visit_0", ru.galvofen.customer.R.layout.fragment_booking_visit);
      sKeys.put("layout/fragment_change_user_0", ru.galvofen.customer.R.layout.fragment_change_user);
      sKeys.put("layout/fragment_course_about_0", ru.galvofen.customer.R.layout.fragment_course_about);
      sKeys.put("layout/fragment_course_content_list_0", ru.galvofen.customer.R.layout.fragment_course_content_list);
      sKeys.put("layout/fragment_course_details_0", ru.galvofen.customer.R.layout.fragment_course_details);
      sKeys.put("layout/fragment_customer_list_0", ru.galvofen.customer.R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_dashboard_0", ru.galvofen.customer.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_debt_0", ru.galvofen.customer.R.layout.fragment_debt);
      sKeys.put("layout/fragment_employee_details_0", ru.galvofen.customer.R.layout.fragment_employee_details);
      sKeys.put("layout/fragment_employees_list_0", ru.galvofen.customer.R.layout.fragment_employees_list);
      sKeys.put("layout/fragment_feedback_0", ru.galvofen.customer.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_game_details_0", ru.galvofen.customer.R.layout.fragment_game_details);
      sKeys.put("layout/fragment_game_list_0", ru.galvofen.customer.R.layout.fragment_game_list);
      sKeys.put("layout/fragment_gifts_picker_0", ru.galvofen.customer.R.layout.fragment_gifts_picker);
      sKeys.put("layout/fragment_gym_list_0", ru.galvofen.customer.R.layout.fragment_gym_list);
      sKeys.put("layout/fragment_gym_simple_list_0", ru.galvofen.customer.R.layout.fragment_gym_simple_list);
      // Worked case: getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home. Passing
      // that id to getDataBinder with a view tagged the same string then yields
      // FragmentHomeBindingImpl.
      sKeys.put("layout/fragment_home_0", ru.galvofen.customer.R.layout.fragment_home);
      sKeys.put("layout/fragment_locker_list_0", ru.galvofen.customer.R.layout.fragment_locker_list);
      sKeys.put("layout/fragment_locker_rent_0", ru.galvofen.customer.R.layout.fragment_locker_rent);
      sKeys.put("layout/fragment_membership_about_0", ru.galvofen.customer.R.layout.fragment_membership_about);
      sKeys.put("layout/fragment_membership_details_0", ru.galvofen.customer.R.layout.fragment_membership_details);
      sKeys.put("layout/fragment_membership_freeze_0", ru.galvofen.customer.R.layout.fragment_membership_freeze);
      sKeys.put("layout/fragment_membership_freeze_price_list_0", ru.galvofen.customer.R.layout.fragment_membership_freeze_price_list);
      sKeys.put("layout/fragment_membership_gift_package_0", ru.galvofen.customer.R.layout.fragment_membership_gift_package);
      sKeys.put("layout/fragment_membership_gifts_0", ru.galvofen.customer.R.layout.fragment_membership_gifts);
      sKeys.put("layout/fragment_membership_history_0", ru.galvofen.customer.R.layout.fragment_membership_history);
      sKeys.put("layout/fragment_membership_list_0", ru.galvofen.customer.R.layout.fragment_membership_list);
      sKeys.put("layout/fragment_membership_order_0", ru.galvofen.customer.R.layout.fragment_membership_order);
      sKeys.put("layout/fragment_membership_payment_schedule_0", ru.galvofen.customer.R.layout.fragment_membership_payment_schedule);
      sKeys.put("layout/fragment_membership_price_item_0", ru.galvofen.customer.R.layout.fragment_membership_price_item);
      sKeys.put("layout/fragment_membership_price_list_0", ru.galvofen.customer.R.layout.fragment_membership_price_list);
      sKeys.put("layout/fragment_more_0", ru.galvofen.customer.R.layout.fragment_more);
      sKeys.put("layout/fragment_notifications_0", ru.galvofen.customer.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_offer_data_0", ru.galvofen.customer.R.layout.fragment_offer_data);
      sKeys.put("layout/fragment_package_details_0", ru.galvofen.customer.R.layout.fragment_package_details);
      sKeys.put("layout/fragment_package_entries_0", ru.galvofen.customer.R.layout.fragment_package_entries);
      sKeys.put("layout/fragment_package_list_0", ru.galvofen.customer.R.layout.fragment_package_list);
      sKeys.put("layout/fragment_package_price_item_0", ru.galvofen.customer.R.layout.fragment_package_price_item);
      sKeys.put("layout/fragment_package_price_list_0", ru.galvofen.customer.R.layout.fragment_package_price_list);
      sKeys.put("layout/fragment_password_restore_0", ru.galvofen.customer.R.layout.fragment_password_restore);
      sKeys.put("layout/fragment_password_setup_0", ru.galvofen.customer.R.layout.fragment_password_setup);
      sKeys.put("layout/fragment_payment_cards_0", ru.galvofen.customer.R.layout.fragment_payment_cards);
      sKeys.put("layout/fragment_personal_data_0", ru.galvofen.customer.R.layout.fragment_personal_data);
      sKeys.put("layout/fragment_phone_confirmation_0", ru.galvofen.customer.R.layout.fragment_phone_confirmation);
      sKeys.put("layout/fragment_poll_list_0", ru.galvofen.customer.R.layout.fragment_poll_list);
      sKeys.put("layout/fragment_profile_0", ru.galvofen.customer.R.layout.fragment_profile);
      sKeys.put("layout/fragment_reserve_list_0", ru.galvofen.customer.R.layout.fragment_reserve_list);
      sKeys.put("layout/fragment_schedule_0", ru.galvofen.customer.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedule_details_0", ru.galvofen.customer.R.layout.fragment_schedule_details);
      sKeys.put("layout/fragment_service_details_0", ru.galvofen.customer.R.layout.fragment_service_details);
      sKeys.put("layout/fragment_service_list_0", ru.galvofen.customer.R.layout.fragment_service_list);
      sKeys.put("layout/fragment_sign_in_0", ru.galvofen.customer.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", ru.galvofen.customer.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_user_activity_0", ru.galvofen.customer.R.layout.fragment_user_activity);
      sKeys.put("layout/fragment_user_activity_details_0", ru.galvofen.customer.R.layout.fragment_user_activity_details);
      sKeys.put("layout/fragment_write_feedback_0", ru.galvofen.customer.R.layout.fragment_write_feedback);
      // The guest list entry keeps the name order of its resource, so its key is
      // "layout/guest_list_fragment_0" rather than one starting with "fragment_".
      sKeys.put("layout/guest_list_fragment_0", ru.galvofen.customer.R.layout.guest_list_fragment);
      sKeys.put("layout/more_debt_layout_0", ru.galvofen.customer.R.layout.more_debt_layout);
      sKeys.put("layout/more_header_profile_0", ru.galvofen.customer.R.layout.more_header_profile);
      sKeys.put("layout/payment_schedule_bottom_sheet_0", ru.galvofen.customer.R.layout.payment_schedule_bottom_sheet);
      // The last of the 87 puts. The map ends up with the same layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP, one key per resource, and no code adds entries after this
      // block.
      sKeys.put("layout/toolbar_0", ru.galvofen.customer.R.layout.toolbar);
    }
  }
}
