/*
 * Shows a PDF inside a WebView by loading a web viewer page that renders the document whose
 * address arrives in the fragment arguments. A WebViewClient set up in onCreateView switches
 * between the progress bar and the WebView as pages start, finish or fail, and reloads any page
 * that finishes empty. The screen title is set from the options-menu callback, which runs because
 * onCreateView requests an options menu.
 */
package ru.galvofen.customer.screens.pdf

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import ru.galvofen.customer.R
import ru.galvofen.customer.extensions.gone
import ru.galvofen.customer.extensions.visible
import ru.galvofen.customer.screens.BaseFragment

class PdfViewFragment : BaseFragment() {
	companion object {
		// Параметр входящего экрана
		const val INPUT_PDF_URL = "pdfUrl"
	}

	/**
	 * Without the pdfUrl argument the inflated layout is returned with nothing loaded into the
	 * WebView.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		setHasOptionsMenu(true)
		val view = inflater.inflate(R.layout.pdf_view_fragment, container, false)
		// Получаем валидный путь к pdf из параметра
		arguments?.getString(INPUT_PDF_URL)?.let { pdfUrl ->
			//Находим вью
			val webView: WebView = view.findViewById(R.id.webView)
			val pbLoading: ProgressBar = view.findViewById(R.id.pbLoading)
			// Настраиваем
			webView.settings.apply {
				setSupportZoom(true)
				javaScriptEnabled = true
				useWideViewPort = true
				loadWithOverviewMode = true
				domStorageEnabled = true
			}
			webView.webViewClient = object : WebViewClient() {
				// Returning true after loading the URL here keeps every followed link inside this
				// WebView instead of passing it to another app.
				override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
					url?.let { view.loadUrl(it) }
					return true
				}
				override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
					super.onPageStarted(view, url, favicon)
					webView.gone()
					pbLoading.visible()
				}
				override fun onPageFinished(view: WebView?, url: String?) {
					// Пустая страница просмотрщика — перезагружаем
					if (view?.contentHeight == 0) {
						// A reload fires onPageStarted again, so the WebView stays hidden behind
						// the progress bar until a page with content arrives.
						view.reload()
					} else {
						super.onPageFinished(view, url)
						pbLoading.gone()
						webView.visible()
					}
				}
				override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
					// The WebView is shown on error as well, so a failed load does not leave the
					// progress bar covering the screen.
					super.onReceivedError(view, request, error)
					pbLoading.gone()
					webView.visible()
				}
			}
			// Загружается не сам pdf, а ссылка на его отображение на вюв.
			webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + pdfUrl)
		}
		return view
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		activity?.setTitle(getString(R.string.pdf_view_navigation_bar_title))
	}
}
