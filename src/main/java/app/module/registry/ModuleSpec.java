package app.module.registry;

import androidx.fragment.app.Fragment;

import app.db.dao.Folder;
import app.db.dao.MessageRecord;
import app.feed.callback.ResultCallback;

/**
 * The plain part of a scene module: its card record (made once), its steps, icon, whether it is offered and the
 * prompt page it shows. Java getters, so that Kotlin code may read them as properties ({@code component},
 * {@code config}, {@code iconResId}) or call them.
 */
public abstract class ModuleSpec {

    private MessageRecord component;

    /** Makes the scene's card record; called once, on first use. */
    protected abstract MessageRecord createComponent();

    public MessageRecord getComponent() {
        if (component == null) {
            component = createComponent();
        }
        return component;
    }

    /** The steps run while the scene is cleaning; null when it has none. */
    public Folder getConfig() {
        return null;
    }

    public int getIconResId() {
        return 0;
    }

    /** Whether the scene may be offered now. */
    public boolean isSupported(Object o) {
        return true;
    }

    /** The prompt page shown before the scene runs; null for none. */
    public Fragment findFragment(ResultCallback<Fragment, Boolean> callback) {
        return null;
    }
}
