/*
 * Click handler for one language button in the settings dialog. It plays a press animation,
 * switches the default locale and the activity's resources to the button's language code, saves
 * the language and then runs the callback.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.gallery.util.LanguageCallback;
import com.atsdev.weddingpictureframes.R;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    public final SettingDialog.ActionListener callback;
    public final String languageCode;
    public final SettingDialog owner;
    public final ImageView view;

    public LanguageClickListener(SettingDialog settingDialog, ImageView imageView, String languageCode, LanguageCallback languageCallback) {
        this.owner = settingDialog;
        this.view = imageView;
        this.languageCode = languageCode;
        this.callback = languageCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingDialog settingDialog = this.owner;
        Context context = settingDialog.activity;
        this.view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_press));
        String str = this.languageCode;
        // Portuguese uses the Brazilian variant
        Locale locale = str.equals("pt") ? new Locale("pt", "BR") : new Locale(str);
        // The default is set first, so Locale.getDefault().getLanguage() below returns the chosen
        // language. For example, pt_BR yields "pt", so only the language part is saved.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Only the locale is set on a fresh Configuration, which is then applied to the activity's
        // resources.
        context.getResources().updateConfiguration(configuration, null);
        settingDialog.presenter.putString("KEY_LANGUAGE", Locale.getDefault().getLanguage());
        // Runs after the language has been saved, so the callback sees the stored value.
        this.callback.onAction();
    }
}
