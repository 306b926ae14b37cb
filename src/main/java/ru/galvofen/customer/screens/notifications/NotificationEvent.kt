/*
 * Events for the notifications screen; the only one clears the page.
 */
package ru.galvofen.customer.screens.notifications

sealed class NotificationEvent {
    class ClearPageEvent: NotificationEvent()
}
