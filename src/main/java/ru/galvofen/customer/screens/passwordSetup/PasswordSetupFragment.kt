/*
 * Shows the password setup layout and, once the host activity exists, gets a
 * PasswordSetupViewModel for this fragment. Nothing here reads or writes the view model's fields.
 */
package ru.galvofen.customer.screens.passwordSetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.customer.R

class PasswordSetupFragment : Fragment() {

    private lateinit var viewModel: PasswordSetupViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_password_setup, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProvider(this) ties the view model to this fragment, so the same instance
        // survives configuration changes for as long as the fragment lives.
        viewModel = ViewModelProvider(this).get(PasswordSetupViewModel::class.java)
    }

    companion object {
        fun newInstance() = PasswordSetupFragment()
    }

}
