/*
 * Shows the user's saved payment cards in a list, lets a card be deleted from a popup, and opens a
 * web payment screen when the view model publishes a payment. onCreateView binds
 * PaymentCardsViewModel and observes cardList, which refills the adapter, and payment, which
 * starts PaymentWebViewActivity for a result. When that activity returns RESULT_OK with an
 * orderId, onActivityResult asks the view model to check the payment status, and the view model
 * reloads the list if the result is ok. The loading dialog is shown at creation, and the view
 * model's loading flag is bound to loadingObserver.
 */
package ru.galvofen.customer.screens.paymentCards

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentPaymentCardsBinding
import ru.galvofen.customer.models.PaymentCard
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.payment.PaymentWebViewActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.toJsonString

class PaymentCardsFragment: BaseFragment() {

    private lateinit var binding: FragmentPaymentCardsBinding
    private lateinit var viewModel: PaymentCardsViewModel
    /**
     * The same code starts the web activity and is matched in onActivityResult, so the two must
     * stay equal.
     */
    private val requestCodeAddCard = 12445

    /**
     * Starts empty at construction and is filled later by the cardList observer; each row is bound
     * in onViewLoaded.
     */
    val adapter = BaseRecyclerAdapter.create(
        ArrayList<PaymentCard>(),
        R.layout.item_bank_card,
        object : BaseRecyclerAdapter.OnViewLoadedListener{
            override fun onViewLoaded(
                itemView: View,
                any: Any,
                position: Int,
                adapter: BaseRecyclerAdapter
            ) {
                // The cast assumes the adapter only ever holds PaymentCard items; any other type
                // would throw ClassCastException.
                val card = any as PaymentCard
                itemView.findViewById<ImageView>(R.id.imgIcon).setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, card.iconRes)
                )
                itemView.findViewById<TextView>(R.id.tvTitle).text = card.getFixedName(itemView.context)

                // imgSelected serves as the row's options button here: it shows the dots icon, and
                // tapping it opens the delete popup.
                itemView.findViewById<ImageView>(R.id.imgSelected).setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_dots_vertical)
                )

                itemView.findViewById<View>(R.id.separatorBottom).visibility = View.GONE

                itemView.findViewById<ImageView>(R.id.imgSelected).setOnClickListener {
                    showPopupOptions(it,card)
                }
            }
        }
    )

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setHasOptionsMenu(true)

        // Shown before the view model exists, because creating the view model immediately starts
        // loading the card list.
        showLoadingDialog()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_cards, container, false)
        binding.lifecycleOwner = this

        // requireNotNull throws IllegalArgumentException if the fragment is not attached to an
        // activity.
        val application = requireNotNull(this.activity).application
        viewModel = ViewModelProvider(this, PaymentCardsViewModelFactory(application)).get(
            PaymentCardsViewModel::class.java)

        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)

        binding.rvBankCards.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBankCards.adapter = adapter

        // Bound to viewLifecycleOwner, so the observer goes away with the view; a null list is
        // skipped and the adapter keeps its previous items.
        viewModel.cardList.observe(
            viewLifecycleOwner,
            Observer { list ->
                list?.let {
                    adapter.setItems(it)
                }

            }
        )

        // Payment acts as a one-shot event: navigated() resets it to null, so a re-subscribing
        // observer does not open the web page again. It is reset even when activity is null.
        viewModel.payment.observe(
            viewLifecycleOwner,
            Observer { payment ->
                payment?.let {

                    activity?.let {
                        val intent = Intent(it, PaymentWebViewActivity::class.java)
                        // The web activity receives the payment serialized to JSON under the key
                        // "paymentObject".
                        intent.putExtra("paymentObject", payment.toJsonString())
                        startActivityForResult(intent, requestCodeAddCard)
                    }
                    viewModel.navigated()
                }
            }
        )

        bindCallback(viewModel.isLoading(), loadingObserver)

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK and a non-null orderId triggers a status check; a
        // cancelled result or a missing orderId leaves the list unchanged.
        if (requestCode == requestCodeAddCard && resultCode == RESULT_OK) {
            if (data != null) {
                val orderId = data.getStringExtra("orderId")
                if (orderId != null) {
                    viewModel.paymentStatus(orderId)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)
        // This runs only because setHasOptionsMenu(true) was called in onCreateView.
        activity?.setTitle(R.string.bank_cards_navigation_bar_title)
    }

    /**
     * Opens a popup anchored below the tapped dots icon. Its only action is delete.
     */
    fun showPopupOptions(v: View, card: PaymentCard) {

        @SuppressLint("InflateParams") val view: View = layoutInflater.inflate(R.layout.popup_menu_payment_card, null)

        val tv_delete = view.findViewById<TextView>(R.id.tv_delete)

        // Passing true makes the popup focusable, so it takes touches and the back key.
        val popupWindow = PopupWindow(
            view,  WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true
        )

        // A non-null background lets outside touches dismiss the popup on older Android versions.
        // The drawable has no bitmap, so nothing is drawn.
        popupWindow.setBackgroundDrawable(BitmapDrawable(v.context.resources, null as Bitmap?))


        popupWindow.isTouchable = true

        popupWindow.isOutsideTouchable = true


        // The popup is dismissed first so it is not left open while the delete request is loading.
        tv_delete.setOnClickListener {
            popupWindow.dismiss()
            viewModel.deletePaymentCard(card)
        }
        popupWindow.showAsDropDown(v)

    }

}
