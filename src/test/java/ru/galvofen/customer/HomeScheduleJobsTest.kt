/*
 * Walks the home dashboard, My visits, a club's schedule, its filter and the booking flows on the
 * scripted phone. The checks run mostly against the rendered screen dump. The seeded classes and
 * the booking fall on tomorrow, while today has none. Each test therefore reaches them through
 * tapTomorrow in a week strip. Tests that book or cancel sign in first, because the booked mark
 * and checkout need an account.
 */
package ru.galvofen.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.galvofen.customer.navigation.HostActivity
import ru.galvofen.customer.screens.bottomTabs.schedule.scheduleFilter.ScheduleFilterActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The home dashboard, the activity calendar, booking details and cancelling, the schedule and booking a class. */
class HomeScheduleJobsTest : AppTest() {

    /** The Schedule tab opens the club picker (no clubs chosen yet); Arbat is chosen, then tomorrow in the week strip. */
    private fun openArbatScheduleTomorrow(): String {
        phone.exec("nav navigation_schedule")
        phone.exec("tap Galvofen Arbat")
        // back closes the picker and keeps the tapped club chosen for the schedule.
        phone.exec("back")
        return tapTomorrow() + phone.exec("screen")
    }

    @Test
    fun dashboardShowsTheQuickActionsAndTheSignedInUsersNearestBookingDate() {
        openPortal()
        var screen = phone.exec("screen")
        assertTrue(screen, screen.contains("DashboardFragment") && screen.contains("#tvTitle \"Fitness\""))
        // Signed out, the dashboard shows a sign-in prompt where a booking would be, plus the game
        // and quick-actions blocks.
        assertTrue(screen, listOf("#title \"Sign in to book", "#tvGameTitle \"", "#tvGameDescription \"", "#tvActionsTitle \"").all { screen.contains(it) })
        signIn()
        phone.exec("nav navigation_home")
        screen = phone.exec("screen")
        // The nearest booking is tomorrow, written in English as day and month, for example "5
        // June".
        val date = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("d MMMM", Locale.ENGLISH))
        assertTrue(screen, screen.contains("#tvServiceDate") && screen.contains(date) && screen.contains("#tvTitle \"Hatha yoga\"") && screen.contains("#tvTrainer \"Smirnova Olga\""))
        // Both seeded banners must be shown, with their titles as the image descriptions.
        assertTrue(screen, screen.contains("#imgBanner \"Summer: annual card -10%\"") && screen.contains("#imgBanner \"Free yoga on Saturdays\""))
        assertTrue(screen, screen.contains("#tvPollsTitle \"") && screen.contains("#tvPollsDescription \""))
    }

    /** The signed-in user's "My visits" tab; tomorrow in its week strip. */
    private fun openMyVisitsTomorrow(): String {
        signIn()
        phone.exec("nav navigation_home")
        phone.exec("tap My visits")
        // The returned text joins the tap's output with the screen dump for tomorrow.
        return tapTomorrow() + phone.exec("screen")
    }

    @Test
    fun myVisitsListsTomorrowsBookingAndOpensItsDetails() {
        openPortal()
        signIn()
        phone.exec("nav navigation_home")
        var screen = phone.exec("tap My visits") + phone.exec("screen")
        // Today has no visits, so the empty state with its booking button shows first.
        assertTrue(screen, screen.contains("#title \"No visits\"") && screen.contains("#button \"Book a training\" *"))
        assertTrue(screen, screen.contains("CardView \"Week or list\" *") && screen.contains("FloatingActionButton \"Book a training\" *"))
        // Tomorrow holds the signed-in user's 10:00 booking at the club.
        screen = tapTomorrow() + phone.exec("screen")
        assertTrue(screen, screen.contains("#tvTitle \"Hatha yoga\"") && screen.contains("#tvStartTime \"10:00\"") && screen.contains("Galvofen Arbat"))
        screen = phone.exec("tap Hatha yoga") + phone.exec("screen")
        // The details screen shows the room, the trainer and the class parameters.
        assertTrue(screen, screen.contains("UserActivityDetailsFragment") && screen.contains("#description \"Studio 1\"") && screen.contains("Smirnova Olga"))
        assertTrue(screen, screen.contains("#title \"Age\"") && screen.contains("#title \"Level\"") && screen.contains("#title \"Booking required\""))
    }

    @Test
    fun theBookedClassesBroadcastLinkIsCountedAndOpened() {
        openPortal()
        openMyVisitsTomorrow()
        phone.exec("tap Hatha yoga")
        phone.exec("tap btnBroadcast")
        val screen = phone.exec("tap Open in YouTube")
        // The server must count the click as clickExternalLink before the app hands a VIEW intent
        // to another app. The link points at the local server.
        assertTrue(screen, screen.contains("clickExternalLink -> 200") && screen.contains("[leaves the app: Intent { act=android.intent.action.VIEW dat=http://127.0.0.1"))
    }

    @Test
    fun scheduleOfAChosenClubListsItsClasses() {
        openPortal()
        phone.exec("nav navigation_schedule")
        phone.exec("tap Galvofen Arbat")
        val today = phone.exec("back") + phone.exec("screen")
        // The chosen club has no classes today, so the empty state shows.
        assertTrue(today, today.contains("#title \"No classes\""))
        val screen = tapTomorrow() + phone.exec("screen")
        assertTrue(screen, screen.contains("#tvTitle \"Hatha yoga\"") && screen.contains("#tvTitle \"Boxing\"") && screen.contains("Smirnova Olga"))
    }

    @Test
    fun aTagChipKeepsOnlyTheClassesWithThatTag() {
        openPortal()
        openArbatScheduleTomorrow()
        // The tag chip keeps Boxing and hides Hatha yoga.
        val screen = phone.exec("tap Boxing") + phone.exec("screen")
        assertTrue(screen, screen.contains("#tvTitle \"Boxing\"") && !screen.contains("#tvTitle \"Hatha yoga\""))
    }

    @Test
    fun theFilterWithoutPrepaymentHidesThePrepaidClass() {
        openPortal()
        openArbatScheduleTomorrow()
        phone.exec("tap action_filter")
        // The filter opens in an activity of its own.
        assertEquals(ScheduleFilterActivity::class.java, phone.activity.javaClass)
        phone.exec("tap acNotPrePaid")
        val screen = phone.exec("tap btnApply") + phone.exec("screen")
        // Applying the no-prepayment filter keeps Hatha yoga and hides Boxing, the prepaid class.
        assertTrue(screen, screen.contains("#tvTitle \"Hatha yoga\"") && !screen.contains("#tvTitle \"Boxing\""))
    }

    @Test
    fun aClassOpensItsDetails() {
        openPortal()
        openArbatScheduleTomorrow()
        val screen = phone.exec("tap Hatha yoga") + phone.exec("screen")
        // Class details open in HostActivity.
        assertEquals(HostActivity::class.java, phone.activity.javaClass)
        assertTrue(screen, screen.contains("ScheduleDetailsFragment") && screen.contains("Studio 1"))
        assertTrue(screen, screen.contains("#tvParametersTitle \"About the class\"") && screen.contains("#title \"Duration\"") && screen.contains("#title \"Club members only\""))
    }

    @Test
    fun aSignedInUserBooksAPrepaidClassAndGoesToCheckout() {
        openPortal()
        signIn()
        openArbatScheduleTomorrow()
        var screen = phone.exec("tap Book")
        // Book asks for confirmation, and btnOk leads to checkout in PaymentActivity.
        screen += phone.exec("tap btnOk") + phone.exec("screen")
        assertEquals(screen, "PaymentActivity", phone.activity.javaClass.simpleName)
    }

    @Test
    fun aSignedInUserCancelsABookedClassFromItsDetails() {
        openPortal()
        signIn()
        var screen = openArbatScheduleTomorrow()
        // The signed-in user is already booked on tomorrow's class, so the list shows the booked
        // mark.
        assertTrue(screen, screen.contains("You are booked"))
        phone.exec("tap Hatha yoga")
        phone.exec("tap btnCancel")
        screen = phone.exec("tap btnOk") + phone.exec("screen")
        // After cancelling, the app returns to the schedule, where the class is still listed but
        // no longer marked as booked.
        assertTrue(screen, screen.contains("ScheduleFragment") && screen.contains("#tvTitle \"Hatha yoga\"") && !screen.contains("You are booked"))
    }

}
