package ru.galvofen.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.galvofen.customer.navigation.PortalActivity
import ru.galvofen.customer.screens.payment.PaymentActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Money and lockers (account summary, balance and top-up, bonus, history, debts, checkout, cards, SBP links, lockers).
 * Each job starts signed in as the seed's Ivan (balance 1 500, bonus 300, two unpaid services, a locker and a safe).
 * Card payments leave the app for the bank's page; the test plays the bank with server.markPaid(orderId).
 */
class MoneyJobsTest : AppTest() {

    /** The screen as text, with the narrow/no-break spaces of the amounts made plain. */
    private fun see(line: String = "screen") = phone.exec(line).replace('\u202F', ' ').replace('\u00A0', ' ')

    /** Signed in, on the More tab. */
    private fun more(): String {
        // Opening the portal comes before signing in, so every job starts from the same signed-in
        // portal.
        openPortal()
        signIn()
        return see("nav navigation_more")
    }

    /** Back to the More tab of the portal. */
    private fun home(): String {
        // Presses back until the portal is on top, however many payment or detail screens are
        // open; the More tab is then selected again.
        while (phone.activity.javaClass != PortalActivity::class.java) phone.exec("back")
        phone.exec("nav navigation_more")
        return see()
    }

    /** The bank's page the app opened (in a browser) for the payment: its order id. */
    private fun bankOrder(out: String): String =
        Regex("""to open http://127\.0\.0\.1:\d+/pay/([\w-]+)""").find(out)?.groupValues?.get(1) ?: throw AssertionError("no bank page opened:\n$out")

    /** The More tab shows the balance, the bonus points and the unpaid services with their sum. */
    @Test
    fun theMoreTabSumsUpTheAccount() {
        // Joins the navigation output and a fresh screen, so each amount is found in whichever of
        // the two shows it.
        val screen = more() + see()
        assertTrue(screen, screen.contains("\"Balance\"") && screen.contains("\"1 500 ₽\""))
        assertTrue(screen, screen.contains("\"Bonuses\"") && screen.contains("\"300\""))
        // 7 000 is the two debts together: Personal training 3 000 + Massage 4 000 (see the debts
        // job).
        assertTrue(screen, screen.contains("\"2 unpaid services\"") && screen.contains("\"7 000 ₽\""))
    }

    /** A top-up needs a club and an amount (0 or a cleared field is refused); 750 goes to checkout and, once the bank is paid, the balance is 2 250. */
    @Test
    fun aTopUpGoesThroughCheckoutAndTheBankRaisesTheBalance() {
        more()
        phone.exec("tap Balance")
        assertTrue(see().contains("#tvBalanceAmount \"1 500 ₽\""))
        phone.exec("tap btnTopUp")
        phone.exec("tap acClub")
        phone.exec("tap Galvofen Tverskaya")
        // An amount of 0 must be refused: the tap below must not open checkout.
        phone.exec("type etAmount 0")
        phone.exec("tap btnTopUp")
        assertFalse(phone.activity is PaymentActivity)
        phone.exec("type etAmount 750")
        // A type with no text clears the field, so the 750 typed before must not be reused.
        phone.exec("type etAmount")
        phone.exec("tap btnTopUp")
        assertFalse("a cleared amount must not pay the one typed before", phone.activity is PaymentActivity)
        phone.exec("type etAmount 750")
        phone.exec("tap btnTopUp")
        val checkout = see()
        assertTrue(checkout, phone.activity is PaymentActivity && checkout.contains("#tvPrice \"750 ₽\""))
        phone.exec("tap otherPaymentMethodsBtn")
        phone.exec("tap Mir •••• 1111")
        // The tap opens the bank's page; paying its order on the stub server stands in for the
        // bank's confirmation.
        server.markPaid(bankOrder(phone.exec("tap btnNext")))
        val after = home()
        // 1 500 + 750 = 2 250.
        assertTrue(after, after.contains("\"2 250 ₽\""))
    }

    /** The bonus screen shows the points; its info button opens a note. */
    @Test
    fun theBonusScreenShowsThePoints() {
        more()
        val screen = see("tap Bonuses") + see()
        assertTrue(screen, screen.contains("#tvBonusAmount \"300\""))
        val info = see("tap imgInfo") + see()
        assertTrue(info, info.contains("dialog:") && info.contains("Тут что-то будет"))
    }

    /** The history lists the operations, newest first, the next page once scrolled, and one opens its details with the payer. */
    @Test
    fun theOperationHistoryListsOperationsWithDetails() {
        more()
        phone.exec("tap Balance")
        phone.exec("tap acOperationHistory")
        // The scroll loads the next page, which holds the oldest entry, "Contract A-000101".
        val list = see("scroll rvHistory") + see()
        val titles = listOf("Refund: boxing class", "Balance top-up", "Pack: 10 personal trainings", "Contract A-000101").map { list.indexOf("#tvTitle \"$it\"") }
        // Indexes in ascending order mean the titles appear in this order, newest first.
        assertTrue(list, titles.all { it >= 0 } && titles == titles.sorted())
        assertTrue(list, list.contains("\"+500 ₽\"") && list.contains("\"27 000 ₽\""))
        val details = see("tap Refund: boxing class") + see()
        assertTrue(details, details.contains("\"Payment IVAN PETROV\"") && details.contains("#tvValue \"500 ₽\""))
    }

    /** The debts screen selects every debt; one deselected leaves 4 000 to pay; once paid only the other stays. */
    @Test
    fun aSelectedDebtIsPaidAndLeavesTheList() {
        more()
        val debts = see("tap 2 unpaid services") + see()
        assertTrue(debts, debts.contains("Personal training 60 min") && debts.contains("Massage 60 min") && debts.contains("#tvPrice \"7 000 ₽\""))
        // Deselecting Personal training (3 000) leaves Massage: 7 000 − 3 000 = 4 000.
        assertTrue(see("tap Personal training 60 min").let { see() }.contains("#tvPrice \"4 000 ₽\""))
        phone.exec("tap btnNext")
        assertTrue(phone.activity is PaymentActivity)
        server.markPaid(bankOrder(phone.exec("tap btnNext")))
        val after = home()
        // Only the unpaid Personal training is left, at 3 000.
        assertTrue(after, after.contains("\"1 unpaid service\"") && after.contains("\"3 000 ₽\""))
    }

    /** "Pay all" checks out both debts; the balance switch takes 1 500 off the card part; the bank takes the rest. */
    @Test
    fun checkoutSplitsBalanceAndCard() {
        more()
        phone.exec("tap Pay all")
        val checkout = see()
        assertTrue(checkout, phone.activity is PaymentActivity && checkout.contains("#tvValue \"7 000 ₽\""))
        val split = see("tap toggle") + see()
        // The whole balance of 1 500 is applied, shown as a plain number: 7 000 − 1 500 = 5 500
        // for the card.
        assertTrue(split, split.contains("#valueText \"1500\"") && split.contains("#tvPrice \"5 500 ₽\""))
        val order = bankOrder(phone.exec("tap btnNext"))
        // Until the bank's order is paid, both debts stay unpaid.
        assertTrue(home().contains("\"2 unpaid services\"")) // the bank has not been paid yet
        server.markPaid(order)
        // Leaves the More tab and comes back, so the summary is shown again after the payment.
        phone.exec("tap Bonuses")
        val after = home()
        assertFalse(after, after.contains("unpaid service"))
        // The balance is used up: 1 500 − 1 500 = 0.
        assertTrue(after, after.contains("\"0 ₽\""))
    }

    /** A balance switched on and off again stays out of the payment: the bank takes all 7 000 and the balance stays 1 500. */
    @Test
    fun aBalanceSwitchedOffAgainIsNotSpent() {
        more()
        phone.exec("tap Pay all")
        // Switched on here and off again on the next tap, so the balance must not be spent.
        phone.exec("tap toggle")
        val off = see("tap toggle") + see()
        assertTrue(off, off.contains("#tvPrice \"7 000 ₽\""))
        server.markPaid(bankOrder(phone.exec("tap btnNext")))
        val after = home()
        // The bank took all 7 000, so the balance is still 1 500.
        assertTrue(after, !after.contains("unpaid service") && after.contains("\"1 500 ₽\""))
    }

    /** The saved cards are listed; a bound card joins them; a card removed from its menu leaves them. */
    @Test
    fun savedCardsAreAddedAndRemoved() {
        more()
        phone.exec("tap Balance")
        val cards = see("tap acPaymentTypes") + see()
        assertTrue(cards, cards.contains("Visa •••• 4242") && cards.contains("Mir •••• 1111"))
        // Adding a card also goes through a bank page; paying that order binds a third card.
        server.markPaid(bankOrder(phone.exec("tap Add a card")))
        // Goes back and reopens the list so that it shows the bound card.
        phone.exec("back")
        phone.exec("tap acPaymentTypes")
        // Two seed cards + one bound = 3.
        assertEquals(3, Regex("Visa ••••|Mir ••••").findAll(see()).count())
        phone.exec("tap imgSelected")
        phone.exec("tap tv_delete")
        val left = see()
        assertFalse(left, left.contains("Visa •••• 4242"))
        // 3 − 1 = 2 cards left.
        assertEquals(left, 2, Regex("Visa ••••|Mir ••••").findAll(left).count())
    }

    /** A "payment link" push opens the SBP link's payment page (offered to a browser or bank app). */
    @Test
    fun aPaymentLinkPushOpensThePaymentPage() {
        openPortal()
        // No sign-in is needed: the push alone must open the page.
        val out = phone.exec("push title=Ссылка на оплату text=Оплатите по ссылке https://qr.nspk.ru/AD10006M")
        assertTrue(out, out.contains("PaymentWebViewActivity started") && out.contains("to open https://qr.nspk.ru/AD10006M"))
    }

    /** The rented locker and safe are listed with their club and end date. */
    @Test
    fun myLockersAndSafesAreListed() {
        more()
        val screen = see("tap Lockers") + see()
        // End dates are counted from today and use English month names, as the screen shows them,
        // e.g. "Locker 101 until" today + 10 days.
        val day = { n: Long -> LocalDate.now().plusDays(n).format(DateTimeFormatter.ofPattern("dd MMMM", Locale.ENGLISH)) }
        assertTrue(screen, screen.contains("\"Locker 101 until ${day(10)}\"") && screen.contains("\"Safe 1 until ${day(2)}\""))
        assertTrue(screen, screen.contains("\"Galvofen Arbat\""))
    }

    /** The safe is extended by 3 days from its end, paid from the balance (no bank); the list then shows the new end. */
    @Test
    fun aSafeIsExtendedAndPaidFromTheBalance() {
        more()
        phone.exec("tap Lockers")
        val day = { n: Long -> LocalDate.now().plusDays(n).format(DateTimeFormatter.ofPattern("dd MMMM", Locale.ENGLISH)) }
        val rent = see("tap Safe 1 until ${day(2)}") + see()
        assertTrue(rent, rent.contains("#toolbarTitle \"Rent a safe\"") && rent.contains("#tvValue \"Safe 1\""))
        phone.exec("tap acDateSelect")
        // button1 is the platform's positive dialog button; it confirms the date dialog.
        phone.exec("tap button1")
        // 3 days cost 300 ₽.
        phone.exec("type valueText 3")
        assertTrue(see().contains("\"300 ₽\""))
        phone.exec("tap Pay")
        // With the balance switched on, 300 is within 1 500, so no bank page opens.
        phone.exec("tap toggle")
        val paid = see("tap btnNext") + see()
        assertTrue(paid, paid.contains("The rent has been paid"))
        phone.exec("tap btnOk")
        val after = home()
        // 1 500 − 300 = 1 200.
        assertTrue(after, after.contains("\"1 200 ₽\""))
        // The end moves from today + 2 to today + 5, 3 days past the old end.
        assertTrue(see("tap Lockers").let { see() }.contains("\"Safe 1 until ${day(5)}\""))
    }
}
