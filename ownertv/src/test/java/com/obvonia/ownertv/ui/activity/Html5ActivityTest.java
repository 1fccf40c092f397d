/*
 * Checks the web screen: the page loads with a Referer header, and the screen's clients handle the
 * page's links and title. A script bridge named android adds title bar buttons and the share
 * action. Bridge calls post their work to the main looper, so it is idled before the title bar is
 * read. Back first steps through page history, and only the title bar arrow closes the screen.
 */
package com.obvonia.ownertv.ui.activity;

import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obvonia.ownertv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Html5ActivityTest {
    private static final String PAGE = "http://files.example:10086/Home/News/index?id=1";

    @Test
    public void loadsThePageWithItsRefererAndTheBridgeActionsWork() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Html5Activity.class).putExtra("KEY_WEB_URL", PAGE);
        Html5Activity web = Robolectric.buildActivity(Html5Activity.class, intent).setup().get();
        // The WebView is the first child of web_layout, so it is reached by position.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_layout)).getChildAt(0);
        ShadowWebView page = shadowOf(view);
        assertEquals(PAGE, page.getLastLoadedUrl());
        assertEquals(Collections.singletonMap("Referer", "portal.example"), page.getLastAdditionalHttpHeaders());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // The screen appends its own marker to the default user agent.
        assertTrue(view.getSettings().getUserAgentString().contains(" AutoVerCode/"));

        // the page's links keep the Referer; its title goes to the title bar
        page.getWebViewClient().shouldOverrideUrlLoading(view, PAGE + "&p=2");
        assertEquals(PAGE + "&p=2", page.getLastLoadedUrl());
        assertEquals(Collections.singletonMap("Referer", "portal.example"), page.getLastAdditionalHttpHeaders());
        page.getWebChromeClient().onReceivedTitle(view, "新车上市");
        assertTrue(texts(web.getWindow().getDecorView()).contains("新车上市"));

        // the page's script adds a title bar button that opens its link
        Html5Activity.JsMethod bridge = (Html5Activity.JsMethod) page.getJavascriptInterface("android");
        bridge.addButton("{\"text\":\"报名\",\"url\":\"http://files.example:10086/Home/Sign\"}");
        // The bridge hands the button to the main thread, so the looper is idled before looking
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        viewWithText(web.findViewById(R.id.titlebar), "报名").performClick();
        assertEquals("http://files.example:10086/Home/Sign", page.getLastLoadedUrl());

        // its share button replaces it and opens the share dialog
        bridge.onShare("{\"title\":\"新车上市\",\"url\":\"" + PAGE + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(web.findViewById(R.id.titlebar)).contains("报名"));
        viewWithText(web.findViewById(R.id.titlebar), "分享").performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // back goes through the page's history first, then the title bar back closes the screen
        page.pushEntryToHistory(PAGE); // the web engine's history (Robolectric's WebView keeps none)
        page.pushEntryToHistory(PAGE + "&p=2");
        // Two history entries let the page go back, so BACK is consumed by one goBack and the
        // screen stays open.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        viewWithText(web.findViewById(R.id.titlebar), "").performClick(); // the back arrow, left of the title
        assertTrue(web.isFinishing());
    }
}
