/*
 * Discovers initializer classes named in a metadata bundle and creates each one only after the
 * classes it depends on, caching every result by class. getInstance hands out one shared instance,
 * and discoverAndInitialize runs two passes. First it collects every key whose value matches the
 * startup marker string and whose class is an Initializer. Then it calls doInitialize on each of
 * those classes. doInitialize recurses depth-first through dependencies(), sharing one in-progress
 * set to catch cycles. It stores each create() result in initializedComponents, so a class needed
 * by several others is created once.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.atsdev.weddingpictureframes.R;

import tracing.TraceConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

// ============================================================
// AppInitializer - app startup
// ============================================================

public final class AppInitializer {

    /**
     * volatile is required by the double-checked locking in getInstance, so another thread never
     * sees a half-built instance.
     */
    public static volatile AppInitializer instance;

    public static final Object lock = new Object();

    public final Context context;
    /**
     * Classes taken from the metadata bundle; a HashSet, so the order they are started in is
     * unspecified, and dependency order comes from recursion instead.
     */
    public final HashSet discoveredClasses;
    /**
     * Maps each initializer class to the object its create() returned; presence of a key means
     * that component is finished.
     */
    public final HashMap initializedComponents;

    // Creates a component after its dependencies; the set holds the classes in progress so cycles are detected.
    public final Object doInitialize(Class componentClass, HashSet dependencyClasses) {
        boolean traceEnabled = TraceConfig.isEnabled();

        Object result;
        try {
            if (traceEnabled) {
                Trace.beginSection(componentClass.getSimpleName());
            }

            // Example: A depends on B and B on A; A is added, recursion reaches B, B is added,
            // recursion reaches A again, and A is still in the set, so this throws.
            if (dependencyClasses.contains(componentClass)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", componentClass.getName()));
            }

            HashMap initializedMap = this.initializedComponents;
            // A cached class skips construction entirely and returns the stored object.
            if (!initializedMap.containsKey(componentClass)) {
                dependencyClasses.add(componentClass);
                try {
                    // Needs a no-argument constructor; a reflection failure, an exception from
                    // dependencies() or create(), or a cycle error from a nested call are all
                    // caught below and rethrown as StartupException.
                    Initializer initializer = (Initializer) componentClass.getDeclaredConstructor().newInstance();
                    List<Class> dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class dependency : dependencies) {
                            if (!initializedMap.containsKey(dependency)) {
                                // The nested call repeats the cache and cycle checks, so
                                // dependencies of dependencies are created first.
                                doInitialize(dependency, dependencyClasses);
                            }
                        }
                    }

                    result = initializer.create(this.context);
                    // The class leaves the in-progress set and enters the cache only after
                    // create() succeeded.
                    dependencyClasses.remove(componentClass);
                    initializedMap.put(componentClass, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                result = initializedMap.get(componentClass);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    public AppInitializer(Context context) {
        // Keeps the application context rather than the caller's context object.
        this.context = context.getApplicationContext();
        this.discoveredClasses = new HashSet<>();
        this.initializedComponents = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        // The unsynchronized check avoids taking the lock once the instance exists; the second
        // check inside the lock stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle metadataBundle) {
        String androidxStartupKey = context.getString(R.string.androidx_startup);
        // A null bundle does nothing.
        if (metadataBundle != null) {
            try {
                // One in-progress set is shared by every top-level doInitialize call below.
                HashSet<Class> dependencyClasses = new HashSet<>();
                Iterator keysIterator = metadataBundle.keySet().iterator();

                while (keysIterator.hasNext()) {
                    String key = (String) keysIterator.next();
                    // Only entries whose string value equals the marker count; other metadata, or
                    // non-string values (read as null), are skipped.
                    if (androidxStartupKey.equals(metadataBundle.getString(key, null))) {
                        // An unknown class name ends discovery with a StartupException.
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discoveredClasses.add(clazz);
                        }
                    }
                }
                // Initialization starts only after every key has been scanned.
                Iterator discoveredIterator = discoveredClasses.iterator();
                while (discoveredIterator.hasNext()) {
                    Class discoveredClass = (Class) discoveredIterator.next();
                    doInitialize(discoveredClass, dependencyClasses);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }


}
