// Stand-in for the missing E4A runtime: the browser component on an Android WebView.
package com.e4a.runtime.components.impl.android.n15;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;

public class u6d4fu89c8u6846Impl extends ViewComponent implements u6d4fu89c8u6846 {
    private final WebView web;

    public u6d4fu89c8u6846Impl(ComponentContainer container) {
        super(container, new WebView(mainActivity.getContext()));
        web = (WebView) view;
        // Pages run their scripts, and links open in this view rather than in another app.
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
    }

    @Override
    public void 跳转(String url) {
        web.loadUrl(url);
    }
}
