/*
 * Draws text over a background drawable, within the sticker's matrix. Each setter that changes
 * what the text looks like drops the cached StaticLayout. The next draw then rebuilds it through
 * resizeText, unless the text is empty.
 */
package galmetor.tshilubabibleverses.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Black text over a background drawable, whose intrinsic size is the sticker's size.
 * {@link #resizeText()} picks the largest text size, from 32sp down to 8sp, that fits it.
 */
public class TextSticker extends Sticker {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per sp on this display, so size * sp is the text size in pixels.
     */
    private final float sp;
    private final int padding;
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout layout;

    public TextSticker(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, dm);
        // 8dp in pixels, kept free on each side of the text.
        padding = Math.round(8 * dm.density);
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // Dropping the layout makes the next draw fit the text to the new size.
        layout = null;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        layout = null;
        return this;
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        layout = null;
        return this;
    }

    /** Lays the text out, shrinking it 1sp at a time until it fits the drawable less a padding. */
    @SuppressWarnings("deprecation")
    public TextSticker resizeText() {
        // Example: a 400x200 drawable at density 2 has padding 16, which leaves a 368x168 box for
        // the text.
        int width = getWidth() - 2 * padding;
        int height = getHeight() - 2 * padding;
        layout = null;
        // Stops at the first size whose layout is no taller than the box; when none fits, the 8sp
        // layout is kept. When the box has no area, the layout stays null and no text is drawn.
        for (int size = 32; width > 0 && height > 0 && size >= 8; size--) {
            textPaint.setTextSize(size * sp);
            layout = new StaticLayout(text, textPaint, width, alignment, 1f, 0f, true);
            if (layout.getHeight() <= height) {
                break;
            }
        }
        return this;
    }

    @Override
    public int getWidth() {
        // A drawable without an intrinsic size reports -1, which is clamped to 0 here.
        return drawable == null ? 0 : Math.max(drawable.getIntrinsicWidth(), 0);
    }

    @Override
    public int getHeight() {
        return drawable == null ? 0 : Math.max(drawable.getIntrinsicHeight(), 0);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /** Draws the drawable, then the text centred vertically on it. */
    @Override
    public void draw(Canvas canvas) {
        // Empty text is not laid out, so the layout stays null and only the drawable is drawn.
        if (layout == null && !text.isEmpty()) {
            resizeText();
        }
        canvas.save();
        // Drawing is done in the sticker's own coordinates; restore undoes this and the translate
        // below.
        canvas.concat(getMatrix());
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        if (layout != null) {
            // Example: height 200 and a layout 120 tall give a top offset of 40.
            canvas.translate(padding, (getHeight() - layout.getHeight()) / 2f);
            layout.draw(canvas);
        }
        canvas.restore();
    }
}
