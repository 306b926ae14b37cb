/*
 * The two tests start the app from scratch with phone.open and check which activity it lands on.
 * One follows the first run through chain picking to the portal and then launches again. The other
 * serves a config with a raised minimum version and expects the splash screen to stop with its
 * update message.
 */
package ru.galvofen.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ru.galvofen.customer.navigation.PortalActivity
import ru.galvofen.customer.screens.chainPicker.ChainPickerActivity
import ru.galvofen.customer.screens.splashScreen.SplashScreenActivity
import ru.galvofen.customer.stubs.server.StubServer
import ru.galvofen.customer.utils.Prefs

/** The first launch goes through the chain picker and registers the device; the next goes straight to the portal. */
class StartTest : AppTest() {
    @Test
    fun firstLaunchPicksTheChainAndReachesThePortalThenTheNextGoesStraightThere() {
        phone.open()
        assertEquals(ChainPickerActivity::class.java, phone.activity.javaClass)
        val screen = phone.exec("tap Galvofen Moscow")
        assertEquals(PortalActivity::class.java, phone.activity.javaClass)
        // A non-null Prefs.token shows a device token was stored during the first run.
        assertTrue(screen, Prefs.token != null)

        // A second launch, made after the chain was picked and the token stored, must open the
        // portal directly.
        val again = LaunchApp()
        again.open()
        assertEquals(PortalActivity::class.java, again.activity.javaClass)
    }

    @Test
    fun anAppOlderThanTheConfigsMinimumVersionIsAskedToUpdate() {
        // The default data is served with its minVersion raised from 14000 to 99999.
        server.reset(StubServer.defaultData().replace("\"minVersion\": 14000", "\"minVersion\": 99999"))
        phone.open()
        val screen = phone.exec("screen")
        assertEquals(SplashScreenActivity::class.java, phone.activity.javaClass)
        assertTrue(screen, screen.contains(RuntimeEnvironment.getApplication().getString(R.string.splash_screen_update_app_message)))
    }
}
