package ru.galvofen.customer

import org.junit.Assert.assertTrue
import org.junit.Test

/** J24 services and J27 trainers, reached from the Home tab. */
class ServicesJobsTest : AppTest() {
    @Test
    fun j24HomeServicesListsTheClubsServicesAndOpensOnesDetails() {
        openPortal()
        phone.exec("nav navigation_home")
        phone.exec("tap Services")
        phone.exec("tap Galvofen Arbat")
        val list = phone.exec("screen")
        assertTrue(list, list.contains("Hatha yoga") && list.contains("Boxing"))
        val details = phone.exec("tap Hatha yoga") + phone.exec("screen")
        assertTrue(details, details.contains("ServiceDetailsFragment") && details.contains("Hatha yoga"))
    }

}
