// Library internals (Tink FIPS check, ExoPlayer, APK signature verifier, AdMob) that the release build merged into SignatureChecker. No job reaches them: kept in the tree, out of the build (pom.xml).

import com.google.android.gms.internal.ads.dx;
import com.google.android.gms.internal.ads.l02;
import com.google.android.gms.internal.ads.rf0;
import com.google.android.gms.internal.ads.sg0;
import com.google.android.gms.internal.ads.tb0;
import com.google.android.gms.internal.ads.wb0;
import com.google.android.gms.internal.ads.xa;
import com.google.android.gms.internal.ads.za;

  public static final rf0 checker = new rf0(0);

  public static final sg0 verifier = new sg0();
  public static final wb0 deviceStateDispatcher = new wb0(6);
  public static final tb0 cache = new tb0(4);

  /**
   * Mode 1 returns true only when l02.a() is false. Any other mode returns true when l02.a() is
   * false. When l02.a() is true, those modes return true only if Conscrypt reports a BoringSSL
   * FIPS build. For example, mode 2 with l02.a() true and Conscrypt absent returns false.
   */
  public static boolean isFipsEnabled(int mode) {
    // Subtracting one means mode 1 takes the first branch. Mode 0 gives index -1 and falls through
    // to the Conscrypt path like any value other than 1.
    int index = mode - 1;
    if (index == 0) {
      return !l02.a();
    }
    if (l02.a()) {
      Boolean fipsBuild;
      try {
        // Conscrypt is looked up by reflection, so this compiles and runs without the class
        // present. A missing class or method, or a failed invoke, is logged at INFO and treated as
        // not a FIPS build.
        fipsBuild =
            (Boolean)
                Class.forName("org.conscrypt.Conscrypt")
                    .getMethod("isBoringSslFIPSBuild")
                    .invoke(null);
      } catch (Exception e) {
        l02.a.logp(
            Level.INFO,
            "com.google.crypto.tink.config.internal.TinkFipsUtil",
            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
            "Conscrypt is not available or does not support checking for FIPS build.");
        // Falling back to FALSE makes an unavailable Conscrypt give the same answer as a non-FIPS
        // one.
        fipsBuild = Boolean.FALSE;
      }
      if (!fipsBuild) {
        return false;
      }
    }
    return true;
  }

  /**
   * Throws a dx built from str only when condition is false. A true condition returns with no
   * effect.
   */
  public static void checkCondition(String str, boolean condition) throws dx {
    if (!condition) {
      throw dx.a(str, null);
    }
  }

  }

  /**
   * Verifies <code>file</code> for having a valid signature
   * @param file to be verified
   * @return false if the file does not have a valid signature, true if it does
   * @throws GeneralSecurityException If APK does not have single signer signature or when the
   *     signature on APK fails verification. The message of the exception carries further details
   *     about the error.
   */
  public static boolean verifyApkSignature(File file) throws GeneralSecurityException {
    // The absolute path is resolved here once and handed to the certificate loader. A relative
    // File is therefore resolved against the process working directory.
    String absolutePath = file.getAbsolutePath();
    X509Certificate[][] loadCertificates;

    try {
      // The xa failure is reported as an unsigned package. IO and runtime failures become a
      // generic verification failure. Both wrap the original cause, so the caller sees only
      // GeneralSecurityException.
      loadCertificates = za.a(absolutePath);
    } catch (xa e) {
      throw new GeneralSecurityException("Package is not signed", e);
    } catch (IOException | RuntimeException e2) {
      throw new GeneralSecurityException("Failed to verify signatures", e2);
    }
    // Any signer count other than exactly one throws here, zero included. Only a single-signer
    // result reaches the digest comparison.
    if (loadCertificates.length != 1) {
      throw new GeneralSecurityException("APK has more than one signature.");
    } else {
      // Only the first certificate of the sole signer's chain is hashed. Later certificates in
      // that chain are never compared.
      Certificate certificate = loadCertificates[0][0];

      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      // The SHA-256 of the certificate's encoded form is always 32 bytes. Arrays.equals needs the
      // same length and the same bytes in order, so changing a stored table by one byte rejects
      // that signer.
      byte[] digest = messageDigest.digest(certificate.getEncoded());

      if (Arrays.equals(releaseCertHash, digest)) {
        return true;
      }
      // The debug digest counts only when Build.TYPE is not "user". On a user build only the
      // release digest passes. On an "eng" or "userdebug" build either digest passes. The release
      // check comes first, so a release-signed APK returns true on every build type.
      return !"user".equals(Build.TYPE) && Arrays.equals(debugCertHash, digest);
    }
