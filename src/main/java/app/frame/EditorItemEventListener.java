package app.frame;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bean.StickerItem;

import app.gallery.util.DialogUtils;
import app.gallery.util.PhotoSelector;
import app.ui.ItemEditDialog;
import app.ui.StickerDialog2;

public final class EditorItemEventListener implements it.sephiroth.android.library.widget.c_2.c_3, StickerDialog2.StickerSelectListener {
    public final EditorActivity editor;

    public EditorItemEventListener(EditorActivity editor2) {
        editor = editor2;
    }

    /**
     * A null sticker or item is ignored. Type 2 opens the shared edit dialog, types 7, 8 and 11
     * forward position i to the item listener, type 12 adds a sticker or an arrow, and other types
     * do nothing.
     */
    @Override
    public final void onStickerSelected(StickerItem sticker, int i, FrameData item) {
        EditorActivity editor = this.editor;
        if (sticker != null && item != null) {
            int type = item.type;
            if (type != 2) {
                FrameData.OptionListener listener = item.listener;
                if (type != 7) {
                    // Types 8 and 11 return before the deco panel is hidden, unlike type 7.
                    if (type == 8 || type == 11) {
                        if (listener != null) {
                            listener.onScrollStateChanged(i);
                        }
                        return;
                    }
                    if (type != 12) {
                        return;
                    }
                    int stickerType = sticker.type;
                    // Sticker types 1 and 4 are always added as stickers, even for an item named
                    // "Arrow".
                    if (stickerType != 1 && stickerType != 4) {
                        if (item.name.equals("Arrow")) {
                            editor.addArrow(sticker);
                        } else {
                            editor.addSticker(sticker);
                            // On this path the panel is hidden here and again below.
                            DialogUtils.hide(editor.decoPanel);
                        }
                    } else {
                        editor.addSticker(sticker);
                    }
                } else if (listener != null) {
                    listener.onScrollStateChanged(i);
                }
                DialogUtils.hide(editor.decoPanel);
            } else {
                if (editor.itemEditDialog == null) {
                    editor.itemEditDialog = new ItemEditDialog(editor, new EditDialogCallback(editor));
                }
                editor.itemEditDialog.show();
                editor.itemEditDialog.setItem(sticker);
            }
        }
    }

    @Override
    public final void e(View view, int i) {
        EditorActivity editor = this.editor;
        ImageView b = (ImageView) editor.photoSelector.views.get(i);
        b.startAnimation(AnimationUtils.loadAnimation(editor.getBaseContext(), R.anim.scale_press));
        editor.photoGrid.focus(b);
        PhotoSelector selector = editor.photoSelector;
        if (selector.selectedView != b) {
            selector.select(b);
            editor.photoSelector.notifyChanged();
        }
    }
}
