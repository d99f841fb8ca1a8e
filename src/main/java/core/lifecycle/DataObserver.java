package core.lifecycle;

import androidx.lifecycle.Observer;

/** An observer of LiveData values of any type (callers cast the value). */
public interface DataObserver extends Observer<Object> {
}
