/*
 * These tests cover notifications, polls, the app-rating prompt, pushes, device registration,
 * events and support by driving the app through a scripted phone. They send text commands such as
 * nav, tap, push, type, back and screen, then check the text that comes back. That text holds
 * request logs in the form name -> 200, fragment and activity names, and view dumps written as #id
 * "text". Every test starts with openPortal, and all but the device test then call signIn. Each
 * assertion passes the screen text as its message, so a failure shows what the phone displayed.
 */
package ru.galvofen.customer

import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.galvofen.customer.utils.Prefs

/** Notifications, push, device registration, polls, events, support, app rating. */
class NotificationsJobsTest : AppTest() {

    @Test
    fun theSignedInUserReadsTheirNotificationsNewestFirst() {
        openPortal()
        signIn()
        phone.exec("nav navigation_home")
        // The tap's output is joined to a screen dump, so the check sees both the request log the
        // tap produced and the view tree it left behind.
        val screen = phone.exec("tap Notifications") + phone.exec("screen")
        assertTrue(screen, screen.contains("notificationList -> 200") && screen.contains("NotificationsFragment"))
        // indexOf gives -1 for a title that is missing, so the all-non-negative check must come
        // first, because a -1 would sort to the front and could still pass. With every title
        // present, positions such as 120, 340, 560 and 800 pass the sorted check, and any two
        // titles out of order fail it.
        val titles = listOf("Class tomorrow", "Unpaid training", "Locker rent", "Welcome").map { screen.indexOf("#tvTitle \"$it\"") }
        assertTrue(screen, titles.all { it >= 0 } && titles == titles.sorted())
    }

    @Test
    fun theUserAnswersAPollToTheEndAndItIsCompleted() {
        openPortal()
        signIn()
        phone.exec("nav navigation_home")
        phone.exec("tap btnPolls")
        phone.exec("tap How do you like the club?")
        phone.exec("tap btnNext")
        phone.exec("tap Excellent")
        phone.exec("tap btnNext")
        phone.exec("tap Gym floor")
        // Three questions are answered one after another with btnNext, and the third must be
        // labelled (3/3) and list the other club as an option.
        var screen = phone.exec("tap btnNext") + phone.exec("screen")
        assertTrue(screen, screen.contains("(3/3) Which club do you visit most?") && screen.contains("Galvofen Tverskaya"))
        phone.exec("tap Galvofen Arbat")
        phone.exec("tap btnNext")
        // The check uses only the output of the second of two btnNext taps in a row, which must
        // log pollComplete and land back on the poll list.
        screen = phone.exec("tap btnNext") + phone.exec("screen")
        assertTrue(screen, screen.contains("pollComplete -> 200") && screen.contains("PollListFragment"))
        // The expected closing date is today plus 30 days, formatted with a two-digit day and the
        // English month name, so the check follows the clock rather than a fixed date.
        assertTrue(screen, screen.contains("Open until ${java.time.LocalDate.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale.ENGLISH))} Completed"))
    }

    @Test
    fun afterBookingAClassTheUserIsAskedToRateTheAppAndGoesToTheStore() {
        openPortal()
        signIn()
        phone.exec("nav navigation_schedule")
        phone.exec("tap Galvofen Arbat")
        phone.exec("back")
        tapTomorrow()
        phone.exec("tap Book")
        phone.exec("tap btnOk")
        // The rating dialog is expected only after the booking is confirmed and the user goes
        // back.
        var screen = phone.exec("back") + phone.exec("screen")
        assertTrue(screen, screen.contains("AppRateDialog") && screen.contains("#tv_rate \"Rate\""))
        screen = phone.exec("tap Rate")
        assertTrue(screen, screen.contains("dat=market://details"))
        // Reading the flag from App.prefs shows that tapping Rate also stores the choice not to
        // ask again, and a missing key reads as false and fails.
        assertTrue(App.prefs.getBoolean("appRateDoNotShowAgain", false))
    }

    @Test
    fun aPushOpensTheBookingItNames() {
        openPortal()
        signIn()
        // The data field inside link_data is itself a JSON string, which is why its quotes are
        // escaped twice.
        val pushed = phone.exec("push title=Training text=Your training is tomorrow link_data={\"route\":\"activityDetails\",\"data\":\"{\\\"docId\\\":\\\"P-1\\\",\\\"docType\\\":\\\"personal\\\"}\"}")
        val screen = phone.exec("screen")
        assertTrue(pushed, pushed.contains("notification \"Training\""))
        assertTrue(screen, screen.contains("UserActivityDetailsFragment") && screen.contains("#btnRepeat \"Book again\" *"))
        // a push that names a service to book, while no club is chosen: the club is picked, and nothing stays loading
        phone.exec("push title=Training text=Book it link_data={\"route\":\"personalBooking\",\"data\":\"{\\\"uid\\\":\\\"svc-pt\\\",\\\"entryList\\\":[{\\\"uid\\\":\\\"en-pt60\\\"}]}\"}")
        val booking = phone.exec("tap Galvofen Arbat") + phone.exec("screen")
        assertTrue(booking, booking.contains("BookingPersonalFragment") && !booking.contains("ProgressDialog"))
    }

    @Test
    fun theDeviceRegistersAgainOnAPushAction() {
        openPortal()
        // The token is read before and after the push, and the two must differ, so the push must
        // store a new token even when the first read was null.
        val first = Prefs.token
        phone.exec("push data={\"action\":\"registerDevice\"}")
        val second = Prefs.token
        assertNotNull(second)
        assertNotEquals(first, second)
    }

    @Test
    fun theUserTakesPartInAnEventThroughTheTakePartButton() {
        openPortal()
        signIn()
        phone.exec("nav navigation_home")
        phone.exec("tap btnGames")
        phone.exec("tap Galvofen Run 5K")
        // A category must be chosen and the rules box ticked before Take part is tapped.
        phone.exec("tap Category")
        phone.exec("tap Men 18-39")
        phone.exec("tap chRules")
        var screen = phone.exec("tap Take part") + phone.exec("screen")
        assertTrue(screen, screen.contains("registrateEvent -> 200") && screen.contains("You are registered for the game"))
        // back on the list, the event the user registered for offers "Take part" no more
        screen = phone.exec("tap btnOk") + phone.exec("screen")
        assertTrue(screen, screen.contains("GameListFragment") && !screen.contains("#btnAction \"Take part\""))
    }

    @Test
    fun supportCallsTheClubAndSendsAWrittenRequest() {
        openPortal()
        signIn()
        phone.exec("nav navigation_more")
        phone.exec("tap Support")
        // Call us first shows a confirmation titled Call the club, and only btnOk leaves the app
        // with a DIAL intent on a tel: address.
        var screen = phone.exec("tap Call us") + phone.exec("screen")
        assertTrue(screen, screen.contains("\"Call the club\""))
        screen = phone.exec("tap btnOk")
        assertTrue(screen, screen.contains("[leaves the app: Intent { act=android.intent.action.DIAL dat=tel:"))
        phone.exec("tap Write to us")
        // Each dropdown is opened by its label and then given a value, and the message is typed
        // into etMessage before sending.
        phone.exec("tap Club")
        phone.exec("tap Galvofen Arbat")
        phone.exec("tap Request type")
        phone.exec("tap Complaint")
        phone.exec("tap Recipient")
        phone.exec("tap Fitness")
        phone.exec("tap Subject")
        phone.exec("tap Trainers")
        phone.exec("type etMessage The trainer was late.")
        screen = phone.exec("tap Send") + phone.exec("screen")
        assertTrue(screen, screen.contains("feedback -> 200") && screen.contains("Thank you! Your message has been sent."))
    }
}
