/*
 * Dialog that inflates one layout, passes itself to DialogUtils.dimDialog and gives its close
 * button a ClickHandler3 with index 4 and this dialog. It never calls setCanceledOnTouchOutside,
 * so outside touches keep the default Dialog behavior.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

import app.gallery.util.DialogUtils;

public final class TutorialDialog extends Dialog {

    public TutorialDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tut_taphold);
        DialogUtils.dimDialog(this);
        FitButton btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new ClickHandler3(4, this));
    }
}
