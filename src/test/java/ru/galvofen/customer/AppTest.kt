package ru.galvofen.customer

import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import ru.galvofen.customer.stubs.server.StubServer
import java.time.DayOfWeek
import java.time.LocalDate

/** Base of the job tests: a user drives the app from its launcher (LaunchApp) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    /**
     * Each test gets a new app. The server starts once per class and is reset before every test,
     * so no test sees another's changes.
     */
    protected val phone = LaunchApp()
    protected val server: StubServer get() = LaunchApp.server!!

    @Before
    fun resetServer() = server.reset()

    /** Opens the app and picks the first chain: the start job, which every other job begins with. */
    protected fun openPortal() {
        phone.open()
        phone.exec("tap Galvofen Moscow")
    }

    /** Taps tomorrow in the week strip (Sunday to Saturday): on a Saturday it is a swipe away, in the next week. */
    protected fun tapTomorrow(): String {
        val tomorrow = LocalDate.now().plusDays(1)
        if (tomorrow.dayOfWeek == DayOfWeek.SUNDAY) phone.exec("scroll rvWeekView 1")
        // Day cells are labelled with two-digit day numbers, e.g. the 5th is tapped as "05".
        return phone.exec("tap %02d".format(tomorrow.dayOfMonth))
    }

    /** From the portal, signs in as the seed's Ivan (+7 (999)123-45-67, the chain's mask) with the SMS code; ends back on the portal. */
    protected fun signIn() {
        phone.exec("nav navigation_more")
        phone.exec("tap Sign in")
        phone.exec("type etPhone (999)123-45-67")
        phone.exec("tap chRules")
        phone.exec("tap btnSignIn")
        // Read only after btnSignIn, so it is the code for this attempt.
        phone.exec("type etSmsCode ${server.lastSmsCode}")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = LaunchApp.startServer()
    }
}
