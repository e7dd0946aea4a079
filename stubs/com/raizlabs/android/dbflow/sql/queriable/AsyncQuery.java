// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.queriable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs its query on one shared background thread, in the order execute() was called.
 */
public class AsyncQuery {

    private static final Executor queue = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DBFlow Transaction Queue");
        thread.setDaemon(true);
        return thread;
    });

    private final Runnable query;

    public AsyncQuery(Runnable query) {
        this.query = query;
    }

    public void execute() {
        queue.execute(query);
    }
}
