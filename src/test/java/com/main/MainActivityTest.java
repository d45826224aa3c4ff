/*
 * Checks two things about the home screen. First, it starts with its seven labelled controls among
 * the visible texts. Second, a pick reply with no usable path falls back to the reply's data Uri,
 * or shows a failure toast when there is none.
 */
package com.main;

import static com.main.HomeGalleryStripTest.grantRead;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.atsdev.weddingpictureframes.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.security.SignatureChecker;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {
    @Test
    public void homeStartsWithItsControls() {
        // The application must already be MApplication and SignatureChecker.boxStore must be open
        // before home is built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MApplication);
        assertTrue(SignatureChecker.boxStore != null && !SignatureChecker.boxStore.isClosed());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        int[] controls = {R.string.PhotoFrames, R.string.GridCollage, R.string.BlurCollage, R.string.Wallpapers,
                R.string.Settings, R.string.RemoveAds, R.string.MyCreations};
        // Each label is matched by its resolved string; the failure message lists every visible
        // text to show what was found instead.
        for (int control : controls) {
            assertTrue(home.getString(control) + " in " + texts, texts.contains(home.getString(control)));
        }
    }

    @Test
    public void aPickWithoutAPathCropsTheIntentsPictureOrTellsTheUser() {
        grantRead();
        // The 190 setting sends replies for request 2000 to the crop path.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("KEY_METHOD_SELECTPHOTO", 190).apply();
        MainActivity home = HomePickFlowTest.home();
        Uri picture = Uri.parse("content://media/external/images/media/5");
        // picked("") gives a path array holding one empty string, so the activity falls back to
        // the reply's data Uri; the crop request carries that content Uri unchanged.
        home.onActivityResult(2000, Activity.RESULT_OK, HomePickFlowTest.picked("").setData(picture));
        assertEquals(picture, shadowOf(home).getNextStartedActivityForResult().intent.getData());
        // Without a path or a data Uri, nothing is cropped and the getphotofail toast is shown.
        home.onActivityResult(2000, Activity.RESULT_OK, HomePickFlowTest.picked(""));
        assertEquals(home.getString(R.string.getphotofail), PhotoFramesItem_ActivityRulesTest.lastToast());
    }
}
