/*
 * Collects view helpers, colour-math constants and the fixed data behind the frame and colour
 * pickers. Flip and rotate state for an image view is stored as short tags inside that view's
 * content description, so repeated calls on the same view advance the state and choose the
 * matching animator resource; any other text in the description is kept, and the tag is appended
 * or swapped in place. Two instance methods reach hidden View members by reflection. Each looks
 * its member up once and caches the result in static fields shared by every instance. The
 * remaining members are constant tables, a lenient string formatter, a dp conversion and colour
 * helpers.
 */
package app.view.util;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.nikartm.button.FitButton;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ViewUtils {

  /**
   * Cached result of the reflective lookup in setFrame. It stays null if the lookup failed, and a
   * null value turns every later setFrame call into a no-op.
   */
  public static Method setFrameMethod;
  /**
   * True once the lookup has been attempted, whether or not it succeeded.
   */
  public static boolean setFrameMethodFetched;
  /**
   * Cached mViewFlags field for setTransitionVisibility; null after a failed lookup, which makes
   * later calls do nothing.
   */
  public static Field viewFlagsField;
  public static boolean viewFlagsFieldFetched;

  /** XYZ to CAM16 RGB. */
  public static final float[][] XYZ_TO_CAM16RGB = {
      {0.401288F, 0.650173F, -0.051461F},
      {-0.250268F, 1.204414F, 0.045854F},
      {-0.002079F, 0.048952F, 0.953127F}
  };
  /** CAM16 RGB to XYZ. */
  public static final float[][] CAM16RGB_TO_XYZ = {
      {1.8620678F, -1.0112547F, 0.14918678F},
      {0.38752654F, 0.62144744F, -0.00897398F},
      {-0.0158415F, -0.03412294F, 1.0499644F}
  };
  /** D65 white point. */
  public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};
  /** sRGB to XYZ. */
  public static final float[][] SRGB_TO_XYZ = {
      {0.41233894F, 0.35762063F, 0.18051042F},
      {0.2126F, 0.7152F, 0.0722F},
      {0.01932141F, 0.11916382F, 0.9503448F}
  };
  public static final byte[] EMPTY_BYTES = new byte[0];

  /**
   * Mixes framework ids from android.R.attr with the app's own R.attr ids. When such an array is
   * passed to obtainStyledAttributes, each value is read back by its position in this array, so
   * reordering entries changes those indices.
   */
  public static final int[] RECYCLER_VIEW_ATTRS = new int[]{android.R.attr.orientation, android.R.attr.clipToPadding,
      android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
      R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
      R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
      R.attr.stackFromEnd};
  public static final int[] FRAGMENT_ATTRS = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
  /**
   * Same attributes as FRAGMENT_ATTRS except the id entry.
   */
  public static final int[] FRAGMENT_CONTAINER_VIEW_ATTRS = new int[]{android.R.attr.name, android.R.attr.tag};

  /**
   * Substitutes each %s in template with the next argument in turn and never throws because of a
   * bad argument. Example: template "a %s b %s" with args (1, 2, 3) gives "a 1 b 2 [3]"; with the
   * single arg "x" it gives "a x b %s", because unused placeholders stay literal. Other %
   * sequences are copied unchanged.
   */
  public static String lenientFormat(String template, Object... args) {
    // The first pass turns every argument into a string and writes it back into args, so an array
    // passed in directly by the caller is overwritten with strings.
    for (int index = 0; index < args.length; index++) {
      Object arg = args[index];
      if (arg == null) {
        arg = "null";
      } else {
        // A toString that throws is not propagated. It is logged at WARNING and replaced by a
        // marker of the form "<ClassName@hexIdentityHash threw ExceptionClassName>", so one faulty
        // argument still leaves the rest of the message readable.
        try {
          arg = arg.toString();
        } catch (Exception e) {
          String objectToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
          Logger.getLogger("com.google.common.base.Strings")
              .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
          arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
      }
      args[index] = arg;
    }
    // Capacity allows about 16 characters per argument beyond the template; it is only a sizing
    // hint, and the builder grows if needed.
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    // The loop ends when all arguments are used or when no %s remains. Afterwards i holds how many
    // arguments were consumed, which decides whether the bracketed tail is needed.
    for (; i < args.length; i++) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i]);
      // Moves past the two characters of %s so the next search starts after this placeholder.
      templateStart = placeholderStart + 2;
    }
    // Copies the template text after the last used placeholder, including any %s left over.
    builder.append(template, templateStart, template.length());
    // arguments without a placeholder are appended in square brackets
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i]);
      for (int rest = i + 1; rest < args.length; rest++) {
        builder.append(", ");
        builder.append(args[rest]);
      }
      builder.append(']');
    }
    return builder.toString();
  }

  /**
   * Calls View's hidden setFrame(int, int, int, int) by reflection with the given edges. If the
   * method cannot be found, the failure is logged once and every call does nothing. An
   * IllegalAccessException is swallowed. An exception thrown inside setFrame itself is unwrapped
   * and rethrown as a RuntimeException carrying the original cause.
   */
  public void setFrame(View view, int left, int top, int right, int bottom) {
    if (!setFrameMethodFetched) {
      try {
        setFrameMethod = View.class.getDeclaredMethod("setFrame", int.class, int.class, int.class, int.class);
        // Makes the member callable even if it is not public. Without this, invoke can throw
        // IllegalAccessException, which is silently ignored below.
        setFrameMethod.setAccessible(true);
      }
      catch (NoSuchMethodException noSuchMethodException) {
        Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", noSuchMethodException);
      }
      // The flag is set outside the try, so a failed lookup is not retried on each call.
      setFrameMethodFetched = true;
    }
    Method method = setFrameMethod;
    if (method != null) {
      try {
        // The int edges are boxed to Integer for the reflective varargs call.
        method.invoke(view, left, top, right, bottom);
      } catch (IllegalAccessException ignored) {
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e.getCause());
      }
    }
  }

  /**
   * Makes sure text appears in the content description. A null description becomes text. Otherwise
   * text is appended with no separator unless it is already present. Example: description "R0" and
   * text "X0" gives "R0X0", and a second call leaves it unchanged. Presence is a plain substring
   * test, so any existing match counts.
   */
  public static void appendDescription(ImageView imageView, String text){
    if (imageView.getContentDescription() == null) {
      imageView.setContentDescription(text);
    }
    // After the null case the description already equals text, so this append runs only when some
    // other description was there before.
    if (!imageView.getContentDescription().toString().contains(text)) {
      imageView.setContentDescription(imageView.getContentDescription().toString() + text);
    }
  }

  /**
   * Builds a continuation for block without dispatcher interception by casting block to
   * BaseContinuationImpl and calling its create(receiver, completion). A null completion makes
   * checkNotNullParameter throw, and a block of another type makes the cast throw
   * ClassCastException.
   */
  public static final Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    return ((BaseContinuationImpl) block).create(receiver, completion);
  }

  // The flip state ("X0"/"X1") is kept in the view's content description.
  public static void flipVertical(Context context, PhotoView photoView) {
    // Each call plays the animator for the current tag and then toggles the tag: X0 plays flip_x
    // and becomes X1, and X1 plays flip_x2 and becomes X0. Example: null description, then "X0",
    // then flip_x runs, leaving "X1".
    if (photoView.getContentDescription() == null) {
      photoView.setContentDescription("X0");
    }
    // A description that has other text but no X tag gets X0 appended, so "R90" becomes "R90X0".
    if (!photoView.getContentDescription().toString().contains("X0") && !photoView.getContentDescription().toString().contains("X1")) {
      photoView.setContentDescription(photoView.getContentDescription().toString() + "X0");
    }
    AnimatorSet setOut = null;
    // X0 is tested first, so a description holding both tags is treated as X0.
    if (photoView.getContentDescription().toString().contains("X0")) {
      // The loaded animator is cast to AnimatorSet, so flip_x and flip_x2 need a set as their root
      // element or the cast throws ClassCastException.
      setOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.flip_x);
    } else if (photoView.getContentDescription().toString().contains("X1")) {
      setOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.flip_x2);
    } else {
		return;
	}
    if (setOut == null) {
		return;
	}
    // The animator is started before the tag is rewritten. The animation keeps running after start
    // returns, so the tag already shows the new state while the view is still turning.
    setOut.setTarget(photoView);
    setOut.start();
    if (photoView.getContentDescription().toString().contains("X0")) {
      photoView.setContentDescription(photoView.getContentDescription().toString().replace("X0", "X1"));
		// This return stops the next check from seeing the X1 just written and switching it
		// straight back to X0.
		return;
    }
    if (photoView.getContentDescription().toString().contains("X1")) {
      photoView.setContentDescription(photoView.getContentDescription().toString().replace("X1", "X0"));
    }
  }

  // The flip state ("Y0"/"Y1") is kept in the view's content description.
  public static void flipHorizontal(Context context, ImageView imageView) {
    // Y0 selects flip_y and becomes Y1, and Y1 selects flip_y2 and becomes Y0. X and Y tags are
    // matched independently, so one description can hold both, for example "X1Y0".
    if (imageView.getContentDescription() == null) {
      imageView.setContentDescription("Y0");
    }
    // Same tag scheme as flipVertical, using Y0/Y1 and the flip_y animators. Existing text is
    // kept and the tag is appended.
    if (!imageView.getContentDescription().toString().contains("Y0") && !imageView.getContentDescription().toString().contains("Y1")) {
      imageView.setContentDescription(imageView.getContentDescription().toString() + "Y0");
    }
    AnimatorSet setOut = null;
    if (imageView.getContentDescription().toString().contains("Y0")) {
      setOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.flip_y);
    } else if (imageView.getContentDescription().toString().contains("Y1")) {
      setOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.flip_y2);
    } else {
		return;
	}
    if (setOut == null) {
		return;
	}
    setOut.setTarget(imageView);
    setOut.start();
    if (imageView.getContentDescription().toString().contains("Y0")) {
      imageView.setContentDescription(imageView.getContentDescription().toString().replace("Y0", "Y1"));
		// The early return works as in flipVertical, so one call toggles the tag exactly once.
		return;
    }
    if (imageView.getContentDescription().toString().contains("Y1")) {
      imageView.setContentDescription(imageView.getContentDescription().toString().replace("Y1", "Y0"));
    }
  }

  /**
   * Scales dp by the display density and adds 0.5 before the int cast, which rounds positive
   * results to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which is 28 px. For
   * negative dp the cast truncates toward zero, so -10 dp gives -27.
   */
  public static int dpToPx(Context context,float dp){
    return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  /**
   * Returns a new list on each call. The first entry uses the one-argument StickerItem constructor
   * with a path under pic/. Each later entry pairs a /Thumb/ .jpg path with a .png path and passes
   * "GridFrames" as the third argument. Callers receive the entries in this order, so inserting
   * one shifts the position of every entry after it.
   */
  public static ArrayList createFrameList() {
    ArrayList<StickerItem> stickerFrames = new ArrayList<StickerItem>();
    stickerFrames.add(new StickerItem("pic/clearuse.png"));
    stickerFrames.add(new StickerItem("/Thumb/f%2020_zpsoxzucj7n.jpg", "/f%2020_zpsqjjzk7o0.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2016_zpsgrgb4ly0.jpg", "/f%2016_zpsxgfi1und.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2017_zps71ticqrw.jpg", "/f%2017_zpsudestqr6.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2021_zpsdorwshyg.jpg", "/f%2021_zpsgaphl3z3.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2022_zps1hziz4dk.jpg", "/f%2022_zpsoyjna61j.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%207_zpsmmdtrfjx.jpg", "/f%207_zpsa6lvbi5n.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%209_zpsx1uvygzt.jpg", "/f%209_zpsqx05mmxw.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2012_zpsfngibzcy.jpg", "/f%2012_zps7d4zseyr.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2026_zpswbdnvsfq.jpg", "/f%2026_zpsfp4mhwuf.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2029_zpsvuekbayq.jpg", "/f%2029_zpsfal5u0bb.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2030_zpsg9c5york.jpg", "/f%2030_zps8vxfmadj.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2032_zps9du38aso.jpg", "/f%2032_zpsuwi6bx4n.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2039_zpsgz0o0o9a.jpg", "/f%2039_zpsn9lemvm2.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2040_zpsxtbazyyn.jpg", "/f%2040_zps1y3m0otr.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2046_zpsecp1ogsr.jpg", "/f%2046_zpsufe5ejkg.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%201_zpspgitnfbm.jpg", "/f%201_zpsojfy1trf.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%202_zpssnzk4fo8.jpg", "/f%202_zps1y3zc2gr.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%203_zpsmcrm0h7v.jpg", "/f%203_zpssh31nuqe.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%204_zpshgrxsfif.jpg", "/f%204_zpsbquods2f.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%205_zpsri6maxny.jpg", "/f%205_zpsejnlojhc.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%206_zpsa7djqcfp.jpg", "/f%206_zpswakn2rpd.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%208_zpsywrpsvwc.jpg", "/f%208_zpsuahywpym.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2010_zpsjdtxtkej.jpg", "/f%2010_zpswajehtbj.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2011_zpswc8pfdwd.jpg", "/f%2011_zpsfa4njkox.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2013_zpsnkken0e0.jpg", "/f%2013_zpsvtmqesdd.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2014_zps9qlgslfm.jpg", "/f%2014_zpszipvbpuh.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2015_zpsslalxh48.jpg", "/f%2015_zpsqncvb0nj.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2018_zpsgczrzpyc.jpg", "/f%2018_zps9anwgynn.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2019_zpspjpiaqxg.jpg", "/f%2019_zpsso8pit2a.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2023_zpsm0afaenn.jpg", "/f%2023_zpsvucel4rp.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2024_zpsvubevgeg.jpg", "/f%2024_zpstnzqitz2.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2025_zpsx9sbrq7g.jpg", "/f%2025_zps5tjtzszh.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2027_zpsk902gsm8.jpg", "/f%2027_zpssw924cin.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2028_zpsfrxzy2ji.jpg", "/f%2028_zpsa5ek6ifx.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2031_zpsakipp7as.jpg", "/f%2031_zps4jzaxnbf.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2033_zpsvbydg93u.jpg", "/f%2033_zpspkqhfjz9.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2034_zpswfqlxbfq.jpg", "/f%2034_zpszmqpfmjp.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2035_zpsen5spzrr.jpg", "/f%2035_zpslgreof8q.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2036_zps4qybkws6.jpg", "/f%2036_zpsqnink0o0.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2037_zpssqrmhbfg.jpg", "/f%2037_zpsvvd1dcot.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2038_zpsaa7le1ch.jpg", "/f%2038_zpstwvv6hn9.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2041_zpspwj90hje.jpg", "/f%2041_zpsqhgaqhu7.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2042_zpsukh0nvrt.jpg", "/f%2042_zpsehbqx4rc.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2043_zpsvonuja5i.jpg", "/f%2043_zpsqaz35but.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2044_zps8jsnr67w.jpg", "/f%2044_zpsawwnj2x1.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2045_zpspqesmfxc.jpg", "/f%2045_zpsqutlgqtq.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2046a_zpscvxfuyzx.jpg", "/f%2046a_zpsho9sbttp.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2047_zps3kriljao.jpg", "/f%2047_zpsh70v1zl4.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2048_zpsccn4ibuw.jpg", "/f%2048_zps4psv4iii.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2049_zpslh5tdzeq.jpg", "/f%2049_zpsebigk5gl.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2050_zpstnxuvjf2.jpg", "/f%2050_zpsqbkmfsrp.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2051_zpsedqdrhi3.jpg", "/f%2051_zpsrqqlpynl.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2052_zpszf3no3sa.jpg", "/f%2052_zpsezfeaghz.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2053_zpsrzdfbc0o.jpg", "/f%2053_zpsckckchoq.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2054_zpsdxeu3ms9.jpg", "/f%2054_zpsms7zr3em.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2055a_zps2ml7bh5m.jpg", "/f%2055a_zpsjs0l8tdp.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2055b_zpsqhsixglb.jpg", "/f%2055b_zpsblwzy9iq.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2055c_zpsyvlopcw7.jpg", "/f%2055c_zpsuhr91trv.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2055_zpsvxixy2gd.jpg", "/f%2055_zps4mej7a44.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2064a_zpsarmtx2ii.jpg", "/f%2064a_zpsksmzx4ps.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2064_zpsr7bftlxe.jpg", "/f%2064_zpsigpsok8g.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2065_zpsrkb5ywyo.jpg", "/f%2065_zpsv91mn7zu.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2066_zpsogzkzgok.jpg", "/f%2066_zpsaqown65m.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2067_zpsyfqnws59.jpg", "/f%2067_zpsukcsm7yr.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2069a_zpsncilrl08.jpg", "/f%2069a_zps6nzoxu8o.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2069b_zpswjm23kbr.jpg", "/f%2069b_zpshnjjddvr.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2069c_zpsxfia0sfs.jpg", "/f%2069c_zpsgtgp0fkx.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2069d_zpsin3zrjei.jpg", "/f%2069d_zpsnr7wpyvr.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2069z_zpsdxjvqall.jpg", "/f%2069z_zps6dgr8ggz.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2069_zpscsgobr8b.jpg", "/f%2069_zps7ciko2q2.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2070_zpsrrukiyb8.jpg", "/f%2070_zps8mvh8huy.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2071_zpsbjsjqsm0.jpg", "/f%2071_zpsj9ptdwxw.png", "GridFrames"));
    stickerFrames.add(new StickerItem("/Thumb/f%2072_zpsnegrxcoe.jpg", "/f%2072_zpsvbrtos1e.png", "GridFrames"));
    return stickerFrames;
  }

  /**
   * Returns a new list of colour ints: nine android.graphics.Color constants followed by five
   * colours parsed from strings.
   */
  public static ArrayList createColorList() {
    ArrayList<Integer> colorlist = new ArrayList<Integer>();
    colorlist.add(Integer.valueOf(Color.WHITE));
    colorlist.add(Integer.valueOf(Color.BLUE));
    colorlist.add(Integer.valueOf(Color.BLACK));
    colorlist.add(Integer.valueOf(Color.CYAN));
    colorlist.add(Integer.valueOf(Color.GREEN));
    colorlist.add(Integer.valueOf(Color.MAGENTA));
    colorlist.add(Integer.valueOf(Color.RED));
    colorlist.add(Integer.valueOf(Color.YELLOW));
    colorlist.add(Integer.valueOf(Color.GRAY));
    // parseColor reads an eight-digit string as #AARRGGBB, so the first two hex digits are alpha.
    // A malformed string throws IllegalArgumentException.
    colorlist.add(Integer.valueOf(Color.parseColor("#FFD500FF")));
    colorlist.add(Integer.valueOf(Color.parseColor("#FF6600FF")));
    colorlist.add(Integer.valueOf(Color.parseColor("#FFFF511F")));
    colorlist.add(Integer.valueOf(Color.parseColor("#FFC6D530")));
    colorlist.add(Integer.valueOf(Color.parseColor("#FFAD3434")));
    return colorlist;
  }

  /** Converts an 8-bit sRGB channel to its linear value, scaled to 0..100. */
  public static float linearized(int rgbComponent) {
    // Applies the sRGB transfer curve: values at or below 0.04045 use the linear segment, and
    // larger ones use the 2.4 power curve. Examples: 255 gives 1.0 and then 100; 10 gives 0.0392,
    // divided by 12.92 that is about 0.0030, so about 0.30; 0 gives 0.
    float normalized = rgbComponent / 255.0F;
    return (normalized <= 0.04045F ? normalized / 12.92F
        : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4F)) * 100.0F;
  }

  // The rotation state ("R0"/"R90"/"R180"/"R270") is kept in the view's content description.
  public static void rotateImage(Context context, ImageView imageView) {
    // Each call advances the tag one quarter turn, R0 to R90 to R180 to R270 and back to R0,
    // loading rotate90, rotate180, rotate270 or rotate360. Unlike the flips, the tag is replaced
    // in the same branch that picks the animator, before the animation starts, so each call moves
    // exactly one step.
    AnimatorSet setOut;
    if (imageView.getContentDescription() == null) {
      imageView.setContentDescription("R0");
    }
    // A description with other text but no R tag gets R0 appended, which keeps earlier flip tags
    // intact.
    if (!imageView.getContentDescription().toString().contains("R0") && !imageView.getContentDescription().toString().contains("R90") && !imageView.getContentDescription().toString().contains("R180") && !imageView.getContentDescription().toString().contains("R270")) {
      imageView.setContentDescription(imageView.getContentDescription().toString() + "R0");
    }
    if (imageView.getContentDescription().toString().contains("R0")) {
      setOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.rotate90);
      imageView.setContentDescription(imageView.getContentDescription().toString().replace("R0", "R90"));
    } else if (imageView.getContentDescription().toString().contains("R90")) {
      setOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.rotate180);
      imageView.setContentDescription(imageView.getContentDescription().toString().replace("R90", "R180"));
    } else if (imageView.getContentDescription().toString().contains("R180")) {
      setOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.rotate270);
      imageView.setContentDescription(imageView.getContentDescription().toString().replace("R180", "R270"));
    } else if (!imageView.getContentDescription().toString().contains("R270")) {
		return;
	} else {
      setOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.rotate360);
      imageView.setContentDescription(imageView.getContentDescription().toString().replace("R270", "R0"));
    }
    if (setOut == null) {
		return;
	}
    setOut.setTarget(imageView);
    setOut.start();
  }

  /**
   * A null button is ignored. setEnabled is called only when the state actually changes, so
   * repeated calls with the same value cause no extra updates.
   */
  public static void setButtonEnabled(FitButton button, boolean enabled) {
    if (button == null) {
      return;
    }
    if (button.isEnabled() != enabled) {
      button.setEnabled(enabled);
    }
  }

  /** Relative luminance Y for L* = 50. */
  public static float yFromMidLstar() {
    // Inverts the CIE L* formula: (50 + 16) / 116 is about 0.569, and cubed it is about 0.1842,
    // which times 100 gives about 18.42. The math runs in double and is cast to float at the end.
    return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
  }

  /**
   * Writes the visibility bits straight into View's private mViewFlags field by reflection rather
   * than calling setVisibility. The field is looked up only once; if it is missing, the failure is
   * logged and every call does nothing.
   */
  public void setTransitionVisibility(View view, int visibility) {
    if (!viewFlagsFieldFetched) {
      try {
        viewFlagsField = View.class.getDeclaredField("mViewFlags");
        viewFlagsField.setAccessible(true);
      }
      catch (NoSuchFieldException noSuchFieldException) {
        Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
      }
      viewFlagsFieldFetched = true;
    }
    Field field = viewFlagsField;
    if (field != null) {
      try {
        // & binds tighter than |, so the expression is visibility | (flags & ~0xC). Every other
        // flag bit is kept and only the masked bits are replaced. Example: flags 0x14 with
        // visibility 8 gives 0x10 | 8, which is 0x18. A visibility value with bits outside 0xC
        // would also set those bits in the flags.
        int viewFlags = field.getInt(view);
        // 0xC masks the visibility bits of mViewFlags
        viewFlagsField.setInt(view, visibility | viewFlags & ~0xC);
      } catch (IllegalAccessException ignored) {
      }
    }
  }
}
