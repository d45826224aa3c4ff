package app.frame;

import com.bean.StickerItem;

import app.ui.ItemEditDialog;
import app.ui.RandomPictureDialog;

public final class ItemDeleteCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final EditorItemListener owner;

    public ItemDeleteCallback(EditorItemListener listener) {
        owner = listener;
    }

    @Override
    public final void onPictureChosen(int id, StickerItem sticker) {
        EditorActivity editor = this.owner.editor;
        // The edit dialog is created once and then reused. It is shown before setItem, so the
        // sticker is set on a visible dialog.
        if (editor.itemEditDialog == null) {
            editor.itemEditDialog = new ItemEditDialog(editor, new EditDialogCallback(editor));
        }
        editor.itemEditDialog.show();
        editor.itemEditDialog.setItem(sticker);
    }
}
