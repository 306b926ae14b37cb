/*
 * These tests cover services, courses, trainers and tips, the Clubs tab, a club's page, and
 * personal and visit booking, all driven by the scripted phone's text commands. Two private
 * helpers script a whole booking flow and return the collected screen text. That lets a test book
 * twice and then check that a taken hour is no longer offered or that a repeated visit is refused.
 * The tomorrow field is worked out once, when the test instance is created, and it names the date
 * cell the visit picker shows for the next day.
 */
package ru.galvofen.customer

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.galvofen.customer.screens.gym.GymActivity
import java.time.LocalDate

/** Services, courses, trainers and tips, personal and visit booking, the Clubs tab and a club's page. */
class ServicesJobsTest : AppTest() {

    /** The visit date picker's number of tomorrow (its strip starts today), when every hour of the day is still ahead. */
    private val tomorrow = "%02d".format(LocalDate.now().plusDays(1).dayOfMonth)

    /**
     * All tests here start from the Home tab through this helper.
     */
    private fun home() = phone.exec("nav navigation_home")

    @Test
    fun homeServicesListsTheClubsServicesAndOpensOnesDetails() {
        openPortal()
        home()
        phone.exec("tap Services")
        phone.exec("tap Galvofen Arbat")
        val list = phone.exec("screen")
        // The list must show both services and at least one Details action button.
        assertTrue(list, list.contains("Hatha yoga") && list.contains("Boxing") && list.contains("#btnAction \"Details\" *"))
        val details = phone.exec("tap Hatha yoga") + phone.exec("screen")
        assertTrue(details, details.contains("ServiceDetailsFragment") && details.contains("60 min, Instructor"))
    }

    @Test
    fun freeCourseGoesToMyCoursesAndAPaidOneToCheckout() {
        openPortal()
        signIn()
        home()
        phone.exec("tap Courses")
        phone.exec("tap Yoga at home")
        phone.exec("tap Get the course")
        // After getting the free course, the user goes back, and My courses must then list that
        // course and not the paid one.
        phone.exec("back")
        val mine = phone.exec("tap My courses") + phone.exec("screen")
        assertTrue(mine, mine.contains("Yoga at home") && !mine.contains("Boxing basics"))
        phone.exec("tap Catalog")
        phone.exec("tap Boxing basics")
        phone.exec("tap Get the course")
        // The paid course does not enrol the user but opens PaymentActivity, which is checked by
        // simple class name.
        assertEquals("PaymentActivity", phone.activity.javaClass.simpleName)
    }

    @Test
    fun aCoursesContentOpensAVideoAndAFileLesson() {
        openPortal()
        home()
        phone.exec("tap Courses")
        phone.exec("tap Yoga at home")
        // the phone turns: the course's pages come back with the course
        val turned = phone.exec("rotate") + phone.exec("screen")
        // After rotating, no line of the dump may start with "!", and the course description must
        // still be shown.
        assertTrue(turned, !turned.contains("\n!") && turned.contains("Three video lessons and a PDF guide."))
        val trailer = phone.exec("tap Full screen") + phone.exec("screen") // the trailer's own controls, with the fullscreen button
        // substringAfter limits the search to the part of the dump after the dialog's entry, so
        // the fullscreen button must belong to the dialog and not to the player embedded in the
        // page.
        assertTrue(trailer, trailer.substringAfter("dialog: Dialog").contains("#exo_fullscreen_button"))
        // A second Full screen tap must close the dialog, and let throws away the tap output so
        // that only the following screen is checked.
        assertFalse(phone.exec("tap Full screen").let { phone.exec("screen") }.contains("dialog:"))
        phone.exec("tap Content")
        val video = phone.exec("tap Breathing") + phone.exec("screen")
        assertTrue(video, video.contains("CourseContentActivity") && video.contains("Breathing basics"))
        phone.exec("back")
        // After going back from the video lesson, the file lesson must show its title and an Open
        // the file action.
        val file = phone.exec("tap Guide") + phone.exec("screen")
        assertTrue(file, file.contains("Printable guide") && file.contains("Open the file"))
    }

    @Test
    fun trainersOfAClubAndATrainersProfile() {
        openPortal()
        home()
        phone.exec("tap Trainers")
        val list = phone.exec("tap Galvofen Arbat") + phone.exec("screen")
        assertTrue(list, list.contains("Olga Smirnova") && list.contains("Dmitry Volkov"))
        val profile = phone.exec("tap Dmitry Volkov") + phone.exec("screen")
        assertTrue(profile, profile.contains("EmployeeDetailsFragment") && profile.contains("Master of sports in boxing"))
    }

    @Test
    fun onlyATrainerWithATipsPageOffersTipsWhichOpenThatPage() {
        openPortal()
        home()
        phone.exec("tap Trainers")
        phone.exec("tap Galvofen Arbat")
        val noTips = phone.exec("tap Dmitry Volkov") + phone.exec("screen")
        // A trainer without a tips page must not offer Leave a tip at all.
        assertFalse(noTips, noTips.contains("Leave a tip"))
        phone.exec("back")
        phone.exec("tap Olga Smirnova")
        phone.exec("tap Leave a tip")
        val web = phone.activity.findViewById<WebView>(R.id.mainWv)
        // The Robolectric shadow records the last URL handed to the WebView, which shows that the
        // tip button loads the trainer's page into mainWv.
        assertEquals("https://netmonet.co/tip/w23c2/1001", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun clubsTabListsTheChainsClubsAndSearchesThem() {
        openPortal()
        phone.exec("nav navigation_clubs")
        val list = phone.exec("screen")
        assertTrue(list, list.contains("Galvofen Arbat") && list.contains("Galvofen Tverskaya") && list.contains("Smolenskaya"))
        phone.exec("tap search_button")
        // Typing into the toolbar search view filters the list, so only the matching club is left.
        val found = phone.exec("type toolbarSearchView Tverskaya") + phone.exec("screen")
        assertTrue(found, found.contains("Galvofen Tverskaya") && !found.contains("Galvofen Arbat"))
    }

    @Test
    fun aClubsPageShowsItsDetailsAndOpensItsServices() {
        openPortal()
        phone.exec("nav navigation_clubs")
        val page = phone.exec("tap Galvofen Arbat") + phone.exec("screen")
        // This compares the exact class and not its simple name, so only GymActivity itself
        // passes.
        assertEquals(GymActivity::class.java, phone.activity.javaClass)
        assertTrue(page, page.contains("Moscow, Arbat st. 10") && page.contains("Arbatskaya") && page.contains("07:00-23:00"))
        val services = phone.exec("tap Services") + phone.exec("screen")
        assertTrue(services, services.contains("ServiceListFragment") && services.contains("#title \"Galvofen Arbat\"") && services.contains("Hatha yoga"))
    }

    /** The signed-in user books Olga Smirnova for a personal hour at Arbat tomorrow. */
    private fun bookPersonalTraining(hour: String, pickClub: Boolean = true): String {
        home()
        phone.exec("tap Booking")
        if (pickClub) phone.exec("tap Galvofen Arbat") // the club picker opens while no club is remembered
        phone.exec("tap acService")
        phone.exec("tap Personal training")
        phone.exec("tap Personal training 60 min")
        phone.exec("tap acTrainer")
        phone.exec("tap imgPhoto") // the first trainer's row: Olga Smirnova
        phone.exec("tap acDate")
        tapTomorrow()
        // The hour grid is captured before an hour is picked, which lets the caller see every hour
        // that was offered.
        val hours = phone.exec("screen")
        phone.exec("tap $hour")
        phone.exec("tap Choose this time")
        // The result joins the offered hours, the filled form and the btnNext output, and the
        // personalRegistration log comes from that last tap.
        return hours + phone.exec("screen") + phone.exec("tap btnNext")
    }

    @Test
    fun aPersonalTrainingIsBookedAndItsHourIsNoLongerOffered() {
        openPortal()
        signIn()
        val form = bookPersonalTraining("15:00")
        assertTrue(form, form.contains("Personal training 60 min") && form.contains("Olga") && form.contains("personalRegistration -> 200"))
        assertEquals("PortalActivity", phone.activity.javaClass.simpleName)
        phone.exec("tap Home") // the booking ends on the "My visits" page
        // pickClub is false here because the club chosen in the first booking is remembered.
        // Quoting the hours means only a view whose whole text is that hour counts, so 16:00 must
        // be offered and 15:00 must be gone.
        val again = bookPersonalTraining("16:00", pickClub = false)
        assertTrue(again, again.contains("\"16:00\"") && !again.contains("\"15:00\""))
    }

    /** A visit to Arbat's pool tomorrow 10:00-12:00. */
    private fun bookPoolVisit(): String {
        home()
        phone.exec("tap Book a visit")
        phone.exec("tap acGym")
        phone.exec("tap Galvofen Arbat")
        phone.exec("tap acGymZone")
        phone.exec("tap Pool")
        phone.exec("tap acDate")
        // tomorrow is the next day's day of the month with two digits, so the 5th gives "05", and
        // at the end of a month plusDays rolls over to "01".
        phone.exec("tap $tomorrow")
        phone.exec("tap 2 hours")
        phone.exec("tap 10:00 – 12:00")
        phone.exec("tap Choose this time")
        // The result joins the booking summary, the output of Book the visit and the screen that
        // follows it.
        return phone.exec("screen") + phone.exec("tap Book the visit") + phone.exec("screen")
    }

    @Test
    fun aVisitIsBookedOnceAndTheSameTimeAgainIsRefused() {
        openPortal()
        signIn()
        val first = bookPoolVisit()
        assertTrue(first, first.contains("#description \"Pool\"") && first.contains("10:00 – 12:00") && first.contains("visitRegistration -> 200"))
        assertEquals("PortalActivity", phone.activity.javaClass.simpleName)
        // tapTomorrow returns text, so its output is joined to the visits screen, which must show
        // the booked pool visit ending at 12:00.
        val visits = tapTomorrow() + phone.exec("screen")
        assertTrue(visits, visits.contains("Galvofen Arbat Pool") && visits.contains("#tvEndTime \"12:00\""))
        phone.exec("tap Home")
        val second = bookPoolVisit()
        // The same slot booked a second time is refused with a message, and the app stays on
        // HostActivity instead of returning to the portal.
        assertTrue(second, second.contains("You already have a visit at this time"))
        assertEquals("HostActivity", phone.activity.javaClass.simpleName)
    }
}
