// Google DataTransport internals (the db-open error mapper) that the release build merged into DbOpenErrorMapper. No job reaches them: kept in the tree, out of the build (pom.xml).

import exceptions.StoreException;
import settings.StoreSetting;
import store.LocalStore;

/**
 * Never returns. The incoming object must be a Throwable, which is rethrown wrapped in a
 * StoreException with a timeout message.
 */
public final class DbOpenErrorMapper implements SeekBarDialog.Callback, LocalStore.Function {
    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        StoreSetting setting = LocalStore.defaultSetting;
        throw new StoreException("Timed out while trying to open db.", e);
    }
