package galmetor.tshilubabibleverses.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn on one corner of the current sticker; a touch on it goes to its event.
 */
public class BitmapStickerIcon {
    /** Smallest touch radius, in px, so that a tiny drawable can still be hit. */
    private static final float MIN_RADIUS = 20f;

    private final Drawable drawable;
    private final int corner;
    private final float radius;
    private StickerIconEvent iconEvent;
    private float x, y;

    /** @param corner 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom */
    public BitmapStickerIcon(Drawable drawable, int corner) {
        this.drawable = drawable;
        this.corner = corner;
        // A drawable 30 px wide gives 15, which is raised to 20. A null drawable still gets radius
        // 20: it can be touched but draws nothing.
        radius = Math.max(drawable == null ? 0 : drawable.getIntrinsicWidth() / 2f, MIN_RADIUS);
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    int getCorner() {
        return corner;
    }

    /**
     * The position is the icon's centre and must be set before draw or contains.
     */
    void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    boolean contains(float px, float py) {
        // Circular hit test around the centre.
        return Math.hypot(px - x, py - y) <= radius;
    }

    /** Draws the drawable centred on the icon's position. */
    void draw(Canvas canvas) {
        if (drawable != null) {
            int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            int left = Math.round(x - w / 2f), top = Math.round(y - h / 2f);
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
        }
    }
}
