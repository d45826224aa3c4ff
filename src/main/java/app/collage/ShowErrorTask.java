package app.collage;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.activity.i_2;

import app.sticker.data.AppUtils;
import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

/**
 * Backup-URL load for the current border, posted on the main thread by LoadPhotoCallback.d.
 */
public final class ShowErrorTask implements Runnable {
    public final LoadPhotoCallback holder;

    public ShowErrorTask(LoadPhotoCallback holder) {

        this.holder = holder;
    }

    @Override
    public void run() {
        // currentBorder must be non-null here. It is dereferenced before any load starts.
        Log.e("AAA", "Load sever 2 : " + holder.activity.currentBorder.getBackupUrl());
        PhotoFrameActivity parent = holder.activity;

        Glide.with(parent.getApplicationContext())
                        .load(parent.currentBorder.getBackupUrl())
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.HIGH)
                .B(x3.h_2.A(new t4.c_2(parent.frameView.getWidth(), parent.frameView.getHeight(), parent.scaleFactor)))
                        .H(new x3.g_2<Drawable>() {
                            // This handler makes no further attempt. It shows the getphotofail
                            // toast and gives loadingView GONE.
                            @Override
                            public void d(i3.s e) {
                                AppUtils.showToast(0, 3, parent.getBaseContext(), parent.getString(R.string.getphotofail));
                                // The dialog is only touched while it is showing.
                                if (parent.alphaDialog != null && parent.alphaDialog.isShowing()) {
                                    parent.alphaDialog.setLoading(false);
                                }
                                i_2.u(parent.loadingView, View.GONE);
                            }

                            @Override
                            public void m(Drawable resource) {
                                if (parent.alphaDialog != null && parent.alphaDialog.isShowing()) {
                                    parent.alphaDialog.setLoading(false);
                                }
                                i_2.u(parent.loadingView, View.GONE);
                            }
                        })
                        .into(parent.overlayView);
    }
}
