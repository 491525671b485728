/*
 * Keeps an ordered list of stickers, draws them after the view's children, and marks one current
 * sticker with a border and corner icons. On ACTION_DOWN, onDown first hit-tests the icons at the
 * current sticker's corners, then the stickers from topmost down. It then snapshots the sticker's
 * matrix, centre, finger distance and angle. Later moves go either to the held icon's event or to
 * drag. Both drag and zoomAndRotateCurrentSticker rebuild the matrix from that snapshot instead of
 * adding to it, so a move only works after a down has set the snapshot. Stickers added before the
 * view has a size are placed in onSizeChanged.
 */
package galmetor.tshilubabibleverses.sticker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import galmetor.tshilubabibleverses.R;

/**
 * A layer of stickers, drawn over the view's children, that the user selects and drags; the
 * icons on the corners of the current sticker act on it (delete, zoom and rotate).
 */
public class StickerView extends FrameLayout {
    /**
     * Index 0 is drawn first and the last one on top; hit-testing in onDown walks from the end so
     * the topmost sticker wins.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Icons get their position from the current sticker's corners each time it is drawn or touched
     * down, so they follow the sticker.
     */
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Matrix, centre, finger distance and angle of the current sticker at touch-down; each move
     * recomputes the matrix from these.
     */
    private final Matrix downMatrix = new Matrix();
    private final PointF downCenter = new PointF();
    private boolean showIcons;
    private boolean showBorder;
    private boolean bringToFront;
    /**
     * When set, onTouchEvent returns false, so the view consumes no gesture and stickers cannot be
     * picked or moved.
     */
    private boolean locked;
    private boolean constrained;
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private float downX, downY, downDistance, downAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the one-argument constructor attrs is null, and every attribute then takes the
        // default given below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StickerView);
        showIcons = a.getBoolean(R.styleable.StickerView_showIcons, true);
        showBorder = a.getBoolean(R.styleable.StickerView_showBorder, true);
        bringToFront = a.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, false);
        borderPaint.setColor(a.getColor(R.styleable.StickerView_borderColor, Color.BLACK));
        // Must follow setColor, which replaces the alpha along with the colour; the other order
        // would lose the borderAlpha value.
        borderPaint.setAlpha(a.getInteger(R.styleable.StickerView_borderAlpha, 128));
        a.recycle();
        borderPaint.setStrokeWidth(2f);
    }

    /**
     * The given list's elements are copied into this view's own list, so later changes to the
     * caller's list do not affect the icons.
     */
    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /** Delete icon on the left-top corner, zoom icon on the right-bottom one. */
    public void configDefaultIcons() {
        // The number is the corner index in getMappedCorners order: 0 is left-top and 3 is
        // right-bottom.
        BitmapStickerIcon delete = new BitmapStickerIcon(
                ContextCompat.getDrawable(getContext(), R.mipmap.sticker_ic_close_white_18dp), 0);
        delete.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoom = new BitmapStickerIcon(
                ContextCompat.getDrawable(getContext(), R.mipmap.sticker_ic_scale_white_18dp), 3);
        zoom.setIconEvent(new ZoomIconEvent());
        setIcons(Arrays.asList(delete, zoom));
    }

    /**
     * Adds the sticker as the current one, in the middle of the view and scaled down to fit;
     * before the view has a size, it is placed when it gets one.
     */
    public void addSticker(Sticker sticker) {
        // Appended, so it is drawn above every earlier sticker and becomes the current one even
        // before it is placed.
        stickers.add(sticker);
        currentSticker = sticker;
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker, getWidth(), getHeight());
        }
        invalidate();
    }

    /**
     * Resets the matrix, dropping earlier moves, and centres the sticker, only ever shrinking it.
     * Example: view 1080x1920, sticker 2000x1000 gives scale min(1, 0.54, 1.92) = 0.54, a 1080x540
     * image, and a shift of (0, 690). The max with 1 keeps a zero-size sticker from dividing by
     * zero.
     */
    private static void place(Sticker sticker, int w, int h) {
        float sw = Math.max(sticker.getWidth(), 1);
        float sh = Math.max(sticker.getHeight(), 1);
        float scale = Math.min(1f, Math.min(w / sw, h / sh));
        Matrix m = sticker.getMatrix();
        m.setScale(scale, scale);
        m.postTranslate((w - sw * scale) / 2f, (h - sh * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs only when the old size had a zero side; later resizes leave the stickers where the
        // user put them.
        if ((oldw == 0 || oldh == 0) && w > 0 && h > 0) {
            // the view's first size: place the stickers added before it
            for (Sticker sticker : stickers) {
                place(sticker, w, h);
            }
        }
    }

    /**
     * The current icon is cleared too, so a gesture in progress cannot act on a removed sticker.
     */
    public void removeAllStickers() {
        stickers.clear();
        currentSticker = null;
        currentIcon = null;
        invalidate();
    }

    /** @return whether there was a current sticker to remove */
    public boolean removeCurrentSticker() {
        if (currentSticker == null) {
            return false;
        }
        stickers.remove(currentSticker);
        currentSticker = null;
        invalidate();
        return true;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
        invalidate();
    }

    public void showIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the stickers and border lie over them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null) {
            return;
        }
        float[] p = currentSticker.getMappedCorners();
        if (showBorder) {
            // Walking 0, 1, 3, 2 follows the outline; the plain order 0, 1, 2, 3 would draw a
            // diagonal. Each index times 2 gives the x position in the flat x, y array.
            int[] order = {0, 1, 3, 2, 0}; // left-top, right-top, right-bottom, left-bottom
            for (int i = 0; i < 4; i++) {
                int a = order[i] * 2, b = order[i + 1] * 2;
                canvas.drawLine(p[a], p[a + 1], p[b], p[b + 1], borderPaint);
            }
        }
        if (showIcons) {
            placeIcons(p);
            for (BitmapStickerIcon icon : icons) {
                icon.draw(canvas);
            }
        }
    }

    private void placeIcons(float[] corners) {
        for (BitmapStickerIcon icon : icons) {
            // Clamped into 0..3 so that the index stays inside the 8-float corner array; for
            // example, corner 5 is treated as 3.
            int c = Math.max(0, Math.min(3, icon.getCorner()));
            icon.setPosition(corners[c * 2], corners[c * 2 + 1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        // Read before the action is handled; on ACTION_DOWN, onDown picks a new icon and calls its
        // down handler itself.
        StickerIconEvent iconEvent = currentIcon == null ? null : currentIcon.getIconEvent();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            onDown(event);
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (iconEvent != null) {
                iconEvent.onActionMove(this, event);
            } else if (currentIcon == null && currentSticker != null) {
                // The offset is the total one since touch-down, not since the last move, which
                // matches drag starting again from downMatrix.
                drag(event.getX() - downX, event.getY() - downY);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A cancel clears the held icon without calling onActionUp, so an icon's up action
            // runs only on a real lift.
            if (iconEvent != null && action == MotionEvent.ACTION_UP) {
                iconEvent.onActionUp(this, event);
            }
            currentIcon = null;
        }
        invalidate();
        // Every event not refused by locked is consumed, even when nothing was hit, so the view
        // keeps getting the rest of the gesture.
        return true;
    }

    private void onDown(MotionEvent event) {
        float x = downX = event.getX();
        float y = downY = event.getY();
        currentIcon = null;
        if (currentSticker != null && showIcons) {
            // Icons are laid out otherwise only while drawing, so they are placed here again to
            // test against the sticker's present corners.
            placeIcons(currentSticker.getMappedCorners());
            for (BitmapStickerIcon icon : icons) {
                if (icon.contains(x, y)) {
                    currentIcon = icon;
                    break;
                }
            }
        }
        if (currentIcon == null) {
            // Cleared first, so a touch that hits no sticker deselects; the loop stops at the
            // first hit from the top of the list.
            currentSticker = null;
            for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                if (stickers.get(i).contains(x, y)) {
                    currentSticker = stickers.get(i);
                }
            }
            if (currentSticker != null && bringToFront) {
                // Moving the sticker to the end of the list draws it last and makes it the first
                // one hit next time.
                stickers.remove(currentSticker);
                stickers.add(currentSticker);
            }
        }
        if (currentSticker != null) {
            // The snapshot is also taken when an icon was hit; the zoom icon then measures from
            // the sticker's centre and its own corner.
            downMatrix.set(currentSticker.getMatrix());
            PointF c = currentSticker.getMappedCenter();
            downCenter.set(c.x, c.y);
            downDistance = (float) Math.hypot(x - c.x, y - c.y);
            downAngle = angle(x, y);
        }
        if (currentIcon != null && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionDown(this, event);
        }
    }

    /** Moves the current sticker by (dx, dy) from where it was at touch-down. */
    private void drag(float dx, float dy) {
        // Starting again from downMatrix each time keeps repeated moves from piling up rounding
        // errors.
        Matrix m = currentSticker.getMatrix();
        m.set(downMatrix);
        m.postTranslate(dx, dy);
        if (constrained) {
            // push it back inside: left and top edges win over right and bottom ones
            RectF b = currentSticker.getMappedBounds();
            // Example with view width 1000: left -30 gives fx = 30; left 500, right 1200 gives fx
            // = min(0, -200) = -200. A sticker wider than the view ends with its left edge at 0.
            float fx = b.left < 0 ? -b.left : Math.min(0, getWidth() - b.right);
            float fy = b.top < 0 ? -b.top : Math.min(0, getHeight() - b.bottom);
            m.postTranslate(fx, fy);
        }
    }

    /**
     * Scales and turns the current sticker around its centre by how the finger's distance and
     * angle from that centre changed since touch-down.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        // A finger that went down within 1 px of the centre would make the scale divide by almost
        // zero, so no change is made.
        if (currentSticker == null || downDistance < 1f) {
            return;
        }
        float x = event.getX(), y = event.getY();
        // Example: the finger was 100 px from the centre and is now 150 px away, so the scale is
        // 1.5; a move from 0° to 90° around the centre turns the sticker by 90°.
        float scale = (float) Math.hypot(x - downCenter.x, y - downCenter.y) / downDistance;
        Matrix m = currentSticker.getMatrix();
        m.set(downMatrix);
        m.postScale(scale, scale, downCenter.x, downCenter.y);
        m.postRotate(angle(x, y) - downAngle, downCenter.x, downCenter.y);
        invalidate();
    }

    private float angle(float x, float y) {
        // Degrees from the centre in view coordinates, where y grows downwards, so a rising angle
        // turns clockwise on screen as postRotate does.
        return (float) Math.toDegrees(Math.atan2(y - downCenter.y, x - downCenter.x));
    }
}
