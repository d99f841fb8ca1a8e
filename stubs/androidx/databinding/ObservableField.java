// Stands in for the AndroidX data-binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

/** A value holder that bindings can read. */
public class ObservableField<T> {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public void set(T value) {
        mValue = value;
    }
}
