/*
 * Fills a caller-supplied list with category entries, each pairing a title, a drawable icon and a
 * list of sticker image paths with the shared option listener. The one static method appends in a
 * fixed sequence, so a category's position in the list is set purely by the order of the add calls
 * below. Some sticker lists are written out inline as relative path strings or generated in a
 * loop. The rest come from static getters on AppUtils, StickerSource and ToolStripExtras. No
 * fields are kept: the only state touched is the passed-in list, and the activity is used to read
 * string resources and is handed to some entries.
 */
package app.frame;

import android.app.Activity;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.bean.StickerItem;
import com.google.android.gms.internal.play_billing.ToolStripExtras;

import stickers.StickerSource;
import app.sticker.data.AppUtils;

import java.util.ArrayList;

/**
 * Has no fields and one static method, so it is used without an instance, and being final it
 * cannot be subclassed.
 */
public final class StickerCatalog {

    /**
     * Only appends and never removes, so a second call on the same list adds every entry again;
     * one copy needs a fresh or emptied list. Each call adds 34 entries: on an empty list the
     * first drawable-only entry is at index 0, Hat at 1, Tattoo at 7, the second drawable-only
     * entry at 8, the listener-and-activity entry at 9, Arrow at 10 and Tree at 33. The list is a
     * raw ArrayList, so element types go unchecked; everything added here is a FrameData.
     */
    public static void addCategories(Activity activity, ArrayList list, FrameData.OptionListener optionListener) {
        // The first entry gets a drawable and nothing else: no title, stickers or listener. The
        // same one-argument form comes back after Tattoo, so these two entries sit ahead of the
        // Hat-to-Tattoo run and the Arrow-to-Tree run.
        list.add(new FrameData(R.drawable.hls_styles));

        // This is the first use of activity, so a null activity throws NullPointerException here,
        // after the first entry has already been appended, leaving the list partly filled. Titles
        // read through getString follow the current resource configuration, so rebuilding the list
        // after a language change changes them, unlike the literal titles used further down.
        String hatTitle = activity.getString(R.string.Hat);
        int hatIcon = R.drawable.hl_hat;
        ArrayList hatStickers = new ArrayList();
        // The first twelve Hat items use the one-argument form, with folder and file name in one
        // string. The split form that follows gives the file name first, with a leading slash, and
        // the folder second. Both forms go into one list, so these twelve (a7 to a13, a19, a29,
        // a32, a33, a109) come before a1 even though their numbers are higher.
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a7_zpsqefqz4cw.png"));
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a8_zpsqozvbnfn.png"));
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a9_zpsskioiecb.png"));
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a10_zpskvmznexe.png"));
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a11_zpsoywubo4v.png"));
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a12_zpsktdu28fk.png"));
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a13_zpsaqyacml5.png"));
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a19_zpsh8rpzxqp.png"));
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a29_zpsorsr4l8k.png"));
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a32_zpsylfjieei.png"));
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a33_zpsscxjwg8c.png"));
        hatStickers.add(new StickerItem("APhotoObjects/Style2Mu/a109_zpstutk6e4a.png"));
        // The split run covers every number from a1 to a108 that the full-path items above left
        // out. Across both forms each of a1 to a109 appears exactly once. The folder string is
        // repeated on each line, so renaming the folder means editing every line of this run and
        // the twelve above.
        hatStickers.add(new StickerItem("/a1_zpsbg5ofxwm.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a2_zpsqsxysxhi.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a3_zpscqhxnecq.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a4_zpsyk1nbdim.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a5_zpsfjzgjygx.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a6_zpseu5ilu2v.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a14_zpswskxlgm7.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a15_zpsxke8f2hr.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a16_zpsbjv9h39i.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a17_zpsyj8nopt7.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a18_zpsbujzc1fj.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a20_zpsevv1yzke.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a21_zpsnxihuppn.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a22_zps7ezzxk0d.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a23_zpsvinkkhrf.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a24_zpsidxy4a5y.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a25_zpsv5r7acx4.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a26_zpsxcnipyoa.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a27_zpscpwazyrn.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a28_zpsln7jijav.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a30_zpswgboxfe5.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a31_zpsiqlsyfar.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a34_zpsjj1tt7ni.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a35_zpspqeuefo4.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a36_zpstbqkbfsa.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a37_zps0bnzhn3q.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a38_zpsstl6xr1f.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a39_zpsksrh3swp.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a40_zps58aatoid.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a41_zpsdttdxjxz.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a42_zpsozwvow6a.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a43_zps3trsjlwb.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a44_zps4ayquuag.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a45_zpsfxe28fg7.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a46_zpsbc7k94u8.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a47_zps62slvhef.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a48_zps83wotvwy.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a49_zpsublksta9.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a50_zps1ajqqmt8.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a51_zpsptyx0x7b.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a52_zpsfl3sswhk.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a53_zps52mel3il.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a54_zpsq5a8yalz.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a55_zpst9gkcc3s.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a56_zpsrr7udjdf.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a57_zps2xgb8mqs.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a58_zpsoh4t2mte.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a59_zps04usa7lk.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a60_zpsw7s4chi8.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a61_zpswyervq0d.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a62_zpsuojqybvk.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a63_zpszgi6yur9.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a64_zpsx5qve79d.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a65_zpsitdywdo1.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a66_zpsvt1lus3k.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a67_zpsfd922fze.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a68_zpsoktjvmx4.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a69_zpsvonknwkk.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a70_zpsfqnf82rw.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a71_zpsvumujtru.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a72_zps43eecwaf.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a73_zps9jbl297y.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a74_zpszvmarpsc.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a75_zps9qy06hua.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a76_zps59tr040o.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a77_zpsvsjjun8j.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a78_zpsjogz6gua.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a79_zpsxerkkb9n.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a80_zpsfix62imw.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a81_zpsregx1cyo.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a82_zpswlpepc7d.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a83_zpsioafmgbc.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a84_zps4ogwzoah.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a85_zpsog02t3cb.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a86_zpsnh6cmzwb.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a87_zpsryvnf6dn.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a88_zps5atna7o9.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a89_zpsiqwoqo7c.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a90_zps2ilkzzpa.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a91_zps2a9lo2bj.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a92_zpsgyzs36hl.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a93_zps4ik344d6.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a94_zpsowuyfkbx.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a95_zpssxxvxqwg.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a96_zpsl6c41ikm.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a97_zpswhxyv45c.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a98_zps9ekdubhr.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a99_zpstlws6nrz.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a100_zpsi4mcqbau.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a101_zps6nqhncaj.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a102_zpspydhp4db.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a103_zpsqwulj9fg.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a104_zpsps96ysry.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a105_zpsr5qipp6x.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a106_zpsxeqtbz0c.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a107_zpsjqbyiwpp.png", "APhotoObjects/Style2Mu"));
        hatStickers.add(new StickerItem("/a108_zpszk72v2ko.png", "APhotoObjects/Style2Mu"));
        // Hat receives 109 stickers: 12 full-path items plus 97 split items. The value 12 is
        // passed to all 31 entries in this method that take a sticker list, and changing it here
        // affects Hat only.
        list.add(new FrameData(hatTitle, hatIcon, hatStickers, 12, optionListener));

        // Hair follows the Hat pattern: a resource title, a drawable icon and an inline list that
        // mixes the two StickerItem forms.
        String hairTitle = activity.getString(R.string.Hair);
        int hairIcon = R.drawable.hl_toc;
        ArrayList hairStickers = new ArrayList();
        // Six full-path items lead the list in the order a3, a4, a5, a43, a46, a40, so list order
        // does not follow the file-name numbers even within this run.
        hairStickers.add(new StickerItem("APhotoObjects/Style2Toc/a3_zps2mjgq4hw.png"));
        hairStickers.add(new StickerItem("APhotoObjects/Style2Toc/a4_zpsstigkhpa.png"));
        hairStickers.add(new StickerItem("APhotoObjects/Style2Toc/a5_zpswbs3uj3j.png"));
        hairStickers.add(new StickerItem("APhotoObjects/Style2Toc/a43_zpsfhlgspoc.png"));
        hairStickers.add(new StickerItem("APhotoObjects/Style2Toc/a46_zpsa6ckxuwx.png"));
        hairStickers.add(new StickerItem("APhotoObjects/Style2Toc/a40_zpsojfkn7yd.png"));
        // This split-form run skips exactly 3, 4, 5, 40, 43 and 46, the numbers used above, so no
        // Hair file name is added twice.
        hairStickers.add(new StickerItem("/a1_zpsi5js0bqv.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a2_zpszy9kzgu8.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a6_zpszlainh2q.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a7_zpszjgfem2m.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a8_zpsp8gzmh4x.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a9_zpsthyqfh0m.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a10_zps5rjt6ksr.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a11_zpszmcpharj.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a12_zpswg5clim7.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a13_zpshzdrtvlr.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a14_zpsqf2miclw.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a15_zpsfmfug4lk.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a16_zpsdu021qrz.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a17_zpsiuifowv1.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a18_zpsx42yvxbf.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a19_zpsuz4cqexp.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a20_zpscxqtdntb.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a21_zpsiegiqwvz.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a22_zpshwl9zvgb.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a23_zpsgquzbmhz.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a24_zps3kq9oqkf.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a25_zpszves1z9x.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a26_zpsgyujw7bi.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a27_zpsuqroi6ib.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a28_zpsyitnf9te.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a29_zpsyxxkyrya.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a30_zpsni2k0mzb.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a31_zpsns8vo8af.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a32_zpsda5tulat.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a33_zpsjxxc9wib.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a34_zpslfsowkps.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a35_zpslldi0qvf.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a36_zpseerxd2s6.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a37_zpsk0tofogo.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a38_zpsstzxl0qk.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a39_zpspbi5p3dv.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a41_zpsav7debgt.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a42_zpsr3qivgls.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a44_zps65a2k41o.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a45_zpska766izt.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a47_zpsm893rchx.png", "APhotoObjects/Style2Toc"));
        hairStickers.add(new StickerItem("/a48_zpskwd23iox.png", "APhotoObjects/Style2Toc"));
        // Hair ends with 48 stickers, a1 to a48, each number used once across the two forms.
        list.add(new FrameData(hairTitle, hairIcon, hairStickers, 12, optionListener));

        // Glasses uses a resource title like Hat and Hair, but its list is built from one form
        // only.
        String glassesTitle = activity.getString(R.string.Glasses);
        int glassesIcon = R.drawable.hl_glass;
        ArrayList glassesStickers = new ArrayList();
        // Only the split form is used, running a1 to a88 in numeric order with no full-path items
        // ahead, so list order matches file-name order here.
        glassesStickers.add(new StickerItem("/a1_zpsyoovsbdc.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a2_zpsbmppdrgv.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a3_zpszfgsjtnq.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a4_zps90t3xu2o.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a5_zps053jmmxu.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a6_zpspoq0b1uz.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a7_zpsxeyokmz6.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a8_zpszgf1xy5k.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a9_zps1dhrimfx.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a10_zpsqhntdhs4.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a11_zpsgh5ak6df.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a12_zpsq4pwleim.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a13_zpsm6jfda7q.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a14_zpslukejxfe.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a15_zpsdvqjkbxr.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a16_zpspspuqehk.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a17_zpsfwhw7dxx.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a18_zpsbluc6u7b.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a19_zpsvnagli5l.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a20_zps5ku4oqgb.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a21_zpslmekvw5t.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a22_zpsweushtol.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a23_zpsmarz8jiv.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a24_zps3tnz1cjm.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a25_zpseuxxehwb.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a26_zps4usbyk3x.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a27_zpsrobgtet9.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a28_zpsb9v7teow.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a29_zpsoxv2a0hd.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a30_zpspy6jrmr1.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a31_zpsasxi04rv.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a32_zpszd96icmr.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a33_zps8ecterxp.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a34_zps9xiazgmy.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a35_zpsklapscc0.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a36_zpsaqjahjyf.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a37_zpshuwpoxwk.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a38_zpsdfmy0fyy.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a39_zpscfldljg2.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a40_zpsewzlokpr.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a41_zpsqld2einm.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a42_zpszxkx4o7y.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a43_zpsypr8npq3.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a44_zpsfl2oy2hr.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a45_zpsdtkbocrr.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a46_zpsg8kve6qw.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a47_zpsvxomnkii.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a48_zpsnnojk1xk.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a49_zps5t4hrcc9.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a50_zps468q0b5c.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a51_zps8cfjjahq.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a52_zpsmfmccmj4.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a53_zpsiemjh2ep.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a54_zpsbqrtkh57.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a55_zps5avmkeg6.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a56_zpsln8ytzwk.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a57_zpswvjuz6lk.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a58_zpshf8xrfuj.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a59_zpsdgwjirpv.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a60_zpsuhgqbt66.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a61_zpsnbrde7xm.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a62_zpsykozfqaw.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a63_zpsojkdrpui.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a64_zpsl7kdouhp.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a65_zpsb72jbhdf.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a66_zpsveofskms.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a67_zpssoi6croj.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a68_zpsl2ozixfn.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a69_zpsrns8yldd.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a70_zps0y8rzcd7.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a71_zpsyweecups.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a72_zpswyt395gy.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a73_zps5sy5fphj.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a74_zpsaoci0imu.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a75_zpsotuz5qok.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a76_zps4ym3i3v4.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a77_zpsutjbrs8w.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a78_zps2iezakuu.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a79_zpsnccr1nxm.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a80_zpsbfkz1ygc.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a81_zpsk9pzt7fl.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a82_zpsmtzeht6e.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a83_zpsdrqwze68.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a84_zpsdiacolrf.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a85_zpstuguxs9m.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a86_zpsht5g52vt.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a87_zpssjefnpwo.png", "APhotoObjects/Style2Glass"));
        glassesStickers.add(new StickerItem("/a88_zps5khlwbtg.png", "APhotoObjects/Style2Glass"));
        // Glasses receives 88 stickers.
        list.add(new FrameData(glassesTitle, glassesIcon, glassesStickers, 12, optionListener));

        String beardTitle = activity.getString(R.string.Beard);
        int beardIcon = R.drawable.hl_rau;
        // Beard's stickers come from AppUtils.getStyleRauPhotos rather than inline items, so their
        // count and order are set there and editing this method does not change them.
        ArrayList beardStickers = AppUtils.getStyleRauPhotos();
        // Beard takes the same five-argument form as Hat, Hair and Glasses.
        list.add(new FrameData(beardTitle, beardIcon, beardStickers, 12, optionListener));

        String handTitle = activity.getString(R.string.Hand);
        int handIcon = R.drawable.hl_hand;
        ArrayList handStickers = new ArrayList();
        // Hand uses the root PhotoObject, not APhotoObjects as in the categories above, and only
        // the one-argument full-path form. Its 13 items run 1 to 13 in order.
        handStickers.add(new StickerItem("PhotoObject/Hand/1_zps1xnxf3aa.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/2_zpsa8yxx2az.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/3_zpsecgrqmw9.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/4_zpsxfqszec2.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/5_zpsldohwcwz.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/6_zpspczwr40x.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/7_zpspzjdpq2e.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/8_zpspuqa6ddg.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/9_zpsfsgxoph5.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/10_zps8i3wg7ib.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/11_zpsnzoosdtu.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/12_zpswe8ejfo0.png"));
        handStickers.add(new StickerItem("PhotoObject/Hand/13_zpsbc9kmdps.png"));
        // Hand receives 13 stickers.
        list.add(new FrameData(handTitle, handIcon, handStickers, 12, optionListener));

        String earTitle = activity.getString(R.string.Ear);
        int earIcon = R.drawable.hl_ear;
        // Like Beard, Ear's list comes from a static getter on AppUtils, so its contents are set
        // there.
        ArrayList earStickers = AppUtils.getEarPhotos();
        list.add(new FrameData(earTitle, earIcon, earStickers, 12, optionListener));

        String tattooTitle = activity.getString(R.string.Tattoo);
        int tattooIcon = R.drawable.hl_tattoo;
        // Tattoo's list also comes from AppUtils; it is the third and last category here filled
        // that way.
        ArrayList tattooStickers = AppUtils.getTattooPhotos();
        // Tattoo is the first entry built with the eight-argument form: a fixed literal, then the
        // resource title, icon, stickers, 12, the activity and a boolean. The literal "Tattoo" is
        // the same in every locale, while the title from R.string.Tattoo may not be.
        list.add(new FrameData("Tattoo", tattooTitle, tattooIcon, tattooStickers, 12, activity, false, optionListener));
        // The second drawable-only entry comes straight after Tattoo, so Tattoo is the last entry
        // of the first run.
        list.add(new FrameData(R.drawable.hls_sticker));
        // This entry is given only the listener and the activity, with no title, icon or sticker
        // list passed here. It sits between the second drawable-only entry and Arrow.
        list.add(new FrameData(optionListener, activity));

        // From here on most sticker lists come from StickerSource or ToolStripExtras getters, so
        // their contents are set there and not in this method.
        String arrowTitle = activity.getString(R.string.Arrow);
        int arrowIcon = R.drawable.hl_arrow;
        ArrayList arrowStickers = StickerSource.getArrowStickers();
        // Arrow passes true where Tattoo passed false. Arrow and Valentine are the only entries in
        // this method given true; all eighteen other eight-argument calls pass false.
        list.add(new FrameData("Arrow", arrowTitle, arrowIcon, arrowStickers, 12, activity, true, optionListener));

        // Chat, Feel and Tag read no title resource: each passes a literal to the five-argument
        // form, so their titles are the same in every locale.
        int chatIcon = R.drawable.hl_chat;
        ArrayList chatStickers = StickerSource.getChatStickers();
        // The literal "Chat" stands where the other five-argument calls pass a getString result.
        list.add(new FrameData("Chat", chatIcon, chatStickers, 12, optionListener));

        int feelIcon = R.drawable.hl_feel;
        ArrayList feelStickers = StickerSource.getFeelStickers();
        // Feel follows the same literal-title pattern as Chat.
        list.add(new FrameData("Feel", feelIcon, feelStickers, 12, optionListener));

        int tagIcon = R.drawable.hl_tag;
        ArrayList tagStickers = StickerSource.getTagStickers();
        // Tag is the last of the three literal-title five-argument entries.
        list.add(new FrameData("Tag", tagIcon, tagStickers, 12, optionListener));

        // Cute is the only category whose sticker list is produced by a loop.
        String cuteTitle = activity.getString(R.string.Cute);
        int cuteIcon = R.drawable.hl_cute;
        ArrayList cuteStickers = new ArrayList();
        // Runs from 1 to 146 inclusive, so Cute gets 146 entries numbered from 1, not from 0.
        // Changing either bound changes the count by the same amount. The index is the only value
        // that changes between the two fixed pieces of the path.
        for (int index = 1; index <= 146; index++) {
            // Index 1 gives "/stickercute2c_(1).png" and index 146 gives
            // "/stickercute2c_(146).png". The parentheses are part of each file name, and the
            // leading slash matches the file-name argument of the split form used above.
            String path = "/stickercute2c_(" + index + ").png";
            // The three-argument form passes the folder separately, as the split form does, plus a
            // 0 that is the same for all 146 items.
            StickerItem cuteSticker = new StickerItem(path, "APhotoObjects/StickerCute2", 0);
            cuteStickers.add(cuteSticker);
        }
        // Cute receives 146 stickers, in ascending index order.
        list.add(new FrameData(cuteTitle, cuteIcon, cuteStickers, 12, optionListener));

        // Trace goes back to a resource title and the five-argument form, with its list from
        // StickerSource.
        String traceTitle = activity.getString(R.string.Trace);
        int traceIcon = R.drawable.hl_trace;
        ArrayList traceStickers = StickerSource.getTraceStickers();
        // Trace is the last entry in this method built with the five-argument constructor.
        list.add(new FrameData(traceTitle, traceIcon, traceStickers, 12, optionListener));

        // Valentine reads no title resource.
        int valentineIcon = R.drawable.hl_valentin;
        ArrayList valentineStickers = StickerSource.getValentineStickers();
        // The same literal "Valentine" fills both string arguments, so they match in every locale.
        // This is the second and last entry given true.
        list.add(new FrameData("Valentine", "Valentine", valentineIcon, valentineStickers, 12, activity, true, optionListener));

        // Flower uses the eight-argument form with a literal first and a resource title second,
        // the pattern most of the remaining categories share.
        String flowerTitle = activity.getString(R.string.Flower);
        int flowerIcon = R.drawable.hl_fllower;
        ArrayList flowerStickers = StickerSource.getFlowerStickers();
        // Flower passes false, like every eight-argument call below this point.
        list.add(new FrameData("Flower", flowerTitle, flowerIcon, flowerStickers, 12, activity, false, optionListener));

        // Love follows the same pattern as Flower; its list comes from
        // StickerSource.getLoveStickers.
        String loveTitle = activity.getString(R.string.Love);
        int loveIcon = R.drawable.hl_love2;
        ArrayList loveStickers = StickerSource.getLoveStickers();
        list.add(new FrameData("Love", loveTitle, loveIcon, loveStickers, 12, activity, false, optionListener));

        // The literal passed below for this category is "Troll Face" with a space, while the title
        // comes from R.string.TrollFace, so the two strings can differ even in English.
        String trollFaceTitle = activity.getString(R.string.TrollFace);
        int trollFaceIcon = R.drawable.hl_mene;
        // Written with its full name, this is the same ToolStripExtras class imported at the top; the longer
        // name changes nothing.
        ArrayList trollFaceStickers = com.google.android.gms.internal.play_billing.ToolStripExtras.getTrollFaceStickers();
        // Troll Face is the first of six categories whose list comes from ToolStripExtras: Troll
        // Face, Smileys, Animal, Halloween, XMas and Monster.
        list.add(new FrameData("Troll Face", trollFaceTitle, trollFaceIcon, trollFaceStickers, 12, activity, false, optionListener));

        String smileysTitle = activity.getString(R.string.Smileys);
        int smileysIcon = R.drawable.hl_smileyvang;
        // Smileys takes its list from ToolStripExtras through the short imported name, the same
        // class used for Troll Face above.
        ArrayList smileysStickers = ToolStripExtras.getSmileysStickers();
        list.add(new FrameData("Smileys", smileysTitle, smileysIcon, smileysStickers, 12, activity, false, optionListener));

        // The Smileys Chat title is built by appending a fixed English " Chat" to the Smileys
        // resource string. A resource value of "Smileys" gives "Smileys Chat".
        StringBuilder titleBuilder = new StringBuilder();
        titleBuilder.append(activity.getString(R.string.Smileys));
        titleBuilder.append(" Chat");
        // In a locale where the Smileys resource is translated, this title begins with the
        // translated word and still ends in the English " Chat".
        String smileysChatTitle = titleBuilder.toString();
        int smileysChatIcon = R.drawable.hl_smilaysms;
        ArrayList smileysChatStickers = new ArrayList();
        // Twenty split-form items, a1 to a20 in order, all in one folder. Each local variable is
        // used only in its add call, so the list is the same as if the items were added directly.
        StickerItem chatSmiley1 = new StickerItem("/a1_zps5ghdjsdv.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley1);
        StickerItem chatSmiley2 = new StickerItem("/a2_zpsluoukiqn.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley2);
        StickerItem chatSmiley3 = new StickerItem("/a3_zpsuxvnyf1j.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley3);
        StickerItem chatSmiley4 = new StickerItem("/a4_zpsh0ovqhby.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley4);
        StickerItem chatSmiley5 = new StickerItem("/a5_zpspnlgw6sb.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley5);
        StickerItem chatSmiley6 = new StickerItem("/a6_zpshuwbqnvp.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley6);
        StickerItem chatSmiley7 = new StickerItem("/a7_zpscjne08kc.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley7);
        StickerItem chatSmiley8 = new StickerItem("/a8_zpsf51nhsay.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley8);
        StickerItem chatSmiley9 = new StickerItem("/a9_zpsdvtttv3r.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley9);
        StickerItem chatSmiley10 = new StickerItem("/a10_zpss93fnxf8.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley10);
        StickerItem chatSmiley11 = new StickerItem("/a11_zps9duyqt50.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley11);
        StickerItem chatSmiley12 = new StickerItem("/a12_zpspsy24w36.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley12);
        StickerItem chatSmiley13 = new StickerItem("/a13_zpsskefuwhj.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley13);
        StickerItem chatSmiley14 = new StickerItem("/a14_zpsulzepgxo.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley14);
        StickerItem chatSmiley15 = new StickerItem("/a15_zpsppam3q0f.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley15);
        StickerItem chatSmiley16 = new StickerItem("/a16_zpse4gok1cs.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley16);
        StickerItem chatSmiley17 = new StickerItem("/a17_zpsmym5we9s.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley17);
        StickerItem chatSmiley18 = new StickerItem("/a18_zps3jhr2kxz.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley18);
        StickerItem chatSmiley19 = new StickerItem("/a19_zpsoqo2odtj.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley19);
        StickerItem chatSmiley20 = new StickerItem("/a20_zpsypcpsixd.png", "APhotoObjects/Enimo2");
        smileysChatStickers.add(chatSmiley20);
        // The literal "Smileys Chat" and the built title are equal only when the Smileys resource
        // reads "Smileys". The list holds 20 stickers.
        list.add(new FrameData("Smileys Chat", smileysChatTitle, smileysChatIcon, smileysChatStickers, 12, activity, false, optionListener));

        // Android Emoji, Emoji 1, Emoji 2, White Border, Halloween and XMas read no title resource
        // and pass the same literal as both string arguments.
        int androidEmojiIcon = R.drawable.hl_androidemoji;
        ArrayList androidEmojiStickers = StickerSource.getAndroidEmojiStickers();
        // Both strings are "Android Emoji", so this entry's title is the same in every locale.
        list.add(new FrameData("Android Emoji", "Android Emoji", androidEmojiIcon, androidEmojiStickers, 12, activity, false, optionListener));

        // Emoji 1 takes its list from StickerSource, like Android Emoji above.
        int emoji1Icon = R.drawable.hl_emoji1;
        ArrayList emoji1Stickers = StickerSource.getEmoji1Stickers();
        list.add(new FrameData("Emoji 1", "Emoji 1", emoji1Icon, emoji1Stickers, 12, activity, false, optionListener));

        // Emoji 2 follows the Emoji 1 pattern with its own StickerSource getter.
        int emoji2Icon = R.drawable.hl_emoji2;
        ArrayList emoji2Stickers = StickerSource.getEmoji2Stickers();
        list.add(new FrameData("Emoji 2", "Emoji 2", emoji2Icon, emoji2Stickers, 12, activity, false, optionListener));

        // The title comes from R.string.stuffedtoy, written in lower case where the other resource
        // names used here are capitalized; the literal passed below is "Stuffed Toy".
        String stuffedToyTitle = activity.getString(R.string.stuffedtoy);
        int stuffedToyIcon = R.drawable.hl_gaubong;
        ArrayList stuffedToyStickers = StickerSource.getStuffedToyStickers();
        list.add(new FrameData("Stuffed Toy", stuffedToyTitle, stuffedToyIcon, stuffedToyStickers, 12, activity, false, optionListener));

        // Animal's list comes from ToolStripExtras, unlike the StickerSource lists around it.
        String animalTitle = activity.getString(R.string.Animal);
        int animalIcon = R.drawable.hl_animal;
        ArrayList animalStickers = ToolStripExtras.getAnimalStickers();
        list.add(new FrameData("Animal", animalTitle, animalIcon, animalStickers, 12, activity, false, optionListener));

        // Panda goes back to StickerSource for its list and uses a resource title.
        String pandaTitle = activity.getString(R.string.Panda);
        int pandaIcon = R.drawable.hl_panda;
        ArrayList pandaStickers = StickerSource.getPandaStickers();
        list.add(new FrameData("Panda", pandaTitle, pandaIcon, pandaStickers, 12, activity, false, optionListener));

        // White Border reads no title resource.
        int whiteBorderIcon = R.drawable.hl_wborder;
        ArrayList whiteBorderStickers = StickerSource.getWhiteBorderStickers();
        // "White Border" fills both string arguments.
        list.add(new FrameData("White Border", "White Border", whiteBorderIcon, whiteBorderStickers, 12, activity, false, optionListener));

        // Halloween gets its list from ToolStripExtras and passes "Halloween" as both strings.
        int halloweenIcon = R.drawable.hl_halloween;
        ArrayList halloweenStickers = ToolStripExtras.getHalloweenStickers();
        list.add(new FrameData("Halloween", "Halloween", halloweenIcon, halloweenStickers, 12, activity, false, optionListener));

        // XMas also draws on ToolStripExtras and passes the literal "XMas" twice.
        int xmasIcon = R.drawable.hl_noen;
        ArrayList xmasStickers = ToolStripExtras.getXmasStickers();
        list.add(new FrameData("XMas", "XMas", xmasIcon, xmasStickers, 12, activity, false, optionListener));

        // Snowman uses a resource title with a StickerSource list.
        String snowmanTitle = activity.getString(R.string.Snowman);
        int snowmanIcon = R.drawable.hl_snowman;
        ArrayList snowmanStickers = StickerSource.getSnowmanStickers();
        list.add(new FrameData("Snowman", snowmanTitle, snowmanIcon, snowmanStickers, 12, activity, false, optionListener));

        // Monster is the last of the six ToolStripExtras categories.
        String monsterTitle = activity.getString(R.string.Monster);
        int monsterIcon = R.drawable.hl_monter;
        ArrayList monsterStickers = ToolStripExtras.getMonsterStickers();
        list.add(new FrameData("Monster", monsterTitle, monsterIcon, monsterStickers, 12, activity, false, optionListener));

        // Tree uses a resource title with a StickerSource list, the same pattern as Snowman.
        String treeTitle = activity.getString(R.string.Tree);
        int treeIcon = R.drawable.hl_tree;
        ArrayList treeStickers = StickerSource.getTreeStickers();
        // Tree is the last entry appended, so it ends the list unless the caller adds more after
        // this call returns.
        list.add(new FrameData("Tree", treeTitle, treeIcon, treeStickers, 12, activity, false, optionListener));
    }
}
