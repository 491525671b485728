package galmetor.tshilubabibleverses.sticker;

import android.view.MotionEvent;

/**
 * What a {@link BitmapStickerIcon} does while the finger that went down on it is down;
 * each step does nothing unless overridden.
 */
public interface StickerIconEvent {
    /**
     * Runs after StickerView has recorded the sticker's matrix and centre for this touch.
     */
    default void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    /**
     * Runs only on ACTION_UP; a cancel ends the touch without it.
     */
    default void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
