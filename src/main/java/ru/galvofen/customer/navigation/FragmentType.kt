/*
 * Maps each screen constant to the fragment instance that HostActivity.transactFragment shows for
 * it. Every instance is built once, when the enum class is first initialized, and kept for the
 * life of the process. All screen constructors therefore run together at that moment, and any
 * field state a fragment holds carries over to its next use. transactFragment reuses the stored
 * instance unless it is currently added, in which case it creates a fresh one through the class's
 * no-argument constructor. The constant's name, not the fragment class, becomes the fragment tag
 * and back-stack entry name, and the constant itself travels in intents as a Serializable extra.
 */
package ru.galvofen.customer.navigation

import androidx.fragment.app.Fragment

import ru.galvofen.customer.screens.accountSelect.AccountSelectFragment
import ru.galvofen.customer.screens.balance.BalanceFragment
import ru.galvofen.customer.screens.balanceOperationHistory.BalanceOperationHistoryFragment
import ru.galvofen.customer.screens.barcode.BarcodeFragment
import ru.galvofen.customer.screens.bonus.BonusFragment
import ru.galvofen.customer.screens.booking.bookingPersonal.BookingPersonalFragment
import ru.galvofen.customer.screens.booking.bookingVisit.BookingVisitFragment
import ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsFragment
import ru.galvofen.customer.screens.bottomTabs.schedule.scheduleDetails.ScheduleDetailsFragment
import ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleFragment
import ru.galvofen.customer.screens.bottomTabs.services.courseDetails.CourseDetailsFragment
import ru.galvofen.customer.screens.bottomTabs.services.serviceDetails.ServiceDetailsFragment
import ru.galvofen.customer.screens.bottomTabs.services.serviceList.ServiceListFragment
import ru.galvofen.customer.screens.changeUser.ChangeUserFragment
import ru.galvofen.customer.screens.customerList.CustomerListFragment
import ru.galvofen.customer.screens.debt.DebtFragment
import ru.galvofen.customer.screens.employee.employeeDetails.EmployeeDetailsFragment
import ru.galvofen.customer.screens.employee.employeesList.EmployeesListFragment
import ru.galvofen.customer.screens.feedback.feedback.FeedbackFragment
import ru.galvofen.customer.screens.feedback.writeFeedback.WriteFeedbackFragment
import ru.galvofen.customer.screens.games.gameDetails.GameDetailsFragment
import ru.galvofen.customer.screens.games.gameList.GameListFragment
import ru.galvofen.customer.screens.gymSimpleList.GymSimpleListFragment
import ru.galvofen.customer.screens.lockers.lockerList.LockerListFragment
import ru.galvofen.customer.screens.lockers.lockerRent.LockerRentFragment
import ru.galvofen.customer.screens.membership.membershipDetails.MembershipDetailsFragment
import ru.galvofen.customer.screens.membership.guestList.GuestListFragment
import ru.galvofen.customer.screens.membership.membershipDetails.membershipGiftPackage.MembershipGiftPackageFragment
import ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeFragment
import ru.galvofen.customer.screens.membership.membershipFreezePriceList.MembershipFreezePriceListFragment
import ru.galvofen.customer.screens.membership.membershipGiftsPicker.GiftsPickerFragment
import ru.galvofen.customer.screens.membership.membershipHistory.MembershipHistoryFragment
import ru.galvofen.customer.screens.membership.membershipList.MembershipListFragment
import ru.galvofen.customer.screens.membership.membershipOfferData.OfferDataFragment
import ru.galvofen.customer.screens.membership.membershipOrder.MembershipOrderFragment
import ru.galvofen.customer.screens.membership.membershipPaymentSchedule.MembershipPaymentScheduleFragment
import ru.galvofen.customer.screens.membership.membershipPriceItem.MembershipPriceItemFragment
import ru.galvofen.customer.screens.membership.membershipPriceList.MembershipPriceListFragment
import ru.galvofen.customer.screens.notifications.NotificationsFragment
import ru.galvofen.customer.screens.packages.packageDetails.PackageDetailsFragment
import ru.galvofen.customer.screens.packages.packageEntries.PackageEntriesFragment
import ru.galvofen.customer.screens.packages.packageEntriesPack.PackageEntriesPackFragment
import ru.galvofen.customer.screens.packages.packageList.PackageListFragment
import ru.galvofen.customer.screens.packages.packagePriceItem.PackagePriceItemFragment
import ru.galvofen.customer.screens.packages.packagePriceList.PackagePriceListFragment
import ru.galvofen.customer.screens.passwordRestore.PasswordRestoreFragment
import ru.galvofen.customer.screens.paymentCards.PaymentCardsFragment
import ru.galvofen.customer.screens.pdf.PdfViewFragment
import ru.galvofen.customer.screens.personalData.PersonalDataFragment
import ru.galvofen.customer.screens.phoneConfirmation.PhoneConfirmationFragment
import ru.galvofen.customer.screens.polls.pollList.PollListFragment
import ru.galvofen.customer.screens.profile.ProfileFragment
import ru.galvofen.customer.screens.reserveList.ReserveListFragment
import ru.galvofen.customer.screens.signin.SignInFragment
import ru.galvofen.customer.screens.signup.SignUpFragment
import ru.galvofen.customer.screens.web.WebViewFragment

/**
 * Enum constants serialize by name, so renaming one breaks any intent that still carries the old
 * name, and it changes the tag that transactFragment gives its fragment.
 */
enum class FragmentType(val fragment: Fragment) {
    /**
     * Its fragment is created when FragmentType initializes, together with every other constant's
     * fragment, even if this screen is never opened.
     */
    SignIn(SignInFragment()),
    SignUp(SignUpFragment()),
    PasswordRestore(PasswordRestoreFragment()),

    /**
     * Every fragment class here needs a public no-argument constructor, because transactFragment
     * builds extra copies with newInstance and Android recreates fragments the same way.
     */
    PhoneConfirmation(PhoneConfirmationFragment()),

    PersonalData(PersonalDataFragment()),

    Profile(ProfileFragment()),

    Barcode(BarcodeFragment()),
    Debt(DebtFragment()),

    AccountSelect(AccountSelectFragment()),
    /**
     * No arguments are given here; transactFragment sets the bundle on the instance each time it
     * is shown, replacing any earlier one.
     */
    Balance(BalanceFragment()),
    Bonus(BonusFragment()),
    BalanceOperationHistory(BalanceOperationHistoryFragment()),

    /**
     * Membership opens MembershipListFragment; several constants are named differently from their
     * fragment classes, so look up the class rather than guessing it from the constant.
     */
    Membership(MembershipListFragment()),
    GuestList(GuestListFragment()),
    MembershipDetails(MembershipDetailsFragment()),
    MembershipFreeze(MembershipFreezeFragment()),
    MembershipFreezePriceList(MembershipFreezePriceListFragment()),
    /**
     * MembershipGiftPackageList shows MembershipGiftPackageFragment, imported from the
     * membershipDetails package.
     */
    MembershipGiftPackageList(MembershipGiftPackageFragment()),
    MembershipPaymentSchedule(MembershipPaymentScheduleFragment()),
    MembershipPriceList(MembershipPriceListFragment()),
    /**
     * MembershipPriceDetails shows MembershipPriceItemFragment.
     */
    MembershipPriceDetails(MembershipPriceItemFragment()),

    EmployeeList(EmployeesListFragment()),
    ServiceList(ServiceListFragment()),
    ServiceDetails(ServiceDetailsFragment()),
    EmployeeDetails(EmployeeDetailsFragment()),

    LockerList(LockerListFragment()),
    LockerRent(LockerRentFragment()),

    /**
     * The ServicePack constants show the Package*Fragment classes from the packages screens.
     */
    ServicePackList(PackageListFragment()),
    ServicePackDetails(PackageDetailsFragment()),
    ServicePackEntries(PackageEntriesFragment()),
    ServicePackPriceList(PackagePriceListFragment()),
    ServicePackPriceItem(PackagePriceItemFragment()),

    Schedule(ScheduleFragment()),
    /**
     * ScheduleDetails, like any constant, can be opened while its own stored instance is already
     * on screen; transactFragment then shows a new instance instead.
     */
    ScheduleDetails(ScheduleDetailsFragment()),

    GymSimpleList(GymSimpleListFragment()),
    CustomerList(CustomerListFragment()),
    BookingPersonal(BookingPersonalFragment()),

    /**
     * PackageEntriesPack is separate from ServicePackEntries above and shows a different fragment
     * class.
     */
    PackageEntriesPack(PackageEntriesPackFragment()),

    /**
     * PaymentCardList shows PaymentCardsFragment.
     */
    PaymentCardList(PaymentCardsFragment()),
    UserActivityDetails(UserActivityDetailsFragment()),
    Notifications(NotificationsFragment()),

    CourseDetails(CourseDetailsFragment()),

    PdfView(PdfViewFragment()),

    BookingVisit(BookingVisitFragment()),

    Feedback(FeedbackFragment()),
    WriteFeedback(WriteFeedbackFragment()),

    OfferData(OfferDataFragment()),
    GiftsPicker(GiftsPickerFragment()),
    MembershipOrder(MembershipOrderFragment()),

    GameList(GameListFragment()),
    GameDetails(GameDetailsFragment()),
    PollList(PollListFragment()),

    MembershipHistory(MembershipHistoryFragment()),
    ChangeUser(ChangeUserFragment()),

    ReserveList(ReserveListFragment()),

    /**
     * As the last constant it needs no trailing semicolon, but one must be added after it before
     * any property or function is declared in this enum.
     */
    WebView(WebViewFragment())
}
