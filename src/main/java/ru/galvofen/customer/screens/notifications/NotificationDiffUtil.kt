/*
 * Tells DiffUtil how to compare notifications: an equal noteId means the same item, and equals
 * decides whether its content changed.
 */
package ru.galvofen.customer.screens.notifications

import androidx.recyclerview.widget.DiffUtil
import ru.galvofen.customer.models.Notification

class NotificationDiffUtil : DiffUtil.ItemCallback<Notification?>() {

    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean =
        oldItem.noteId == newItem.noteId

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean =
        oldItem == newItem
}
