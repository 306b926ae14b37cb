/*
 * Shows a web page in a WebView, taking the address from the fragment arguments under LINK, with
 * JavaScript, DOM storage and zoom turned on, and clears the activity title while the fragment is
 * shown.
 */
package ru.galvofen.customer.screens.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import ru.galvofen.customer.databinding.FragmentWebViewBinding
import ru.galvofen.customer.screens.BaseFragment

class WebViewFragment : BaseFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentWebViewBinding

    companion object { const val LINK = "link" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentWebViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (binding.mainWv) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.builtInZoomControls = true
            // requireArguments throws when the fragment was given no arguments, and a missing LINK
            // entry loads an empty string.
            loadUrl(requireArguments().getString(LINK, ""))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        requireActivity().title = ""
    }

}
