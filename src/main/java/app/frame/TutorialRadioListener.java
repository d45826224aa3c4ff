package app.frame;

import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import com.atsdev.weddingpictureframes.R;
import com.main.TutorialActivity;

public final class TutorialRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ViewFlipper flipper;

    public TutorialRadioListener(ViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int value = TutorialActivity.DEFAULT_INDEX;
        int i = 0;
        // Only radio0 shows page 0. Any other id shows page 1, including -1 when the group is
        // cleared.
        if (checkedId != R.id.radio0) {
            i = 1;
        }
        flipper.setDisplayedChild(i);
    }
}
