package arch.core.util.function;

import androidx.arch.core.util.Function;

/** Maps one LiveData value to another (see {@link arch.transform.LiveDataTransforms}). */
public interface ValueMapper extends Function<Object, Object> {
}
