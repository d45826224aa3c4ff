/*
 * Checks AppLauncher under Robolectric against the activity's own package manager: which package
 * names count as installed, and where openLink sends the user.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLauncherTest {
    @Test
    public void checksInstalledPackagesAndOpensLinks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the test app itself is installed, so a name made by appending "focus" to its
        // package counts as installed, while an unknown package does not.
        assertTrue(AppLauncher.isInstalled(activity, activity.getPackageName() + "focus"));
        assertFalse(AppLauncher.isInstalled(activity, "com.example.absent"));

        AppLauncher launcher = new AppLauncher(activity);
        launcher.openLink("com.example.app", "http://appvendor.example/app");
        assertEquals("http://appvendor.example/app", shadowOf(activity).getNextStartedActivity().getDataString());
        // With an empty link and a name ending in "focus", the store page opens for the name with
        // that suffix removed.
        launcher.openLink("com.example.appfocus", "");
        assertEquals("market://details?id=com.example.app", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
