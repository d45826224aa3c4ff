/*
 * Dialog showing one ad entry: onCreate inflates the layout, writes the AdItem's label into the
 * name view and gives the button a ClickHandler3 with index 3 and this dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

import ads.AdItem;
import app.gallery.util.DialogUtils;

public final class PhotoEditorAdDialog extends Dialog {
    public final Activity activity;
    public final AdItem adInfo;

    public PhotoEditorAdDialog(Activity activity, AdItem adItem) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.adInfo = adItem;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_photoeditorad);
        DialogUtils.dimDialog(this);
        View button = (FitButton) findViewById(R.id.btn);
        ((TextView) findViewById(R.id.name)).setText(adInfo.label.replace("focus",""));
        button.setOnClickListener(new ClickHandler3(3, this));
        setCanceledOnTouchOutside(true);
    }
}
