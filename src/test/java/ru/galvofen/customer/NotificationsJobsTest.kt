package ru.galvofen.customer

import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.galvofen.customer.utils.Prefs

/** J55-J61: notifications, push, device registration, polls, events, support, app rating. */
class NotificationsJobsTest : AppTest() {

    @Test
    fun j56APushOpensTheBookingItNames() {
        openPortal()
        val pushed = phone.exec("push title=Training text=Your training is tomorrow link_data={\"route\":\"activityDetails\",\"data\":\"{\\\"docId\\\":\\\"P-1\\\",\\\"docType\\\":\\\"personal\\\"}\"}")
        val screen = phone.exec("screen")
        assertTrue(pushed, pushed.contains("notification \"Training\""))
        assertTrue(screen, screen.contains("UserActivityDetailsFragment"))
    }

    @Test
    fun j57TheDeviceRegistersAgainOnAPushAction() {
        openPortal()
        val first = Prefs.token
        phone.exec("push data={\"action\":\"registerDevice\"}")
        val second = Prefs.token
        assertNotNull(second)
        assertNotEquals(first, second)
    }

    @Test
    fun j59UserOpensAnEvent() {
        openPortal()
        phone.exec("nav navigation_home")
        phone.exec("tap btnGames")
        phone.exec("screen")
        phone.exec("tap Galvofen Run 5K")
        val screen = phone.exec("screen")
        assertTrue(screen, screen.contains("A 5 km run for members."))
    }

    @Test
    fun j60UserOpensSupport() {
        openPortal()
        signIn()
        phone.exec("nav navigation_more")
        phone.exec("tap Support")
        val screen = phone.exec("screen")
        assertTrue(screen, screen.contains("FeedbackFragment"))
    }
}
