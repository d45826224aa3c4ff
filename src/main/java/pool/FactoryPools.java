/*
 * Pools reusable objects. FactoryPool takes an instance from a bounded stack, or creates one with
 * its Factory when the stack returns nothing. On release it resets the instance and offers it
 * back. Objects implementing Poolable carry a released flag that acquire clears and release sets.
 */
package pool;

import android.util.Log;

import pools.BoundedStack;
import pools.Pool;

public final class FactoryPools
{
    /**
     * create uses this no-op resetter, so pooled objects keep their state between uses.
     */
    public static final Resetter<Object> emptyResetter = new Resetter<Object>()
    {
        @Override
        public void reset(Object ignored) { }
    };

    public static FactoryPool create(int maxSize, Factory factory)
    {
        return new FactoryPool<>(new BoundedStack<>(maxSize), factory, emptyResetter);
    }

    public interface Factory<T>
    {
        T create();
    }

    public interface Resetter<T>
    {
        void reset(T object);
    }

    public static final class FactoryPool<T> implements Pool<T>
    {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        @Override
        public boolean release(final T instance)
        {
            // The flag is set before reset and before the instance is offered back, so it reads
            // released even if the stack declines the instance.
            if (instance instanceof Poolable)
                ((Poolable) instance).getPoolState().released = true;

            resetter.reset(instance);

            return pool.release(instance);
        }

        @SuppressWarnings("unchecked")
        @Override
        public T acquire()
        {
            Object result = pool.acquire();

            if (result == null)
            {
                // A null from the stack means it is empty, so a new instance comes from the
                // factory; verbose logging records its class.
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE))
                    Log.v("FactoryPools", "Created new " + result.getClass());
            }

            if (result instanceof Poolable)
            {
                final PoolState.Tracker state = ((Poolable) result).getPoolState();
                state.released = false;
            }

            return (T) result;
        }

        public FactoryPool(final BoundedStack pool, final Factory factory, final Resetter resetter)
        {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }

    public interface Poolable
    {
        PoolState.Tracker getPoolState();
    }
}
