/*
 * Shows the home screen as a vertical list of sections, each with an optional title and a nested
 * grid of square buttons. The outer adapter binds a section by giving it a fresh inner
 * ButtonAdapter over that section's buttons. The inner adapter builds SquareButton views in code
 * and sends every tap to onButtonClick, which turns the HomeButton into one navigation call on the
 * shared DashboardViewModel.
 */
package ru.galvofen.customer.screens.bottomTabs.home.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.customer.databinding.ItemHomeSectionBinding
import ru.galvofen.customer.models.HomeButton
import ru.galvofen.customer.models.HomeSection
import ru.galvofen.customer.widgets.SquareButton

class HomeSectionAdapter(
    private val context: Context,
    private val sections: ArrayList<HomeSection>,
    private val viewModel: DashboardViewModel
) : RecyclerView.Adapter<HomeSectionAdapter.SectionHolder>() {

    /**
     * Column count of each section's button grid; buttons fill rows left to right, so 7 buttons
     * make rows of 3, 3 and 1.
     */
    private val buttonsInRow = 3

    class SectionHolder(val binding: ItemHomeSectionBinding) : RecyclerView.ViewHolder(binding.root)

    class ButtonHolder(val button: SquareButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder =
        SectionHolder(ItemHomeSectionBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = sections.size

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val section = sections[position]
        // A section with no titleRes gets null text rather than keeping the title this holder
        // showed before.
        holder.binding.tvTitle.text = section.titleRes?.let { context.getString(it) }
        // A new layout manager and button adapter are set on every bind, so a reused holder always
        // shows the buttons of its current section.
        holder.binding.rvButtons.layoutManager = GridLayoutManager(context, buttonsInRow)
        holder.binding.rvButtons.adapter = ButtonAdapter(section.buttons)
    }

    /**
     * Inner so it can reach the outer context and onButtonClick.
     */
    private inner class ButtonAdapter(private val buttons: ArrayList<HomeButton>) : RecyclerView.Adapter<ButtonHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonHolder =
            ButtonHolder(SquareButton(context).apply {
                // Full width so each button fills its grid cell; height follows the button's
                // content.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun getItemCount(): Int = buttons.size

        override fun onBindViewHolder(holder: ButtonHolder, position: Int) {
            val button = buttons[position]
            holder.button.icon.setImageDrawable(ContextCompat.getDrawable(context, button.icon))
            holder.button.icon.visibility = View.VISIBLE
            holder.button.title.text = context.getString(button.titleRes)
            // The listener captures this position's button, replacing any listener set by an
            // earlier bind.
            holder.button.setOnClickListener { onButtonClick(button) }
        }
    }

    private fun onButtonClick(button: HomeButton) {
        // Maps each handled HomeButton to one DashboardViewModel call; some names differ, for
        // example Journal goes to navigateToMagazine and MembershipPurchase to
        // navigateToBuyContract.
        when (button) {
            HomeButton.FitnessServices -> viewModel.navigateToFitness()
            HomeButton.FitnessEmployees -> viewModel.navigateToFitnessEmployees()
            HomeButton.FitnessBooking -> viewModel.navigateToFitnessBooking()
            HomeButton.Courses -> viewModel.navigateToCourses()
            HomeButton.Children -> viewModel.navigateToChildren()
            HomeButton.SpaServices -> viewModel.navigateToSpa()
            HomeButton.SpaEmployees -> viewModel.navigateToSpaEmployees()
            HomeButton.SpaBooking -> viewModel.navigateToSpaBooking()
            HomeButton.MembershipPurchase -> viewModel.navigateToBuyContract()
            HomeButton.MembershipFreeze -> viewModel.navigateToFreeze()
            HomeButton.Journal -> viewModel.navigateToMagazine()
            HomeButton.Podcast -> viewModel.navigateToPodcast()
            HomeButton.TaxDeduction -> viewModel.navigateToTaxDeduction()
        }
    }
}
