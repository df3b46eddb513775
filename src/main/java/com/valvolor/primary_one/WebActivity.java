/*
 * A fragment that shows MyDB.WebUrl in a WebView with JavaScript on. Links open inside the same
 * view, and each one adds 1 to MainActivity.myFragmentNumber, which onCreateView resets to 0 for a
 * fresh page.
 */
package com.valvolor.primary_one;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvolor.util.MyDB;

/**
 * 网页：打开 MyDB.WebUrl，页内链接在本页打开，每打开一页返回键可多退一步
 */
public class WebActivity extends Fragment {
	/**
	 * This field is static, so it points at the view of the most recently created fragment.
	 */
	public static WebView mWebView;
	public View myView;
	public View mProgressBar;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.webactivity_layout, container, false);
		mProgressBar = myView.findViewById(R.id.WebView_progressBar);
		mWebView = (WebView) myView.findViewById(R.id.WebView);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				MainActivity.myFragmentNumber++;
				// Returning true after loadUrl keeps the link inside this view instead of handing
				// it to another app.
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// The bar is hidden when the first page finishes and is not shown again here.
				mProgressBar.setVisibility(View.GONE);
			}
		});
		// 新的网页没有可后退的页面
		MainActivity.myFragmentNumber = 0;
		mWebView.loadUrl(MyDB.WebUrl);
		return myView;
	}
}
