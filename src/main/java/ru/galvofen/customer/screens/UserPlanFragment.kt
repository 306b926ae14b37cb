/*
 * Inflates fragment_user_plan for a pager page and calls setHasOptionsMenu(true) so the fragment
 * receives onCreateOptionsMenu callbacks.
 */
package ru.galvofen.customer.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.galvofen.customer.R

class UserPlanFragment : ViewPagerFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)

        return inflater.inflate(R.layout.fragment_user_plan, container, false)
    }

}
