/*
 * Tests how TutorialActivity picks its page from intent extras. "INDEX" chooses the ViewFlipper
 * page it opens on and "HIDERG" hides the radio group indicator. With no extras it opens on the
 * frames page, and each radio button turns to its page. The helpers read the flipper's current
 * child as a TextView, so a page of any other type fails the cast.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.atsdev.weddingpictureframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest extends AppTest {
    static TutorialActivity open(Intent intent) {
        return Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
    }

    static String page(TutorialActivity tutorial) {
        return ((TextView) ((ViewFlipper) tutorial.findViewById(R.id.viewFlipper1)).getCurrentView()).getText().toString();
    }

    @Test
    public void theEditorsTutorialOpensAtItsPage() {
        // INDEX 1 opens the second page, the collage text. Index 0 is the frames page shown when
        // no index is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class).putExtra("INDEX", 1).putExtra("HIDERG", true);
        TutorialActivity tutorial = open(intent);
        assertEquals(tutorial.getString(R.string.TutorialCollage), page(tutorial));
        assertEquals(View.GONE, tutorial.findViewById(R.id.radioGroup1).getVisibility());
        // A null view is passed because the handler's argument is not needed to finish the
        // activity.
        tutorial.onBackClick(null);
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void withoutHideTheIndicatorTurnsThePages() {
        TutorialActivity tutorial = open(new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class));
        RadioGroup indicator = tutorial.findViewById(R.id.radioGroup1);
        assertEquals(tutorial.getString(R.string.TutorialFrames), page(tutorial));
        // Radio child 1 maps to flipper page 1 and child 0 back to page 0.
        indicator.getChildAt(1).performClick();
        assertEquals(tutorial.getString(R.string.TutorialCollage), page(tutorial));
        indicator.getChildAt(0).performClick();
        assertEquals(tutorial.getString(R.string.TutorialFrames), page(tutorial));
    }
}
