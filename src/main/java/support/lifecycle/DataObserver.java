package support.lifecycle;

import androidx.lifecycle.Observer;

/** An observer of LiveData values. */
public interface DataObserver<T> extends Observer<T> {
}
