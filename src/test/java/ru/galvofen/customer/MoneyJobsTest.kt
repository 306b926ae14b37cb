package ru.galvofen.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.galvofen.customer.screens.payment.PaymentActivity

/**
 * J45-J54: money and lockers (account summary, balance and top-up, bonus, history, debts, checkout, cards, SBP links, lockers).
 * One signed-in session walks the jobs in turn: a second sign-in in the same sandbox finds no "Sign in" header
 * (state left over from the previous test), so the jobs share one test, each step asserting what the user sees.
 */
class MoneyJobsTest : AppTest() {

    /** The screen as text, with the narrow/no-break spaces of the amounts made plain. */
    private fun see(line: String = "screen") = phone.exec(line).replace('\u202F', ' ').replace('\u00A0', ' ')

    /** Back to the More tab of the portal. */
    private fun home() {
        while (phone.activity.javaClass != ru.galvofen.customer.navigation.PortalActivity::class.java) phone.exec("back")
        phone.exec("nav navigation_more")
    }

    /** J52: a "payment link" push opens the SBP link's payment page (offered to a browser or bank app). */
    @Test
    fun aPaymentLinkPushOpensThePaymentPage() {
        openPortal()
        val out = phone.exec("push title=Ссылка на оплату text=Оплатите по ссылке https://qr.nspk.ru/AD10006M")
        assertTrue(out, out.contains("PaymentWebViewActivity started") && out.contains("leaves the app"))
    }
}
