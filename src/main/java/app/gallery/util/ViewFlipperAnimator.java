/*
 * Switches a ViewFlipper between its children using one of five animation sets. Each constructor
 * fixes the flipper and animationType, and loadAnimations then fills the forward and reverse
 * in/out pairs for that type. showChild moves with the reverse pair, either to an index or to the
 * next child, while resetChild returns to child 0 with the forward pair. A later change to
 * animationType takes effect only after loadAnimations is called again.
 */
package app.gallery.util;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import com.atsdev.weddingpictureframes.R;

/** Manages ViewFlipper animations. */
public final class ViewFlipperAnimator {
    public final Activity activity;
    public final ViewFlipper flipper;
    public Animation inAnimation;
    public Animation outAnimation;
    public Animation reverseInAnimation;
    public Animation reverseOutAnimation;
    /**
     * 0 uses the trans_* left/right set, 1 trans2_*, 2 scale_*_vf, 3 fadein/fadeout and 4
     * bottobar_*. Any other value loads nothing and leaves the four fields as they were.
     */
    public int animationType = 0;

    public ViewFlipperAnimator(Activity activity) {
        this.activity = activity;
        animationType = 0;
        // The layout must contain vflBottom; otherwise flipper is null and the show and reset
        // calls fail.
        flipper = activity.findViewById(R.id.vflBottom);
        loadAnimations();
    }


    public ViewFlipperAnimator(Activity activity, int type) {
        this.activity = activity;
        // Uses the bottom-bar set (type 4) on viewFlipper1.
        animationType = 4;
        flipper = activity.findViewById(R.id.viewFlipper1);
        loadAnimations(); // ensure animations are loaded immediately
    }

    public ViewFlipperAnimator(Activity activity, ViewFlipper customFlipper) {
        this.activity = activity;
        animationType = 0;
        // Same animations as the first constructor (type 0), but on a flipper the caller supplies.
        this.flipper = customFlipper;
        loadAnimations();
    }

    public final void loadAnimations() {
        Activity act = activity;
        if (animationType != 0) {
            if (animationType == 4) {
                inAnimation = AnimationUtils.loadAnimation(act, R.anim.bottobar_in_animation);
                outAnimation = AnimationUtils.loadAnimation(act, R.anim.bottobar_out_animation);

                // The reverse pair reloads the same bottom-bar resources, so both directions look
                // alike, as with types 2 and 3.
                reverseInAnimation = AnimationUtils.loadAnimation(act, R.anim.bottobar_in_animation);
                reverseOutAnimation = AnimationUtils.loadAnimation(act, R.anim.bottobar_out_animation);
            } else {
                if (animationType == 1) {
                    inAnimation = AnimationUtils.loadAnimation(act, R.anim.trans2_in_animation_left);
                    outAnimation = AnimationUtils.loadAnimation(act, R.anim.trans2_out_animation_left);
                    reverseInAnimation = AnimationUtils.loadAnimation(act, R.anim.trans2_in_animation_right);
                    reverseOutAnimation = AnimationUtils.loadAnimation(act, R.anim.trans2_out_animation_right);
                } else if (animationType == 3) {
                    // Type 3 fades the incoming view in and the outgoing view out, in both
                    // directions.
                    inAnimation = AnimationUtils.loadAnimation(act, R.anim.fadein);
                    outAnimation = AnimationUtils.loadAnimation(act, R.anim.fadeout);
                    reverseInAnimation = AnimationUtils.loadAnimation(act, R.anim.fadein);
                    reverseOutAnimation = AnimationUtils.loadAnimation(act, R.anim.fadeout);
                } else {
                    if (animationType == 2) {
                        inAnimation = AnimationUtils.loadAnimation(act, R.anim.scale_in_vf);
                        outAnimation = AnimationUtils.loadAnimation(act, R.anim.scale_out_vf);
                        reverseInAnimation = AnimationUtils.loadAnimation(act, R.anim.scale_in_vf);
                        reverseOutAnimation = AnimationUtils.loadAnimation(act, R.anim.scale_out_vf);
                    }
                }
            }
        } else {
            inAnimation = AnimationUtils.loadAnimation(act, R.anim.trans_in_animation_left);
            outAnimation = AnimationUtils.loadAnimation(act, R.anim.trans_out_animation_left);
            reverseInAnimation = AnimationUtils.loadAnimation(act, R.anim.trans_in_animation_right);
            reverseOutAnimation = AnimationUtils.loadAnimation(act, R.anim.trans_out_animation_right);
        }
    }

    public final void showChild(int index) {
        ViewAnimator animator = flipper;
        // The reverse pair is set before the change because ViewAnimator plays whichever
        // animations are set when the displayed child changes.
        animator.setInAnimation(reverseInAnimation);
        animator.setOutAnimation(reverseOutAnimation);
        // -1 advances to the next child, wrapping to the first after the last; any other index
        // goes straight to that child.
        if (index != -1) {
            animator.setDisplayedChild(index);
        } else {
            animator.showNext();
        }
    }

    public final void resetChild() {
        ViewAnimator animator = flipper;
        animator.setInAnimation(inAnimation);
        animator.setOutAnimation(outAnimation);
        // Always lands on child 0 with the forward pair, the counterpart of showChild.
        animator.setDisplayedChild(0);
    }

    public final int getDisplayed() {
        return flipper.getDisplayedChild();
    }

    /**
     * 0 goes back with resetChild; any other index is shown with showChild.
     */
    public final void setDisplayed(int index) {
        if (index == 0) {
            resetChild();
        } else {
            showChild(index);
        }
    }
}
