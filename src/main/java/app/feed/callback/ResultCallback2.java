package app.feed.callback;

/** Takes one result: an ad's status, a load result, a flag. */
public interface ResultCallback2<T> {
    void accept(T t);
}
