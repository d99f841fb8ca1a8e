/*
 * Supplies the Context of the ScriptRequest's source, read fresh on every get call.
 */
package app.ad.bridge;

import android.content.Context;

import java.util.Objects;

import common.codec.TextDecoder;
import inject.core.Provider;

public final class ContextProvider implements Provider<Context> {
    public final ScriptRequest scriptRequest;

    public ContextProvider(ScriptRequest scriptRequest) {
        this.scriptRequest = scriptRequest;
    }

    @Override
    public Context get() {
        // Throws NullPointerException already here if source itself is null; the check below
        // covers a null Context returned by getContext.
        Context fragmentContext = this.scriptRequest.source.getContext();
        Objects.requireNonNull(fragmentContext, TextDecoder.decode(new byte[]{}, 119));
        return fragmentContext;
    }
}
