/*
 * Wraps one drawable as a sticker, sizing it by the drawable's intrinsic width and height and
 * drawing it through the sticker's matrix. Drawables report -1 when they have no intrinsic size,
 * and that value is clamped to 0 here.
 */
package galmetor.tshilubabibleverses.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing one drawable at its intrinsic size.
 */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return Math.max(drawable.getIntrinsicWidth(), 0);
    }

    @Override
    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 0);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }
}
