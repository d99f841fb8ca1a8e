package app.feed.callback;

/** Takes a result in two parts, such as the fragment that ends and whether it succeeded. */
public interface ResultCallback<T, O> {
    void onResult(T t, O o);
}
