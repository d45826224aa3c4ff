/*
 * Fills the inherited photos field with a fixed, hard-coded list of StickerItem entries, built in
 * one pass by setupViews. Each entry gets a thumbnail path under "/Thumb/", a matching full-size
 * path and the category string "Wallpaper/Flower". Every one of the 208 entries uses that same
 * category string. The list keeps the order of the add calls, so the entry named flo 1 sits at
 * index 0 and flo 211 at index 207. Nothing is read back or changed after the final assignment;
 * how photos is used from then on is up to SavedPhotosActivity.
 */
package com.main;

import com.bean.StickerItem;

import java.util.ArrayList;

import app.frame.SavedPhotosActivity;

/**
 * Its only member is the setupViews override, so everything else about this screen, including when
 * setupViews is invoked and how photos is consumed, is inherited unchanged from
 * SavedPhotosActivity.
 */
public class WallpaperActivity extends SavedPhotosActivity {
	// Each entry: thumbnail path, full image path, category folder.
	@Override
	public final void setupViews() {
		// Because setupViews is final, subclasses cannot replace this list-building step, and
		// dynamic dispatch runs this version whenever setupViews is invoked on this object. A new
		// ArrayList is created on every call, so a second call puts a fresh 208-entry list into
		// photos rather than appending to the previous one. ArrayList grows as needed while the
		// add calls run, keeps insertion order and accepts duplicates and nulls without complaint,
		// so nothing here would catch a repeated or missing entry.
		ArrayList<StickerItem> wallpapers=new ArrayList<StickerItem>();
		// Worked example of the naming: in "flo%201" the sequence %20 is the standard
		// percent-encoded space, so the name reads "flo 1". The thumbnail and full-size paths
		// share that prefix but carry different text after "_zps", so one path cannot be derived
		// from the other. When an entry is edited, both literals must be changed together.
		wallpapers.add(new StickerItem("/Thumb/flo%201_zpsjmc2yn52.jpg~original","/flo%201_zpsvm393okc.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%202_zpsref5gl5x.jpg~original","/flo%202_zps8cjkpm6x.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%203_zpsmkbrrrcl.jpg~original","/flo%203_zps8ohlndcm.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%204_zpsenr8ag2q.jpg~original","/flo%204_zpsjmjkqghx.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%205_zpsutk4olhg.jpg~original","/flo%205_zpskglixak2.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%206_zpsl4mokcsc.jpg~original","/flo%206_zpsgophysrn.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%207_zpsub31xag9.jpg~original","/flo%207_zpssufeggmw.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%208_zpsi880xufh.jpg~original","/flo%208_zpsadrbd6bp.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%209_zpsm7ml9bvg.jpg~original","/flo%209_zps0rzhhu6l.jpg~original","Wallpaper/Flower"));
		// From here the numbers have two digits. "flo%2010" is the three-character escape %20
		// followed by a literal 10, giving "flo 10", because percent-decoding takes exactly two
		// hex digits after the percent sign. The same rule holds for the three-digit names further
		// down.
		wallpapers.add(new StickerItem("/Thumb/flo%2010_zps7ojsyp3v.jpg~original","/flo%2010_zpsde8zuuga.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2011_zpswa5jqqck.jpg~original","/flo%2011_zps7xzku8ye.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2012_zpsewwlq5l8.jpg~original","/flo%2012_zpsqr0m7ars.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2013_zpsmpphkqjp.jpg~original","/flo%2013_zpsfkygbcht.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2014_zpszhrazylm.jpg~original","/flo%2014_zps8djy60az.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2015_zpsmkzxupq0.jpg~original","/flo%2015_zpszrt2pm5g.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2016_zpsue089vl6.jpg~original","/flo%2016_zpso4pfywis.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2017_zpstub5vfjy.jpg~original","/flo%2017_zpstdcmdzfj.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2018_zpshq8hnpjl.jpg~original","/flo%2018_zpsclzpcx12.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2019_zpsfpyg76lz.jpg~original","/flo%2019_zpsztnftecf.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2020_zpsfvyjgfs0.jpg~original","/flo%2020_zpsbmknhvzw.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2021_zpsrgd5s1yl.jpg~original","/flo%2021_zpsslo0igqf.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2022_zpsz9dp9t3e.jpg~original","/flo%2022_zpsqevto830.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2023_zpsaxtvnnsc.jpg~original","/flo%2023_zpsxesenupc.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2024_zpssetvmvtz.jpg~original","/flo%2024_zpstuwgxttn.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2025_zpso5xfx9cr.jpg~original","/flo%2025_zpst4bxli7x.jpg~original","Wallpaper/Flower"));
		// Up to flo 108 the list position is simply the number minus one: this entry, flo 26, is
		// at index 25, because the entries above it run from flo 1 to flo 25 without a break.
		wallpapers.add(new StickerItem("/Thumb/flo%2026_zps1jyouaoa.jpg~original","/flo%2026_zpsxnwvd0s7.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2027_zpszleqowxa.jpg~original","/flo%2027_zpsstajvtxq.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2028_zpszngaajpf.jpg~original","/flo%2028_zpsetrkyytm.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2029_zps2mldaety.jpg~original","/flo%2029_zpsmbx7hvob.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2030_zpsqnlrsyje.jpg~original","/flo%2030_zpsdrhasurv.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2031_zpse857sx9f.jpg~original","/flo%2031_zpsq74sf3ni.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2032_zpsreeop7d7.jpg~original","/flo%2032_zpszgaryt7v.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2033_zps1airtk34.jpg~original","/flo%2033_zpsjuf8ls1i.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2034_zpsdat7a0xx.jpg~original","/flo%2034_zps295ow3di.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2035_zpso6685ime.jpg~original","/flo%2035_zpsz9c1jinb.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2036_zpscvl0x0sm.jpg~original","/flo%2036_zpsj38lhm5w.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2037_zps06djwvfq.jpg~original","/flo%2037_zps8fyf9j92.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2038_zpsbhkdja1b.jpg~original","/flo%2038_zpsy0hg37qf.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2039_zpsxanvs5es.jpg~original","/flo%2039_zpsxoocbfj6.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2040_zpstpalsxiz.jpg~original","/flo%2040_zpsa2asyi0l.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2041_zpshhndqgoa.jpg~original","/flo%2041_zpsm8llymwz.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2042_zpsczg46zw7.jpg~original","/flo%2042_zpstf6zsuuu.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2043_zpsoiilkxs3.jpg~original","/flo%2043_zpss6l0ben2.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2044_zpsbicihgby.jpg~original","/flo%2044_zpsfkv6qqlx.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2045_zpsio6w0y8j.jpg~original","/flo%2045_zpsl7nrdcfw.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2046_zpsiektnv6t.jpg~original","/flo%2046_zpstq1tcgtu.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2047_zpso7gfp5rm.jpg~original","/flo%2047_zpsdhpt3dqf.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2048_zps8abbaxwx.jpg~original","/flo%2048_zpsediythjb.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2049_zpsxsk1wxxk.jpg~original","/flo%2049_zpsm6u4jxbr.jpg~original","Wallpaper/Flower"));
		// Another check of the position rule: flo 50 here is the fiftieth add call, so it lands at
		// index 49. Any code that picks an entry by index gets exactly this object.
		wallpapers.add(new StickerItem("/Thumb/flo%2050_zpsuldtpuzl.jpg~original","/flo%2050_zpslvsh0ebs.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2051_zpsnaned0ws.jpg~original","/flo%2051_zpsuwyoi79y.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2052_zpsdzqygf30.jpg~original","/flo%2052_zps6ojs6iai.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2053_zpsgiqu2fr5.jpg~original","/flo%2053_zpsu2gqttvw.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2054_zpslxhjngxy.jpg~original","/flo%2054_zpsyw1cow5o.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2055_zpssuikav3i.jpg~original","/flo%2055_zpstgj2akdt.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2056_zpslwbjroji.jpg~original","/flo%2056_zpsjkhekhht.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2057_zpsvex1fs9x.jpg~original","/flo%2057_zps0riqaz7k.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2058_zpsnztxo9nl.jpg~original","/flo%2058_zpso8g1pfzh.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2059_zps8wnw57xq.jpg~original","/flo%2059_zpsk8cnokgq.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2060_zps9nojyguc.jpg~original","/flo%2060_zpsgv1gyazd.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2061_zpsdyqnjtta.jpg~original","/flo%2061_zpsgwpuhxiz.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2062_zpspnrhwgd3.jpg~original","/flo%2062_zpsowht7bey.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2063_zpsqstyset6.jpg~original","/flo%2063_zpsnx6bpw14.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2064_zpsqz74msop.jpg~original","/flo%2064_zpsgx7tgpkk.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2065_zpsdrgyrxyv.jpg~original","/flo%2065_zpsjczi1uhp.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2066_zpswd1tf8e5.jpg~original","/flo%2066_zpsbqg6se4y.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2067_zps91k96ovd.jpg~original","/flo%2067_zpswzmeeg1q.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2068_zpsze4ehu4x.jpg~original","/flo%2068_zpsna5ueigx.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2069_zpsvl73tfyb.jpg~original","/flo%2069_zps5fajwafr.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2070_zps4fnnahxj.jpg~original","/flo%2070_zpsd86uvpgu.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2071_zpsl0njmyru.jpg~original","/flo%2071_zps5rghjizf.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2072_zpsvukxxm8l.jpg~original","/flo%2072_zps3rsykygf.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2073_zpsmlhvwez8.jpg~original","/flo%2073_zpsdsie5vd1.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2074_zpsq7t93nu8.jpg~original","/flo%2074_zpsdr8jfmgt.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2075_zps45rzalo5.jpg~original","/flo%2075_zpsurgniko8.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2076_zpsnmxi71ub.jpg~original","/flo%2076_zpsg947eivl.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2077_zpsjnrjnpgs.jpg~original","/flo%2077_zpsy5xohl9q.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2078_zpstjjhtvvm.jpg~original","/flo%2078_zpsmhgytkef.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2079_zpsasm4qn0x.jpg~original","/flo%2079_zps3eivncvr.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2080_zpsggvsfkbz.jpg~original","/flo%2080_zpsszkkuer1.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2081_zps1zgmltn3.jpg~original","/flo%2081_zps0nsdd2l2.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2082_zpsuilvtsnu.jpg~original","/flo%2082_zps6jjhn3zp.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2083_zpszebrcehg.jpg~original","/flo%2083_zpsyumnvcub.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2084_zpsicaj9c52.jpg~original","/flo%2084_zpspsquxfrm.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2085_zps9waymxrd.jpg~original","/flo%2085_zpswxty3tlp.jpg~original","Wallpaper/Flower"));
		// Entries are neither sorted nor checked at run time, and their order is just the order of
		// these statements. Inserting a line anywhere above shifts every later entry down by one
		// index. For example, an extra entry before this one would move flo 86 from index 85 to
		// index 86.
		wallpapers.add(new StickerItem("/Thumb/flo%2086_zps8b0v8w7a.jpg~original","/flo%2086_zpsufyymdat.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2087_zpsy538jzyo.jpg~original","/flo%2087_zpsovtgnt40.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2088_zpspupwocxb.jpg~original","/flo%2088_zpsn7yd2udl.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2089_zpsdzthvgc3.jpg~original","/flo%2089_zpsbps8rp2e.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2090_zps0deokubt.jpg~original","/flo%2090_zpst5htryj1.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2091_zpspdf9oiu3.jpg~original","/flo%2091_zpspmks2feb.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2092_zpsy8oawant.jpg~original","/flo%2092_zpsnoidee0w.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2093_zpsde2s62zn.jpg~original","/flo%2093_zpspp7kqsnn.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2094_zpsnklxa6nu.jpg~original","/flo%2094_zps2jmktvqh.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2095_zps6oabouji.jpg~original","/flo%2095_zpsxyerhgxv.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2096_zpskl14yrjd.jpg~original","/flo%2096_zpsv9d4mnzi.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2097_zpsnsgbdcnn.jpg~original","/flo%2097_zpst0wrhikr.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2098_zps6r73py3p.jpg~original","/flo%2098_zpsq79y5wih.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%2099_zpsmsalnsyb.jpg~original","/flo%2099_zpsanvam0t3.jpg~original","Wallpaper/Flower"));
		// Three-digit names begin here: "flo%20100" decodes to "flo 100", and this entry sits at
		// index 99, still one below its number.
		wallpapers.add(new StickerItem("/Thumb/flo%20100_zpsfensyv6q.jpg~original","/flo%20100_zps5zzxpxav.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20101_zps1vjqt87z.jpg~original","/flo%20101_zps5ml4xeya.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20102_zpsnoqrc2kv.jpg~original","/flo%20102_zpswoy7catk.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20103_zps7fb97upo.jpg~original","/flo%20103_zpsizmtdcl3.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20104_zpsiqotxygm.jpg~original","/flo%20104_zpsqkt1vfrz.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20105_zpstwprxfxr.jpg~original","/flo%20105_zpsawc8lq4t.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20106_zps2jn8xme4.jpg~original","/flo%20106_zpsq4i8lu50.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20107_zpsuzul68ga.jpg~original","/flo%20107_zpsawrpeiu0.jpg~original","Wallpaper/Flower"));
		// flo 108 at index 107 is the last entry whose index equals its number minus one. The next
		// add call continues with flo 110.
		wallpapers.add(new StickerItem("/Thumb/flo%20108_zpsqgpamnwt.jpg~original","/flo%20108_zpszk0lqvdy.jpg~original","Wallpaper/Flower"));
		// Because no flo 109 entry is added, flo 110 lands at index 108, and from here the number
		// is two more than the index. Mapping a list position back to a file name therefore has to
		// read the stored paths; subtracting a constant offset is not enough.
		wallpapers.add(new StickerItem("/Thumb/flo%20110_zps0njfelas.jpg~original","/flo%20110_zpsk3f7y2uh.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20111_zpsidww4srr.jpg~original","/flo%20111_zpscmhi69am.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20112_zpsoaacmkd7.jpg~original","/flo%20112_zpssuqifzfo.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20113_zpsb7lotruu.jpg~original","/flo%20113_zps1rklqjya.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20114_zpslds4u47y.jpg~original","/flo%20114_zpszlfwy2yv.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20115_zpsupficnar.jpg~original","/flo%20115_zpswgtzdegg.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20116_zpsxrnks19e.jpg~original","/flo%20116_zps6wrs8hpf.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20117_zpsevvl4nw7.jpg~original","/flo%20117_zpsrfjyybhs.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20118_zpsemi3iwu3.jpg~original","/flo%20118_zpsx14xr7lc.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20119_zpsfhll3wls.jpg~original","/flo%20119_zps7e0atwfe.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20120_zpss3lxykxc.jpg~original","/flo%20120_zps1zxodbfu.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20121_zpsryxjrgag.jpg~original","/flo%20121_zpsjosjdcrk.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20122_zpsq9knx8i6.jpg~original","/flo%20122_zpsgxml39lz.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20123_zpsiphs7kv4.jpg~original","/flo%20123_zpsiww6wblt.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20124_zpsmwc6rnea.jpg~original","/flo%20124_zps0is1q47g.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20125_zpsdetc6fsd.jpg~original","/flo%20125_zpsefypbh7g.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20126_zpsoezntuxn.jpg~original","/flo%20126_zps0qyi0gox.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20127_zpsnoi2dnnt.jpg~original","/flo%20127_zpsm2yettou.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20128_zpsxxdczitb.jpg~original","/flo%20128_zpsigqlmtmi.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20129_zps61hrs36g.jpg~original","/flo%20129_zpsbg0asgjf.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20130_zpsxgegtsec.jpg~original","/flo%20130_zpsfpyzmsbo.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20131_zpsdrwkuleq.jpg~original","/flo%20131_zpsgpi9ep56.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20132_zpsehbboycw.jpg~original","/flo%20132_zpss8lcdrrx.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20133_zpsre5d6bif.jpg~original","/flo%20133_zpsao6uumpy.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20134_zpsabgqgx4u.jpg~original","/flo%20134_zpsydzcwrup.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20135_zps5x148czz.jpg~original","/flo%20135_zpsu31fuytq.jpg~original","Wallpaper/Flower"));
		// flo 136 is at index 134, still two below its number. The following line continues with
		// flo 138.
		wallpapers.add(new StickerItem("/Thumb/flo%20136_zpsn7iht0ls.jpg~original","/flo%20136_zps0mhcoc5q.jpg~original","Wallpaper/Flower"));
		// With no flo 137 entry, flo 138 lands at index 135, so the gap between number and index
		// grows to three for the entries that follow.
		wallpapers.add(new StickerItem("/Thumb/flo%20138_zpsrd5r0l1h.jpg~original","/flo%20138_zpsrds4ljjs.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20139_zpsxmaluxgh.jpg~original","/flo%20139_zpsuuchewf5.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20140_zpsbn4tadch.jpg~original","/flo%20140_zpshfltvits.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20141_zps9nal7lfd.jpg~original","/flo%20141_zpskkvfn0zz.jpg~original","Wallpaper/Flower"));
		// flo 142 is at index 139, three below its number. The next line continues with flo 144.
		wallpapers.add(new StickerItem("/Thumb/flo%20142_zps4qxoqgih.jpg~original","/flo%20142_zps3fvn1xts.jpg~original","Wallpaper/Flower"));
		// With no flo 143 entry, flo 144 lands at index 140. From here to the end of the list each
		// entry's number is four more than its index.
		wallpapers.add(new StickerItem("/Thumb/flo%20144_zpsxjbu792r.jpg~original","/flo%20144_zpsgdur5g4s.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20145_zpsbdd0mnrz.jpg~original","/flo%20145_zpseaclga1g.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20146_zpsumfssocs.jpg~original","/flo%20146_zpsdso1ncs7.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20147_zpsyfon1vlv.jpg~original","/flo%20147_zpsxmluivws.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20148_zpsesz9otws.jpg~original","/flo%20148_zpss0gp2szn.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20149_zpsjndthoy2.jpg~original","/flo%20149_zpse6pgchio.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20150_zpsl8jq97gb.jpg~original","/flo%20150_zpsyhuwojx5.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20151_zpsfg15d27r.jpg~original","/flo%20151_zpstr2d0xdc.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20152_zpsb3szabnk.jpg~original","/flo%20152_zpswrcembyh.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20153_zpsrevlzygn.jpg~original","/flo%20153_zpshsw3phxq.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20154_zpsba9zuehf.jpg~original","/flo%20154_zpsclpuh8aw.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20155_zpssx4ejw1o.jpg~original","/flo%20155_zpsi51gk8pr.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20156_zpsnn4gl0pr.jpg~original","/flo%20156_zps9od9po8n.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20157_zpsy38zc3gz.jpg~original","/flo%20157_zpswcupiwxi.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20158_zpsztykfwfp.jpg~original","/flo%20158_zps8xt9uos4.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20159_zpstsyu97td.jpg~original","/flo%20159_zps75thktse.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20160_zpsjk0oyuck.jpg~original","/flo%20160_zps1sb4end6.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20161_zpssu5a7dwn.jpg~original","/flo%20161_zpsuruup6gj.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20162_zpse9kbbrj9.jpg~original","/flo%20162_zps6oybzqx4.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20163_zpsjt1tovck.jpg~original","/flo%20163_zpsyyognggg.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20164_zpskkpfncro.jpg~original","/flo%20164_zps7s48uspb.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20165_zps7qzpmgeq.jpg~original","/flo%20165_zps9kp91oym.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20166_zpsbhcqguly.jpg~original","/flo%20166_zpsmzc5lmtd.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20167_zpslxhccml0.jpg~original","/flo%20167_zpsiiur0swt.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20168_zpseqtk9qeh.jpg~original","/flo%20168_zpsl81mxw29.jpg~original","Wallpaper/Flower"));
		// Each line is plain string literals, and nothing checks that the thumbnail and the
		// full-size path carry the same number. A typo in one half of a line would give that
		// StickerItem a thumbnail and a full path for different images, with no error raised here.
		wallpapers.add(new StickerItem("/Thumb/flo%20169_zpsrtodfxdh.jpg~original","/flo%20169_zpsiyrun1i2.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20170_zpsfakmbhjz.jpg~original","/flo%20170_zpsq6svvl0n.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20171_zps8kiop2gz.jpg~original","/flo%20171_zpsg6yhfu4m.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20172_zpsjjttpqc7.jpg~original","/flo%20172_zpsltukhs6q.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20173_zpsuabath9q.jpg~original","/flo%20173_zpsp6e8mcrk.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20174_zps4uncw81o.jpg~original","/flo%20174_zpscr2lroyn.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20175_zpsjjrg0j4j.jpg~original","/flo%20175_zpsezzpfkem.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20176_zpsvnq5oeyq.jpg~original","/flo%20176_zpswuc98ro4.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20177_zpsskjc4znr.jpg~original","/flo%20177_zps2nklomvw.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20178_zpseky0c27h.jpg~original","/flo%20178_zpsexqeklxl.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20179_zpspxqqaarw.jpg~original","/flo%20179_zpsbsaoe910.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20180_zpsqcedul1h.jpg~original","/flo%20180_zpsqrdt5kv6.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20181_zpsnceixzq0.jpg~original","/flo%20181_zpsitb9r4ua.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20182_zpsed7utivf.jpg~original","/flo%20182_zpsso887we4.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20183_zps9eb7puv0.jpg~original","/flo%20183_zpskgwijycx.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20184_zpst1jnkyet.jpg~original","/flo%20184_zpsstqkkvmn.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20185_zpsx1xunwth.jpg~original","/flo%20185_zpsuuxlpiie.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20186_zpspbbom0zd.jpg~original","/flo%20186_zpspp2bcmpm.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20187_zpsirb0jj1v.jpg~original","/flo%20187_zps6rtzbj8c.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20188_zpscoczocor.jpg~original","/flo%20188_zpsdnczmmlg.jpg~original","Wallpaper/Flower"));
		// Removing a line also shifts every later entry. For example, deleting the flo 1 line
		// would move this flo 189 from index 184 to index 183, and flo 211 would end up at index
		// 206.
		wallpapers.add(new StickerItem("/Thumb/flo%20189_zps4fkrpdp1.jpg~original","/flo%20189_zpsironwdlh.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20190_zps2py39ip4.jpg~original","/flo%20190_zpsnmyijdnp.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20191_zpsoke4lqwr.jpg~original","/flo%20191_zpsrlt88oll.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20192_zps81tkmr9g.jpg~original","/flo%20192_zpshfjzlth9.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20193_zpsxldioulr.jpg~original","/flo%20193_zpsjoapbcrr.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20194_zpsveh43t2i.jpg~original","/flo%20194_zpss1hfchro.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20195_zpsqos4lkxs.jpg~original","/flo%20195_zpsgn9hdvft.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20196_zps9dz7pocx.jpg~original","/flo%20196_zpssquh1sj9.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20197_zpsncxmfm5q.jpg~original","/flo%20197_zpsd0ztdxkp.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20198_zps7n6rr9gn.jpg~original","/flo%20198_zpsndxnviue.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20199_zpspbadmkb4.jpg~original","/flo%20199_zpsi4kifuhn.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20200_zps1tmlrge1.jpg~original","/flo%20200_zpsxruownwa.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20201_zpsgpmsrf5w.jpg~original","/flo%20201_zpsno9rzvwt.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20202_zpsgv5acufs.jpg~original","/flo%20202_zpsij0b5mfi.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20203_zpstjsmsptg.jpg~original","/flo%20203_zps9f5phswt.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20204_zpsozov0j0a.jpg~original","/flo%20204_zpstrd36k6o.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20205_zpsbrvhscdy.jpg~original","/flo%20205_zpsfisy0mp3.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20206_zpslhxemsus.jpg~original","/flo%20206_zpsj9yqtf1j.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20207_zpsj74hzhkm.jpg~original","/flo%20207_zpsyrmgxvbl.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20208_zpsfklpmjld.jpg~original","/flo%20208_zpss8x9vxaf.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20209_zpstpgo8ucy.jpg~original","/flo%20209_zpsdo1u5muv.jpg~original","Wallpaper/Flower"));
		wallpapers.add(new StickerItem("/Thumb/flo%20210_zpsrerrauza.jpg~original","/flo%20210_zps1hcubcrj.jpg~original","Wallpaper/Flower"));
		// This is the last of 208 add calls, placing flo 211 at index 207. The count works out as
		// 211 numbered names minus the three numbers (109, 137 and 143) that have no entry.
		wallpapers.add(new StickerItem("/Thumb/flo%20211_zpsepurcsf7.jpg~original","/flo%20211_zpsazpq3wgr.jpg~original","Wallpaper/Flower"));
	    // The local list is stored into photos only after all entries are added, so photos goes
	    // straight from its previous value to the complete list. photos is not declared in this
	    // class and the superclass lives in another package, so it must be an inherited protected
	    // or public field whose type accepts an ArrayList<StickerItem>. Java assignment copies the
	    // reference, not the list, so photos and wallpapers name the same object, and once the
	    // method returns photos is the only remaining reference to it.
	    photos = wallpapers;
	}
}
