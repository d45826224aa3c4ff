/*
 * Gathers unrelated static helpers whose only shared state is warningToast, which each warning
 * toast overwrites. showToast inflates a layout, animates it and shows it. The ByteBuffer readers
 * each consume four bytes per value, and readUnsignedLong calls readUnsignedInt twice, high word
 * first. The three UTF-8 decoders all rely on isInvalidContinuation and write into a
 * caller-supplied char array at a given index. Each throws InvalidProtocolBufferException before
 * writing anything when a byte fails. The sticker list builders return a fresh raw ArrayList of
 * StickerItem on every call, so callers may modify their copy.
 */
package app.sticker.data;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import com.atsdev.weddingpictureframes.R;
import com.bean.StickerItem;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.google.android.gms.internal.play_billing.InvalidProtocolBufferException;
import com.sdsmdg.tastytoast.ConfusingToastView;
import com.sdsmdg.tastytoast.DefaultToastView;
import com.sdsmdg.tastytoast.ErrorToastView;
import com.sdsmdg.tastytoast.InfoToastView;
import com.sdsmdg.tastytoast.SuccessToastView;
import com.sdsmdg.tastytoast.WarningToastView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassReference;

import kotlin.reflect.KClass;


/**
 * Static helpers for toasts, unsigned and fixed-point reads, UTF-8 decoding and sticker asset
 * lists. Every field is static, so instances carry no state.
 */
public final class AppUtils {
    /**
     * Each type-2 call to showToast overwrites this with the newly inflated warning view, so it
     * only ever refers to the most recent one.
     */
    public static WarningToastView warningToast;
    /**
     * The two framework attributes sit at index 0 and 1, so the app's own attributes start at
     * index 2. Any change to this list moves the indexes of all the entries that follow.
     */
    public static final int[] APP_COMPAT_THEME_ATTRS = {android.R.attr.windowIsFloating,
            android.R.attr.windowAnimationStyle,
            R.attr.actionBarDivider,
            R.attr.actionBarItemBackground,
            R.attr.actionBarPopupTheme,
            R.attr.actionBarSize,
            R.attr.actionBarSplitStyle,
            R.attr.actionBarStyle,
            R.attr.actionBarTabBarStyle,
            R.attr.actionBarTabStyle,
            R.attr.actionBarTabTextStyle,
            R.attr.actionBarTheme,
            R.attr.actionBarWidgetTheme,
            R.attr.actionButtonStyle,
            R.attr.actionDropDownStyle,
            R.attr.actionMenuTextAppearance,
            R.attr.actionMenuTextColor,
            R.attr.actionModeBackground,
            R.attr.actionModeCloseButtonStyle,
            R.attr.actionModeCloseContentDescription,
            R.attr.actionModeCloseDrawable,
            R.attr.actionModeCopyDrawable,
            R.attr.actionModeCutDrawable,
            R.attr.actionModeFindDrawable,
            R.attr.actionModePasteDrawable,
            R.attr.actionModePopupWindowStyle,
            R.attr.actionModeSelectAllDrawable,
            R.attr.actionModeShareDrawable,
            R.attr.actionModeSplitBackground,
            R.attr.actionModeStyle,
            R.attr.actionModeTheme,
            R.attr.actionModeWebSearchDrawable,
            R.attr.actionOverflowButtonStyle,
            R.attr.actionOverflowMenuStyle,
            R.attr.activityChooserViewStyle,
            R.attr.alertDialogButtonGroupStyle,
            R.attr.alertDialogCenterButtons,
            R.attr.alertDialogStyle,
            R.attr.alertDialogTheme,
            R.attr.autoCompleteTextViewStyle,
            R.attr.borderlessButtonStyle,
            R.attr.buttonBarButtonStyle,
            R.attr.buttonBarNegativeButtonStyle,
            R.attr.buttonBarNeutralButtonStyle,
            R.attr.buttonBarPositiveButtonStyle,
            R.attr.buttonBarStyle, R.attr.buttonStyle,
            R.attr.buttonStyleSmall,
            R.attr.checkboxStyle,
            R.attr.checkedTextViewStyle,
            R.attr.colorAccent,
            R.attr.colorBackgroundFloating,
            R.attr.colorButtonNormal,
            R.attr.colorControlActivated,
            R.attr.colorControlHighlight,
            R.attr.colorControlNormal,
            R.attr.colorError, R.attr.colorPrimary,
            R.attr.colorPrimaryDark,
            R.attr.colorSwitchThumbNormal,
            R.attr.controlBackground,
            R.attr.dialogCornerRadius,
            R.attr.dialogPreferredPadding,
            R.attr.dialogTheme,
            R.attr.dividerHorizontal,
            R.attr.dividerVertical,
            R.attr.dropDownListViewStyle,
            R.attr.dropdownListPreferredItemHeight,
            R.attr.editTextBackground,
            R.attr.editTextColor, R.attr.editTextStyle,
            R.attr.homeAsUpIndicator,
            R.attr.imageButtonStyle,
            R.attr.listChoiceBackgroundIndicator,
            R.attr.listChoiceIndicatorMultipleAnimated,
            R.attr.listChoiceIndicatorSingleAnimated,
            R.attr.listDividerAlertDialog,
            R.attr.listMenuViewStyle,
            R.attr.listPopupWindowStyle,
            R.attr.listPreferredItemHeight,
            R.attr.listPreferredItemHeightLarge,
            R.attr.listPreferredItemHeightSmall,
            R.attr.listPreferredItemPaddingEnd,
            R.attr.listPreferredItemPaddingLeft,
            R.attr.listPreferredItemPaddingRight,
            R.attr.listPreferredItemPaddingStart,
            R.attr.panelBackground,
            R.attr.panelMenuListTheme,
            R.attr.panelMenuListWidth,
            R.attr.popupMenuStyle,
            R.attr.popupWindowStyle,
            R.attr.radioButtonStyle,
            R.attr.ratingBarStyle,
            R.attr.ratingBarStyleIndicator,
            R.attr.ratingBarStyleSmall,
            R.attr.searchViewStyle, R.attr.seekBarStyle,
            R.attr.selectableItemBackground,
            R.attr.selectableItemBackgroundBorderless,
            R.attr.spinnerDropDownItemStyle,
            R.attr.spinnerStyle, R.attr.switchStyle,
            R.attr.textAppearanceLargePopupMenu,
            R.attr.textAppearanceListItem,
            R.attr.textAppearanceListItemSecondary,
            R.attr.textAppearanceListItemSmall,
            R.attr.textAppearancePopupMenuHeader,
            R.attr.textAppearanceSearchResultSubtitle,
            R.attr.textAppearanceSearchResultTitle,
            R.attr.textAppearanceSmallPopupMenu,
            R.attr.textColorAlertDialogListItem,
            R.attr.textColorSearchUrl,
            R.attr.toolbarNavigationButtonStyle,
            R.attr.toolbarStyle,
            R.attr.tooltipForegroundColor,
            R.attr.tooltipFrameBackground,
            R.attr.viewInflaterClass,
            R.attr.windowActionBar,
            R.attr.windowActionBarOverlay,
            R.attr.windowActionModeOverlay,
            R.attr.windowFixedHeightMajor,
            R.attr.windowFixedHeightMinor,
            R.attr.windowFixedWidthMajor,
            R.attr.windowFixedWidthMinor,
            R.attr.windowMinWidthMajor,
            R.attr.windowMinWidthMinor,
            R.attr.windowNoTitle};

    /**
     * Inflates one of six layouts by type (1 success, 2 warning, 3 error, 4 info, 5 default, 6
     * confusing), starts that view's animation and shows the toast for the given duration. Any
     * other type matches no case, so show() runs on a toast with no view set.
     */
    public static void showToast(int duration, int type, Context context, String message) {
        // view, textView and backgroundRes are assigned only inside the cases. An unmatched type
        // leaves them unassigned but never reads them, because all use happens within the case
        // that sets them.
        View view;
        TextView textView;
        int backgroundRes;
        // The Toast is created before the switch, so every path, an unknown type included, reaches
        // setDuration and show with the same object. The cases only attach a view to it.
        Toast toast = new Toast(context);
        switch (type) {
            case 1:
                // With a null root, attachToRoot has no effect and the layout root's XML layout
                // parameters are not applied against a parent. The view stays detached until
                // setView hands it to the toast.
                view = LayoutInflater.from(context).inflate(R.layout.success_toast_layout, null, false);
                // The cast relies on the layout's toastMessage view being a TextView. If the id is
                // absent, findViewById returns null and the setText call throws
                // NullPointerException. The same holds in every case.
                textView = (TextView) view.findViewById(R.id.toastMessage);
                textView.setText(message);
                // The animated view is taken from the tree just inflated, so each toast animates
                // its own instance. startAnim runs before show, while the view is still detached.
                SuccessToastView successToastView = (SuccessToastView) view.findViewById(R.id.successView);
                successToastView.startAnim();
                // The drawable goes on the message TextView, not on the inflated root, so only the
                // text bubble carries this background.
                backgroundRes = R.drawable.success_toast;
                textView.setBackgroundResource(backgroundRes);
                // Color.parseColor("#FFFFFF") yields opaque white, 0xFFFFFFFF. Every case sets
                // this same text colour after its background.
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                // Attaching the view inside the case is what makes the show call at the end
                // display this layout rather than a bare toast.
                toast.setView(view);
                break;
            // Unlike the other five cases, the warning case drives its animation through a spring
            // and a background thread instead of calling startAnim on the view.
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.warning_toast_layout, null, false);
                textView = (TextView) view.findViewById(R.id.toastMessage);
                textView.setText(message);
                // The static field is overwritten before the spring is built, and the same
                // reference goes to the listener below. The listener therefore keeps this toast's
                // view even after a later warning replaces the field.
                warningToast = (WarningToastView) view.findViewById(R.id.warningView);
                // Choreographer.getInstance() is per thread and needs a Looper, so a type-2 call
                // must come from a thread that has one. Each call builds a fresh registry.
                Spring spring = SpringSystem.create().createSpring();
                // The position is set to 1.8 and the spring is activated before listeners are
                // told. After that, endValue and tempState are set equal to that position with
                // zero velocity, so the spring starts at rest at 1.8.
                spring.setCurrentValue(1.8);
                // SpringSettings(40.0, 5.0) is applied only after the rest state above has been
                // set.
                spring.setSpringConfig(new SpringConfig(40.0, 5.0));
                // WarningSpringListener is added after the initial onUpdate loop, so it does not
                // receive that first notification.
                spring.addListener(new WarningSpringListener(warningToast));
                // Each warning toast starts its own thread for SpringRunnable, separate from the
                // thread that built the spring.
                new Thread(new SpringRunnable(spring)).start();
                // Background and colour are applied after the spring thread has started, so that
                // thread may already be running while the text view is still being styled.
                backgroundRes = R.drawable.warning_toast;
                textView.setBackgroundResource(backgroundRes);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                toast.setView(view);
                break;
            // The error case follows the success pattern: inflate, set the message, start the
            // view's own animation, then style the text.
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.error_toast_layout, null, false);
                textView = (TextView) view.findViewById(R.id.toastMessage);
                textView.setText(message);
                ErrorToastView errorToastView = (ErrorToastView) view.findViewById(R.id.errorView);
                errorToastView.startAnim();
                backgroundRes = R.drawable.error_toast;
                textView.setBackgroundResource(backgroundRes);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                toast.setView(view);
                break;
            // The info case uses the same sequence, with the info layout and drawable.
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.info_toast_layout, null, false);
                textView = (TextView) view.findViewById(R.id.toastMessage);
                textView.setText(message);
                InfoToastView infoToastView = (InfoToastView) view.findViewById(R.id.infoView);
                infoToastView.startAnim();
                backgroundRes = R.drawable.info_toast;
                textView.setBackgroundResource(backgroundRes);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                toast.setView(view);
                break;
            // The default case uses the same sequence as the error and info cases.
            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.default_toast_layout, null, false);
                textView = (TextView) view.findViewById(R.id.toastMessage);
                textView.setText(message);
                DefaultToastView defaultToastView = (DefaultToastView) view.findViewById(R.id.defaultView);
                defaultToastView.startAnim();
                // The drawable id is passed directly rather than through backgroundRes. The result
                // matches the earlier cases.
                textView.setBackgroundResource(R.drawable.default_toast);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                toast.setView(view);
                break;
            // The confusing case uses the same sequence as the default case, with its own layout
            // and drawable.
            case 6:
                view = LayoutInflater.from(context).inflate(R.layout.confusing_toast_layout, null, false);
                textView = (TextView) view.findViewById(R.id.toastMessage);
                textView.setText(message);
                ConfusingToastView confusingToastView = (ConfusingToastView) view.findViewById(R.id.confusingView);
                confusingToastView.startAnim();
                textView.setBackgroundResource(R.drawable.confusing_toast);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                toast.setView(view);
                break;
        }
        // duration goes straight to Toast.setDuration, so it is expected to be Toast.LENGTH_SHORT
        // or Toast.LENGTH_LONG.
        toast.setDuration(duration);
        // show queues the toast, and this method keeps no reference to it afterwards. For type 2
        // the static warningToast field is the only state that outlives the call.
        toast.show();
    }

    /**
     * Java's signed byte holds 0x00–0x7F as 0..127, while any byte with the top bit set is
     * negative.
     */
    public static boolean isAscii(byte value) {
        // Example: 0x41 is 65 and returns true, while 0x80 is -128 and returns false. Zero counts
        // as ASCII.
        return value >= 0;
    }

    /**
     * getInt is signed, so a negative result is lifted by 2^32: 0xFFFFFFFF reads as -1 and returns
     * 4294967295. The byte order is the buffer's own.
     */
    public static long readUnsignedInt(ByteBuffer byteBuffer) {
        // getInt consumes four bytes from the current position and throws BufferUnderflowException
        // if fewer than four remain. Widening to long keeps the sign, so the check below sees
        // negative values.
        long value = (long) byteBuffer.getInt();
        if (value < 0) {
            // 4294967296 is 2^32. For example, getInt returning -2 gives 4294967294, so results
            // lie in 0..4294967295.
            value += 4294967296L;
        }
        return value;
    }

    /**
     * UTF-8 continuation bytes 0x80–0xBF are -128..-65 as signed bytes, so anything above -65 is
     * not a continuation byte. 0xBF (-65) returns false, while 0xC0 (-64) returns true.
     */
    public static boolean isInvalidContinuation(byte value) {
        // The range that returns true is -64..127. It covers ASCII bytes and lead bytes 0xC0 and
        // up, not only malformed continuations, so callers use it to require bytes 0x80–0xBF.
        return value > -65;
    }

    /**
     * Reads two unsigned ints, high half first. If the high half is 2^31 or more, the shift makes
     * the long negative and the method throws after consuming only the high half. For example,
     * high 1 and low 2 give 4294967298.
     */
    public static long readUnsignedLong(ByteBuffer byteBuffer) {
        // readUnsignedInt gives at most 2^32 - 1, so after the shift the low 32 bits are zero. Bit
        // 63 is set exactly when the high half is 2^31 or more: high 0x80000000 becomes
        // Long.MIN_VALUE.
        long readUnsignedInt = readUnsignedInt(byteBuffer) << 32;
        if (readUnsignedInt >= 0) {
            // The shifted high half has zero low bits, so adding the low half (0..2^32 - 1) never
            // carries and the sum equals a bitwise OR of the two halves. The second read consumes
            // the next four bytes.
            return readUnsignedInt + readUnsignedInt(byteBuffer);
        }
        // By this point four bytes have been consumed and the low half has not been read, so the
        // buffer is left in the middle of the value.
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

    // Writes the surrogate pair for a four-byte UTF-8 sequence.
    public static void decodeUtf8FourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index) throws InvalidProtocolBufferException {
        // The shifted sum is nonzero, and the sequence is rejected, when byte1 and byte2 together
        // give a code point below U+10000 or above U+10FFFF. Bytes 2–4 must each be continuation
        // bytes.
        if (isInvalidContinuation(byte2) || (byte2 + 112) + (byte1 << 28) >> 30 != 0 || isInvalidContinuation(byte3) || isInvalidContinuation(byte4)) {
            // All four bytes are checked before anything is written, so on failure chars is left
            // unchanged at both positions.
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // F0 9F 98 80 gives 0x1F600, written as the pair 0xD83D 0xDE00. 55232 is 0xD800 minus
        // (0x10000 >> 10), and 56320 is 0xDC00. chars must have room at both index and index + 1.
        int codePoint = ((byte1 & 7) << 18) | ((byte2 & 63) << 12) | ((byte3 & 63) << 6) | (byte4 & 63);
        // For the largest code point, 0x10FFFF >>> 10 is 0x43F, and 0x43F + 55232 is 0xDBFF, the
        // top of the high-surrogate range. The smallest, 0x10000, gives 0x40 + 55232 = 0xD800.
        chars[index] = (char) ((codePoint >>> 10) + 55232);
        // The low ten bits land in 0xDC00..0xDFFF. 0x10FFFF & 1023 is 0x3FF, giving 0xDFFF.
        chars[index + 1] = (char) ((codePoint & 1023) + 56320);
    }

    /**
     * Reads four bytes big-endian, whatever the buffer's byte order, as a signed 2.30 fixed-point
     * value: 40 00 00 00 gives 1.0 and C0 00 00 00 gives -1.0. The masks drop the sign extension
     * each byte picks up when it is promoted to int.
     */
    public static double readFixed2_30(ByteBuffer byteBuffer) {
        // A fresh four-byte array is allocated on every call, so the method keeps no buffer
        // between reads.
        byte[] bytes = new byte[4];
        // The relative bulk get advances the position by four. With fewer than four bytes
        // remaining it throws BufferUnderflowException and transfers nothing.
        byteBuffer.get(bytes);
        // 1.073741824E9 is 2^30, so results span -2.0 up to just under 2.0. 20 00 00 00 assembles
        // to 536870912 and gives 0.5. The assembled int is signed, so a set top bit yields a
        // negative value.
        return ((double) (((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680) | ((bytes[2] << 8) & 65280) | (bytes[3] & 255))) / 1.073741824E9d;
    }

    /**
     * Uses the same byte assembly as readFixed2_30 but divides by 65536 as 16.16: 00 01 80 00
     * gives 1.5.
     */
    public static double readFixed16_16(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // 65536 is 2^16, so results span -32768.0 up to just under 32768.0. FF FF 00 00 assembles
        // to -65536 and gives -1.0.
        return ((double) (((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680) | ((bytes[2] << 8) & 65280) | (bytes[3] & 255))) / 65536.0d;
    }

    /**
     * Only the low 4 bits of byte1 are used, and its range is not checked here. E2 82 AC decodes
     * to 0x20AC.
     */
    public static void decodeUtf8ThreeBytes(byte byte1, byte byte2, byte byte3, char[] chars, int index) throws InvalidProtocolBufferException {
        // A bad second byte skips every check below and falls through to the single throw at the
        // end.
        if (!isInvalidContinuation(byte2)) {
            // After E0, the second byte must be A0 or above, which rules out overlong forms below
            // U+0800. After ED, it must be below A0, which rules out U+D800–U+DFFF, the range
            // reserved for surrogate pairs.
            if (byte1 == -32) {
                // -96 is 0xA0 as a signed byte, so this rejects second bytes 0x80..0x9F after E0.
                // E0 9F BF would otherwise decode to 0x7FF, a value that fits in two bytes.
                if (byte2 < -96) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                byte1 = -32;
            }
            // -19 is 0xED as a signed byte. This check runs on its own, separate from the E0
            // check, because a lead byte can match at most one of them.
            if (byte1 == -19) {
                // ED A0 80 would decode to 0xD800, so any second byte from A0 up is rejected here.
                if (byte2 >= -96) {
                    throw InvalidProtocolBufferException.invalidUtf8();
                }
                byte1 = -19;
            }
            // The third byte is checked only after the lead-specific rules, and a failure falls
            // through to the same throw as a bad second byte.
            if (!isInvalidContinuation(byte3)) {
                // Four, six and six payload bits make at most 16 bits, so one char holds the
                // result and only chars[index] is written. E0 A0 80 gives 0x0800, the smallest
                // value accepted after E0.
                chars[index] = (char) (((byte1 & 15) << 12) | ((byte2 & 63) << 6) | (byte3 & 63));
                return;
            }
        }
        // One exception serves both failing positions, so the caller cannot tell which byte was
        // bad. chars is not written on this path.
        throw InvalidProtocolBufferException.invalidUtf8();
    }

    /**
     * Lead bytes below C2 (-62) are rejected, because C0 and C1 could only encode values under
     * 0x80. No upper bound on byte1 is checked here. C3 A9 decodes to 0xE9.
     */
    public static void decodeUtf8TwoBytes(byte byte1, byte byte2, char[] chars, int index) throws InvalidProtocolBufferException {
        // -62 is 0xC2 as a signed byte. The second byte must be a continuation byte, -128..-65.
        if (byte1 >= -62 && !isInvalidContinuation(byte2)) {
            // byte1 & 31 keeps five payload bits and byte2 & 63 keeps six, so results reach at
            // most 0x7FF. DF BF gives 0x7FF and C2 80 gives 0x80.
            chars[index] = (char) (((byte1 & 31) << 6) | (byte2 & 63));
            return;
        }
        // Nothing is written to chars before this throw.
        throw InvalidProtocolBufferException.invalidUtf8();
    }

    /**
     * Returns silently when condition is true. The caller builds the message argument even when
     * the check passes, so a costly message string is built on every call.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The message is fixed and names no argument, so a failure does not say which parameter was
     * null. Nothing is returned, so callers go on using their own reference.
     */
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Returns a new list on each call, in the order shown. The first four entries give a full
     * asset path, and the rest pass a file name with a leading slash and the folder as separate
     * arguments.
     */
    public static ArrayList getStyleRauPhotos() {
        // The list is a raw ArrayList, so elements come back as Object and callers must cast them
        // to StickerItem.
        ArrayList arrayList = new ArrayList();
        // The single-argument constructor takes the whole path, including the PhotoObject/StyleRau
        // folder.
        StickerItem item = new StickerItem("PhotoObject/StyleRau/m18_zpsef1c6962.png");
        arrayList.add(item);
        StickerItem item2 = new StickerItem("PhotoObject/StyleRau/m14_zps6b071dc1.png");
        arrayList.add(item2);
        StickerItem item3 = new StickerItem("PhotoObject/StyleRau/m1_zps9e4eeccf.png");
        arrayList.add(item3);
        StickerItem item4 = new StickerItem("PhotoObject/StyleRau/m2_zpsa3f57aee.png");
        arrayList.add(item4);
        // Declared as Object, yet the value is a StickerItem like the rest. The raw list accepts
        // it either way.
        Object item5 = new StickerItem("/m8_zps882cbbc8.png", "PhotoObject/StyleRau");
        arrayList.add(item5);
        // From here on the two-argument form is used: a file name beginning with a slash, then the
        // folder without a trailing slash.
        StickerItem item6 = new StickerItem("/m16_zps9cd042f6.png", "PhotoObject/StyleRau");
        arrayList.add(item6);
        StickerItem item7 = new StickerItem("/d9_zpsa178ce07.png", "PhotoObject/StyleRau");
        arrayList.add(item7);
        StickerItem item8 = new StickerItem("/d10_zps4e9f6710.png", "PhotoObject/StyleRau");
        arrayList.add(item8);
        StickerItem item9 = new StickerItem("/d11_zps2cade2ed.png", "PhotoObject/StyleRau");
        arrayList.add(item9);
        StickerItem item10 = new StickerItem("/d12_zps25682729.png", "PhotoObject/StyleRau");
        arrayList.add(item10);
        StickerItem item11 = new StickerItem("/d13_zps35669687.png", "PhotoObject/StyleRau");
        arrayList.add(item11);
        StickerItem item12 = new StickerItem("/d14_zpsf26d4456.png", "PhotoObject/StyleRau");
        arrayList.add(item12);
        StickerItem item13 = new StickerItem("/d15_zpsdfbf499e.png", "PhotoObject/StyleRau");
        arrayList.add(item13);
        StickerItem item14 = new StickerItem("/d16_zps66aba303.png", "PhotoObject/StyleRau");
        arrayList.add(item14);
        StickerItem item15 = new StickerItem("/d17_zps21cdd8ac.png", "PhotoObject/StyleRau");
        arrayList.add(item15);
        StickerItem item16 = new StickerItem("/d18_zpsb59f22f9.png", "PhotoObject/StyleRau");
        arrayList.add(item16);
        StickerItem item17 = new StickerItem("/d19_zps1209500b.png", "PhotoObject/StyleRau");
        arrayList.add(item17);
        StickerItem item18 = new StickerItem("/d20_zpsf29cd7ef.png", "PhotoObject/StyleRau");
        arrayList.add(item18);
        StickerItem item19 = new StickerItem("/d21_zps29718935.png", "PhotoObject/StyleRau");
        arrayList.add(item19);
        StickerItem item20 = new StickerItem("/d22_zpsd154f87e.png", "PhotoObject/StyleRau");
        arrayList.add(item20);
        StickerItem item21 = new StickerItem("/d23_zpsff9a4dc7.png", "PhotoObject/StyleRau");
        arrayList.add(item21);
        StickerItem item22 = new StickerItem("/d25_zps0a2e4831.png", "PhotoObject/StyleRau");
        arrayList.add(item22);
        StickerItem item23 = new StickerItem("/d26_zps7d44e644.png", "PhotoObject/StyleRau");
        arrayList.add(item23);
        StickerItem item24 = new StickerItem("/n12_zps864f1986.png", "PhotoObject/StyleRau");
        arrayList.add(item24);
        StickerItem item25 = new StickerItem("/n9_zps3dcc1507.png", "PhotoObject/StyleRau");
        arrayList.add(item25);
        StickerItem item26 = new StickerItem("/n11_zps2219005a.png", "PhotoObject/StyleRau");
        arrayList.add(item26);
        StickerItem item27 = new StickerItem("/n10_zps68c93228.png", "PhotoObject/StyleRau");
        arrayList.add(item27);
        StickerItem item28 = new StickerItem("/n13_zpsffd0e40c.png", "PhotoObject/StyleRau");
        arrayList.add(item28);
        StickerItem item29 = new StickerItem("/n7_zps2f300826.png", "PhotoObject/StyleRau");
        arrayList.add(item29);
        StickerItem item30 = new StickerItem("/n8_zpsc4431231.png", "PhotoObject/StyleRau");
        arrayList.add(item30);
        StickerItem item31 = new StickerItem("/n2_zpsea3d78e7.png", "PhotoObject/StyleRau");
        arrayList.add(item31);
        StickerItem item32 = new StickerItem("/n1_zps807b1b42.png", "PhotoObject/StyleRau");
        arrayList.add(item32);
        StickerItem item33 = new StickerItem("/n3_zpsbfebbf21.png", "PhotoObject/StyleRau");
        arrayList.add(item33);
        StickerItem item34 = new StickerItem("/n5_zps3872291e.png", "PhotoObject/StyleRau");
        arrayList.add(item34);
        StickerItem item35 = new StickerItem("/n6_zps6f2da391.png", "PhotoObject/StyleRau");
        arrayList.add(item35);
        StickerItem item36 = new StickerItem("/n4_zps515d1aa9.png", "PhotoObject/StyleRau");
        arrayList.add(item36);
        // Entries keep exactly this add order, so all the d and n files above come before these
        // nineteen beard files. The n files are not in numeric order, for example n12 comes before
        // n9.
        StickerItem item37 = new StickerItem("/beard_01_zpszjxdfn0t.png", "PhotoObject/StyleRau");
        arrayList.add(item37);
        StickerItem item38 = new StickerItem("/beard_02_zps7h4bixrh.png", "PhotoObject/StyleRau");
        arrayList.add(item38);
        StickerItem item39 = new StickerItem("/beard_03_zpsgkmlvsp7.png", "PhotoObject/StyleRau");
        arrayList.add(item39);
        StickerItem item40 = new StickerItem("/beard_04_zpsnusaltuz.png", "PhotoObject/StyleRau");
        arrayList.add(item40);
        StickerItem item41 = new StickerItem("/beard_05_zpso1xxidqp.png", "PhotoObject/StyleRau");
        arrayList.add(item41);
        StickerItem item42 = new StickerItem("/beard_06_zps6whunzeq.png", "PhotoObject/StyleRau");
        arrayList.add(item42);
        StickerItem item43 = new StickerItem("/beard_07_zps6qasu2sn.png", "PhotoObject/StyleRau");
        arrayList.add(item43);
        StickerItem item44 = new StickerItem("/beard_08_zpsbcrjnlqg.png", "PhotoObject/StyleRau");
        arrayList.add(item44);
        StickerItem item45 = new StickerItem("/beard_09_zpsoymabpfj.png", "PhotoObject/StyleRau");
        arrayList.add(item45);
        StickerItem item46 = new StickerItem("/beard_10_zpszesdkd3s.png", "PhotoObject/StyleRau");
        arrayList.add(item46);
        StickerItem item47 = new StickerItem("/beard_11_zpspkpdzpek.png", "PhotoObject/StyleRau");
        arrayList.add(item47);
        StickerItem item48 = new StickerItem("/beard_12_zpsylek76ge.png", "PhotoObject/StyleRau");
        arrayList.add(item48);
        StickerItem item49 = new StickerItem("/beard_13_zps9eea7gh3.png", "PhotoObject/StyleRau");
        arrayList.add(item49);
        StickerItem item50 = new StickerItem("/beard_14_zps2zjun3ej.png", "PhotoObject/StyleRau");
        arrayList.add(item50);
        StickerItem item51 = new StickerItem("/beard_15_zps2g2w1nve.png", "PhotoObject/StyleRau");
        arrayList.add(item51);
        StickerItem item52 = new StickerItem("/beard_16_zpsqmioqtqd.png", "PhotoObject/StyleRau");
        arrayList.add(item52);
        StickerItem item53 = new StickerItem("/beard_17_zpsgf1dhsv5.png", "PhotoObject/StyleRau");
        arrayList.add(item53);
        StickerItem item54 = new StickerItem("/beard_18_zps0xvq3lai.png", "PhotoObject/StyleRau");
        arrayList.add(item54);
        StickerItem item55 = new StickerItem("/beard_19_zpsfkhw3myc.png", "PhotoObject/StyleRau");
        arrayList.add(item55);
        // The finished list holds 55 entries: 4 with a full path and 51 with the name and folder
        // split.
        return arrayList;
    }

    /**
     * first must be as long as second or one character longer; any other difference throws.
     * Characters alternate starting with first, so ("ace", "bd") gives "abcde" and two empty
     * strings give "".
     */
    public static String interleave(String first, String second) {
        // The length difference is computed once. ("ab", "abc") gives -1 and ("abcd", "ab") gives
        // 2, and both throw.
        int inputLength = first.length() - second.length();
        if (inputLength < 0 || inputLength > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        // The capacity is the exact output length, so the builder never grows while appending.
        StringBuilder stringBuilder = new StringBuilder(first.length() + second.length());
        int i = 0;
        // The loop runs over first only. When second has the same length, each step appends a
        // pair. When first is one longer, its final character is appended alone.
        while (i < first.length()) {
            stringBuilder.append(first.charAt(i));
            // For ("xy", "z"), on the step with i equal to 1, second.length() is 1, so only 'y' is
            // added.
            if (second.length() > i) {
                stringBuilder.append(second.charAt(i));
            }
            i += 1;
        }
        String sb = stringBuilder.toString();
        return sb;
    }

    /**
     * Maps primitive classes to their boxed types, including void to Void, so int becomes Integer;
     * non-primitive classes pass through unchanged. type must be a TypeHandleImpl, or the cast
     * throws.
     */
    public static final Class toJavaClass(KClass type) {
        // Rejects a null type before the cast below.
        Intrinsics.checkNotNullParameter(type, "<this>");
        // The cast accepts only ClassReference. Any other KClass implementation throws
        // ClassCastException here.
        Class javaClass = ((ClassReference) type).getJClass();
        // Array classes such as int[] report isPrimitive as false, so they return unchanged along
        // with every reference type.
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        // A primitive class's name is its keyword, such as "int" or "void", which is what the
        // cases below match.
        String name = javaClass.getName();
        switch (name) {
            case "boolean":
                return Boolean.class;
            case "char":
                return Character.class;
            case "byte":
                return Byte.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "double":
                return Double.class;
            case "void":
                return Void.class;
            default:
                return javaClass;
        }
    }

    /**
     * Returns a new list on each call, in the order shown. The first twelve entries give a full
     * asset path, and the rest pass a file name and the folder separately.
     */
    public static ArrayList getEarPhotos() {
        // Another raw ArrayList, built afresh on each call: 43 entries, 12 with a full path
        // followed by 31 split ones.
        ArrayList arrayList = new ArrayList();
        // The folder here is APhotoObjects/Ear, a different top-level prefix from the PhotoObject
        // folders used by the other two lists.
        StickerItem item = new StickerItem("APhotoObjects/Ear/a1_zps9gapqulp.png");
        arrayList.add(item);
        StickerItem item2 = new StickerItem("APhotoObjects/Ear/a3_zpssgq1n2rt.png");
        arrayList.add(item2);
        StickerItem item3 = new StickerItem("APhotoObjects/Ear/a8_zps0xpstd7o.png");
        arrayList.add(item3);
        StickerItem item4 = new StickerItem("APhotoObjects/Ear/a10_zpsfrjflge9.png");
        arrayList.add(item4);
        StickerItem item5 = new StickerItem("APhotoObjects/Ear/a13_zpsmtp1ctdb.png");
        arrayList.add(item5);
        StickerItem item6 = new StickerItem("APhotoObjects/Ear/a17_zpstrxaohj7.png");
        arrayList.add(item6);
        StickerItem item7 = new StickerItem("APhotoObjects/Ear/a19_zpski8hbywy.png");
        arrayList.add(item7);
        StickerItem item8 = new StickerItem("APhotoObjects/Ear/a20_zpsetd7azpd.png");
        arrayList.add(item8);
        StickerItem item9 = new StickerItem("APhotoObjects/Ear/a26_zps4jflvdcb.png");
        arrayList.add(item9);
        StickerItem item10 = new StickerItem("APhotoObjects/Ear/a27_zpsfkfijn77.png");
        arrayList.add(item10);
        StickerItem item11 = new StickerItem("APhotoObjects/Ear/a28_zpspogjb2sh.png");
        arrayList.add(item11);
        StickerItem item12 = new StickerItem("APhotoObjects/Ear/a30_zpsuco6vavn.png");
        arrayList.add(item12);
        // Declared as Object, like the first split entry in getStyleRauPhotos, but it is still a
        // StickerItem. The split entries begin here.
        Object item13 = new StickerItem("/a2_zpsp4qp56ci.png", "APhotoObjects/Ear");
        arrayList.add(item13);
        StickerItem item14 = new StickerItem("/a4_zpsiq9ko7nl.png", "APhotoObjects/Ear");
        arrayList.add(item14);
        StickerItem item15 = new StickerItem("/a5_zpsqr6q7vvg.png", "APhotoObjects/Ear");
        arrayList.add(item15);
        StickerItem item16 = new StickerItem("/a6_zpsza5rroee.png", "APhotoObjects/Ear");
        arrayList.add(item16);
        StickerItem item17 = new StickerItem("/a7_zpsnr1xhwgy.png", "APhotoObjects/Ear");
        arrayList.add(item17);
        StickerItem item18 = new StickerItem("/a9_zpsjqhhsejr.png", "APhotoObjects/Ear");
        arrayList.add(item18);
        StickerItem item19 = new StickerItem("/a11_zpsgxkw7rcf.png", "APhotoObjects/Ear");
        arrayList.add(item19);
        StickerItem item20 = new StickerItem("/a12_zpssp8t7r7g.png", "APhotoObjects/Ear");
        arrayList.add(item20);
        StickerItem item21 = new StickerItem("/a14_zpsj4pm5gel.png", "APhotoObjects/Ear");
        arrayList.add(item21);
        StickerItem item22 = new StickerItem("/a15_zpsvivbk4zt.png", "APhotoObjects/Ear");
        arrayList.add(item22);
        StickerItem item23 = new StickerItem("/a16_zpsmbcv8jrl.png", "APhotoObjects/Ear");
        arrayList.add(item23);
        StickerItem item24 = new StickerItem("/a18_zpssq9zammq.png", "APhotoObjects/Ear");
        arrayList.add(item24);
        StickerItem item25 = new StickerItem("/a21_zpsjrolghkn.png", "APhotoObjects/Ear");
        arrayList.add(item25);
        StickerItem item26 = new StickerItem("/a22_zps0lamxkli.png", "APhotoObjects/Ear");
        arrayList.add(item26);
        StickerItem item27 = new StickerItem("/a23_zpsamb3sdnk.png", "APhotoObjects/Ear");
        arrayList.add(item27);
        StickerItem item28 = new StickerItem("/a24_zpsgl4xqtsx.png", "APhotoObjects/Ear");
        arrayList.add(item28);
        StickerItem item29 = new StickerItem("/a25_zpsiqmzx3jh.png", "APhotoObjects/Ear");
        arrayList.add(item29);
        StickerItem item30 = new StickerItem("/a29_zpslsxvhyjw.png", "APhotoObjects/Ear");
        arrayList.add(item30);
        StickerItem item31 = new StickerItem("/a31_zps5ch4fxz0.png", "APhotoObjects/Ear");
        arrayList.add(item31);
        StickerItem item32 = new StickerItem("/a32_zpsnrzjdduq.png", "APhotoObjects/Ear");
        arrayList.add(item32);
        StickerItem item33 = new StickerItem("/a33_zpsukup7bx2.png", "APhotoObjects/Ear");
        arrayList.add(item33);
        StickerItem item34 = new StickerItem("/a34_zpskm5uy4gz.png", "APhotoObjects/Ear");
        arrayList.add(item34);
        StickerItem item35 = new StickerItem("/a35_zpsab7eukqk.png", "APhotoObjects/Ear");
        arrayList.add(item35);
        StickerItem item36 = new StickerItem("/a36_zpsrr08zvvq.png", "APhotoObjects/Ear");
        arrayList.add(item36);
        StickerItem item37 = new StickerItem("/a37_zpsgiwajmzn.png", "APhotoObjects/Ear");
        arrayList.add(item37);
        StickerItem item38 = new StickerItem("/a38_zpsaxg4l6o3.png", "APhotoObjects/Ear");
        arrayList.add(item38);
        StickerItem item39 = new StickerItem("/a39_zpsdfox40tb.png", "APhotoObjects/Ear");
        arrayList.add(item39);
        StickerItem item40 = new StickerItem("/a40_zpsylonb2zr.png", "APhotoObjects/Ear");
        arrayList.add(item40);
        StickerItem item41 = new StickerItem("/a41_zpsycz5oicr.png", "APhotoObjects/Ear");
        arrayList.add(item41);
        StickerItem item42 = new StickerItem("/a42_zpscjlg3aih.png", "APhotoObjects/Ear");
        arrayList.add(item42);
        StickerItem item43 = new StickerItem("/a43_zpswrn6hspy.png", "APhotoObjects/Ear");
        arrayList.add(item43);
        return arrayList;
    }

    /**
     * Returns a new list on each call. Each entry passes a thumbnail path under /Thumb, a
     * full-size file name and the folder.
     */
    public static ArrayList getTattooPhotos() {
        // Raw list again, with 70 entries, all built by the three-argument constructor with the
        // same PhotoObject/Tattoo folder.
        ArrayList arrayList = new ArrayList();
        // Each entry names the thumbnail path and the full-size file separately, and nothing here
        // derives one name from the other.
        Object item = new StickerItem("/Thumb/c176_zps1lbig4sx.png", "/c176_zpsiyumsq6r.png", "PhotoObject/Tattoo");
        arrayList.add(item);
        StickerItem item2 = new StickerItem("/Thumb/b42_zpsxfshkter.png", "/b42_zpsq5rnngiv.png", "PhotoObject/Tattoo");
        arrayList.add(item2);
        StickerItem item3 = new StickerItem("/Thumb/g35_zps09avye8n.png", "/g35_zpskup8tpus.png", "PhotoObject/Tattoo");
        arrayList.add(item3);
        StickerItem item4 = new StickerItem("/Thumb/a234_zps8xmjisyb.png", "/a234_zpsp7a5jg5b.png", "PhotoObject/Tattoo");
        arrayList.add(item4);
        StickerItem item5 = new StickerItem("/Thumb/b61_zpsu4rtkgtl.png", "/b61_zpsz071s6q5.png", "PhotoObject/Tattoo");
        arrayList.add(item5);
        StickerItem item6 = new StickerItem("/Thumb/b62_zpskm7zv9zy.png", "/b62_zpsk2sh6wt7.png", "PhotoObject/Tattoo");
        arrayList.add(item6);
        StickerItem item7 = new StickerItem("/Thumb/a18_zpsmejhq084.png", "/a18_zps6lyzgbyz.png", "PhotoObject/Tattoo");
        arrayList.add(item7);
        StickerItem item8 = new StickerItem("/Thumb/a8_zpsvousfxwv.png", "/a8_zps9ntky4ew.png", "PhotoObject/Tattoo");
        arrayList.add(item8);
        StickerItem item9 = new StickerItem("/Thumb/e75_zpspmuqqr53.png", "/e75_zpst50z9pwu.png", "PhotoObject/Tattoo");
        arrayList.add(item9);
        StickerItem item10 = new StickerItem("/Thumb/a10_zpsvxdjfml6.png", "/a10_zpsqzdjn6fx.png", "PhotoObject/Tattoo");
        arrayList.add(item10);
        StickerItem item11 = new StickerItem("/Thumb/a13_zpshc9xjqlg.png", "/a13_zpspgfw5a1y.png", "PhotoObject/Tattoo");
        arrayList.add(item11);
        StickerItem item12 = new StickerItem("/Thumb/a16_zpsodnavgs4.png", "/a16_zpss2hml5bl.png", "PhotoObject/Tattoo");
        arrayList.add(item12);
        StickerItem item13 = new StickerItem("/Thumb/a22_zps744oiwhj.png", "/a22_zpsp4l3jwer.png", "PhotoObject/Tattoo");
        arrayList.add(item13);
        StickerItem item14 = new StickerItem("/Thumb/a31_zpsqmxi55bf.png", "/a31_zpsgghatqs7.png", "PhotoObject/Tattoo");
        arrayList.add(item14);
        StickerItem item15 = new StickerItem("/Thumb/g96_zpsef9ahwua.png", "/g96_zpsx3bpymmk.png", "PhotoObject/Tattoo");
        arrayList.add(item15);
        StickerItem item16 = new StickerItem("/Thumb/a35_zpswsboxziq.png", "/a35_zpsvmr8hhts.png", "PhotoObject/Tattoo");
        arrayList.add(item16);
        StickerItem item17 = new StickerItem("/Thumb/a38_zpsjzmjabdc.png", "/a38_zpstrqhqsyf.png", "PhotoObject/Tattoo");
        arrayList.add(item17);
        StickerItem item18 = new StickerItem("/Thumb/d16_zpsyg6abkq6.png", "/d16_zps30bujcov.png", "PhotoObject/Tattoo");
        arrayList.add(item18);
        StickerItem item19 = new StickerItem("/Thumb/d1_zpsuulqiscx.png", "/d1_zpsp6pjbvsd.png", "PhotoObject/Tattoo");
        arrayList.add(item19);
        StickerItem item20 = new StickerItem("/Thumb/d4_zpsneflxhrx.png", "/d4_zpslgtoj6qc.png", "PhotoObject/Tattoo");
        arrayList.add(item20);
        StickerItem item21 = new StickerItem("/Thumb/a50_zpsxw31lyfi.png", "/a50_zpsmz48xsoz.png", "PhotoObject/Tattoo");
        arrayList.add(item21);
        StickerItem item22 = new StickerItem("/Thumb/a198_zpsj4und9bb.png", "/a198_zpszjeo9rlf.png", "PhotoObject/Tattoo");
        arrayList.add(item22);
        StickerItem item23 = new StickerItem("/Thumb/a232_zpslrr8uklp.png", "/a232_zpsyarfv3gi.png", "PhotoObject/Tattoo");
        arrayList.add(item23);
        StickerItem item24 = new StickerItem("/Thumb/a233_zpsp4cogfpu.png", "/a233_zpscqyxaepj.png", "PhotoObject/Tattoo");
        arrayList.add(item24);
        StickerItem item25 = new StickerItem("/Thumb/b12_zpsnfeibjum.png", "/b12_zpsujnznvpy.png", "PhotoObject/Tattoo");
        arrayList.add(item25);
        StickerItem item26 = new StickerItem("/Thumb/b15_zpsaejp8ke1.png", "/b15_zpsm5hlxlpc.png", "PhotoObject/Tattoo");
        arrayList.add(item26);
        StickerItem item27 = new StickerItem("/Thumb/b16_zpsbie9abbb.png", "/b16_zpshjlekvhr.png", "PhotoObject/Tattoo");
        arrayList.add(item27);
        StickerItem item28 = new StickerItem("/Thumb/c27_zpstdckrdiw.png", "/c27_zpsvphul286.png", "PhotoObject/Tattoo");
        arrayList.add(item28);
        StickerItem item29 = new StickerItem("/Thumb/c33_zpsp3bdl38b.png", "/c33_zpspusuw4cg.png", "PhotoObject/Tattoo");
        arrayList.add(item29);
        StickerItem item30 = new StickerItem("/Thumb/c36_zpswcgvdhbu.png", "/c36_zpsk8godu0j.png", "PhotoObject/Tattoo");
        arrayList.add(item30);
        StickerItem item31 = new StickerItem("/Thumb/c42_zpstlwphijf.png", "/c42_zpstoubixcj.png", "PhotoObject/Tattoo");
        arrayList.add(item31);
        StickerItem item32 = new StickerItem("/Thumb/c43_zpsrk08zk5l.png", "/c43_zpsglykacv2.png", "PhotoObject/Tattoo");
        arrayList.add(item32);
        StickerItem item33 = new StickerItem("/Thumb/c45_zpstbnhcgnz.png", "/c45_zpsdrf71r5a.png", "PhotoObject/Tattoo");
        arrayList.add(item33);
        StickerItem item34 = new StickerItem("/Thumb/c74_zpsnrhbdmcd.png", "/c74_zps2fltue9u.png", "PhotoObject/Tattoo");
        arrayList.add(item34);
        StickerItem item35 = new StickerItem("/Thumb/c94_zps7inmqeek.png", "/c94_zpssfhmaiha.png", "PhotoObject/Tattoo");
        arrayList.add(item35);
        StickerItem item36 = new StickerItem("/Thumb/c99_zpsbsj5xsht.png", "/c99_zpszb69grou.png", "PhotoObject/Tattoo");
        arrayList.add(item36);
        StickerItem item37 = new StickerItem("/Thumb/c101_zpsxx1a6ylw.png", "/c101_zpsyqy5defy.png", "PhotoObject/Tattoo");
        arrayList.add(item37);
        StickerItem item38 = new StickerItem("/Thumb/c144_zps700bdj9s.png", "/c144_zps1zm5r7wt.png", "PhotoObject/Tattoo");
        arrayList.add(item38);
        StickerItem item39 = new StickerItem("/Thumb/c145_zpszj3lutxp.png", "/c145_zpsmanl0ych.png", "PhotoObject/Tattoo");
        arrayList.add(item39);
        StickerItem item40 = new StickerItem("/Thumb/c151_zpsuyh00t9i.png", "/c151_zps4ydgd5zd.png", "PhotoObject/Tattoo");
        arrayList.add(item40);
        StickerItem item41 = new StickerItem("/Thumb/c152_zpsajwodinx.png", "/c152_zpsngbl6xtu.png", "PhotoObject/Tattoo");
        arrayList.add(item41);
        StickerItem item42 = new StickerItem("/Thumb/c161_zpstyorwl48.png", "/c161_zpsn9ytpgzz.png", "PhotoObject/Tattoo");
        arrayList.add(item42);
        StickerItem item43 = new StickerItem("/Thumb/c163_zpsqcyjdqrc.png", "/c163_zpsoehq64ve.png", "PhotoObject/Tattoo");
        arrayList.add(item43);
        StickerItem item44 = new StickerItem("/Thumb/c175_zps6o74mb75.png", "/c175_zpsekug1dno.png", "PhotoObject/Tattoo");
        arrayList.add(item44);
        StickerItem item45 = new StickerItem("/Thumb/e17_zpsdjoeccp4.png", "/e17_zps8f4b05t2.png", "PhotoObject/Tattoo");
        arrayList.add(item45);
        StickerItem item46 = new StickerItem("/Thumb/e61_zps64ibg4lw.png", "/e61_zpswgn0cozl.png", "PhotoObject/Tattoo");
        arrayList.add(item46);
        StickerItem item47 = new StickerItem("/Thumb/e62_zps0vz2jj6f.png", "/e62_zpsubtvhse7.png", "PhotoObject/Tattoo");
        arrayList.add(item47);
        StickerItem item48 = new StickerItem("/Thumb/e74_zpsegw3exgr.png", "/e74_zpsdxu88vwz.png", "PhotoObject/Tattoo");
        arrayList.add(item48);
        StickerItem item49 = new StickerItem("/Thumb/e76_zpsz9tw1rzg.png", "/e76_zpsuibrsydp.png", "PhotoObject/Tattoo");
        arrayList.add(item49);
        StickerItem item50 = new StickerItem("/Thumb/e85_zpsk6jhqbkg.png", "/e85_zpsntsxilrn.png", "PhotoObject/Tattoo");
        arrayList.add(item50);
        StickerItem item51 = new StickerItem("/Thumb/f16_zps1mzlltmm.png", "/f16_zpslpcnatdv.png", "PhotoObject/Tattoo");
        arrayList.add(item51);
        StickerItem item52 = new StickerItem("/Thumb/g15_zpsrqvxds3f.png", "/g15_zpsseccafqk.png", "PhotoObject/Tattoo");
        arrayList.add(item52);
        StickerItem item53 = new StickerItem("/Thumb/g64_zpsyjljilj6.png", "/g64_zpswu0u7c3r.png", "PhotoObject/Tattoo");
        arrayList.add(item53);
        StickerItem item54 = new StickerItem("/Thumb/g78_zpsmhx3uojs.png", "/g78_zpsn9gfqllh.png", "PhotoObject/Tattoo");
        arrayList.add(item54);
        StickerItem item55 = new StickerItem("/Thumb/g95_zpsigngwmgp.png", "/g95_zpsejtih2by.png", "PhotoObject/Tattoo");
        arrayList.add(item55);
        StickerItem item56 = new StickerItem("/Thumb/g128_zpsu9euixb3.png", "/g128_zpskizbfiwa.png", "PhotoObject/Tattoo");
        arrayList.add(item56);
        StickerItem item57 = new StickerItem("/Thumb/g138_zpspiibqzdm.png", "/g138_zps8hrravvo.png", "PhotoObject/Tattoo");
        arrayList.add(item57);
        StickerItem item58 = new StickerItem("/Thumb/g139_zpsnmgmyim1.png", "/g139_zpsguafzfon.png", "PhotoObject/Tattoo");
        arrayList.add(item58);
        StickerItem item59 = new StickerItem("/Thumb/g140_zpsffop9bmd.png", "/g140_zpslqonw6ev.png", "PhotoObject/Tattoo");
        arrayList.add(item59);
        StickerItem item60 = new StickerItem("/Thumb/g147_zpsgjgbkfoa.png", "/g147_zpsax782brr.png", "PhotoObject/Tattoo");
        arrayList.add(item60);
        StickerItem item61 = new StickerItem("/Thumb/g158_zpsox0jny6m.png", "/g158_zpsqgbrgezr.png", "PhotoObject/Tattoo");
        arrayList.add(item61);
        StickerItem item62 = new StickerItem("/Thumb/g159_zpsd3uf7srw.png", "/g159_zpsoqb8ckpm.png", "PhotoObject/Tattoo");
        arrayList.add(item62);
        StickerItem item63 = new StickerItem("/Thumb/g160_zpsnubazudm.png", "/g160_zpshp5wpqkd.png", "PhotoObject/Tattoo");
        arrayList.add(item63);
        StickerItem item64 = new StickerItem("/Thumb/h2_zpsnsazhxtd.png", "/h2_zpsmhy192k3.png", "PhotoObject/Tattoo");
        arrayList.add(item64);
        StickerItem item65 = new StickerItem("/Thumb/h10_zpsjmsvrzkb.png", "/h10_zpsjipg4ity.png", "PhotoObject/Tattoo");
        arrayList.add(item65);
        StickerItem item66 = new StickerItem("/Thumb/h11_zps1lgv2adb.png", "/h11_zpslfvrmb3h.png", "PhotoObject/Tattoo");
        arrayList.add(item66);
        StickerItem item67 = new StickerItem("/Thumb/h13_zpslciprnfu.png", "/h13_zpsqsg2owp2.png", "PhotoObject/Tattoo");
        arrayList.add(item67);
        StickerItem item68 = new StickerItem("/Thumb/h18_zpspognpbrm.png", "/h18_zpsh0vjt10i.png", "PhotoObject/Tattoo");
        arrayList.add(item68);
        StickerItem item69 = new StickerItem("/Thumb/h34_zpscdvmswwe.png", "/h34_zpsbawprmq8.png", "PhotoObject/Tattoo");
        arrayList.add(item69);
        // This last entry's second argument is a dotted name with no leading slash and no .png
        // ending, unlike the others. StickerItem receives it as written.
        StickerItem item70 = new StickerItem("/Thumb/a_zpsxziiwigt.png", "com.atsdev.tattooforphoto", "PhotoObject/Tattoo");
        arrayList.add(item70);
        // Order is fixed by the add calls, so index 0 is always the c176 entry and index 69 is
        // always this final one.
        return arrayList;
    }
}
