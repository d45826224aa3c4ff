package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bean.Note_MySticker;

public final class StickerItemClickListener implements AdapterView.OnItemClickListener {
    public final StickerDialog owner;
    
    public StickerItemClickListener(StickerDialog dialog) {
        this.owner = dialog;
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The listener's onCancel runs before the sticker loads, whether or not the load later
        // succeeds.
        if (owner.listener != null) {
            owner.listener.onCancel();
        }
        
        com.bumptech.glide.l_2 stickerRequest = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(owner.activity.getApplicationContext())
            .d()
            .K("file://" + ((Note_MySticker) owner.stickerBox.getItems().get(position)).getPath())
            .o(com.bumptech.glide.h_2.HIGH))
            .u())
            .f(i3.l_2.a);
        
        // The loaded result goes to BitmapTarget2, which holds this dialog.
        stickerRequest.G(new BitmapTarget2(owner), null, stickerRequest, b4.e.a);
    }
}
