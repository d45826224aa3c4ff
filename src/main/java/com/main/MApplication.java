package com.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.activity.i_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.s;
import androidx.lifecycle.u_2;

import app.security.SignatureChecker;

import com.atsdev.weddingpictureframes.R;
import com.bean.FavoriteColumns;
import com.bean.MemeColumns;
import com.bean.MyStickerColumns;
import com.bean.NoteColumns;
import com.bean.RecentTextColumns;
import com.bean.RecycleBinColumns;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.mp;
import com.google.android.gms.internal.ads.xi;
import com.google.android.gms.internal.ads.xn;

import io.objectbox.exception.FileCorruptException;

import java.nio.Buffer;
import java.util.Date;

import l6.l_2;

import p5.a4_2;
import p5.k2_2;
import p5.l0_2;
import p5.o_2;
import p5.q_2;
import p5.z3_2;

public class MApplication extends b1.b_2 implements Application.ActivityLifecycleCallbacks, j_2 {
    public static final int defaultValue = 0;
    public long lastAdTime = 0;
    public AppOpenAdManager adManager;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        b1.a_2.d(this);

        // Database model definition
        f9.d_2 modelBuilder = new f9.d_2();
        modelBuilder.c = 9;
        modelBuilder.d = 8775384663304312659L;
        modelBuilder.e = 3;
        modelBuilder.f = 6072152372949261697L;
        modelBuilder.g = 0;
        modelBuilder.h = 0L;

        f9.d_2.a_2 favoriteEntity = modelBuilder.new a_2("Note_FoxGallery_Favorite");
        favoriteEntity.e(8, 2107214066606210568L);
        favoriteEntity.f(12, 7128297665445618391L);
        favoriteEntity.d();
        f9.d_2.b_2 favoriteId = favoriteEntity.g("id", 6);
        favoriteId.c(1, 476089833509153788L);
        favoriteId.b();
        f9.d_2.b_2 favoritePhotoId = favoriteEntity.g("ID_Photo", 9);
        favoritePhotoId.c(10, 549897744055274126L);
        favoritePhotoId.a();
        favoritePhotoId.f = 2080;
        favoritePhotoId.a();
        favoritePhotoId.i = 3;
        favoritePhotoId.j = 6072152372949261697L;
        favoriteEntity.g("sdcardPath", 9).c(3, 2395104426455297558L);
        favoriteEntity.g("idFolder", 9).c(11, 5022515846314337799L);
        favoriteEntity.g("filename", 9).c(5, 3103229948943607830L);
        favoriteEntity.g("date", 6).c(6, 706267647434357983L);
        favoriteEntity.g("addDate", 6).c(12, 7128297665445618391L);
        favoriteEntity.g("width", 5).c(7, 3929423636071781234L);
        favoriteEntity.g("height", 5).c(8, 1263547159204245193L);
        favoriteEntity.g("orientation", 5).c(9, 7390245184512876057L);
        favoriteEntity.c();

        f9.d_2.a_2 recycleBinEntity = modelBuilder.new a_2("Note_FoxGallery_RecycleBin");
        recycleBinEntity.e(7, 6953073886732362259L);
        recycleBinEntity.f(10, 6821895762347841398L);
        recycleBinEntity.d();
        f9.d_2.b_2 recycleBinId = recycleBinEntity.g("id", 6);
        recycleBinId.c(1, 1907655970481624066L);
        recycleBinId.b();
        recycleBinEntity.g("sdcardPath", 9).c(2, 3753048627895382768L);
        recycleBinEntity.g("idFolder", 9).c(3, 8957771153000156835L);
        f9.d_2.b_2 recycleBinFilename = recycleBinEntity.g("filename", 9);
        recycleBinFilename.c(4, 5433055324244647241L);
        recycleBinFilename.a();
        recycleBinFilename.f = 2080;
        recycleBinFilename.a();
        recycleBinFilename.i = 1;
        recycleBinFilename.j = 2513487376885961862L;
        recycleBinEntity.g("ID_Photo", 9).c(5, 5223069564886090233L);
        recycleBinEntity.g("date", 6).c(6, 4128453250303444073L);
        recycleBinEntity.g("deleteDate", 6).c(10, 6821895762347841398L);
        recycleBinEntity.g("width", 5).c(7, 4530132102736938869L);
        recycleBinEntity.g("height", 5).c(8, 64485813695212877L);
        recycleBinEntity.g("orientation", 5).c(9, 4145894576367063111L);
        recycleBinEntity.c();

        f9.d_2.a_2 memeEntity = modelBuilder.new a_2("Note_Meme");
        memeEntity.e(5, 6689498542567176403L);
        memeEntity.f(8, 1434916316730059155L);
        memeEntity.d();
        f9.d_2.b_2 memeId = memeEntity.g("id", 6);
        memeId.c(1, 2184394201320969128L);
        memeId.b();
        memeEntity.g("urlFull", 9).c(2, 7922460982641153708L);
        memeEntity.g("folder", 9).c(3, 6314019844207586407L);
        memeEntity.g("isFavoris", 1).c(4, 6429389216926184138L);
        memeEntity.g("isDeleted", 1).c(5, 966675591739694830L);
        memeEntity.g("date", 10).c(7, 6953056572037109786L);
        memeEntity.g("useServerBackup", 1).c(8, 1434916316730059155L);
        memeEntity.g("isNew", 1).c(6, 5887941175558752926L);
        memeEntity.c();

        f9.d_2.a_2 stickerEntity = modelBuilder.new a_2("Note_MySticker");
        stickerEntity.e(1, 8022592597251620290L);
        stickerEntity.f(2, 3958889097249701987L);
        stickerEntity.d();
        f9.d_2.b_2 stickerId = stickerEntity.g("id", 6);
        stickerId.c(1, 3511730435609827875L);
        stickerId.b();
        stickerEntity.g("text", 9).c(2, 3958889097249701987L);
        stickerEntity.c();

        f9.d_2.a_2 photoEntity = modelBuilder.new a_2("Note_Photo");
        photoEntity.e(6, 7300326309379062977L);
        photoEntity.f(17, 6010899014202749742L);
        photoEntity.d();
        f9.d_2.b_2 photoId = photoEntity.g("id", 6);
        photoId.c(1, 1075045724202238603L);
        photoId.b();
        photoEntity.g("id2", 5).c(14, 1528532970442614903L);
        photoEntity.g("urlThuml", 9).c(2, 4142916540748625733L);
        photoEntity.g("urlFull", 9).c(3, 8884194614247140119L);
        photoEntity.g("resThuml", 5).c(4, 5333294494025591426L);
        photoEntity.g("resFull", 5).c(5, 4253337216573308563L);
        photoEntity.g("color", 5).c(6, 1373784448710776816L);
        photoEntity.g("folder", 9).c(7, 3386903332366209414L);
        photoEntity.g("isFavoris", 1).c(8, 1549305042221655469L);
        photoEntity.g("isDeleted", 1).c(9, 4341228088018106022L);
        photoEntity.g("date", 10).c(10, 5252734202444022180L);
        photoEntity.g("type", 5).c(11, 6709016300378631945L);
        photoEntity.g("isNew", 1).c(13, 2901277814559164772L);
        photoEntity.g("group", 9).c(12, 2209564761313940769L);
        photoEntity.g("rateRatio", 7).c(15, 5873959185659697927L);
        photoEntity.g("version", 5).c(16, 4509164445302903934L);
        photoEntity.g("useServerBackup", 1).c(17, 6010899014202749742L);
        photoEntity.c();

        f9.d_2.a_2 recentTextEntity = modelBuilder.new a_2("Note_RecentText");
        recentTextEntity.e(9, 8775384663304312659L);
        recentTextEntity.f(3, 1525859060138756906L);
        recentTextEntity.d();
        f9.d_2.b_2 recentTextId = recentTextEntity.g("id", 6);
        recentTextId.c(1, 1031517685246205618L);
        recentTextId.b();
        recentTextEntity.g("text", 9).c(2, 7603659894107647625L);
        recentTextEntity.g("date", 10).c(3, 1525859060138756906L);
        recentTextEntity.c();

        // Serialize the model
        g9.a_2 flatBuilder = modelBuilder.a;
        int nameOffset = flatBuilder.e("default");
        int entitiesOffset = modelBuilder.a(modelBuilder.b);
        flatBuilder.k(9);
        flatBuilder.b(1, nameOffset);
        flatBuilder.a(0, 2);
        boolean defaultsFlag = flatBuilder.l;
        flatBuilder.h(8, 0);
        flatBuilder.a.putLong(flatBuilder.b -= 8, 1L);
        flatBuilder.j(2);
        flatBuilder.b(3, entitiesOffset);
        Integer lastEntity = modelBuilder.c;
        // modelBuilder.c, e and g are all assigned above (g is 0, not null), so all three blocks
        // always run.
        if (lastEntity != null) {
            flatBuilder.d(4, p_2.d(flatBuilder, lastEntity.intValue(), modelBuilder.d));
        }
        Integer lastIndex = modelBuilder.e;
        if (lastIndex != null) {
            flatBuilder.d(5, p_2.d(flatBuilder, lastIndex.intValue(), modelBuilder.f));
        }
        Integer lastRelation = modelBuilder.g;
        if (lastRelation != null) {
            flatBuilder.d(7, p_2.d(flatBuilder, lastRelation.intValue(), modelBuilder.h));
        }
        int modelOffset = flatBuilder.f();
        flatBuilder.h(flatBuilder.c, 4);
        flatBuilder.h(4, 0);
        int rootOffset = flatBuilder.g() - modelOffset + 4;
        flatBuilder.a.putInt(flatBuilder.b -= 4, rootOffset);
        ((Buffer) flatBuilder.a).position(flatBuilder.b);
        flatBuilder.g = true;
        // The bytes are taken only after the root offset is written and the buffer positioned, so
        // every entity must be finished before this point.
        byte[] modelBytes = flatBuilder.i();

        f9.b_2 storeBuilder = new f9.b_2(modelBytes);
        storeBuilder.b(FavoriteColumns.INSTANCE);
        storeBuilder.b(RecycleBinColumns.INSTANCE);
        storeBuilder.b(MemeColumns.INSTANCE);
        storeBuilder.b(MyStickerColumns.INSTANCE);
        storeBuilder.b(NoteColumns.INSTANCE);
        storeBuilder.b(RecentTextColumns.INSTANCE);
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            throw new NullPointerException("Context may not be null");
        }
        Object appContext;
        try {
            // The context is obtained through reflection. Any failure becomes a RuntimeException,
            // which stops the app in onCreate.
            appContext = applicationContext.getClass().getMethod("getApplicationContext").invoke(applicationContext);
        } catch (Exception e) {
            throw new RuntimeException("context must be a valid Android Context", e);
        }
        storeBuilder.d = appContext;
        try {
            // Only FileCorruptException is retried, once, with e set, as the log message
            // describes. A second failure propagates. Any other exception from the build is caught
            // silently and boxStore is not assigned here.
            SignatureChecker.boxStore = storeBuilder.a();
        } catch (FileCorruptException e) {
            Log.w("", "File corrupt, trying previous data snapshot...", e);
            storeBuilder.e = true;
            SignatureChecker.boxStore = storeBuilder.a();
        } catch (Exception e) {
        }
        i_2.g = true;

        u_2.r.o.a(this);
        // onActivityStarted and onMoveToForeground read adManager without a null check, so it has
        // to be set here in onCreate.
        adManager = new AppOpenAdManager();

    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(
            Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @s(androidx.lifecycle.f_2.a_2.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        if (!f0_2.h && !i_2.i) {
            if (adManager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (!adManager.isAdAvailable()) {
                // If the app open ad is not available yet, load the ad.
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                adManager.loadAd(MApplication.this);
            } else {
                // The callback is attached before showing. isShowingAd is set before d() so that
                // onActivityStarted, fired by the ad's own screen, does not replace
                // currentActivity.
                adManager.appOpenAd.c(
                        new AppOpenAdShowCallback(adManager, currentActivity));
                adManager.isShowingAd = true;
                adManager.appOpenAd.d(currentActivity);
            }
        }
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    public final class AppOpenAdManager {
        public k5.a_2 appOpenAd = null;
        public boolean isLoading = false;
        public boolean isShowingAd = false;

        public AppOpenAdManager() {
        }

        /**
         * Check if ad exists and was loaded less than 4 hours ago.
         */
        public final boolean isAdAvailable() {
            // 14400000 ms is 4 h (4 × 60 × 60 × 1000). Age is measured from lastAdTime.
            return appOpenAd != null && (new Date()).getTime() - lastAdTime < 14400000L;
        }

        /**
         * Request an ad.
         */
        public final void loadAd(ContextWrapper context) {
            if (f0_2.h) return;
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            }
            String adUnit;

            adUnit = getString(R.string.admob_openad);


            // isLoading is set before the request, so a second call during the load returns at the
            // guard above.
            isLoading = true;

            i5.f_2.a_2 requestBuilder = new i5.f_2.a_2();
            i5.f_2 request = new i5.f_2(requestBuilder);
            AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this);
            l_2.e(context, "Context cannot be null.");
            l_2.e(adUnit, "adUnitId cannot be null.");
            l_2.b("#008 Must be called on the main UI thread.");
            xn.a(context);
            // When both checks pass, the load is handed to t5.c_2.b and this method returns.
            // Otherwise the request is built and sent on this thread.
            if ((Boolean) mp.d.d()) {
                ln flag = xn.ia;
                if ((Boolean) p5.s.d.c.a(flag)) {
                    // Load on a background executor
                    t5.c_2.b.execute(new k5.b_2(context, adUnit, request, callback, 0));
                    return;
                }
            }
            k2_2 requestData = request.a;
            jx adapterCreator = new jx();
            try {
                long currentTimeMillis = System.currentTimeMillis();
                a4_2 adSize = a4_2.b();
                o_2 clientFactory = q_2.f.b;
                l0_2 loader = (l0_2) new p5.g_2(clientFactory, context, adSize, adUnit, adapterCreator).d(context, false);
                // With no loader, no request is sent from here.
                if (loader != null) {
                    requestData.j = currentTimeMillis;
                    loader.e4(new xi(callback, adUnit));
                    loader.a4(z3_2.a(context, requestData));
                }
            } catch (RemoteException e) {
                // A RemoteException is only logged; no callback is invoked from this method.
                t5.l_2.i("#007 Could not call remote method.", e);
            }
        }
    }
}
