package di.cache;

import inject.core.Provider;

/**
 * A provider that asks its delegate once and then returns the same instance (thread-safe, double-checked).
 */
public final class MemoizingProvider<T> implements Provider<T> {
    /** Marks "not made yet". */
    public static final Object UNSET = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNSET;

    public MemoizingProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
