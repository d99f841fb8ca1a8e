package app.ui.callback;

/**
 * Decides for each item whether it passes the filter.
 * <p>
 * An item will be visible if its return value for {@link ItemFilter#accept(Object, int)} is
 * true
 */
public interface ItemFilter<T> {
    /**
     * @return {@code true} if the item should be visible
     */
    boolean accept(T data, int position);
}
