/*
 * Closed set of booking events; its only case reports a successful booking request.
 */
package ru.galvofen.customer.screens.booking.bookingPersonal

sealed class BookingEvent {
    class BookingRequestSuccessEvent : BookingEvent()
}
