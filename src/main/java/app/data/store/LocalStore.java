package app.data.store;

import java.util.List;

import app.stats.model.LogEntry;

/** The idiom puzzle database's queries: single entries by a key/value pair, and lists of one column. */
public interface LocalStore {

    LogEntry getDefault();

    LogEntry getEntry(String key, String value);

    List<String> listIds(String key, int value);

    List<String> listNames(String key, int value);

    List<String> listTags(String key, int value);

    List<String> listTitles(String key, int value);

    LogEntry getNode(String key, String value);

    LogEntry getRecord(String key, String value);

    LogEntry findEntry(String key, String value);
}
