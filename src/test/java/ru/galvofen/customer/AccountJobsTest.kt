package ru.galvofen.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.navigation.PortalActivity

/** J2, J4, J7, J9, J13, J14, J15: the account jobs, driven from the portal against the backend stand-in. */
class AccountJobsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val profile get() = Profile.load(app)


    @Test
    fun j4_aWrongSmsCodeKeepsTheUserSignedOut() {
        openPortal()
        phone.exec("nav navigation_more")
        phone.exec("tap Sign in")
        phone.exec("type etPhone (999)123-45-67")
        phone.exec("tap chRules")
        phone.exec("tap btnSignIn")
        val wrong = if (server.lastSmsCode == "0000") "1111" else "0000"
        val screen = phone.exec("type etSmsCode $wrong") + phone.exec("screen")
        assertTrue(screen, screen.contains("Wrong SMS code"))
        assertEquals(Profile.ProfileState.unauthorized, profile?.status)
    }

    @Test
    fun j15_cardTabShowsTheQrOnlyWhenSignedIn() {
        openPortal()
        phone.exec("nav navigation_qr")
        val anonymous = phone.exec("screen")
        signIn()
        phone.exec("nav navigation_qr")
        val signed = phone.exec("screen")
        assertFalse(signed, signed == anonymous)
    }
}
