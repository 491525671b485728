/*
 * Robolectric tests of the verse editor. Each test begins from an editor opened from the daily
 * verse screen, with its content fetched from ContentServer. The tests cover the blurred
 * background and blur bar, the brightness filter, the wallpaper strip, the add-text dialog, and
 * saving both online and offline. Native graphics mode makes bitmaps hold real rendered pixels, so
 * the tests can compare pixel colours.
 */
package galmetor.tshilubabibleverses.Tshiluba_Activity_Verse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.*;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import galmetor.tshilubabibleverses.*;
import galmetor.tshilubabibleverses.databinding.ActivityTextBinding;
import galmetor.tshilubabibleverses.sticker.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    Tshiluba_Text_Activity editor;
    ActivityTextBinding b;

    @Before
    public void openEditorFromTheDailyVerse() throws Exception {
        // ContentServer.next waits for the activity the tap asked for, builds it through setup,
        // and fails unless it is a Tshiluba_Text_Activity.
        Tshiluba_Main_Verse verseScreen = VerseScreensTest.openVerseScreen();
        verseScreen.findViewById(R.id.ln_img).performClick();
        editor = ContentServer.next(verseScreen, Tshiluba_Text_Activity.class);
        b = editor.binding;
    }

    /**
     * Null when the background shows no drawable or a drawable that is not a bitmap.
     */
    Bitmap background() {
        Drawable shown = b.aaceBackground.getDrawable();
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
    }

    /**
     * Sum of the red, green and blue parts, from 0 to 765, used as a rough lightness.
     */
    static int light(int color) {
        return Color.red(color) + Color.green(color) + Color.blue(color);
    }

    @Test
    public void opensOnTheBlurredWallpaperWithTheVerseStickerAndTheBlurBarBlursMore() {
        int[] rounds = {0};
        // Because of short-circuiting, the counter grows only after blurBitmap is set, so the wait
        // goes on for 15 further rounds of 100 ms of clock.
        ContentServer.await(() -> editor.blurBitmap != null && ++rounds[0] > 15); // time for a pending load to land on the view
        Bitmap first = background();
        // The view shows the very bitmap the editor holds, not a copy.
        assertSame(editor.blurBitmap, first);
        assertEquals(1, b.stickerView.getStickerCount());
        assertTrue(b.stickerView.getCurrentSticker() instanceof TextSticker);

        b.lnBlure.performClick();
        // The bar gets its listener only after the blur tap is handled, so setting progress before
        // that would do nothing.
        ContentServer.await(() -> shadowOf(b.sbblure).getOnSeekBarChangeListener() != null);
        missing(); // the bar blurs the wallpaper fetched when blur was tapped, fetching no more
        b.sbblure.setProgress(12);
        // 4 px outside the white disc (radius 90): radius 13 spreads white there, radius 1 does not
        assertTrue(light(background().getPixel(274, 320)) > light(first.getPixel(274, 320)) + 60);
    }

    void missing() {
        // Points the current wallpaper at missing.jpg, which the server answers with 404 unless
        // that file lies under stubs/server.
        editor.tshilubaWallpaper.imagePaths.set(editor.pos, ContentServer.BASE + "missing.jpg");
    }

    @Test
    public void aWallpaperThatCannotBeFetchedIsNotBlurredFromAnEarlierOne() {
        ContentServer.await(() -> editor.blurBitmap != null);
        missing();
        b.lnBlure.performClick();
        ContentServer.await(() -> shadowOf(b.sbblure).getOnSeekBarChangeListener() != null);
        b.sbblure.setProgress(12);
        // With the fetch failing, the background is left empty instead of showing a blur of the
        // earlier wallpaper.
        assertNull(background());
    }

    @Test
    public void brightnessBarLightensAbove100AndDarkensBelow() {
        // Above 100 a white filter is drawn over the image; below 100 a dark one is blended with
        // OVERLAY.
        b.sbbrigh.setProgress(150);
        PorterDuffColorFilter filter = (PorterDuffColorFilter) b.aaceBackground.getColorFilter();
        assertEquals(Color.argb(127, 255, 255, 255), filter.getColor());
        assertEquals(PorterDuff.Mode.SRC_OVER, filter.getMode());
        b.sbbrigh.setProgress(50);
        filter = (PorterDuffColorFilter) b.aaceBackground.getColorFilter();
        assertEquals(Color.argb(127, 10, 10, 10), filter.getColor());
        assertEquals(PorterDuff.Mode.OVERLAY, filter.getMode());
    }

    @Test
    public void aStripRowLoadsItsWallpaper() {
        b.lnAddimg.performClick();
        assertEquals(View.VISIBLE, b.recyclerView.getVisibility());
        assertEquals(4, b.recyclerView.getAdapter().getItemCount());
        // Tapping the image in row 2 makes that wallpaper the current one, as pos shows.
        VerseScreensTest.row(b.recyclerView, 2).findViewById(R.id.image).performClick();
        assertEquals(2, editor.pos);
        // Removing BASE gives the path under stubs/server, the folder the server serves, so the
        // test can decode the same file to get the expected pixel.
        String file = editor.tshilubaWallpaper.imagePaths.get(2).substring(ContentServer.BASE.length());
        int colour = BitmapFactory.decodeFile("stubs/server/" + file).getPixel(5, 5);
        ContentServer.await(() -> background() != null && background().getPixel(5, 5) == colour);
        // Comparing hex strings makes a failure show both colours readably.
        assertEquals(Integer.toHexString(colour), Integer.toHexString(background().getPixel(5, 5)));
    }

    @Test
    public void editTextDialogPutsTheTrimmedTextInItsFontAndColourAsTheOneSticker() {
        Sticker verse = b.stickerView.getCurrentSticker();
        b.lnAddtext.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView edit = dialog.findViewById(R.id.dlg_edit_txt);
        // Text of blanks only is refused with a toast and the dialog stays open; cancelling
        // afterwards leaves the verse sticker current.
        edit.setText("  ");
        dialog.findViewById(R.id.dlg_ok).performClick();
        assertEquals("Please enter text!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dlg_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertSame(verse, b.stickerView.getCurrentSticker());

        b.lnAddtext.performClick();
        edit.setText("Amen");
        TextView label = dialog.findViewById(R.id.dlg_font_selected);
        Typeface font0 = label.getTypeface();
        dialog.findViewById(R.id.dlg_change_font).performClick();
        AlertDialog fonts = ShadowAlertDialog.getLatestAlertDialog();
        // The font list is the RecyclerView that is the first child of the alert's custom view;
        // row 1 picks the second font.
        RecyclerView list = (RecyclerView) ((ViewGroup) shadowOf(fonts).getView()).getChildAt(0);
        VerseScreensTest.row(list, 1).findViewById(R.id.main_frame).performClick();
        assertFalse(fonts.isShowing());
        assertNotSame(font0, label.getTypeface());
        assertSame(label.getTypeface(), edit.getTypeface());

        dialog.findViewById(R.id.dlg_color_seek_bar).performClick();
        View picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Idling lets the picker get a size, which the tap position below depends on.
        shadowOf(Looper.getMainLooper()).idle();
        // a tap by the wheel's right edge: dot 0, hue 0
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, picker.getWidth() * 0.9f, picker.getHeight() / 2f, 0));
        assertEquals(Color.RED, edit.getCurrentTextColor());

        dialog.findViewById(R.id.dlg_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, b.stickerView.getStickerCount());
        // There is still one sticker, now a DrawableSticker holding the text rendered as a bitmap.
        Bitmap text = ((BitmapDrawable) ((DrawableSticker) b.stickerView.getCurrentSticker()).getDrawable()).getBitmap();
        assertTrue(text.getWidth() < edit.getWidth() && text.getHeight() < edit.getHeight());
        int r = text.getWidth() - 1, h = text.getHeight() - 1;
        // The left and right columns and the top and bottom rows each hold ink, so the bitmap is
        // cropped tightly to the text.
        assertTrue(inked(text, 0, 0, 0, 1) && inked(text, r, 0, 0, 1) && inked(text, 0, 0, 1, 0) && inked(text, 0, h, 1, 0));
    }

    /** Whether the line of pixels from (x, y) on by (dx, dy) holds any ink. */
    static boolean inked(Bitmap bitmap, int x, int y, int dx, int dy) {
        // Steps from (x, y) by (dx, dy) until it leaves the bitmap, and returns true at the first
        // pixel that is not fully transparent.
        for (; x < bitmap.getWidth() && y < bitmap.getHeight(); x += dx, y += dy) {
            if (Color.alpha(bitmap.getPixel(x, y)) > 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void doneSavesTheFrameWithoutIconsAndShowsIt() {
        shadowOf(Looper.getMainLooper()).idle();
        // The current sticker's left-top corner, where the test expects the delete icon to be
        // drawn.
        float[] deleteIcon = b.stickerView.getCurrentSticker().getMappedCorners();
        int x = Math.round(deleteIcon[0]), y = Math.round(deleteIcon[1]);
        b.ivDone.performClick();
        Tshiluba_Saveimage saved = ContentServer.next(editor, Tshiluba_Saveimage.class);

        File png = new File(saved.getIntent().getStringExtra("pathname"));
        // The image is saved as a PNG in Pictures/Bible_Image_Verse, and a media scan broadcast is
        // sent for that file.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Bible_Image_Verse"), png.getParentFile());
        assertTrue(png.getName().endsWith(".png"));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(png), scan.getData());
        Bitmap shown = ((BitmapDrawable) ((ImageView) saved.findViewById(R.id.save_image)).getDrawable()).getBitmap();
        assertEquals(b.aaceImageFrame.getWidth(), shown.getWidth());
        assertEquals(b.aaceImageFrame.getHeight(), shown.getHeight());
        // The mask drops alpha. The saved image lacks that colour at the icon, while a live
        // capture of the frame through getBitmap shows it, so the icons are hidden only for
        // saving.
        assertNotEquals(0xD32F2F, shown.getPixel(x, y) & 0xFFFFFF);
        assertEquals(0xD32F2F, editor.getBitmap(b.aaceImageFrame).getPixel(x, y) & 0xFFFFFF);
    }

    @Test
    public void aSaveThatCannotWriteItsFileClosesItsDialogAndOpensNoSaveScreen() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A plain file at the folder's path keeps the folder from being created, so writing the
        // PNG fails.
        assertTrue(new File(pictures, "Bible_Image_Verse").createNewFile()); // a file where its folder goes
        b.ivDone.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // The progress dialog closes, but no save screen starts and no media scan is broadcast.
        ContentServer.await(() -> !progress.isShowing());
        assertFalse(progress.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void offlineDoneShowsTheNoInternetDialogAndSavesNothing() {
        // Offline, Done shows the no-connection alert and neither starts an activity nor
        // broadcasts a scan.
        VerseScreensTest.offline();
        b.ivDone.performClick();
        assertEquals("No Internet Connection!!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }
}
