/*
 * Drives LoveActivity under Robolectric and checks five behaviours: the message view cycles
 * through the R.array.newsms strings with wrap-around at both ends, share hands the visible
 * message to a chooser, every sixth navigation tap shows an interstitial, and the back key opens
 * an exit dialog. Each test starts from a fresh activity built in launch(), and the helpers read
 * text views and click buttons by id. Interstitial shows are counted as Toasts, because
 * InterstitialAd.show puts up a Toast saying "Ad".
 */
package galtaro.love.status.quote.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoveActivityTest {

    private LoveActivity activity;
    private String[] messages;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so the views exist and the
        // banner has already loaded.
        activity = Robolectric.buildActivity(LoveActivity.class).setup().get();
        // Expected texts come from the same resource array the activity shows, so the tests follow
        // any edit to the messages.
        messages = activity.getResources().getStringArray(R.array.newsms);
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String shown() {
        return shown(R.id.tv);
    }

    /**
     * Clicks the view with this id the given number of times; a count of zero clicks nothing.
     */
    private void tap(int id, int times) {
        for (int n = 0; n < times; n++) {
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void launchShowsFirstMessage() {
        assertEquals(messages[0], shown());
        assertEquals("Ad", shown(R.id.banner2));
    }

    @Test
    public void nextStepsForwardAndWrapsToFirst() {
        tap(R.id.next, 1);
        assertEquals(messages[1], shown());
        // One step leaves the index at 1, and length - 1 more reach index length, which wraps to
        // 0; with 5 messages, 1 + 4 = 5 lands on messages[0].
        tap(R.id.next, messages.length - 1);
        assertEquals(messages[0], shown());
    }

    @Test
    public void backWrapsToLastThenStepsBackward() {
        tap(R.id.back, 1);
        // Going back from index 0 wraps to the last message, not to -1.
        assertEquals(messages[messages.length - 1], shown());
        tap(R.id.back, 1);
        assertEquals(messages[messages.length - 2], shown());
    }

    @Test
    public void shareSendsMessageOnScreen() {
        tap(R.id.next, 1);
        tap(R.id.share, 1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(messages[1], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sixthTapOfNextAndBackShowsInterstitial() {
        // Next and back share one tap count: taps 1 to 5 show nothing, tap 6 shows the ad, taps 7
        // to 11 show nothing, and tap 12 shows the second ad.
        tap(R.id.next, 4);
        tap(R.id.back, 1);
        assertEquals(0, ShadowToast.shownToastCount());
        tap(R.id.back, 1);
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
        tap(R.id.next, 5);
        assertEquals(1, ShadowToast.shownToastCount());
        tap(R.id.next, 1);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    private AlertDialog exitDialog() {
        // Sends a back key press, checks that the exit dialog is showing with its title and
        // message, and returns it so the caller can click a button.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Love Quotes", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you want to Exit ?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void exitDialogCancelStaysAndConfirmFinishes() {
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // Keys other than back return false, so they fall through to default handling.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
        AlertDialog dialog = exitDialog();
        // The positive button only closes the dialog and keeps the activity running, yet it still
        // shows one interstitial Toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-looper work so the dismiss, and later the finish, have happened
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());

        exitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
