/*
 * Holds an agent, a web view and a script string, so the view and script can be handed to the
 * agent's c method later, on whichever thread runs this task.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewRunnable implements Runnable {

    public final com.iab.omid.library.vungle.internal.h sessionAgent;

    public final WebView webView;

    public final String script;

    public WebViewRunnable(com.iab.omid.library.vungle.internal.h agent, WebView webView, String str) {
        this.sessionAgent = agent;
        this.webView = webView;
        this.script = str;
    }

    @Override
    public final void run() {
        this.sessionAgent.c(this.webView, this.script);
    }
}
