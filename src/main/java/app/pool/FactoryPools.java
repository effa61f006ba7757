/*
 * Wraps an androidx pool so that acquire falls back to a Factory when the pool is empty, and
 * release runs a Resetter before handing the instance back. For Poolable instances it also sets
 * the flag in their ReleasableState, false on acquire and true on release, which assertNotReleased
 * then reports by throwing. createPool wires a SimplePool with the no-op resetter.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import app.pool.Releasable.ReleasableState;

public final class FactoryPools {

    public interface Poolable {

        Releasable getState();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    // Creates instances on demand and resets them when they are released back to the pool.
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T instance = this.delegate.acquire();
            if (instance == null) {
                instance = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + instance.getClass());
                }
            }
            // The flag is cleared for reused and new instances alike; getState must return a
            // ReleasableState, or the cast throws ClassCastException.
            if (instance instanceof Poolable) {
                ((ReleasableState) ((Poolable) instance).getState()).isReleased = false;
            }
            return instance;
        }

        @Override
        public boolean release(T t){
            if (t instanceof Poolable) {
                ((ReleasableState) ((Poolable) t).getState()).isReleased = true;
            }
            // The flag is set and the instance reset before the delegate stores it, and the
            // delegate's result is returned.
            this.resetter.reset(t);
            return this.delegate.release(t);
        }
    }

    // Leaves released instances unchanged.
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object obj) {
        }
    };

    /**
     * Passes maxPoolSize unchanged to the delegate's constructor; returned instances are not altered.
     */
    public static <T extends Poolable> Pools.Pool<T> createPool(int maxPoolSize, Factory<T> factory) {
        return new FactoryPool(new Pools.SimplePool<>(maxPoolSize), factory, EMPTY_RESETTER);
    }
}
