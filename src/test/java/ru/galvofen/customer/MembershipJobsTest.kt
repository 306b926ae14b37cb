package ru.galvofen.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.galvofen.customer.screens.documents.DocumentsActivity
import ru.galvofen.customer.screens.payment.PaymentActivity

/** Memberships (view, activate, pay, freeze, freeze days, guests, history, documents, buy, the person) and service packs (view, buy). */
class MembershipJobsTest : AppTest() {

    /** The screen as text, with the narrow/no-break spaces of the amounts made plain. */
    private fun see(line: String = "screen") = phone.exec(line).replace('\u202F', ' ').replace('\u00A0', ' ')

    /** Signed in as Ivan, on the More tab's card [card] (Memberships, Service packs, Documents). */
    private fun openFromMore(card: String) {
        openPortal()
        signIn()
        // nav picks the bottom navigation item by its resource id name; tap then finds the card by
        // id name or, failing that, by its text, ignoring case.
        phone.exec("nav navigation_more")
        phone.exec("tap $card")
    }

    @Test
    fun myMembershipsListAndTheDetailsOfOne() {
        openFromMore("Memberships")
        val list = see()
        // The list must name both memberships and the number A-000101 before any tap, so a missing
        // entry fails here and not at the tap that follows.
        assertTrue(list, list.contains("Annual Unlimited") && list.contains("Morning 3 months") && list.contains("No. A-000101"))
        phone.exec("tap Annual Unlimited")
        val about = see()
        assertTrue(about, about.contains("Membership No. A-000101") && about.contains("Clubs with access") &&
            about.contains("Galvofen Arbat, Galvofen Tverskaya") && about.contains("Duration: 365 days") && about.contains("30 days"))
        phone.exec("back")
        // let drops the scroll's own output; only the screen dumped after recyclerView is swiped
        // to its end is searched for the Monthly title.
        assertTrue(see("scroll recyclerView").let { see() }.contains("#tvTitle \"Monthly\""))
    }

    @Test
    fun activatingAPendingMembershipStartsItToday() {
        openFromMore("Memberships")
        phone.exec("tap Activate")
        // the phone turns while the question is open: it closes, and the list is asked again
        val turned = phone.exec("rotate") + see()
        assertTrue(turned, !turned.contains("\n!") && !turned.contains("dialog:") && turned.contains("Morning 3 months"))
        phone.exec("tap Activate")
        val after = see("tap btnOk")
        // The tap's printed output must include the activation call answered with 200, which shows
        // the request was made and answered.
        assertTrue(after, after.contains("membershipActivation -> 200"))
        // SimpleDateFormat uses the default time zone and locale; the app is expected to show the
        // same dd.MM.yyyy date next to "Active from".
        val today = java.text.SimpleDateFormat("dd.MM.yyyy").format(java.util.Date())
        val list = see()
        // The checks start at the Morning 3 months entry; no quoted "Activate" text may follow,
        // which shows that its button has gone.
        val morning = list.substringAfter("Morning 3 months")
        assertTrue(list, morning.contains("Active from") && morning.contains(today) && !morning.contains("\"Activate\""))
    }

    @Test
    fun payingAnUnpaidPackOpensTheCheckoutWithItsAmount() {
        openFromMore("Service packs")
        phone.exec("tap Pay")
        assertEquals("PaymentActivity", phone.activity.javaClass.simpleName)
        val checkout = see()
        // Quotes are part of the match: the dump writes a view's whole text in double quotes, so
        // this cannot match part of a longer amount.
        assertTrue(checkout, checkout.contains("\"18 000 ₽\""))
    }

    @Test
    fun freezeExtendAndUnfreezeAMembership() {
        openFromMore("Memberships")
        phone.exec("tap Annual Unlimited")
        phone.exec("tap acFreeze")
        // Each date field opens a picker that OK accepts as it opens, with no day chosen.
        phone.exec("tap acStartDate")
        phone.exec("tap OK")
        phone.exec("tap acEndDate")
        phone.exec("tap OK")
        phone.exec("tap btnFreeze")
        phone.exec("tap tv_later")
        val frozen = see()
        assertTrue(frozen, frozen.contains("\"23 days\"") && frozen.contains("Frozen"))
        phone.exec("tap btnExtend")
        // The new end of the freeze is seven days ahead, 7 × 86,400,000 ms, formatted as
        // dd.MM.yyyy and tapped by that text.
        val day = java.text.SimpleDateFormat("dd.MM.yyyy").format(java.util.Date(System.currentTimeMillis() + 7 * 86_400_000L))
        phone.exec("tap $day")
        phone.exec("tap OK")
        phone.exec("tap btnAction")
        val extended = see()
        assertTrue(extended, extended.contains("\"22 days\""))
        phone.exec("tap tv_later")
        phone.exec("back")
        phone.exec("tap btnUnfreeze")
        phone.exec("tap tv_later")
        val unfrozen = see()
        assertTrue(unfrozen, unfrozen.contains("\"30 days\"") && unfrozen.contains("First day of the freeze"))
    }

    @Test
    fun aFreezeWithoutDatesIsRefused() {
        openFromMore("Memberships")
        phone.exec("tap Annual Unlimited")
        phone.exec("tap acFreeze")
        // The tap's output and the screen after it are joined: the start-date hint must show, and
        // no membershipFreezing request may appear in either, so the refusal comes before any
        // call.
        val screen = see("tap btnFreeze") + see()
        assertTrue(screen, screen.contains("Choose the start date of the freeze") && !screen.contains("membershipFreezing"))
    }

    @Test
    fun buyingExtraFreezeDaysGoesToTheCheckout() {
        openFromMore("Memberships")
        phone.exec("tap Annual Unlimited")
        phone.exec("tap acFreeze")
        phone.exec("tap action_buy_freeze")
        val prices = see()
        assertTrue(prices, prices.contains("7 freeze days") && prices.contains("14 freeze days") && prices.contains("\"700 ₽\""))
        phone.exec("tap 14 freeze days")
        assertTrue(see().contains("\"1 300 ₽\""))
        phone.exec("tap Buy")
        assertEquals("PaymentActivity", phone.activity.javaClass.simpleName)
        assertTrue(see().contains("\"1 300 ₽\""))
    }

    @Test
    fun guestMembershipsShowTheCardsBoughtForOthers() {
        openFromMore("Memberships")
        val guests = see("tap Guest memberships") + see()
        // Only the text after the last #swipeRefresh is searched, so an Annual Unlimited shown
        // earlier in the dump does not count against the check.
        val page = guests.substringAfterLast("#swipeRefresh")
        assertTrue(guests, guests.contains("GuestListFragment") && page.contains("Kids club") && !page.contains("Annual Unlimited"))
    }

    @Test
    fun theOperationHistoryOfAMembership() {
        openFromMore("Memberships")
        phone.exec("tap Annual Unlimited")
        val history = see("tap acHistory") + see()
        assertTrue(history, history.contains("MembershipHistoryFragment") && history.contains("\"Activation\"") && history.contains("Contract A-000101 signed"))
    }

    @Test
    fun theSignedDocumentsOfAMembershipOpenAsPdf() {
        openFromMore("Memberships")
        phone.exec("tap Annual Unlimited")
        phone.exec("tap acDocuments")
        assertEquals(DocumentsActivity::class.java, phone.activity.javaClass)
        val docs = see()
        assertTrue(docs, docs.contains("\"Documents\"") && docs.contains("Contract A-000101") && docs.contains("Club rules (signed)") && !docs.contains("A-000102"))
        phone.exec("tap Contract A-000101")
        assertTrue(see().contains("PdfViewFragment"))
    }

    @Test
    fun buyingAMembershipFromThePriceListToTheCheckout() {
        openFromMore("Memberships")
        phone.exec("tap action_buy_membership")
        phone.exec("tap Galvofen Arbat")
        val prices = see()
        assertTrue(prices, prices.contains("Annual in installments") && prices.contains("\"66 000 ₽\""))
        // The tap matches the view's text as the app shows it, narrow no-break space included; see
        // changes only the returned copy, so U+202F must be written out here.
        phone.exec("tap 65\u202F000 ₽")
        val details = see()
        assertTrue(details, details.contains("Unlimited visits to every club of the chain for a year.") && details.contains("Choose a welcome gift"))
        // the offer's discount: the checkout asks what the details showed
        assertTrue(details, details.contains("#tvPrice \"60 000 ₽\"") && details.contains("#tvPriceOld \"65 000 ₽\""))
        phone.exec("tap btnSelect")
        phone.exec("tap btnContinue")
        val gifts = see()
        assertTrue(gifts, gifts.contains("GiftsPickerFragment"))
        phone.exec("tap Towel service")
        phone.exec("tap btnGiftsContinue")
        val order = see()
        assertTrue(order, order.contains("MembershipOrderFragment") && order.contains("Annual Unlimited"))
        phone.exec("tap btnNext")
        assertEquals(PaymentActivity::class.java, phone.activity.javaClass)
        assertTrue(see().contains("#tvPrice \"60 000 ₽\""))
    }

    @Test
    fun choosingARelatedPersonToBuyFor() {
        openFromMore("Memberships")
        phone.exec("tap action_buy_membership")
        phone.exec("tap Galvofen Arbat")
        phone.exec("tap For someone else")
        phone.exec("tap acCustomer")
        phone.exec("tap Petrov Petr")
        phone.exec("tap Continue")
        val prices = see()
        // Only the text after the first mention of MembershipPriceListFragment is searched, so the
        // chosen person has to show on the price list itself.
        assertTrue(prices, prices.substringAfter("MembershipPriceListFragment").contains("\"Petrov Petr\""))
    }

    @Test
    fun registeringANewPersonNeedsTheRequiredFieldsThenChoosesThem() {
        openFromMore("Memberships")
        phone.exec("tap action_buy_membership")
        phone.exec("tap Galvofen Arbat")
        phone.exec("tap For someone else")
        phone.exec("tap acCustomer")
        phone.exec("tap btnNewMember")
        phone.exec("tap Continue")
        // Continue is tapped twice on the empty form; the second tap's output must not mention
        // addNewCustomer, so nothing is sent until the required fields are filled.
        val empty = see("tap Continue")
        assertFalse(empty, empty.contains("addNewCustomer"))
        phone.exec("type etcLastName Sidorov")
        phone.exec("type etcFirstName Oleg")
        phone.exec("tap etcGender")
        // The gender choice is clicked directly on R.id.tvMale in the latest popup window's
        // content, outside exec, so the work it posts runs only when the next command settles.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<android.view.View>(R.id.tvMale).performClick()
        phone.exec("tap etcBirthday")
        phone.exec("tap OK")
        phone.exec("type etcPhone +7 999 765-43-21")
        phone.exec("tap Continue")
        val taken = see()
        // The first number belongs to an existing client, so the form must refuse it; btnOk closes
        // that message before a free number is typed.
        assertTrue(taken, taken.contains("A client with this phone number already exists"))
        phone.exec("tap btnOk")
        phone.exec("type etcPhone +7 999 111-22-33")
        phone.exec("tap Continue")
        val prices = see()
        // The expected short label keeps its double space exactly as the app writes it.
        assertTrue(prices, prices.substringAfter("MembershipPriceListFragment").contains("\"Oleg  S.\""))
    }

    @Test
    fun myServicePacksAndTheDetailsOfOne() {
        openFromMore("Service packs")
        val list = see()
        assertTrue(list, list.contains("10 personal trainings") && list.contains("5 massages") && list.contains("Awaiting payment"))
        phone.exec("tap 10 personal trainings")
        // The search starts at PackageDetailsFragment in the fragments line and covers the whole
        // view dump below it.
        val details = see().substringAfter("PackageDetailsFragment")
        assertTrue(details, details.contains("Specialists") && details.contains("\"Trainer\"") && details.contains("Operation history"))
        val entries = see("tap acServices") + see()
        assertTrue(entries, entries.contains("PackageEntriesFragment") && entries.contains("Personal training 60 min"))
    }

    @Test
    fun buyingAServicePackOfTheChosenSize() {
        openFromMore("Service packs")
        phone.exec("tap action_buy_package")
        phone.exec("tap acGymSelect")
        phone.exec("tap Galvofen Arbat")
        phone.exec("tap Personal training packs")
        phone.exec("tap 60 min")
        // "10" is tapped by its text as the pack size; the tap's output and the screen are joined,
        // and the price must follow from the 60 min option and that size.
        val chosen = see("tap 10") + see()
        assertTrue(chosen, chosen.contains("\"27 000 ₽\""))
        phone.exec("tap btnBuy")
        // phone.activity is the activity on top, so Buy must have started the checkout, which must
        // then show the same amount.
        assertEquals(PaymentActivity::class.java, phone.activity.javaClass)
        assertTrue(see().contains("\"27 000 ₽\""))
    }
}
