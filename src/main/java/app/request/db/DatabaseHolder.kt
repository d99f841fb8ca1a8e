/*
 * Lazily gets the junk DAO from the JunkDatabase singleton, creating that instance under a lock on
 * JunkDatabase when none exists yet.
 */
package app.request.db

import com.vellafen.api.db.JunkDatabase
import support.common.util.delegates.LazyDelegates

class DatabaseHolder {

    val database by LazyDelegates.lazy {
        val db = synchronized(JunkDatabase) {
            if (JunkDatabase.instance == null) {
                JunkDatabase.createInstance()
            }
            JunkDatabase.instance!!
        }
        db.junkDao()
    }

}
