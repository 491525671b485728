/*
 * Drives the verse screen as a user would, under Robolectric: each test reaches it fresh through
 * the served splash and the main screen, then taps its controls and checks what they leave in the
 * clipboard, the latest toast, the started intents and the alert dialogs. Expected values are read
 * from the shared Tshiluba_Wallpaper singleton, which the screens fill from ContentServer, so
 * tests compare against that rather than against fixed verse text. The static helpers do the
 * fiddly parts: offline cuts the network, row lays a list out before reading a row, and sharedText
 * and clipboard pull out the text a share or a copy produced.
 */
package galmetor.tshilubabibleverses.Tshiluba_Activity_Verse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import galmetor.tshilubabibleverses.ContentServer;
import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.ServedSplash;
import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.Tshiluba_Start.Tshiluba_Main;

@RunWith(RobolectricTestRunner.class)
public class VerseScreensTest {
    /**
     * Suffix every shared verse is expected to carry, two newlines and then the app's store link,
     * so sharing text t must give t + STORE.
     */
    static final String STORE = "\n\nhttps://play.google.com/store/apps/details?id=galmetor.tshilubabibleverses";
    /**
     * The singleton the app fills; tests read the loaded verses and categories from it, and one
     * test sets its request URL directly.
     */
    Tshiluba_Wallpaper tshilubaWallpaper = Tshiluba_Wallpaper.getInstance();
    Tshiluba_Main_Verse verseScreen;

    @Before
    public void openVerseScreenFromSplash() throws Exception {
        verseScreen = openVerseScreen();
    }

    /** Splash, then Tshiluba_Main once its categories have loaded, then its "Daily Verse" entry. */
    static Tshiluba_Main_Verse openVerseScreen() throws Exception {
        // Comes first, because the splash built below and the screens after it take their content
        // from this server.
        ContentServer.start();
        // The singleton can still hold categories from an earlier test; clearing it keeps the wait
        // below from passing before this run's categories arrive.
        Tshiluba_Wallpaper.getInstance().list.clear();
        // next gives the Tshiluba_Main the splash moves on to, as a live activity that can be
        // clicked.
        Tshiluba_Main main = ContentServer.next(Robolectric.buildActivity(ServedSplash.class).setup().get(), Tshiluba_Main.class);
        // The verse entry is clicked only once categories are in, so the verse screen opens with a
        // filled category list.
        ContentServer.await(() -> !Tshiluba_Wallpaper.getInstance().list.isEmpty());
        main.findViewById(R.id.ln_verse).performClick();
        return ContentServer.next(main, Tshiluba_Main_Verse.class);
    }

    /**
     * A null active network makes the app's connection check see no connection for the rest of the
     * test.
     */
    static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String clipboard() {
        // Reads the first item of the primary clip; with nothing copied getPrimaryClip gives null
        // and this throws, so call it only after a copy.
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String sharedText(Intent chooser) {
        // A share is expected as a chooser wrapping the real send intent; the text sits on the
        // wrapped intent's EXTRA_TEXT, not on the chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    static View row(RecyclerView recyclerView, int position) {
        // Runs pending main-looper work so the RecyclerView has laid out and bound its rows; an
        // unbound position gives a null holder and itemView then throws.
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void dailyVerseIsCopiedSharedAndOpenedAsAnImage() {
        String verse = verseScreen.mainVerseBinding.txtDaily.getText().toString();
        // The daily verse on screen must be one of the first two loaded daily verses; the verse
        // itself is the failure message.
        assertTrue(verse, verse.equals(tshilubaWallpaper.getalldailyverse.get(0).getText()) || verse.equals(tshilubaWallpaper.getalldailyverse.get(1).getText()));

        verseScreen.mainVerseBinding.lnCopy.performClick();
        assertEquals(verse, clipboard());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes the oldest intent not yet taken, so the share is read
        // before the image click queues the editor intent.
        verseScreen.mainVerseBinding.lnShare.performClick();
        assertEquals(verse + STORE, sharedText(shadowOf(verseScreen).getNextStartedActivity()));
        verseScreen.mainVerseBinding.lnImg.performClick();
        // The image entry is expected to open Tshiluba_Text_Activity with the verse in its Text
        // extra.
        Intent editor = shadowOf(verseScreen).getNextStartedActivity();
        assertEquals(Tshiluba_Text_Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(verse, editor.getStringExtra("Text"));
    }

    @Test
    public void offlineTheImageAndACategoryTapShowTheNoInternetDialogWhoseOkLeaves() {
        // Cut before any click, so both the image entry and the category tap meet the
        // no-connection path.
        offline();
        verseScreen.mainVerseBinding.lnImg.performClick();
        assertEquals("No Internet Connection!!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // Clears the recorded dialogs so the next getLatestAlertDialog can only be the one the
        // category tap shows.
        ShadowAlertDialog.reset();
        // Row 0's card is tapped; offline it must show the same dialog and start nothing.
        row(verseScreen.mainVerseBinding.recyclercategory, 0).findViewById(R.id.cardcategory).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection!!", shadowOf(dialog).getTitle());

        // OK is pressed on the category dialog; idling lets the click run before checking that it
        // started nothing and finished the verse screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(verseScreen).getNextStartedActivity());
        assertTrue(verseScreen.isFinishing());
    }

    @Test
    public void categoryTapLoadsItsVersesAndOpensTheirListTitledWithItsName() {
        // Row 1 is the second of the three served categories.
        View category = row(verseScreen.mainVerseBinding.recyclercategory, 1);
        assertEquals(3, verseScreen.mainVerseBinding.recyclercategory.getAdapter().getItemCount());
        assertEquals("Faith", ((TextView) category.findViewById(R.id.name)).getText().toString());

        // The tap requests the category's verses; next gives the Tshiluba_Verse_Second opened once
        // they arrive.
        category.findViewById(R.id.cardcategory).performClick();
        Tshiluba_Verse_Second list = ContentServer.next(verseScreen, Tshiluba_Verse_Second.class);
        // By the time the list has opened, the loading dialog must be closed.
        assertFalse(verseScreen.pDialog.isShowing());
        // The list is titled with the tapped category's name and shows both served verses, row 1
        // showing verse 1 of getText.
        assertEquals("Faith", list.getSupportActionBar().getTitle());
        assertEquals(2, list.secondBinding.recyallverse.getAdapter().getItemCount());
        assertEquals(tshilubaWallpaper.getText.get(1).getTextData(), ((TextView) row(list.secondBinding.recyallverse, 1).findViewById(R.id.txthashtag)).getText().toString());
        // The first verse is checked by its opening word only.
        assertTrue(tshilubaWallpaper.getText.get(0).getTextData().startsWith("Ditabuja"));
    }

    @Test
    public void aFailedVerseRequestOrAReplyWithoutVersesClosesTheProgressDialog() {
        // no such file; then ads.json, a reply with no "Data_Verse"
        for (String base : new String[] {"missing/", "ads.json?"}) {
            // Set straight on the singleton, so the category tap below requests from
            // ContentServer.BASE plus this base; each pass ends with the dialog closed, so the
            // next pass starts from the same state.
            tshilubaWallpaper.Verse_text_Api = ContentServer.BASE + base;
            row(verseScreen.mainVerseBinding.recyclercategory, 0).findViewById(R.id.cardcategory).performClick();
            // The progress dialog is up as soon as the request is sent.
            assertTrue(verseScreen.pDialog.isShowing());

            // Waits for the failed or empty reply to close the dialog; the screen must then have
            // started nothing.
            ContentServer.await(() -> !verseScreen.pDialog.isShowing());
            assertFalse(verseScreen.pDialog.isShowing());
            assertNull(shadowOf(verseScreen).getNextStartedActivity());
        }
    }

    @Test
    public void aVerseRowIsViewedSharedAndCopied() {
        // Uses the third category; the checks below compare against whatever verses it loads, read
        // back from getText.
        row(verseScreen.mainVerseBinding.recyclercategory, 2).findViewById(R.id.cardcategory).performClick();
        Tshiluba_Verse_Second list = ContentServer.next(verseScreen, Tshiluba_Verse_Second.class);
        // Row 1 must be laid out before its three action views can be clicked.
        View row = row(list.secondBinding.recyallverse, 1);
        String verse = tshilubaWallpaper.getText.get(1).getTextData();

        // Each click is checked before the next: the editor and the share each queue one started
        // intent, taken off in that order.
        row.findViewById(R.id.add_mainlinaer).performClick();
        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals(Tshiluba_Text_Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(verse, editor.getStringExtra("Text"));
        row.findViewById(R.id.share_linear).performClick();
        assertEquals(verse + STORE, sharedText(shadowOf(list).getNextStartedActivity()));
        row.findViewById(R.id.linearcopyy).performClick();
        assertEquals(verse, clipboard());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
    }
}
