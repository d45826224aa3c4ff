/*
 * Holds two fixed 32-byte certificate digests and several shared static fields, tests the low
 * three bits of an int flag, and builds the catalogue of overlay sticker entries. The two static
 * methods share no state with each other, so they can be called in any order. checkFlags depends
 * only on its arguments. buildOverlayList reads AppGlobals.captionStyle on each call and returns a
 * newly filled list whose length and index layout follow that value. The digest arrays and the
 * json, boxStore and inputStream fields are plain public statics that any code in the process can
 * read or assign.
 */
package app.security;

import androidx.activity.AppGlobals;

import com.bean.OverlayOptions;
import com.bean.StickerItem;

import io.objectbox.BoxStore;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONObject;

public class SignatureChecker {

  // SHA-256 digests of the accepted signing certificates
  public static final byte[] releaseCertHash =
      new byte[] {
        61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74,
        121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74
      };

  /**
   * Second accepted digest, also 32 bytes (20 plus 12). It is static like the first one, so the
   * whole process holds one copy of each array.
   */
  public static final byte[] debugCertHash =
      new byte[] {
        -110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7, 17, 102, -69,
        116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83
      };

  /**
   * Starts as an empty string, not null, so string methods called on it before any assignment
   * return normally instead of throwing a NullPointerException.
   */
  public static String label = "";
  /**
   * Created eagerly during class initialisation. It is a separate object from sharedInstance, so
   * comparing the two with == gives false even though neither holds any state.
   */
  public static final SignatureChecker defaultInstance = new SignatureChecker();
  /**
   * Both this field and the BoxStore below start as null. Each reader must check for null until
   * some other code assigns them, because nothing here initialises them.
   */
  public static JSONObject json;
  public static BoxStore boxStore;
  /**
   * The explicit null is the same as the default value for a static reference field. It changes
   * nothing at runtime.
   */
  public static InputStream inputStream = null;

  /**
   * No instance fields exist, so instances can differ only by identity. All data this class keeps
   * is static.
   */
  public SignatureChecker() {
  }

  public SignatureChecker(int mode) {
  }

  /**
   * Static initialisers run in textual order, so this instance is created after defaultInstance.
   * Both exist before any static method of the class can run.
   */
  public static final SignatureChecker sharedInstance = new SignatureChecker();

  /** Checks the low three bits of flag: 4 always matches, 3 only when uuidSeg is set. */
  public static boolean checkFlags(int flag, boolean uuidSeg) {
    // Holds the result as 0 or 1 and is converted to a boolean only at the return. Paths that
    // match no case leave it at 0, which means false.
    int i = 0;
    // Masking with 7 keeps bits 0 to 2 and ignores all higher bits. For example, flag 12 (binary
    // 1100) gives 4 and returns true. Flag -4 ends in binary 100 in two's complement, so it also
    // gives 4 and returns true.
    if ((flag & 7) == 4) {
      i = 1;
    } else if (uuidSeg) {
      // This branch runs only when the low bits are not 4, and it gives 1 only for 3. Flag 11
      // (binary 1011) masks to 3, so it returns true when uuidSeg is set and false when it is not.
      // Flag 7 returns false in both cases.
      i = 3 != (flag & 7) ? 0 : 1;
    }
    return i != 0;
  }

  /**
   * A new list is built on every call, so callers may modify it without affecting later calls.
   * With AppGlobals.captionStyle != 1 it holds 159 entries. With AppGlobals.captionStyle == 1 the 19 entries of the first sketchmark
   * block and the one at 244 are skipped, leaving 139.
   */
  public static ArrayList<StickerItem> buildOverlayList() {
    // The default-capacity list grows by reallocation while up to 159 items are added. The order
    // of the add calls is the list order, so callers that rely on positions depend on
    // captionStyle.
    ArrayList<StickerItem> overlayStickerItemsTemp = new ArrayList<StickerItem>();

    // This entry is always at index 0 in both modes. Unlike the later slash-prefixed paths, its
    // path uses the single-argument constructor and a "pic/" prefix with no leading slash.
    overlayStickerItemsTemp.add(new StickerItem("pic/clearuse.png"));
    // This entry and the twelve that follow use the constructor whose first argument is an int,
    // always 0 here, with "OverlayN/" paths. They fill indices 1 to 13 whatever the value of
    // captionStyle.
    overlayStickerItemsTemp.add(
        new StickerItem(0, "OverlayN/Thumb/904_zpsnr1pyyan.jpg", "OverlayN/904_zpsdykwtn6n.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg1b_zps6wguii9x.jpg", "OverlayN/bg1b_zpspvc0qoau.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg3_zpsswt6bb85.jpg", "OverlayN/bg3_zpsdfdv8qw1.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg4_zpsw0j2d4ph.jpg", "OverlayN/bg4_zpsspjgnrqq.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg7a_zpsqak9x9jc.jpg", "OverlayN/bg7a_zpsoij0sj1b.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg12_zpspexttdcc.jpg", "OverlayN/bg12_zps2dppoobi.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg15_zps8mrryb9g.jpg", "OverlayN/bg15_zpsgwc6lkmb.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg20_zpshcksphme.jpg", "OverlayN/bg20_zpsv9hr0gdk.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg21_zpsfildzzky.jpg", "OverlayN/bg21_zpsnwgr2brn.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg6_zpsacmytbwi.jpg", "OverlayN/bg6_zps3ueoswea.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg26_zpsjkewcvf5.jpg", "OverlayN/bg26_zpsn1wdo8cc.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg22_zpsahuiaoke.jpg", "OverlayN/bg22_zpswbvls0ag.png"));
    overlayStickerItemsTemp.add(
        new StickerItem(
            0, "OverlayN/Thumb/bg7b_zps07dudre2.jpg", "OverlayN/bg7b_zpsecoxhurj.png"));
    // The comparison is against exactly 1, so 0 or any other value includes these entries. AppGlobals.captionStyle
    // is read again at 243. If it changes between the two reads, the two blocks disagree.
    if (AppGlobals.captionStyle != 1) {
      // When included, these 19 entries take indices 14 to 32. When they are skipped, every later
      // entry moves down by 19 positions.
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark20.jpg", "/sketchmark20.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark21.jpg", "/sketchmark21b.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark22.jpg", "/sketchmark22.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark23.jpg", "/sketchmark23.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark24a.jpg", "/sketchmark24.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark25a.jpg", "/sketchmark25.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark26.jpg", "/sketchmark26.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark27.jpg", "/sketchmark27.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark28.jpg", "/sketchmark28.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark29.jpg", "/sketchmark29.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark30a.jpg", "/sketchmark30.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark31a.jpg", "/sketchmark31.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark32.jpg", "/sketchmark32.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark33.jpg", "/sketchmark33.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark34.jpg", "/sketchmark34.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark35.jpg", "/sketchmark35.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark37a.jpg", "/sketchmark37.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark43.jpg", "/sketchmark43.png", (OverlayOptions) null));
      overlayStickerItemsTemp.add(
          new StickerItem("/thumb_sketchmark45b.jpg", "/sketchmark45.png", (OverlayOptions) null));
    }

    // With the sketchmark block present, this entry is at index 33. Without it, the entry is at
    // index 14. Here, as in the rest of the list, the first path ends in .jpg and the second in
    // .png.
    overlayStickerItemsTemp.add(new StickerItem("/overlay1a.jpg", "/overlay1b.png", (OverlayOptions) null));
    overlayStickerItemsTemp.add(new StickerItem("/overlay3a.jpg", "/overlay3b.png", (OverlayOptions) null));
    overlayStickerItemsTemp.add(new StickerItem("/overlay4a.jpg", "/overlay4b.png", (OverlayOptions) null));
    // The "(1)" in these paths is kept literally, so the asset names must contain the same
    // parentheses for the lookup to match.
    overlayStickerItemsTemp.add(new StickerItem("/overlay2a.jpg", "/overlay2b(1).png", (OverlayOptions) null));
    overlayStickerItemsTemp.add(new StickerItem("/overlay5a(1).jpg", "/overlay5b(1).png", (OverlayOptions) null));
    overlayStickerItemsTemp.add(new StickerItem("/overlay6a.jpg", "/overlay6b.png", (OverlayOptions) null));
    overlayStickerItemsTemp.add(new StickerItem("/overlay7a.jpg", "/overlay7b.png", (OverlayOptions) null));
    overlayStickerItemsTemp.add(new StickerItem("/thumb_bga3.jpg", "/bga3.png", (OverlayOptions) null));
    overlayStickerItemsTemp.add(new StickerItem("/thumb_bga5.jpg", "/bga5.png", (OverlayOptions) null));
    overlayStickerItemsTemp.add(new StickerItem("/thumb_bga6.jpg", "/bga6.png", (OverlayOptions) null));
    overlayStickerItemsTemp.add(new StickerItem("/thumb_bga7.jpg", "/bga7.png", (OverlayOptions) null));
    overlayStickerItemsTemp.add(new StickerItem("/thumb_bga8.jpg", "/bga8.png", (OverlayOptions) null));
    // A null cast to Object can match only an overload whose third parameter accepts Object. From
    // here on most entries go through that constructor instead of the OverlayOptions one.
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7c_zps22fjhwne.jpg", "/bg7c_zpsyuvwpmid.png", (Object) null));
    // This check is made on its own, separate from the block above. When it passes, the entry
    // lands at index 46, that is 14 + 19 + 12 + 1. With captionStyle equal to 1 it is skipped, and
    // the next entry takes index 27 instead.
    if (AppGlobals.captionStyle != 1)
      overlayStickerItemsTemp.add(new StickerItem("/thumb_sketchmark46a.jpg", "/sketchmark46.png", (OverlayOptions) null));
    // From this entry on, every index differs by 20 between the two modes: 19 from the sketchmark
    // block plus 1 from the single conditional entry. This entry is at index 47 in the full list
    // and 27 in the reduced one.
    overlayStickerItemsTemp.add(new StickerItem("/Thumb/bg0_zpsioy7cumu.jpg", "/bg0_zpsek3haiw8.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg1a_zpscsiw10eb.jpg", "/bg1a_zpsf1j1063p.png", (Object) null));
    overlayStickerItemsTemp.add(new StickerItem("/Thumb/bg1_zpsqnvx9woi.jpg", "/bg1_zpsjcth1rhr.png", (Object) null));
    overlayStickerItemsTemp.add(new StickerItem("/Thumb/bg2_zpsdrs2yagu.jpg", "/bg2_zpskyhyux6a.png", (Object) null));
    overlayStickerItemsTemp.add(new StickerItem("/Thumb/bg5_zps5qukajpf.jpg", "/bg5_zpssjcujekp.png", (Object) null));
    // The bg7 variants appear in insertion order (d, e, f1 to f8, f, then plain bg7), not in
    // sorted order. Any code that matches by index must follow this exact sequence.
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7d_zps04irnsil.jpg", "/bg7d_zpspxmmghx8.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7e_zps7lv2q5xp.jpg", "/bg7e_zps5oxbqcfe.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7f1_zpscy5sdubn.jpg", "/bg7f1_zpsvu9uptqs.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7f2_zps5dsobe11.jpg", "/bg7f2_zpsgfp6sebb.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7f3_zpspzeelnjq.jpg", "/bg7f3_zpswvvu1wf2.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7f4_zps0wmley8f.jpg", "/bg7f4_zpsycmy9quz.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7f5_zpsiz5iuwih.jpg", "/bg7f5_zpsm5aarv1b.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7f6_zpsbohqmmi6.jpg", "/bg7f6_zpsad5cxztx.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7f7_zpsyfsxsvmu.jpg", "/bg7f7_zpsymw4kekl.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7f8_zpslktexo4g.jpg", "/bg7f8_zpsyh4lmfcf.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg7f_zpssjtuk7ay.jpg", "/bg7f_zpsgsofv4fa.png", (Object) null));
    overlayStickerItemsTemp.add(new StickerItem("/Thumb/bg7_zpsokmd6ttr.jpg", "/bg7_zpsndpwb9g0.png", (Object) null));
    overlayStickerItemsTemp.add(new StickerItem("/Thumb/bg8_zpsjziy0rnw.jpg", "/bg8_zpsj5cxucaf.png", (Object) null));
    overlayStickerItemsTemp.add(new StickerItem("/Thumb/bg9_zpspf64ohpf.jpg", "/bg9_zpszhq1vriy.png", (Object) null));
    // These 17 entries run without gaps in the list even though their numbers skip values, such as
    // 12 and 15. A position in the list therefore cannot be derived from the number in the file
    // name.
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg10_zpsk98pw0ac.jpg", "/bg10_zpse3ffjdmx.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg11_zpsronntsyb.jpg", "/bg11_zpsyxhhhg5s.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg13_zpsdqupmeje.jpg", "/bg13_zpsvpsv1e5r.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg14_zpsj5qwxcmz.jpg", "/bg14_zpsfn3ulsek.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg16_zpsephjdcfo.jpg", "/bg16_zps9wnzocc7.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg17_zpsmns6yhzq.jpg", "/bg17_zpsng7ssuwb.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg18_zps5zrnmzxf.jpg", "/bg18_zpsbnqplok0.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg19_zpsbhil6wiz.jpg", "/bg19_zps8vqddfgj.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg23_zpslzzwoo19.jpg", "/bg23_zps2ew1jnhs.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg24_zpstvdwdzij.jpg", "/bg24_zpss3oev7kg.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg25_zpsmnytlv6k.jpg", "/bg25_zpslywpbtn4.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg27_zpscvhqunzb.jpg", "/bg27_zpsrusjn19t.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg28_zpsxedzwe3d.jpg", "/bg28_zpskbft7vvt.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg29_zpslijsqrpi.jpg", "/bg29_zpsh2bfkrsz.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg30_zpswxp0ijeu.jpg", "/bg30_zpsovoac0qe.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg31_zpsmxaafwf3.jpg", "/bg31_zpswvgfuuci.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg32_zps3bzgqpph.jpg", "/bg32_zpsxyvor8bb.png", (Object) null));

    // This starts the 76 unconditional entries that run to the end of the list. The first one is
    // at index 83 in the full list and 63 in the reduced one.
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg103_zpskuaclk64.jpg", "/bg103_zpsxdawu7ue.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg104_zpslbm1oiqc.jpg", "/bg104_zpssfi8yvrq.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg105_zpskijd50ct.jpg", "/bg105_zpsfll3yumd.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg108_zpsbpq4w8zm.jpg", "/bg108_zpsoy6ayeiy.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg132_zpsc2yj2tlh.jpg", "/bg132_zpsg2eiqjs0.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg134_zpselt7u9tc.jpg", "/bg134_zps7w3gxfzn.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg136_zpswp6vbd2y.jpg", "/bg136_zpsvtxhgxri.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg137_zpsnffsiccq.jpg", "/bg137_zpsclzeepow.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg139_zpsnu9qq5oi.jpg", "/bg139_zps0pcljoit.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg141_zpsexwdxoao.jpg", "/bg141_zpsuv4whgyv.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg144_zpshbusddd3.jpg", "/bg144_zps8u71btua.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg145_zpsxqnbronm.jpg", "/bg145_zpsfzfxjfxr.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg146_zpsdxbqfxr7.jpg", "/bg146_zpsayowgb8h.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg149_zps29vyxsub.jpg", "/bg149_zpspmjjdntl.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg150_zpsdeeabsq6.jpg", "/bg150_zpslkuv5fqv.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg151_zps1vabiix7.jpg", "/bg151_zpsxb4ih2yy.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg152_zpscevgq6yg.jpg", "/bg152_zps3wanexqv.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg153_zpsxgemhmcy.jpg", "/bg153_zpst4foipcf.png", (Object) null));
    // Only the file names differ from one entry to the next in this run. Adding or removing an
    // entry anywhere above this point shifts the index of every entry below it.
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg158_zpsrbntrmbw.jpg", "/bg158_zpstqbxlwcp.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg160_zps1ug0qdzf.jpg", "/bg160_zpsureoz3og.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg161_zpsenlkfbwt.jpg", "/bg161_zps4o0h0jby.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg162_zpsoovna5ww.jpg", "/bg162_zpsjqookdnu.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg163_zpsiz53jwmf.jpg", "/bg163_zpsnr27ksop.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg165_zpsauuigwcm.jpg", "/bg165_zpsozzknb1q.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg168_zpsdguth9is.jpg", "/bg168_zpsi9bmi0lj.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg169_zpswjdjibuz.jpg", "/bg169_zpslhvko7av.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg171_zpsvhmhregg.jpg", "/bg171_zpswutwiiu6.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg172_zps1o1hirkr.jpg", "/bg172_zpsxifdu69f.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg173_zps7sstuzok.jpg", "/bg173_zpsbtlri47c.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg174_zpsecvivpul.jpg", "/bg174_zpsypo4c0au.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg176_zpsdvfuafoq.jpg", "/bg176_zpsn85z80ud.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg177_zpsjnyh6bma.jpg", "/bg177_zpsaiz8qy9u.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg178_zpswkprqrjb.jpg", "/bg178_zps7uv845qt.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg188_zpseoufpwo8.jpg", "/bg188_zpslf4nctbn.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg189_zpszw24apd0.jpg", "/bg189_zpssm5awf5h.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg190_zps9ymk4pku.jpg", "/bg190_zps7qrdvewf.png", (Object) null));
    // Each thumbnail and its full image carry different suffixes after the shared prefix, so one
    // path cannot be derived from the other. Both strings must be kept exactly as written.
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg193_zps43aeujpg.jpg", "/bg193_zpsiq5pqryu.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg194_zpsgxwhn4zr.jpg", "/bg194_zpsdpgprdas.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg196_zpspme5x5ur.jpg", "/bg196_zpswmouzc81.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg198_zpsh94vhs3w.jpg", "/bg198_zpsthygzojf.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg200_zpso9bjj0q8.jpg", "/bg200_zpsqdjkyd0u.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg201_zpsbt030ogm.jpg", "/bg201_zpssw5gotcw.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg204_zpsgb8i5asd.jpg", "/bg204_zpsqk8wzntl.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg205_zpsdy2bos5c.jpg", "/bg205_zpsbkd1pfri.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg207_zpsaodhpjlx.jpg", "/bg207_zpszguj6wrp.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg208_zpsxj4aqflq.jpg", "/bg208_zpsdosxyigf.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg209_zpsswf4b0zw.jpg", "/bg209_zpsu7fbu4cc.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg210_zps1znuyyot.jpg", "/bg210_zpstcqfclez.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg211_zps5imsvbko.jpg", "/bg211_zpsntwevqdy.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg212_zps9wcly5tw.jpg", "/bg212_zpsxclgylos.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg213_zpsgui9ykdl.jpg", "/bg213_zpsynvweenu.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg214_zpspopiximq.jpg", "/bg214_zpsc3juyfrq.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg215_zpslypkefql.jpg", "/bg215_zpsi8sxvwgy.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/bg217_zpsu7gqllyo.jpg", "/bg217_zps1y1oqxlq.png", (Object) null));
    // The "%20" sequence is the URL encoding of a space and stays in the string literally.
    // Whatever resolves these paths must either decode it or find files whose names contain it as
    // written. This first z entry is at index 137 in the full list and 117 in the reduced one.
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%201_zpspwf9fsmt.jpg", "/z%201_zpskg3ey4vk.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%202_zpsz9uuycq9.jpg", "/z%202_zpsjttibq1r.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%203_zpsljgybu4s.jpg", "/z%203_zpsidkzpksb.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%204_zpscnktkb59.jpg", "/z%204_zpspvxggk2z.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%205_zpswq3uhmwe.jpg", "/z%205_zpsyd0hlo5y.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%207_zpszefifqey.jpg", "/z%207_zpsj1hq8yvg.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%208_zpsiannvpyj.jpg", "/z%208_zps4hv4m9bo.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2010_zps5zz3jq66.jpg", "/z%2010_zpsqlaugrcf.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2011_zpsnfdbjvpc.jpg", "/z%2011_zpswguluahm.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2012_zpsfu5auntd.jpg", "/z%2012_zpsgsqmethb.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2013_zpszdszo3un.jpg", "/z%2013_zps9up7f9tg.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2016_zpscsix9olc.jpg", "/z%2016_zpsmekqexcp.png", (Object) null));
    // Gaps in this numbering, such as 17 and 18, do not leave empty slots. Each add call appends
    // directly after the previous one.
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2019_zpsptgrrzsh.jpg", "/z%2019_zpswj7sbott.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2020_zpskblaailo.jpg", "/z%2020_zps8sv1u3bs.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2021_zpsaljhgudu.jpg", "/z%2021_zpsiosiv4jg.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2022_zpsh1bxnhcx.jpg", "/z%2022_zpsfmfhwxss.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2023_zpsbtoitnmb.jpg", "/z%2023_zpsgg5cwyui.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2026_zpstinjfyjn.jpg", "/z%2026_zpsc18vhopm.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2027_zps5jxodgl2.jpg", "/z%2027_zpsqdjgsvmr.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2028_zpsbtwrrhsb.jpg", "/z%2028_zpsq0utug5w.png", (Object) null));
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2030_zpsvh4qolh6.jpg", "/z%2030_zpso8jw17y0.png", (Object) null));
    // This is the last entry: index 158 in the full list of 159, or index 138 in the reduced list
    // of 139.
    overlayStickerItemsTemp.add(
        new StickerItem("/Thumb/z%2033_zpsjetj6x3m.jpg", "/z%2033_zpsi0qhu9o1.png", (Object) null));
    // The returned list is not referenced anywhere else, so the caller is its only holder and may
    // sort, filter or extend it.
    return overlayStickerItemsTemp;
  }
}
