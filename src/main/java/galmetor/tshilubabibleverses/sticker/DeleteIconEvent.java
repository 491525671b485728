package galmetor.tshilubabibleverses.sticker;

import android.view.MotionEvent;

/**
 * Removes the current sticker when the finger is lifted from the icon.
 */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Acts only on the finger lifting, so a touch that starts on the icon does not delete on
        // its own.
        stickerView.removeCurrentSticker();
    }
}
