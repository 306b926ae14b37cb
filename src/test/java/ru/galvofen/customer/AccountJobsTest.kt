/*
 * Runs account tasks end to end under Robolectric. A scripted phone taps and types through
 * sign-in, sign-up, access restore, account switching, the profile and sign-out. Each test then
 * checks three things: the rendered screen text, the app's locally loaded Profile, Chain or
 * LocalSettings, and the test server's own view of the account. The SMS code is always read from
 * server.lastSmsCode, never guessed. The last test covers the 401 rule: after the server forgets
 * its tokens, the app registers the device again and gets a new token.
 */
package ru.galvofen.customer

import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.LocalSettings
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.navigation.PortalActivity
import ru.galvofen.customer.utils.Prefs

/** The account jobs, driven from the portal against the backend stand-in; and the 401 rule. */
class AccountJobsTest : AppTest() {
    /**
     * A getter, so each use fetches the current application again.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter, so each assertion loads the profile again and sees what the preceding steps
     * saved.
     */
    private val profile get() = Profile.load(app)

    /** What the backend holds for the app's token: its userProfile answer, asked the way the app asks. */
    private fun serverProfile(): JsonObject {
        // Asks the server over real HTTP, so the answer is what the backend stored, not the app's
        // local copy.
        val c = URL(server.baseUrl).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("request", "userProfile")
        // Prefs.token is whatever token the app holds now, so the answer describes whoever the app
        // is signed in as.
        c.setRequestProperty("auth-key", Prefs.token)
        // Closing the output stream sends the empty body before the reply is read.
        c.outputStream.close()
        // A 4xx or 5xx reply makes inputStream throw, which fails the test.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** The screen stacked on top of the host activity's container covers the ones below it. */
    private fun topScreenIsOpaque() = (phone.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.last().requireView().background != null

    /**
     * Leaves the phone on the sign-in form, still signed out.
     */
    private fun openSignIn() {
        openPortal()
        phone.exec("nav navigation_more")
        phone.exec("tap Sign in")
    }

    /** Signed in as Ivan, the More tab's header opens the profile. */
    private fun openProfile(): String {
        openPortal()
        signIn()
        phone.exec("nav navigation_more")
        phone.exec("tap profileHeader")
        // The returned text is the dump of the opened profile screen; most callers ignore it.
        return phone.exec("screen")
    }

    @Test
    fun theSignInScreensCityRowChangesTheChain() {
        openSignIn()
        phone.exec("tap tvCity")
        // Picking the second chain in the city list and confirming must save chain code 2. The
        // form must then show that chain's name and the +995 dialing prefix.
        phone.exec("tap Galvofen Tbilisi")
        phone.exec("tap btnOk")
        val screen = phone.exec("screen")
        assertEquals(2, Chain.load(app)?.code)
        assertTrue(screen, screen.contains("\"Galvofen Tbilisi\"") && screen.contains("\"+995\""))
    }

    @Test
    fun aPhoneWithTwoAccountsSignsInToThePickedOne() {
        openSignIn()
        phone.exec("type etPhone (999)765-43-21")
        phone.exec("tap chRules")
        phone.exec("tap btnSignIn")
        // The right code for a phone linked to two accounts must open the account picker, listing
        // c-2 and c-4, instead of signing in.
        val list = phone.exec("type etSmsCode ${server.lastSmsCode}") + phone.exec("screen")
        assertTrue(list, list.contains("AccountSelectFragment") && list.contains("\"c-2\"") && list.contains("\"c-4\""))
        phone.exec("tap c-4")
        phone.exec("tap Sign in")
        assertEquals(PortalActivity::class.java, phone.activity.javaClass)
        // The local profile and the server's answer for the new token must both name c-4. This
        // proves the token belongs to the picked account.
        assertEquals("c-4", profile?.uid)
        assertEquals("c-4", serverProfile().get("uid").asString)
    }


    @Test
    fun aWrongSmsCodeKeepsTheUserSignedOut() {
        openPortal()
        phone.exec("nav navigation_more")
        phone.exec("tap Sign in")
        phone.exec("type etPhone (999)123-45-67")
        val form = phone.exec("tap chRules") + phone.exec("screen")
        // With the rules box ticked, the form shows the sign-in button and the city row.
        assertTrue(form, form.contains("#btnSignIn \"Sign in\"") && form.contains("#tvChooseACity \"Choose a city\""))
        phone.exec("tap btnSignIn")
        // Two candidates that differ, so whichever one is chosen differs from the code that was
        // sent.
        val wrong = if (server.lastSmsCode == "0000") "1111" else "0000"
        val screen = phone.exec("type etSmsCode $wrong") + phone.exec("screen")
        assertTrue(screen, screen.contains("Wrong SMS code"))
        // A rejected code must leave the local status unauthorized.
        assertEquals(Profile.ProfileState.unauthorized, profile?.status)
    }

    @Test
    fun theSmsRetrieversMessageFillsInTheCode() {
        openSignIn()
        phone.exec("type etPhone (999)123-45-67")
        phone.exec("tap chRules")
        phone.exec("tap btnSignIn")
        // Sends the broadcast the SMS Retriever API delivers: a success status and a message that
        // holds the code. The app must take the code from it without anything being typed.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Galvofen: your code ${server.lastSmsCode}"))
        // Under the paused looper the broadcast and the sign-in requests run later, so the status
        // is checked only after wait.
        phone.exec("wait")
        assertEquals(Profile.ProfileState.active, profile?.status)
    }

    @Test
    fun cardTabShowsTheQrOnlyWhenSignedIn() {
        openPortal()
        phone.exec("nav navigation_qr")
        val anonymous = phone.exec("screen")
        signIn()
        phone.exec("nav navigation_qr")
        val signed = phone.exec("screen")
        // The dump must differ from the signed-out one and show the entrance instruction for the
        // QR code.
        assertFalse(signed, signed == anonymous)
        assertTrue(signed, signed.contains("#tvTitle \"Show this code at the club entrance\""))
    }

    @Test
    fun signUpWithANewPhoneConfirmsTheCodeThenAsksForPersonalData() {
        openSignIn()
        phone.exec("tap tvSignUp")
        phone.exec("type etPhone (999)000-11-22")
        val noRules = phone.exec("screen")
        // Before the rules box is ticked, Continue is disabled and the consent text shows. The
        // sign-up screen is opaque, so the sign-in form below it is hidden.
        assertTrue(noRules, noRules.contains("#btnContinue \"Continue\" * (disabled)") && noRules.contains("By tapping \"Continue\" you agree") && topScreenIsOpaque())
        val chain = Chain.load(app)!!
        // The links in the rules text must be the chain's pdn and rules URLs, in that order.
        val links = phone.activity.findViewById<android.widget.TextView>(R.id.tvRules).let { it.text as android.text.Spanned }.let { t -> t.getSpans(0, t.length, android.text.style.URLSpan::class.java) }
        assertEquals(listOf(chain.pdn, chain.rules), links.map { it.url })
        phone.exec("tap chRules")
        phone.exec("tap btnContinue")
        // After tvRetry the code typed is server.lastSmsCode, the newest one sent.
        phone.exec("tap tvRetry")
        val screen = phone.exec("type etSmsCode ${server.lastSmsCode}") + phone.exec("screen")
        assertTrue(screen, screen.contains("PersonalDataFragment"))
        // A new phone ends in missingPersonalData locally. The server stores the number with its
        // country code: the typed (999)000-11-22 becomes +79990001122.
        assertEquals(Profile.ProfileState.missingPersonalData, profile?.status)
        assertEquals("+79990001122", serverProfile().get("phone").asString)
    }

    @Test
    fun restoreAsksWhichOfTwoAccountsThenSendsTheSmsButAnUnknownPhoneIsRefused() {
        openSignIn()
        phone.exec("tap tvPasswordRestore")
        assertTrue(topScreenIsOpaque())
        phone.exec("type etPhone (999)111-22-33")
        // An unknown phone gets the refusal message. back closes it before the next phone is
        // typed.
        val unknown = phone.exec("tap Restore access") + phone.exec("screen")
        assertTrue(unknown, unknown.contains("No customer with this phone"))
        phone.exec("back")
        phone.exec("type etPhone (999)765-43-21")
        val picker = phone.exec("tap Restore access") + phone.exec("screen")
        assertTrue(picker, picker.contains("Choose an account"))
        // Picking one of the two accounts sends the restore SMS. The app confirms this with its
        // own alert text, read from resources so the check follows the string.
        val sent = phone.exec("tap Petrova Anna") + phone.exec("screen")
        assertTrue(sent, sent.contains(app.getString(R.string.restore_password_alert_message)))
    }

    @Test
    fun editedPersonalDataReachTheBackend() {
        openProfile()
        phone.exec("tap menu_action_change")
        phone.exec("type etcEmail ivan@example.com")
        phone.exec("tap Save")
        // The new email must reach both the server and the locally stored profile.
        assertEquals("ivan@example.com", serverProfile().get("email").asString)
        assertEquals("ivan@example.com", profile?.email)
    }

    @Test
    fun switchingToTheRelatedAccountSignsInAsIt() {
        openPortal()
        signIn()
        phone.exec("nav navigation_more")
        val list = phone.exec("tap Switch account") + phone.exec("screen")
        // The list shows the related account together with its relation label.
        assertTrue(list, list.contains("Petrov Petr") && list.contains("Son"))
        val more = phone.exec("tap Petrov Petr") + phone.exec("screen")
        // The More tab then shows the new account's first and last name on two lines; the dump
        // writes the line break as \n.
        assertTrue(more, more.contains("Petr\\nPetrov"))
        // The server must now treat the app's token as belonging to c-3.
        assertEquals("c-3", serverProfile().get("uid").asString)
    }

    @Test
    fun theProfileShowsTheSignedInCustomer() {
        val screen = openProfile()
        // The dump must show the signed-in customer's first name, last name and phone, with its
        // country code.
        assertTrue(screen, screen.contains("ProfileFragment") && screen.contains("\"Ivan\"") && screen.contains("\"Petrov\"") && screen.contains("+79991234567"))
    }

    @Test
    fun theSmsAndEmailSwitchesChangeTheSubscriptionsOnTheBackend() {
        openProfile()
        phone.exec("tap swcSms")
        phone.exec("tap swcEmail")
        val me = serverProfile()
        // After one tap on each switch, the server must hold the SMS subscription on and the email
        // subscription off.
        assertTrue(me.toString(), me.get("subscriptionSms").asBoolean && !me.get("subscriptionEmail").asBoolean)
    }

    @Test
    fun theCalendarSwitchIsSavedInTheLocalSettings() {
        openProfile()
        val asked = phone.exec("tap swcCalendar")
        // Turning the switch on asks for the WRITE_CALENDAR runtime permission; the phone reports
        // the prompt and waits for allow or deny.
        assertTrue(asked, asked.contains("android.permission.WRITE_CALENDAR: permission allow|deny"))
        phone.exec("permission deny")
        // Denying keeps calendarSync false. The second attempt is allowed and stores true.
        assertEquals(false, LocalSettings.load(app).calendarSync)
        phone.exec("tap swcCalendar")
        phone.exec("permission allow")
        assertEquals(true, LocalSettings.load(app).calendarSync)
    }

    @Test
    fun changePhotoOpensTheImagePicker() {
        openProfile()
        val out = phone.exec("tap btnImageAction")
        // The tap must leave the app with a GET_CONTENT intent for choosing an image.
        assertTrue(out, out.contains("android.intent.action.GET_CONTENT"))
    }

    @Test
    fun signOutLeavesAnAnonymousUser() {
        openProfile()
        phone.exec("tap Sign out")
        val more = phone.exec("nav navigation_more") + phone.exec("screen")
        assertTrue(more, more.contains("\"Sign in\""))
        assertEquals(Profile.ProfileState.unauthorized, profile?.status)
        // Both the app and the server must treat the user as unauthorized. The server is asked
        // with whatever token the app holds after signing out.
        assertEquals("unauthorized", serverProfile().get("status").asString)
    }

    @Test
    fun theLoyaltyScreenShowsTheLevelsAndThePrivilegesOfTheCustomersOne() {
        openProfile()
        val screen = phone.exec("tap acLoyalty") + phone.exec("screen")
        // The screen must show the level names and the privilege of the customer's own level.
        assertTrue(screen, screen.contains("LoyaltyActivity") && screen.contains("Silver") && screen.contains("5% cashback in bonus points"))
    }

    @Test
    fun anUnknownTokenGets401AndTheAppRegistersTheDeviceAgain() {
        openPortal()
        val old = Prefs.token
        server.reset() // the backend forgets every token
        // The next request gets 401, which makes the app call registerDevice; the phone's log line
        // records its 200 reply.
        val out = phone.exec("nav navigation_more")
        assertTrue(out, out.contains("registerDevice -> 200"))
        // A new token must replace the forgotten one.
        assertNotEquals(old, Prefs.token)
        if (phone.exec("screen").contains("dialog:")) phone.exec("back") // the failed request's message
        signIn()
        // Signing in on the new token must still reach the first seeded account, c-1.
        assertEquals("c-1", serverProfile().get("uid").asString)
    }
}
