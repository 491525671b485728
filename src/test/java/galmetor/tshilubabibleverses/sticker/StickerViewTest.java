/*
 * Checks StickerView touch handling on one sticker in a 400x400 view laid out in a plain activity:
 * adding and centring, dragging, the delete and zoom icons, locking and edge constraint. The
 * helpers send single-pointer MotionEvents through dispatchTouchEvent, and assertBounds reads the
 * sticker's mapped bounds in view coordinates with a 0.01 tolerance, since scaling and turning
 * yield floats. Every test starts from the setUp state and changes the view only through those
 * touches and the setters shown.
 */
package galmetor.tshilubabibleverses.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Touch behaviour of a 400x400 StickerView holding one 100x100 sticker, placed at 150..250.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    private StickerView view;
    private Sticker sticker;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new StickerView(activity);
        // A GradientDrawable with a set size gives a 100x100 sticker that draws nothing.
        sticker = new DrawableSticker(square(100, 100));
        // added before the view has a size: placed once layout gives it one
        view.addSticker(sticker);
        // The layout params fix the view at 400x400; idling runs the layout that places the
        // sticker added above.
        activity.setContentView(view, new ViewGroup.LayoutParams(400, 400));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, view.getWidth());
        view.configDefaultIcons(); // delete at left-top (150,150), zoom at right-bottom (250,250)
    }

    private static GradientDrawable square(int w, int h) {
        GradientDrawable d = new GradientDrawable();
        d.setSize(w, h);
        return d;
    }

    private boolean touch(int action, float x, float y) {
        // Down time, event time and meta state are 0, with one pointer; recycle returns the event
        // to the pool after dispatch.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(e);
        e.recycle();
        return handled;
    }

    private void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        touch(MotionEvent.ACTION_MOVE, x1, y1);
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    private void assertBounds(float l, float t, float r, float b) {
        // Mapped bounds are the sticker's box after its matrix, in view pixels.
        RectF bounds = sticker.getMappedBounds();
        assertEquals(l, bounds.left, 0.01f);
        assertEquals(t, bounds.top, 0.01f);
        assertEquals(r, bounds.right, 0.01f);
        assertEquals(b, bounds.bottom, 0.01f);
    }

    @Test
    public void addedStickerIsCentredCurrentAndScaledDownToFit() {
        assertSame(sticker, view.getCurrentSticker());
        assertBounds(150, 150, 250, 250);
        // 800x200 is wider than the view: scaled by 400/800 = 0.5 to 400x100 and centred on
        // (200,200) it gives 0,150,400,250, while the 100x100 sticker already fitted and kept its
        // size.
        Sticker wide = new DrawableSticker(square(800, 200));
        view.addSticker(wide);
        assertSame(wide, view.getCurrentSticker());
        assertEquals(new RectF(0, 150, 400, 250), wide.getMappedBounds());
    }

    @Test
    public void dragMovesTheCurrentSticker() {
        // The move of (+50,+30) shifts 150,150,250,250 to 200,180,300,280.
        drag(200, 200, 250, 230);
        assertSame(sticker, view.getCurrentSticker());
        assertBounds(200, 180, 300, 280);
    }

    @Test
    public void releasingTheDeleteIconRemovesTheSticker() {
        // (152,148) is 2 px above the sticker but within the delete icon at its left-top; the down
        // alone removes nothing, the up does.
        touch(MotionEvent.ACTION_DOWN, 152, 148);
        assertEquals(1, view.getStickerCount());
        touch(MotionEvent.ACTION_UP, 152, 148);
        assertEquals(0, view.getStickerCount());
        assertNull(view.getCurrentSticker());
    }

    @Test
    public void draggingTheZoomIconOutwardEnlargesTheStickerAroundItsCentre() {
        // The zoom icon starts about 70.7 px from the centre (200,200) and ends about 141.4 px
        // from it, so the scale doubles: 200x200 around the same centre, 100..300.
        drag(250, 250, 300, 300);
        assertBounds(100, 100, 300, 300);
        // a quarter turn: from right-bottom of the centre to left-bottom of it
        drag(300, 300, 100, 300);
        // The turn leaves the centre where it was.
        PointF c = sticker.getMappedCenter();
        assertEquals(200, c.x, 0.01f);
        assertEquals(200, c.y, 0.01f);
        // getMappedCorners gives x,y pairs, so p[0], p[1] is the first corner.
        float[] p = sticker.getMappedCorners();
        assertEquals(300, p[0], 0.01f); // left-top corner turned to the right-top
        assertEquals(100, p[1], 0.01f);
    }

    @Test
    public void lockedViewIgnoresTouches() {
        view.setLocked(true);
        // A locked view reports the down as unhandled, and the move after it leaves the sticker in
        // place.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 200, 200));
        touch(MotionEvent.ACTION_MOVE, 300, 300);
        touch(MotionEvent.ACTION_UP, 300, 300);
        assertBounds(150, 150, 250, 250);
    }

    @Test
    public void touchOutsideEveryStickerSelectsNone() {
        // (20,20) is off the sticker and its icons; the up leaves nothing current but keeps the
        // sticker.
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        touch(MotionEvent.ACTION_UP, 20, 20);
        assertNull(view.getCurrentSticker());
        assertEquals(1, view.getStickerCount());
        drag(200, 200, 210, 200); // a touch on it selects it again
        assertSame(sticker, view.getCurrentSticker());
    }

    @Test
    public void constrainedDragStopsAtTheEdge() {
        view.setConstrained(true);
        // Unconstrained this would put the left edge at 450; it stops with the right edge on 400,
        // giving 300..400.
        drag(200, 200, 500, 200);
        assertBounds(300, 150, 400, 250);
        // The move of (-350,-500) is cut at the left and top edges, leaving the sticker at
        // 0,0,100,100.
        drag(350, 200, 0, -300);
        assertBounds(0, 0, 100, 100);
    }
}
