/*
 * Supplies the ScriptRequest's name field, read on each get, to the providers that build the
 * CpuConfig and the ResultCallback.
 */
package app.ad.bridge;

import java.util.Objects;

import app.util.ad.core.text.StringDecoder;
import inject.core.Provider;

public final class NameHolderProvider implements Provider<String> {
    public final ScriptRequest nameHolder;

    public NameHolderProvider(ScriptRequest scriptRequest) {
        this.nameHolder = scriptRequest;
    }

    @Override
    public String get() {
        String str = this.nameHolder.name;
        // A null name throws NullPointerException with a message produced by StringDecoder.
        Objects.requireNonNull(str, StringDecoder.decode(new byte[]{}, 23));
        return str;
    }
}
