/*
 * Runnable that loads a stored URL into a stored WebView; it must run on the view's own UI thread,
 * as WebView requires.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewUrlLoader implements Runnable {
   public final WebView webView;
   public final String url;

   public WebViewUrlLoader(WebView webView, String url) {
      super();
      this.webView = webView;
      this.url = url;
   }

   public final void run() {
      this.webView.loadUrl(this.url);
   }
}
