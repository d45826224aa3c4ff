/*
 * Handles two unrelated click targets in one class, chosen by kind. Kind 0 deletes a sticker from
 * the sticker dialog's box and refreshes its list; any other kind toggles a photo's favorite flag
 * in the random photo dialog. target and payload are cast to the types each branch expects.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import com.bean.Note_MySticker;
import com.bean.Note_Photo;
import com.github.nikartm.button.FitButton;

import io.objectbox.Box;

import java.util.Date;

public final class ClickAction implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                // StickerAdapter click handler: removes the sticker

                {
                    StickerDialog.StickerAdapter stickerAdapter = (StickerDialog.StickerAdapter) target;

                    Note_MySticker sticker = (Note_MySticker) payload;

                    StickerDialog dialog = stickerAdapter.outer;

                    Box<Note_MySticker> stickerBox = dialog.mStickerBox;

                    stickerBox.remove(sticker);

                    // Refresh the list; once no sticker is left, recolor the add button
                    dialog.mStickerAdapter.notifyDataSetChanged();

                    // The count is read after the removal, so deleting the last sticker gives 0.
                    // That turns the add button green and passes 0, the value of View.VISIBLE, for
                    // the tutorial image.
                    long stickerCount = dialog.mStickerBox.count();

                    if (stickerCount == 0L) {

                        FitButton addButton = dialog.mAddButton;

                        if (addButton != null) {

                            addButton.setButtonColor(Color.parseColor("#66BB6A"));
                        }

                        int color = 0;

                        androidx.activity.AppGlobals.setVisibility(dialog.mTutorialImageView, color);
                    }

                    break;
                }

            // Every kind other than 0 lands here.
            default:
                // RandomPhotoDialog click handler: toggles the favorite state

                {
                    RandomPhotoDialog randomPhotoDialog = (RandomPhotoDialog) target;

                    Note_Photo photo = (Note_Photo) payload;

                    // Flipping the favorite state also sets the date to now before the entity is
                    // passed to photoProvider.put.
                    photo.setFavorite(!photo.isFavorite());
                    photo.setDate(new Date());
                    randomPhotoDialog.photoProvider.put(photo);

                    // After storing, the icon is refreshed from the updated photo and the
                    // callback's onNothingSelected is called.
                    randomPhotoDialog.updateFavoriteIcon(photo);
                    randomPhotoDialog.callback.onNothingSelected();
                    break;
                }
        }
    }
}
