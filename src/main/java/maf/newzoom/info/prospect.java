/*
 * Shows a web page in a full-screen WebView and signs in to it automatically. onCreate turns on
 * script, DOM storage and pinch zoom, installs WebViewClientImpl and loads the URL_ZOOM resource.
 * When that exact page finishes loading, the client injects script that fills the 'nik' and
 * 'password' fields and clicks the element with id 'tombol'. The static keyback flag is cleared in
 * onCreate and set by the back key, and once set it stops that injection. Links to hosts outside
 * one domain are handed to other apps.
 */
package maf.newzoom.info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class prospect extends AppCompatActivity {
    private WebView webView;
    /**
     * Static, so every instance of this activity shares the flag. Once a back press sets it, only
     * the next onCreate clears it, and until then returning to the start page does not sign in
     * again.
     */
    private static boolean keyback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prospect);
        getSupportActionBar().hide();

        webView = findViewById(R.id.webview);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        WebViewClientImpl webViewClientImpl = new WebViewClientImpl(this);
        webView.setWebViewClient(webViewClientImpl);
        keyback = false;

        webView.loadUrl(getResources().getString(R.string.URL_ZOOM));
    }


    /**
     * Back only steps through WebView history while there is history. On the first page it falls
     * through to the default handling, which closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            keyback = true;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Inner rather than static, so it can read the outer activity's resources; the stored activity
     * is used only to launch external links.
     */
    public class WebViewClientImpl extends WebViewClient {
        private Activity activity = null;

        public WebViewClientImpl(Activity activity) {
            this.activity = activity;
        }

        /**
         * The URL must equal the resource string exactly, so a start page reached through a
         * redirect or with an added query string skips the sign-in.
         */
        @Override
        public void onPageFinished(final WebView view, String url){
            // Auto-fill and submit the login form, except after navigating back
            if(url.equals(getResources().getString(R.string.URL_ZOOM))){
                if(!keyback){
                    // Escape the value so it stays inside the single-quoted JS string literal
                    final String nik = String.valueOf(main.Nik).replace("\\", "\\\\").replace("'", "\\'");
                    final String CS_user = "javascript:(document.getElementsByName('nik')[0].value = '"+ nik +"');"+
                            "(document.getElementsByName('password')[0].value = '"+ getResources().getString(R.string.PASSWORD_ZOOM) +"');"+
                            "(document.getElementById('tombol').click());";
                    // evaluateJavascript exists from API 19 on; older devices run the same script
                    // by loading it as a javascript: URL.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        view.evaluateJavascript(CS_user, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String html) {
                                // Do nothing with the result
                            }
                        });
                    } else {
                        view.loadUrl(CS_user);// Use older method
                    }
                }
            }

        }

       @Override
       public boolean shouldOverrideUrlLoading(WebView view, String url) {
           String host = Uri.parse(url).getHost();
           if (host != null) {
               host = host.toLowerCase(Locale.ROOT);
           }
           if (host != null && (host.equals("dompetkredit.com") || host.endsWith(".dompetkredit.com"))){
               return false;
           }else{

               Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
               activity.startActivity(intent);
               return true;
           }
       }
    }
}
