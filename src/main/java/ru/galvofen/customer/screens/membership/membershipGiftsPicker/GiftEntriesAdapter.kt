/*
 * Shows the gifts of one membership gift group as a list, with plain gift rows and gym-picker rows
 * for access gifts. The constructor expands multi-quantity gifts into separate rows and sorts
 * them, mutating the list the caller passed in. Selection state lives in the adapter and is
 * replaced through the setters; the holders read it on each bind and report taps to the two
 * listener interfaces. None of the setters notify the adapter, so new state shows only after the
 * caller triggers a rebind.
 */
package ru.galvofen.customer.screens.membership.membershipGiftsPicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.galvofen.customer.R
import ru.galvofen.customer.models.GiftType
import ru.galvofen.customer.models.MembershipPriceItemGift
import ru.galvofen.customer.models.MembershipPriceItemGiftGroup
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.utils.setTxtColor
import ru.galvofen.customer.utils.joinToStringSimpleData
import ru.galvofen.customer.widgets.ActionCard

/**
 * items is the caller's own ArrayList, so the rows added and the reordering done in init are
 * visible to whoever else holds that list.
 */
class GiftEntriesAdapter(
    val context: Context,
    private val items: ArrayList<MembershipPriceItemGift>,
    private val giftGroup: MembershipPriceItemGiftGroup
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These two values map the gift type to a layout in getItemViewType and onCreateViewHolder;
     * any value other than VIEW_TYPE_GIFT gets the picker layout.
     */
    private var VIEW_TYPE_GIFT: Int = 0
    private val VIEW_TYPE_PICKER: Int = 1
    /**
     * Filled only by setSelectedGyms, using gym objects taken from the access item's gymList
     * rather than the ids passed in.
     */
    private var selectedGyms = arrayListOf<SimpleData>()
    private var selectedGifts = arrayListOf<MembershipPriceItemGift>()
    private var giftsAmount = 0
    private var disableSelection: Boolean = false
    private var gymPickerClickListener: OnGymPickerClickListener? = null
    private var giftClickListener: OnGiftClickListener? = null


    /**
     * A null availableQuantity leaves giftsAmount at 0.
     */
    init {
        giftGroup.availableQuantity?.let {
            giftsAmount = it
        }

        //Дублируем items, если там quantity больше 1
        val giftEntries = items.filter { it.giftType != GiftType.access }
        giftEntries.forEach {
            it.quantity?.let { quantity ->
                if (quantity > 1) {
                    // For quantity 3 the loop runs for 2 and 3, appending two copies with quantity
                    // 1; with the original that makes three rows. Copies have quantity 1, so they
                    // are never expanded again.
                    for (i in 2..quantity) {
                        this.items.add(
                            MembershipPriceItemGift(
                                it.giftUid, it.giftName,
                                it.giftType, 1, it.gymList
                            )
                        )
                    }
                }
            }
        }

        //Сортируем по типу подарка по убыванию
        if (this.items.size > 1) {
            // The sort runs after the copies are appended, so every row takes part in the
            // descending order by giftType.
            this.items.sortByDescending { it.giftType }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_GIFT) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_simple_data_picker, parent, false)
            GiftHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_action_card, parent, false)
            PickerHolder(view)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Access gifts become the single gym-picker row style; every other type is a selectable
        // gift row.
        return if (items[position].giftType == GiftType.access) VIEW_TYPE_PICKER else VIEW_TYPE_GIFT
    }

    fun getSelectedGyms(): ArrayList<SimpleData> {
        return selectedGyms
    }

    class GiftHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItem(
            item: MembershipPriceItemGift,
            selectedGifts: ArrayList<MembershipPriceItemGift>,
            listener: OnGiftClickListener? = null,
            disableSelection: Boolean
        ) {
            itemView.findViewById<TextView>(R.id.title).text = item.giftName
            val icon = itemView.findViewById<ImageView>(R.id.imgSelected)

            // Whether a row counts as selected depends on contains, so it relies on how
            // MembershipPriceItemGift defines equality. Selected rows always stay dark; unselected
            // rows turn lighter only while selection is disabled.
            val drawableInt = if (selectedGifts.contains(item)) {
                itemView.findViewById<TextView>(R.id.title).setTxtColor(R.color.textDark)
                R.drawable.ic_ok_green
            } else {
                if (disableSelection) {
                    itemView.findViewById<TextView>(R.id.title).setTxtColor(R.color.textLighter)
                } else {
                    itemView.findViewById<TextView>(R.id.title).setTxtColor(R.color.textDark)
                }
                R.drawable.circle_gray
            }

            val drawable = ContextCompat.getDrawable(itemView.context, drawableInt)
            icon.setImageDrawable(drawable)

            // The tap is reported even when selection is disabled; deciding what to do with it is
            // left to the listener.
            itemView.setOnClickListener {
                listener?.onClick(item)
            }

            // Скрываем сепаратор
            itemView.findViewById<View>(R.id.separatorTop).visibility = View.GONE
        }
    }

    class PickerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItem(
            item: MembershipPriceItemGift,
            selectedGyms: ArrayList<SimpleData>,
            listener: OnGymPickerClickListener? = null,
            disableSelection: Boolean
        ) {
            // The cast requires item_action_card to inflate an ActionCard as its root view, or
            // binding throws.
            val itemView = itemView as ActionCard

            itemView.topSeparator.visibility = View.GONE

            itemView.iconRight.visibility = View.VISIBLE

            itemView.setTitleText(itemView.context.getString(R.string.gifts_picker_gift_gym_picker_row_title))
            itemView.setDescriptionText(
                joinToStringSimpleData(
                    itemView.context,
                    selectedGyms
                )
            )

            // Taps are wired only when gymList is non-null. The listener gets a new list with the
            // null entries removed.
            item.gymList?.let { gymsList ->
                itemView.setOnClickListener {
                    listener?.onClick(ArrayList(gymsList.filterNotNull()))
                }
            }

            // With gyms chosen, the right icon becomes a cross that calls onClear. With none
            // chosen, it shows an arrow and its own click handler is removed.
            if (selectedGyms.size > 0) {
                itemView.iconRight.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_cross
                    )
                )

                itemView.iconRight.setOnClickListener {
                    listener?.onClear()
                }

                itemView.title.setTxtColor(R.color.textDark)
            } else {

                itemView.iconRight.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_arrow_point_to_right
                    )
                )

                itemView.iconRight.setOnClickListener(null)

                if (disableSelection) {
                    itemView.title.setTxtColor(R.color.textLighter)
                } else {
                    itemView.title.setTxtColor(R.color.textDark)
                }
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder gets the shared selection list for its row type, plus the current
        // disableSelection flag.
        if (holder is GiftHolder) {
            holder.bindItem(items[position], selectedGifts, giftClickListener, disableSelection)
        }

        if (holder is PickerHolder) {
            holder.bindItem(items[position], selectedGyms, gymPickerClickListener, disableSelection)
        }
    }

    interface OnGymPickerClickListener {
        fun onClick(gyms: ArrayList<SimpleData>)
        fun onClear()
    }


    fun setGymPickerListener(listener: OnGymPickerClickListener) {
        gymPickerClickListener = listener
    }

    interface OnGiftClickListener {
        fun onClick(gift: MembershipPriceItemGift)
    }

    fun setGiftClickListener(listener: OnGiftClickListener) {
        giftClickListener = listener
    }

    /**
     * Rebuilds the selection from the first access item's gymList. Order follows that list, and
     * ids repeated in gymIds add a gym only once. Null gyms and unknown ids are skipped. With no
     * access item, the selection stays empty.
     */
    fun setSelectedGyms(gymIds: ArrayList<String>) {
        selectedGyms.clear()
        items.firstOrNull { it.giftType == GiftType.access }?.gymList?.forEach {
            it?.let {
                if (gymIds.contains(it.uid)) selectedGyms.add(it)
            }
        }
    }

    fun setDisableSelection(disableSelection: Boolean) {
        this.disableSelection = disableSelection
    }

    fun setSelectedGifts(gifts: ArrayList<MembershipPriceItemGift>) {
        // The list is stored by reference, so later changes the caller makes to it appear on the
        // next bind.
        selectedGifts = gifts
    }
}
