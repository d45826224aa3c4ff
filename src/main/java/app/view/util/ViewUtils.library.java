// Library internals (Tink keysets, ExoPlayer TTML styles, Kotlin coroutines, AdMob) that the release build merged into ViewUtils. No job reaches them: kept in the tree, out of the build (pom.xml).

import com.google.android.gms.internal.ads.a22;
import com.google.android.gms.internal.ads.a92;
import com.google.android.gms.internal.ads.b12;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.c12;
import com.google.android.gms.internal.ads.cd0;
import com.google.android.gms.internal.ads.e8_2;
import com.google.android.gms.internal.ads.md0;
import com.google.android.gms.internal.ads.qw1;
import com.google.android.gms.internal.ads.rm0;
import com.google.android.gms.internal.ads.vs0;
import com.google.android.gms.internal.ads.z02;

  public static final md0 ADS_FUNCTION_ZERO = new md0(0);
  public static final cd0 ADS_CD_FUNCTION = new cd0(3);
  public static final md0 ADS_FUNCTION_FOUR = new md0(4);
  public static final vs0 ADS_VS_FUNCTION = new vs0(2);

  static {
    new Holder(19, null);
  }

  public static final int[] COLOR_SEEK_BAR_ATTRS = new int[]{R.attr.barHeight, R.attr.colorSeeds, R.attr.cornerRadius,
      R.attr.thumbBorder, R.attr.thumbBorderColor};

  public static final rm0 CONDITION_FALSE = new rm0("CONDITION_FALSE", 1);

  /**
   * Computes the intercepted continuation only once per ContinuationImpl and caches it in
   * impl.intercepted. Continuations of any other type are returned unchanged.
   */
  public static final Continuation intercepted(Continuation continuation) {
    Intrinsics.checkNotNullParameter(continuation, "<this>");
    ContinuationImpl impl;
    if (continuation instanceof ContinuationImpl) {
      impl = (ContinuationImpl) continuation;
    } else {
      impl = null;
    }
    if (impl != null) {
      continuation = impl.intercepted;
      if (continuation == null) {
        CoroutineContext context = impl.context;
        Intrinsics.checkNotNull(context);
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key.INSTANCE);
        if (interceptor == null || (continuation = interceptor.interceptContinuation(impl)) == null) {
          // With no interceptor in the context, or one that returns null, the continuation stands
          // for itself. Caching that result as well stops the context lookup from repeating.
          continuation = impl;
        }
        impl.intercepted = continuation;
      }
    }
    return continuation;
  }

  }

  public static c12 toKeysetInfo(bc keyset) {
    KeysetInfoBuilder builder = new KeysetInfoBuilder();
    z02 annotations = (z02) keyset.d;
    // The builder's entries list doubles as its not-yet-built marker. Each step here refuses to
    // run once that list is null.
    if (builder.entries == null) {
      throw new IllegalStateException("setAnnotations cannot be called after build()");
    }
    builder.annotations = annotations;
    Iterator iterator = keyset.a.values().iterator();
    while (iterator.hasNext()) {
      for (a22 entry : (List<a22>) iterator.next()) {
        qw1 keyStatus;
        // Only status codes 3, 4 and 5 are accepted. Any other value aborts the whole conversion
        // with IllegalStateException, not just the one entry.
        switch (entry.e - 2) {
          case 1:
            keyStatus = qw1.b;
            break;
          case 2:
            keyStatus = qw1.c;
            break;
          case 3:
            keyStatus = qw1.d;
            break;
          default:
            throw new IllegalStateException("Unknown key status");
        }
        String typeUrl = entry.d;
        if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
          // 34 is the length of the prefix tested above, so
          // "type.googleapis.com/google.crypto.tink.AesGcmKey" becomes "tink.AesGcmKey". URLs with
          // any other prefix are kept whole.
          typeUrl = typeUrl.substring(34);
        }
        String outputPrefix = entry.b.name();
        ArrayList entries = (ArrayList) builder.entries;
        if (entries == null) {
          throw new IllegalStateException("addEntry cannot be called after build()");
        }
        entries.add(new b12(keyStatus, entry.c, typeUrl, outputPrefix));
      }
    }
    a22 primary = (a22) keyset.b;
    // When primary is null, no primary key id is set on the builder.
    if (primary != null) {
      int primaryKeyId = primary.c;
      if (builder.entries == null) {
        throw new IllegalStateException("setPrimaryKeyId cannot be called after build()");
      }
      builder.primaryKeyId = primaryKeyId;
    }
    try {
      return builder.build();
    } catch (GeneralSecurityException e) {
      // A build failure surfaces as an unchecked IllegalStateException, so callers need no
      // checked-exception handling.
      throw new IllegalStateException(e);
    }

  }

  /**
   * With no style, one id returns the map's object itself, not a new one. Several ids are each
   * passed to b() of a new e8_2 in id order. A null or empty id list returns null. With a style,
   * every looked-up entry is passed to its b() in order, and that same object is returned. Ids
   * missing from the map are passed on as null.
   */
  public static e8_2 resolveStyle(e8_2 style, String[] styleIds, Map styles) {
    int i = 0;
    if (style == null) {
      if (styleIds == null) {
        return null;
      }
      int length = styleIds.length;
      if (length == 1) {
        return (e8_2) styles.get(styleIds[0]);
      }
      if (length > 1) {
        e8_2 chained = new e8_2();
        for (; i < length; i++) {
          chained.b((e8_2) styles.get(styleIds[i]));
        }
        return chained;
      }
    } else {
      if (styleIds != null && styleIds.length == 1) {
        style.b((e8_2) styles.get(styleIds[0]));
        return style;
      }
      if (styleIds != null) {
        int length = styleIds.length;
        if (length > 1) {
          for (; i < length; i++) {
            style.b((e8_2) styles.get(styleIds[i]));
          }
        }
      }
    }
    return style;
