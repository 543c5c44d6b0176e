/*
 * Shows the privacy policy or the terms page in a WebView, choosing the URL and toolbar title from
 * the "key_policy" argument. initView sets the title, installs the WebView client and then
 * registers a connectivity receiver. initData and every connectivity broadcast call loadData,
 * which shows either the WebView with a progress bar or the empty view. The client hides the
 * progress bar when a page finishes, swaps in the empty view on main-frame errors, and opens
 * tapped web links in an outside app.
 */
package app.dratavel.android.vpn.splash

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseFragmentNoneVM
import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.app.utils.Const
import app.dratavel.android.vpn.databinding.FragmentPolicyBinding
import unnamed.ReceiverCompat

class PolicyFragment : BaseFragmentNoneVM<FragmentPolicyBinding>() {
    private lateinit var connectReceiver: BroadcastReceiver

    private fun initConnectReceiver() {
        try {
            connectReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Every connectivity change, whether gaining or losing the network, reruns
                    // loadData, so the page reloads or the empty view appears.
                    loadData()
                }
            }
            // CONNECTIVITY_ACTION is a sticky broadcast, so registering can deliver the last one
            // right away and trigger loadData once more.
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            // From API 33 registration goes through ReceiverCompat, and older versions register
            // directly on the host activity. With no activity attached, nothing is registered.
            if (Build.VERSION.SDK_INT >= 33) {
                activity?.let { ReceiverCompat.registerReceiver(it, connectReceiver, filter) }
            } else {
                activity?.registerReceiver(connectReceiver, filter)
            }
        } catch (_: Exception) {
        }
    }

    private fun initWebView() {
        binding.webView.setInitialScale(63)
        binding.webView.settings.apply {
            // Images fetched from network URLs are not loaded.
            blockNetworkImage = true
            setNeedInitialFocus(false)
            // Follows the system font scale: a fontScale of 1.3 gives a textZoom of 130.
            textZoom = (100 * resources.configuration.fontScale).toInt()
            builtInZoomControls = false
            defaultTextEncodingName = "UTF-8"
            useWideViewPort = true
            javaScriptEnabled = true
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    binding.progress.gone()
                    view.visible()
                    // Runs in the page after each load to hide the elements with ids footer and
                    // banners. If either is absent, the script fails inside the page and not in
                    // this try block.
                    view.loadUrl("javascript:(function() { " + "document.getElementById('footer').style.display='none'; " + "document.getElementById('banners').style.display  ='none';" + "})()")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.progress.visible()
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Errors for images, scripts and other subresources leave the current views as
                // they are.
                if (!request.isForMainFrame) {
                    super.onReceivedError(view, request, error)
                    return
                }
                try {
                    binding.llEmpty.viewEmptyRoot.visible()
                    binding.webView.gone()
                    binding.progress.gone()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                super.onReceivedError(view, request, error)
            }


            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // An HTTP error status on the main frame swaps the page for about:blank. Its own
                // onPageFinished then hides the progress bar.
                if (request?.isForMainFrame == true) view?.loadUrl("about:blank")
                super.onReceivedHttpError(view, request, errorResponse)
            }

            // 처리해야할 SSL 에러를 알려준다.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
                // Cancels the request on every SSL error instead of proceeding.
                handler?.cancel()
            }

            @TargetApi(21)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Delegates to the String overload with the fragment's own WebView, so both
                // callback versions apply the same link rule.
                return shouldOverrideUrlLoading(binding.webView, request.url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val parsedUrl = Uri.parse(url)
                // Returning true keeps the WebView on its page while the link opens in an outside
                // app. Other schemes get the default handling. Loads started by loadUrl in
                // loadData do not pass through here.
                return when (parsedUrl.scheme) {
                    "https", "http" -> {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                parsedUrl
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                        true
                    }

                    else -> super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    private fun loadData() {
        // All three views follow one flag: online shows the WebView and the progress bar, and
        // offline shows only the empty view.
        val isNetworkAvailable = isNetworkAvailable()
        binding.webView.show(isNetworkAvailable)
        binding.llEmpty.viewEmptyRoot.show(!isNetworkAvailable)
        binding.progress.show(isNetworkAvailable)
        // This is null when there are no arguments and 0 when the key is missing. A type matching
        // neither constant loads no URL.
        val type = arguments?.getInt("key_policy")
        if (isNetworkAvailable) {
            when (type) {
                Const.TYPE_PRIVACY -> {
                    binding.webView.loadUrl("https://vpn-docs.example/privacy-policy/")
                }

                Const.TYPE_TERM_SERVICE -> {
                    binding.webView.loadUrl("https://vpn-docs.example/terms-of-service/")
                }
            }
        }
    }

    override fun initData() {
        loadData()
    }

    override fun initView() {
        binding.toolbar.imgBack.onClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val type = arguments?.getInt("key_policy")
        binding.toolbar.tvTitle.text = when (type) {
            Const.TYPE_PRIVACY -> {
                getString(R.string.privacy_policy)
            }

            Const.TYPE_TERM_SERVICE -> {
                getString(R.string.privacy_tos)
            }

            else -> {
                ""
            }
        }
        // The client must be set before the receiver is registered, because registration can call
        // loadData at once.
        initWebView()
        initConnectReceiver()
    }

    override fun onDestroy() {
        requireActivity().unregisterReceiver(connectReceiver)
        super.onDestroy()
    }

    override fun getLayoutRes() = R.layout.fragment_policy
}
