/*
 * One shared InstanceProvider, reached through Holder.INSTANCE, hands out a new NewsStatePresenter
 * on each get call.
 */
package app.ad.bridge;

import inject.core.Provider;

public final class InstanceProvider implements Provider<NewsStatePresenter> {
    /**
     * The nested holder creates INSTANCE only when Holder is first used.
     */
    public static final class Holder {
        public static final InstanceProvider INSTANCE = new InstanceProvider();
    }

    @Override
    public NewsStatePresenter get() {
        return new NewsStatePresenter();
    }
}
