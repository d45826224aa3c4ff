/*
 * Exercises the home screen's settings sheet: it opens the sheet from the logo, finds rows by
 * their title text and checks what each row changes. Effects are observed through PrefsHelper
 * preferences, through the activities the home screen starts, and through the activity the
 * controller holds after a language change. The default Locale is captured when the test object is
 * built and restored after each test, because the language switch can change it.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.SelectListDialog;
import app.ui.SettingDialog;

import com.atsdev.weddingpictureframes.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import settings.PrefsHelper;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest extends AppTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void reset() {
        Locale.setDefault(locale);
    }

    /**
     * The sheet is taken as the latest dialog, so it must be the last one opened by showMenu.
     */
    static SettingDialog openMenu(MainActivity home) {
        home.showMenu(home.findViewById(R.id.logo1));
        return (SettingDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Searches the sheet's rows for a tvwTitle equal to the string resource and returns the whole
     * row. Rows without that view are skipped, and no match fails the test.
     */
    static View row(SettingDialog sheet, int title) {
        for (int i = 0; i < sheet.container.getChildCount(); i++) {
            TextView text = sheet.container.getChildAt(i).findViewById(R.id.tvwTitle);
            if (text != null && text.getText().toString().equals(sheet.activity.getString(title))) {
                return sheet.container.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + sheet.activity.getString(title));
    }

    @Test
    public void choosingCropFirstMakesStartPickForTheCropScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View method = row(openMenu(home), R.string.SelectPhotoMethod);
        method.findViewById(R.id.button).performClick();
        SelectListDialog list = (SelectListDialog) ShadowDialog.getLatestDialog();
        ListView choices = list.findViewById(R.id.lv);
        // Populating the items creates the ListView's child views without a layout pass, so entry
        // 1 can be clicked before the choice is confirmed.
        shadowOf(choices).populateItems();
        choices.getChildAt(1).findViewById(R.id.button).performClick();
        list.findViewById(R.id.dialog_positive).performClick();
        // The choice is stored as 190 under KEY_METHOD_SELECTPHOTO; reading back the 170 default
        // would mean nothing was written.
        assertEquals(190, PrefsHelper.getPrefs(home).getInt("KEY_METHOD_SELECTPHOTO", 170));
        // The row's summary shows the PickAndCrop text followed by a full stop.
        assertEquals(home.getString(R.string.PickAndCrop) + ".", ((TextView) method.findViewById(R.id.tvwContent)).getText().toString());
        // With 190 stored, the start action launches its pick with request code 2000.
        home.onStartClick(method);
        assertEquals(2000, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aLanguageFlagRecreatesHomeInThatLanguage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // Tapping the French flag stores fr and recreates the activity; after idling, the
        // controller holds a new instance whose first locale is fr.
        openMenu(home).findViewById(R.id.flagFr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fr", PrefsHelper.getPrefs(home).getString("KEY_LANGUAGE", null));
        assertNotSame(home, controller.get());
        assertEquals("fr", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theFullScreenSwitchAppliesToTheNextScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingDialog sheet = openMenu(home);
        // The fullscreen row is labelled through tvw rather than tvwTitle, so row() cannot find
        // it; the button of every matching row is clicked.
        for (int i = 0; i < sheet.container.getChildCount(); i++) {
            TextView text = sheet.container.getChildAt(i).findViewById(R.id.tvw);
            if (text != null && text.getText().toString().equals(home.getString(R.string.Fullscreen))) {
                sheet.container.getChildAt(i).findViewById(R.id.button).performClick();
            }
        }
        assertTrue(PrefsHelper.getPrefs(home).getBoolean("KEY_FULLSCREEN", false));
        // The preference is checked on a freshly built screen, which must set FLAG_FULLSCREEN on
        // its window.
        TutorialActivity next = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertTrue((next.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void moreAppsOpensTheAppList() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(openMenu(home), R.string.MoreApp).findViewById(R.id.button).performClick();
        assertEquals(AppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyShareAndReviewOpenTheirLinks() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingDialog sheet = openMenu(home);
        row(sheet, R.string.PrivacyPolicy).findViewById(R.id.button).performClick();
        // Each row starts an activity that carries its link. Privacy policy sends policyUrl2 as
        // data, and share sends a chooser whose wrapped intent's text ends with this package's
        // details query. Review sends a market details link for this package.
        assertEquals(home.getString(R.string.policyUrl2), shadowOf(home).getNextStartedActivity().getDataString());
        row(sheet, R.string.ShareApp).findViewById(R.id.button).performClick();
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
        row(sheet, R.string.Review).findViewById(R.id.button).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
    }
}
