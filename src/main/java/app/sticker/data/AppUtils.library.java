// Library internals (ExoPlayer FLAC in AdMob, Glide GIF transcoder, protobuf UTF-8, AdMob, lifecycle) that the release build merged into AppUtils (formerly AdLoader). No job reaches them: kept in the tree, out of the build (pom.xml).

import androidx.lifecycle.k_2;

import adbinder.AdManagerCreatorProxy;

import buffers.ByteBufferHelper;

import bytes.ByteArrayHolder;

import com.google.android.gms.internal.ads.ap;
import com.google.android.gms.internal.ads.g51;
import com.google.android.gms.internal.ads.ma1;
import com.google.android.gms.internal.ads.rm0;
import com.google.android.gms.internal.ads.tb0;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.vi0;
import com.google.android.gms.internal.ads.x0;
import com.google.android.gms.internal.ads.zh;

import convert.ObjectConverter;

import gif.AnimatedDrawable;

import transcode.BufferTranscoder;

    public static final tb0 tb0Sentinel = new tb0(0);
    public static final vi0 vi0Sentinel = new vi0(1);
    public static final zh zhSentinel2 = new zh(2);
    public static final zh zhSentinel4 = new zh(4);
    /**
     * When an array like this is passed to obtainStyledAttributes, the returned values are indexed
     * by position in it, so inserting or reordering an entry shifts every index after it.
     */
    public static final int[] BANNER_ATTRS = {R.attr.appId, R.attr.cbBackground, R.attr.cbTextColor,
            R.attr.customeBannerOnLoad, R.attr.modeads, R.attr.modeads2, R.attr.modeads3};
    public static final int[] OUTLINE_TEXT_ATTRS = {R.attr.bg, R.attr.fontfilename, R.attr.foreground,
            R.attr.gradientColor1, R.attr.gradientColor2, R.attr.shadowon, R.attr.strokeColor,
            R.attr.strokeJoinStyle, R.attr.strokeMiter, R.attr.strokeWidth};
    public static final int[] ELASTIC_SEEKBAR_ATTRS = {R.attr.dampingRatio, R.attr.defaultThumbInsideColor,
            R.attr.defaultThumbRadius, R.attr.elasticBehavior, R.attr.highlightDefaultThumbOnTouchColor,
            R.attr.highlightTrackColor, R.attr.highlightTrackWidth, R.attr.initialValue, R.attr.maxValueR,
            R.attr.minValueR, R.attr.normalTrackColor, R.attr.normalTrackWidth, R.attr.stiffness,
            R.attr.stretchRange, R.attr.thumbDrawable};
    public static final int[] PHOTO_OBJECT_ATTRS = {R.attr.OverlayColor, R.attr.flipx, R.attr.flipy,
            R.attr.folder, R.attr.photobucket, R.attr.scaleon};
    public static final rm0 REMOVED_TASK = new rm0("REMOVED_TASK", 1);
    public static final rm0 CLOSED_EMPTY = new rm0("CLOSED_EMPTY", 1);

    /**
     * scaleType is the only framework attribute and sits at index 0, so border_color is at index
     * 1.
     */
    public static final int[] ROUNDED_IMAGE_ATTRS = {android.R.attr.scaleType, R.attr.border_color,
            R.attr.border_width, R.attr.corner_radius,
            R.attr.riv_border_color,
            R.attr.riv_border_width,
            R.attr.riv_corner_radius,
            R.attr.riv_corner_radius_bottom_left,
            R.attr.riv_corner_radius_bottom_right,
            R.attr.riv_corner_radius_top_left,
            R.attr.riv_corner_radius_top_right,
            R.attr.riv_mutate_background,
            R.attr.riv_oval, R.attr.riv_tile_mode,
            R.attr.riv_tile_mode_x,
            R.attr.riv_tile_mode_y,
            R.attr.round_background};

    // Checks a FLAC frame header at the current position, including its CRC-8.
    public static boolean checkFrameHeader(g51 data, x0 streamInfo, int syncCode, v0_2 sampleNumberHolder) {
        // frameStart is captured before any read so that the CRC loop below can sum the header
        // from its first byte. The loop advances this same variable.
        int frameStart = data.b;
        long frameHeader = data.B();
        // Everything above bit 15 of frameHeader must equal syncCode. The low bit of that value
        // then marks a variable block size; for example, 0xFFF9 has it set and 0xFFF8 does not.
        long headerSync = frameHeader >>> 16;
        if (headerSync != syncCode) {
            return false;
        }
        boolean variableBlockSize = (headerSync & 1L) == 1L;
        // The remaining fields sit at fixed bit offsets: block-size code in bits 12–15, rate code
        // in 8–11, channel code in 4–7, sample-size code in 1–3, and a reserved bit 0. Each field
        // is masked where it is used.
        long blockSizeBits = frameHeader >> 12;
        long sampleRateBits = frameHeader >> 8;
        long sampleSizeBits = frameHeader >> 1;
        long reservedBit = frameHeader & 1L;
        int channelAssignment = (int) (frameHeader >> 4 & 0xfL);
        // Channel codes 0–7 must equal streamInfo.g minus one, and codes 8–10 pass only when
        // streamInfo.g is 2. Codes 11–15 always fail. For example, code 1 passes only when
        // streamInfo.g is 2.
        if (channelAssignment <= 7 ? channelAssignment == streamInfo.g - 1 : channelAssignment <= 10 && streamInfo.g == 2) {
            int sampleSize = (int) (sampleSizeBits & 7L);
            // A sample-size code of 0 is accepted without comparison; any other code must equal
            // streamInfo.i. The reserved bit must be 0.
            if ((sampleSize == 0 || sampleSize == streamInfo.i) && reservedBit != 1L) {
                long number;
                try {
                    // A NumberFormatException from data.D() rejects the header instead of
                    // propagating.
                    number = data.D();
                } catch (NumberFormatException unused) {
                    return false;
                }
                // This is written before the block-size, rate and CRC checks, so
                // sampleNumberHolder.a changes even when the header is rejected afterwards. With
                // fixed block sizes the number is scaled: 3 with streamInfo.b of 4096 gives 12288.
                sampleNumberHolder.a = variableBlockSize ? number : number * streamInfo.b;
                // Block size is resolved before the rate checks because codes 6 and 7 take their
                // size from data, and the FLAC header stores those bytes ahead of the rate bytes.
                int blockSize = getBlockSize((int) (blockSizeBits & 0xfL), data);
                // -1 marks an unusable block-size code. A size above streamInfo.b also rejects the
                // header.
                if (blockSize != -1 && blockSize <= streamInfo.b) {
                    int sampleRateCode = (int) (sampleRateBits & 0xfL);
                    // Rate code 0 needs no check, and codes 1–11 must equal streamInfo.f directly.
                    // Codes 12, 13 and 14 compare a value read from data against streamInfo.e
                    // after scaling by 1000, 1 and 10 respectively, and code 15 is rejected. For
                    // example, code 14 with 4410 read matches 44100.
                    if (sampleRateCode != 0) {
                        if (sampleRateCode <= 11) {
                            if (sampleRateCode != streamInfo.f) {
                                return false;
                            }
                        } else {
                            int sampleRate = streamInfo.e;
                            if (sampleRateCode == 12) {
                                if (data.u() * 1000 != sampleRate) {
                                    return false;
                                }
                            } else {
                                if (sampleRateCode > 14) {
                                    return false;
                                }
                                int rateValue = data.x();
                                if ((sampleRateCode == 14 ? rateValue * 10 : rateValue) != sampleRate) {
                                    return false;
                                }
                            }
                        }
                    }
                    // The CRC covers the bytes from frameStart up to one short of data.b and must
                    // equal headerCrc. It starts at 0 and folds in each byte through the ma1.m
                    // table, indexed by crc xor the unsigned byte.
                    int headerCrc = data.u();
                    byte[] bytes = data.a;
                    int crcEnd = data.b - 1;
                    int crc = 0;
                    for (; frameStart < crcEnd; frameStart++) {
                        crc = ma1.m[crc ^ bytes[frameStart] & 0xff];
                    }
                    if (headerCrc == crc) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

     * Maps a 4-bit block-size code to a sample count. Code 1 gives 192, codes 2–5 give 576, 1152,
     * 2304 and 4608, and codes 8–15 give 256 doubling up to 32768. Codes 6 and 7 read the size
     * from data and add 1, and only these two read anything. Code 0 and any value outside 0–15
     * return -1.
     */
    public static int getBlockSize(int code, g51 data) {
        switch (code) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (code - 2);
            case 6:
                return data.u() + 1;
            case 7:
                return data.x() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (code - 8);
            default:
                return -1;
        }
    }

    /**

    /**
     * Adds the value only when it is neither null nor empty. source.d() must return a String, or
     * the cast throws.
     */
    public static void addNonEmptyString(ArrayList list, ap source) {
        String value = (String) source.d();
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }

    /**
     * Appends "null" for a null target. Otherwise it appends the simple class name, '{' and the
     * identity hash in hex, e.g. "Foo{1b6d3586"; nothing after the hash is written.
     */
    public static void appendIdentity(k_2 target, StringBuilder sb) {
        String text;
        if (target == null) {
            text = "null";
        } else {
            String simpleName = target.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the binary name is used and cut
            // after its last '.' (46): "a.b.Outer$1" becomes "Outer$1". A name with no package dot
            // is kept whole.
            if (simpleName.length() <= 0) {
                simpleName = target.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            text = Integer.toHexString(System.identityHashCode(target));
        }
        sb.append(text);
    }

    }

    @Override
    public ResourceHolder copyBuffer(ResourceHolder resource, DecodeOptions options) {
        // The source buffer is wrapped read-only, so what follows alters neither its position nor
        // its contents.
        ByteBuffer asReadOnlyBuffer = ((AnimatedDrawable) resource.get()).state.loader.decoder.getData().asReadOnlyBuffer();
        AtomicReference atomicReference = ByteBufferHelper.bufferRef;
        byte[] bytes = null;
        ByteBufferHelper.ArrayView arrayView = (asReadOnlyBuffer.isReadOnly() || !asReadOnlyBuffer.hasArray()) ? null : new ByteBufferHelper.ArrayView(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.data.length) {
            bytes = asReadOnlyBuffer.array();
        }
        if (bytes != null) {
            return new ByteArrayHolder(bytes);
        }
        // A second view lets the copy rewind to 0 without moving the first view. The whole range
        // up to limit() is copied, whatever position the data had.
        ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
        byte[] copy = new byte[asReadOnlyBuffer2.limit()];
        ((Buffer) asReadOnlyBuffer2).position(0);
        asReadOnlyBuffer2.get(copy);
        return new ByteArrayHolder(copy);
    }

    /**
     * Null stays null. When queryLocalInterface finds an implementation in the same process under
     * this descriptor, that object is returned directly; otherwise calls go through a new
     * AdManagerCreatorProxy. The descriptor string must match the one the service side registers.
     */
    @Override
    public final Object asAdManagerCreator(Object obj) {
        IInterface result;
        if (obj == null) {
            return null;
        }
        IBinder iBinder = (IBinder) obj;
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        if (localInterface instanceof AdManagerCreatorProxy) {
            result = (AdManagerCreatorProxy) localInterface;
        } else {
            result = new AdManagerCreatorProxy(iBinder);
        }
        return result;
