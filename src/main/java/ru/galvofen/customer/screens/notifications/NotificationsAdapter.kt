/*
 * Shows notifications in a RecyclerView, where null entries in the submitted list become loading
 * rows and the others become notification rows. Callers push data through setItems, and the
 * AsyncListDiffer's currentList then drives the item count, view type and binding. Each
 * notification row checks the previous entry to decide whether to show a day header. Unread rows
 * get their own colour, and tapping the unread mark reports the item to the registered listener.
 */
package ru.galvofen.customer.screens.notifications

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_notification.view.*

import ru.galvofen.customer.R
import ru.galvofen.customer.models.Notification
import ru.galvofen.customer.models.Payment
import ru.galvofen.customer.screens.payment.PaymentWebViewActivity
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.toJsonString

class NotificationsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEW_TYPE_ITEM = 0
    private var listener: OnNotificationReadClickListener? = null

    private val VIEW_TYPE_LOADING = 1

    /**
     * Diffs each new submission off the main thread, so currentList keeps the old list until the
     * diff finishes.
     */
    private val items = AsyncListDiffer(this, NotificationDiffUtil())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false)
            NotificationHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false)
            LoadingHolder(view)
        }
    }

    /**
     * Null entries stand for the loading row, so [n1, n2, null] shows a spinner after two
     * notifications.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.currentList[position] == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return items.currentList.size
    }

    class NotificationHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindItem(notification: Notification?, items: List<Notification?>, listener: OnNotificationReadClickListener?, position: Int) {
            // A null notification or date gives null here, which never equals the current year, so
            // the long pattern is chosen.
            val hasDifferentYear = notification?.date?.year() != DateTime().year()
            val dateFormat = if (hasDifferentYear) {
                "dd MMMM yyyy"
            } else {
                "dd MMMM"
            }

            itemView.tvDate.text = notification?.date?.toString(dateFormat)

            // Если дата новой нотификации отличается от предыдущей, показываем новую дату
            // Иначе прячем дату и верхний разделитель
            if (position > 0) {
                // The header shows when the previous entry is null, has no date, or falls on
                // another day. For example, items at 09:00 and 18:00 on one day show it only above
                // the first.
                val separatorNeeded = items[position - 1]?.date?.isSameDay(notification?.date) != true
                itemView.tvDate.visibility = if (separatorNeeded) View.VISIBLE else View.GONE
                itemView.separatorTop.visibility = if (separatorNeeded) View.VISIBLE else View.GONE
            } else {
                itemView.tvDate.visibility = View.VISIBLE
                itemView.separatorTop.visibility = View.VISIBLE
            }

            itemView.tvTitle.text = notification?.title
            itemView.tvDescription.text = notification?.text
            itemView.tvDescription.setOnClickListener {
                // если текст содержит qr-ссылку, то разбиваем по пробелам, находим часть со ссылкой и переходим
                if (notification?.text?.contains("https://qr") == true) {
                    // Takes the first space-separated token containing https as the Payment's
                    // second field; the other fields stay empty and the amount is 0.
                    val qrKeyPart = notification?.text?.split(" ")?.find { it.contains("https") } ?: ""
                    val paymentData = Payment("", qrKeyPart,"","","",0f)
                    val intent = Intent(itemView.context, PaymentWebViewActivity::class.java)
                    intent.putExtra("paymentObject", paymentData.toJsonString())
                    itemView.context.startActivity(intent)
                }

            }
            itemView.tvTime.text = notification?.date?.toString("HH:mm")
            // Replaces the date text set above: today's items get the localized "today" title and
            // others the chosen pattern.
            itemView.tvDate.text = if (notification?.date?.isToday() == true) {
                itemView.context.getString(R.string.notification_list_today_section_title)
            } else {
                notification?.date?.toString(dateFormat)
            }

            // A null notification falls into the unread branch.
            if (notification?.read == true) {
                itemView.imgRead.visibility = View.GONE
                itemView.container.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                itemView.imgRead.visibility = View.VISIBLE
                itemView.container.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.notification_unread))
                // Uses the listener and position captured at bind time, then flags the model read
                // in place.
                itemView.imgRead.setOnClickListener {
                    if (notification != null) {
                        listener?.onItemClick(notification, (position))
                    }
                    notification?.read = true
                }
            }
        }
    }

    class LoadingHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Pass a new list each time: the differ ignores a resubmitted instance, so edits to an already
     * submitted list are not shown.
     */
    fun setItems(notifications: ArrayList<Notification?>) {
        this.items.submitList(notifications)
        Log.d("notificationsTag", "notifications adapter: $notifications")
    }

    /**
     * Rows bound before this call keep the previous listener until they are bound again.
     */
    fun setOnItemClickListener(notificationReadListener: OnNotificationReadClickListener) {
        listener = notificationReadListener
    }

    /**
     * The whole list is passed so the holder can compare dates with the previous entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationHolder -> holder.bindItem(items.currentList[position],
                    items.currentList, listener, position)
            is LoadingHolder -> { }
        }
    }

    /**
     * Receives a non-null notification and its position at bind time.
     */
    interface OnNotificationReadClickListener {
        fun onItemClick(notification: Notification, position: Int)
    }

}
