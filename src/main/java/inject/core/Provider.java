package inject.core;

/** Supplies an instance of {@code T} (a dependency-injection provider). */
public interface Provider<T> {
    T get();
}
