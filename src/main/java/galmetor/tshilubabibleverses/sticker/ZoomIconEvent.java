package galmetor.tshilubabibleverses.sticker;

import android.view.MotionEvent;

/**
 * Scales and turns the current sticker around its centre as the finger moves the icon.
 */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        // The view holds the touch-down snapshot; each move is only handed on to it.
        stickerView.zoomAndRotateCurrentSticker(event);
    }
}
