/*
 * Sets up process-wide state when the app starts: an ObjectBox store built from an inline model of
 * six entities and saved in SignatureChecker.boxStore, plus app open ad handling. The activity
 * lifecycle callbacks keep currentActivity pointing at the latest activity started while no ad was
 * showing. On each process-level ON_START the observer either shows a loaded ad on that activity
 * or starts a load. AppOpenAdManager holds the loaded ad and its loading and showing flags, and
 * treats the ad as usable only within a time window after lastAdTime.
 */
package com.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.activity.AppGlobals;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.security.SignatureChecker;

import com.atsdev.weddingpictureframes.R;
import com.bean.Note_FoxGallery_Favorite_;
import com.bean.Note_Meme_;
import com.bean.Note_MySticker_;
import com.bean.Note_Photo_;
import com.bean.Note_RecentText_;
import com.bean.Note_FoxGallery_RecycleBin_;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.exception.FileCorruptException;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;

import java.nio.Buffer;
import java.util.Date;

public class MApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Milliseconds compared against new Date().getTime() in isAdAvailable; while it stays 0, no ad
     * counts as available.
     */
    public long lastAdTime = 0;
    public AppOpenAdManager adManager;
    /**
     * The activity an app open ad is shown on; it is not replaced while an ad is on screen.
     */
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        // Database model definition
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last ids must equal the highest ids used below: entity 9 (Note_RecentText, with the
        // same uid), index 3 (Favorite's ID_Photo), and 0 for relations because the model has
        // none.
        modelBuilder.lastEntityId(9, 8775384663304312659L);
        modelBuilder.lastIndexId(3, 6072152372949261697L);
        modelBuilder.lastRelationId(0, 0L);

        ModelBuilder.EntityBuilder favoriteEntity = modelBuilder.entity("Note_FoxGallery_Favorite");
        favoriteEntity.id(8, 2107214066606210568L);
        // lastPropertyId 12 names addDate, this entity's highest property id, with the same uid;
        // property ids do not follow declaration order.
        favoriteEntity.lastPropertyId(12, 7128297665445618391L);
        favoriteEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder favoriteId = favoriteEntity.property("id", 6);
        favoriteId.id(1, 476089833509153788L);
        favoriteId.flags(PropertyFlags.ID);
        ModelBuilder.PropertyBuilder favoritePhotoId = favoriteEntity.property("ID_Photo", 9);
        favoritePhotoId.id(10, 549897744055274126L);
        // UNIQUE with a hash index makes ID_Photo a unique key among favorites; its index id 3 is
        // the one given to lastIndexId.
        favoritePhotoId.flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH);
        favoritePhotoId.indexId(3, 6072152372949261697L);
        favoriteEntity.property("sdcardPath", 9).id(3, 2395104426455297558L);
        favoriteEntity.property("idFolder", 9).id(11, 5022515846314337799L);
        favoriteEntity.property("filename", 9).id(5, 3103229948943607830L);
        favoriteEntity.property("date", 6).id(6, 706267647434357983L);
        favoriteEntity.property("addDate", 6).id(12, 7128297665445618391L);
        favoriteEntity.property("width", 5).id(7, 3929423636071781234L);
        favoriteEntity.property("height", 5).id(8, 1263547159204245193L);
        favoriteEntity.property("orientation", 5).id(9, 7390245184512876057L);
        favoriteEntity.entityDone();

        ModelBuilder.EntityBuilder recycleBinEntity = modelBuilder.entity("Note_FoxGallery_RecycleBin");
        recycleBinEntity.id(7, 6953073886732362259L);
        recycleBinEntity.lastPropertyId(10, 6821895762347841398L);
        recycleBinEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder recycleBinId = recycleBinEntity.property("id", 6);
        recycleBinId.id(1, 1907655970481624066L);
        recycleBinId.flags(PropertyFlags.ID);
        recycleBinEntity.property("sdcardPath", 9).id(2, 3753048627895382768L);
        recycleBinEntity.property("idFolder", 9).id(3, 8957771153000156835L);
        ModelBuilder.PropertyBuilder recycleBinFilename = recycleBinEntity.property("filename", 9);
        recycleBinFilename.id(4, 5433055324244647241L);
        // In the recycle bin the unique hashed key is filename, under index id 1.
        recycleBinFilename.flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH);
        recycleBinFilename.indexId(1, 2513487376885961862L);
        recycleBinEntity.property("ID_Photo", 9).id(5, 5223069564886090233L);
        recycleBinEntity.property("date", 6).id(6, 4128453250303444073L);
        recycleBinEntity.property("deleteDate", 6).id(10, 6821895762347841398L);
        recycleBinEntity.property("width", 5).id(7, 4530132102736938869L);
        recycleBinEntity.property("height", 5).id(8, 64485813695212877L);
        recycleBinEntity.property("orientation", 5).id(9, 4145894576367063111L);
        recycleBinEntity.entityDone();

        ModelBuilder.EntityBuilder memeEntity = modelBuilder.entity("Note_Meme");
        memeEntity.id(5, 6689498542567176403L);
        memeEntity.lastPropertyId(8, 1434916316730059155L);
        memeEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder memeId = memeEntity.property("id", 6);
        memeId.id(1, 2184394201320969128L);
        memeId.flags(PropertyFlags.ID);
        memeEntity.property("urlFull", 9).id(2, 7922460982641153708L);
        memeEntity.property("folder", 9).id(3, 6314019844207586407L);
        memeEntity.property("isFavoris", 1).id(4, 6429389216926184138L);
        memeEntity.property("isDeleted", 1).id(5, 966675591739694830L);
        memeEntity.property("date", 10).id(7, 6953056572037109786L);
        memeEntity.property("useServerBackup", 1).id(8, 1434916316730059155L);
        memeEntity.property("isNew", 1).id(6, 5887941175558752926L);
        memeEntity.entityDone();

        ModelBuilder.EntityBuilder stickerEntity = modelBuilder.entity("Note_MySticker");
        stickerEntity.id(1, 8022592597251620290L);
        stickerEntity.lastPropertyId(2, 3958889097249701987L);
        stickerEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder stickerId = stickerEntity.property("id", 6);
        stickerId.id(1, 3511730435609827875L);
        stickerId.flags(PropertyFlags.ID);
        stickerEntity.property("text", 9).id(2, 3958889097249701987L);
        stickerEntity.entityDone();

        ModelBuilder.EntityBuilder photoEntity = modelBuilder.entity("Note_Photo");
        photoEntity.id(6, 7300326309379062977L);
        // lastPropertyId 17 matches useServerBackup, the highest property id of Note_Photo, with
        // the same uid.
        photoEntity.lastPropertyId(17, 6010899014202749742L);
        photoEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder photoId = photoEntity.property("id", 6);
        photoId.id(1, 1075045724202238603L);
        photoId.flags(PropertyFlags.ID);
        photoEntity.property("id2", 5).id(14, 1528532970442614903L);
        photoEntity.property("urlThuml", 9).id(2, 4142916540748625733L);
        photoEntity.property("urlFull", 9).id(3, 8884194614247140119L);
        photoEntity.property("resThuml", 5).id(4, 5333294494025591426L);
        photoEntity.property("resFull", 5).id(5, 4253337216573308563L);
        photoEntity.property("color", 5).id(6, 1373784448710776816L);
        photoEntity.property("folder", 9).id(7, 3386903332366209414L);
        photoEntity.property("isFavoris", 1).id(8, 1549305042221655469L);
        photoEntity.property("isDeleted", 1).id(9, 4341228088018106022L);
        photoEntity.property("date", 10).id(10, 5252734202444022180L);
        photoEntity.property("type", 5).id(11, 6709016300378631945L);
        photoEntity.property("isNew", 1).id(13, 2901277814559164772L);
        photoEntity.property("group", 9).id(12, 2209564761313940769L);
        photoEntity.property("rateRatio", 7).id(15, 5873959185659697927L);
        photoEntity.property("version", 5).id(16, 4509164445302903934L);
        photoEntity.property("useServerBackup", 1).id(17, 6010899014202749742L);
        photoEntity.entityDone();

        ModelBuilder.EntityBuilder recentTextEntity = modelBuilder.entity("Note_RecentText");
        recentTextEntity.id(9, 8775384663304312659L);
        recentTextEntity.lastPropertyId(3, 1525859060138756906L);
        recentTextEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder recentTextId = recentTextEntity.property("id", 6);
        recentTextId.id(1, 1031517685246205618L);
        recentTextId.flags(PropertyFlags.ID);
        recentTextEntity.property("text", 9).id(2, 7603659894107647625L);
        recentTextEntity.property("date", 10).id(3, 1525859060138756906L);
        recentTextEntity.entityDone();

        // Serialize the model
        byte[] modelBytes = modelBuilder.build();

        BoxStoreBuilder storeBuilder = new BoxStoreBuilder(modelBytes);
        storeBuilder.entity(Note_FoxGallery_Favorite_.__INSTANCE);
        storeBuilder.entity(Note_FoxGallery_RecycleBin_.__INSTANCE);
        storeBuilder.entity(Note_Meme_.__INSTANCE);
        storeBuilder.entity(Note_MySticker_.__INSTANCE);
        storeBuilder.entity(Note_Photo_.__INSTANCE);
        storeBuilder.entity(Note_RecentText_.__INSTANCE);
        Context applicationContext = getApplicationContext();
        // A null application context stops startup here with a NullPointerException that carries a
        // message.
        if (applicationContext == null) {
            throw new NullPointerException("Context may not be null");
        }
        Object appContext;
        try {
            // The context is fetched again by reflection and passed on as a plain Object, the type
            // androidContext takes; any reflection failure becomes a RuntimeException that aborts
            // startup.
            appContext = applicationContext.getClass().getMethod("getApplicationContext").invoke(applicationContext);
        } catch (Exception e) {
            throw new RuntimeException("context must be a valid Android Context", e);
        }
        storeBuilder.androidContext(appContext);
        try {
            // Only FileCorruptException is retried, once, with usePreviousCommit, as the log message
            // describes. A second failure propagates. Any other exception from the build is caught
            // silently and boxStore is not assigned here.
            SignatureChecker.boxStore = storeBuilder.build();
        } catch (FileCorruptException e) {
            Log.w("", "File corrupt, trying previous data snapshot...", e);
            storeBuilder.usePreviousCommit();
            SignatureChecker.boxStore = storeBuilder.build();
        } catch (Exception e) {
        }
        AppGlobals.g = true;

        // The process lifecycle's ON_START fires when the app as a whole comes to the foreground,
        // not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // adManager is assigned before the activity callbacks are registered, because
        // onActivityStarted reads adManager.isShowingAd.
        adManager = new AppOpenAdManager();
        registerActivityLifecycleCallbacks(this);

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
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        if (!f0_2.h && !AppGlobals.rewardedAdShowing) {
            if (adManager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (!adManager.isAdAvailable()) {
                // If the app open ad is not available yet, load the ad.
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // The load uses the application as its context; a later foreground event checks
                // availability again and can show the ad.
                adManager.loadAd(MApplication.this);
            } else {
                // The callback is attached before showing. isShowingAd is set before show() so that
                // onActivityStarted, fired by the ad's own screen, does not replace
                // currentActivity.
                adManager.appOpenAd.setFullScreenContentCallback(
                        new AppOpenAdShowCallback(adManager, currentActivity));
                adManager.isShowingAd = true;
                adManager.appOpenAd.show(currentActivity);
            }
        }
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    public final class AppOpenAdManager {
        public final MApplication application = MApplication.this;
        public AppOpenAd appOpenAd = null;
        /**
         * Raised when a load request starts; while it is true, loadAd returns without sending
         * another request.
         */
        public boolean isLoading = false;
        public boolean isShowingAd = false;

        public AppOpenAdManager() {
        }

        /**
         * Check if ad exists and was loaded less than 4 hours ago.
         */
        public final boolean isAdAvailable() {
            // 14400000 ms is 4 × 60 × 60 × 1000; with lastAdTime still 0 the difference is the
            // whole epoch time, so the check passes only once lastAdTime has been set.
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

            // The ad unit id comes from the admob_openad string resource.
            adUnit = getString(R.string.admob_openad);


            // isLoading is raised before the asynchronous AppOpenAd.load call, so a second loadAd
            // that arrives before the result returns early at the check above.
            isLoading = true;

            AdRequest request = new AdRequest.Builder().build();
            AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this);
            AppOpenAd.load(context, adUnit, request, callback);
        }
    }
}
