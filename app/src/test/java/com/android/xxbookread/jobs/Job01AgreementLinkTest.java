/*
 * Drives the first start: it launches the start screen against the test server and waits for the
 * agreement dialog fragment to show. It then taps the agreement phrase where the dialog's content
 * text lays it out, and expects the service agreement screen to open and load the agreement text
 * into its WebView. setUp points StartSupport at the server before each test, and tearDown
 * finishes all activities afterwards. Native graphics mode gives the TextView a real Layout, so
 * the phrase's drawn position can be measured.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.text.Layout;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.DialogFragmentAgreementSplashBinding;
import com.android.xxbookread.dialogFragment.AgreementSplashDialogFragment;
import com.android.xxbookread.part.mine.activity.ServiceAgreementActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 1: the first start's agreement dialog links to the user agreement, which opens with its text.
 * Text is laid out for real (native graphics), so a touch finds the phrase where it is drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job01AgreementLinkTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    /** A user's tap on the phrase inside the text view: a touch down and up where it is drawn. */
    private static void tapPhrase(TextView view, String phrase) {
        // Aims at the middle character of the phrase's first occurrence. For the 8-character
        // phrase starting at offset 20, the offset is 20 + 4 = 24.
        int offset = view.getText().toString().indexOf(phrase) + phrase.length() / 2;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // Layout coordinates start inside the padding, so the total left and top padding are added
        // to get the view-local coordinates that dispatchTouchEvent takes; y is the vertical
        // middle of the line.
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Fails before any touch is sent if the text view is hidden or the point falls outside 480
        // by 800 from the screen origin.
        assertTrue(view.isShown() && at[0] + x < 480 && at[1] + y < 800);
        long now = SystemClock.uptimeMillis();
        // A down followed by an up at the same point 50 ms later forms one complete tap, so link
        // handling that acts on the up sees a whole gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theAgreementsLinkOpensTheUserAgreement() throws Exception {
        FragmentActivity splash = (FragmentActivity) StartSupport.launch().get();
        AgreementSplashDialogFragment[] dialog = new AgreementSplashDialogFragment[1];
        // The one-element array lets the lambda hand out the fragment it finds, since a lambda
        // cannot assign a local; the fragment's tag is its simple class name.
        assertTrue(StartSupport.waitFor(() -> (dialog[0] = (AgreementSplashDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(AgreementSplashDialogFragment.class.getSimpleName())) != null && dialog[0].isShowing()));
        tapPhrase(((DialogFragmentAgreementSplashBinding) DataBindingUtil.getBinding(dialog[0].getView())).tvContent, "示例阅读用户协议");

        ServiceAgreementActivity agreement = StartSupport.next(splash, ServiceAgreementActivity.class);
        WebView page = agreement.findViewById(R.id.web_view);
        // The page's content arrives asynchronously, so the check polls until the data last passed
        // to loadDataWithBaseURL contains the expected sentence.
        assertTrue(StartSupport.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("请文明阅读，尊重版权")));
        assertTrue(StartSupport.shows(agreement, "示例阅读用户协议"));
    }
}
