package app.frame;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bean.StickerItem;

import app.gallery.util.DialogUtils;
import app.gallery.util.SelectionManager;
import app.ui.StickerDialog2;

public final class EditorItemEventListener implements it.sephiroth.android.library.widget.AdapterView.OnItemClickListener, StickerDialog2.StickerSelectListener {
    public final GridCollageActivity editor;

    public EditorItemEventListener(GridCollageActivity editor2) {
        editor = editor2;
    }

    /**
     * A null sticker or item is ignored. Type 2 opens the shared edit dialog, types 7, 8 and 11
     * forward position i to the item listener, type 12 adds a sticker or an arrow, and other types
     * do nothing.
     */
    @Override
    public final void onStickerSelected(StickerItem sticker, int i, FrameData item) {
        GridCollageActivity editor = this.editor;
        if (sticker != null && item != null) {
            int type = item.type;
            if (type != 2) {
                FrameData.OptionListener listener = item.listener;
                if (type != 7) {
                    // Types 8 and 11 return before the deco panel is hidden, unlike type 7.
                    if (type == 8 || type == 11) {
                        if (listener != null) {
                            listener.onSelected(i);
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
                        if ("Arrow".equals(item.id)) {
                            editor.loadPhoto(sticker);
                        } else {
                            editor.loadPhoto(sticker);
                            // On this path the panel is hidden here and again below.
                            DialogUtils.dismissIfEnabled(editor.alphaDialog);
                        }
                    } else {
                        editor.loadPhoto(sticker);
                    }
                } else if (listener != null) {
                    listener.onSelected(i);
                }
                DialogUtils.dismissIfEnabled(editor.alphaDialog);
            } else {
                editor.showStickerPicker(sticker);
            }
        }
    }

    @Override
    public final void onItemClick(it.sephiroth.android.library.widget.AdapterView<?> parent, View view, int i, long id) {
        GridCollageActivity editor = this.editor;
        ImageView b = (ImageView) editor.selectionManager.views.get(i);
        b.startAnimation(AnimationUtils.loadAnimation(editor.getBaseContext(), R.anim.scale_press));
        editor.viewManager.bringToFront(b);
        SelectionManager selector = editor.selectionManager;
        if (selector.selectedView != b) {
            selector.select(b);
            editor.selectionManager.refresh();
        }
    }
}
