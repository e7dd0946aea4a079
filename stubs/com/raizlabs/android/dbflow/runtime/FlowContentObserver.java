// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.runtime;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Delivers (table, action) to its listeners, on the thread that made the change, for the tables it
 * is registered for. Between beginTransaction and endTransactionAndNotify changes are held back and
 * then delivered once per distinct (table, action).
 */
public class FlowContentObserver {

    public interface OnModelStateChangedListener {
        void onModelStateChanged(Class<?> table, BaseModel.Action action, SQLOperator[] primaryKeyValues);
    }

    private static final CopyOnWriteArrayList<FlowContentObserver> registered = new CopyOnWriteArrayList<>();

    private final String contentAuthority;
    private final Set<Class<?>> tables = new CopyOnWriteArraySet<>();
    private final List<OnModelStateChangedListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Map.Entry<Class<?>, BaseModel.Action>> pending = new LinkedHashSet<>();
    private boolean inTransaction;

    public FlowContentObserver(String contentAuthority) {
        this.contentAuthority = contentAuthority;
    }

    static void notifyChange(String authority, Class<?> table, BaseModel.Action action) {
        for (FlowContentObserver observer : registered) {
            if (observer.contentAuthority.equals(authority) && observer.tables.contains(table)) {
                observer.onChange(table, action);
            }
        }
    }

    /**
     * The context is ignored and nothing is registered with a ContentResolver, unlike DBFlow,
     * which registers this observer there; here the observer joins a static in-process list that
     * notifyChange walks.
     */
    public void registerForContentChanges(Context context, Class<?> table) {
        tables.add(table);
        registered.addIfAbsent(this);
    }

    public void addModelChangeListener(OnModelStateChangedListener listener) {
        listeners.add(listener);
    }

    public void removeModelChangeListener(OnModelStateChangedListener listener) {
        listeners.remove(listener);
    }

    public synchronized void beginTransaction() {
        inTransaction = true;
    }

    public void endTransactionAndNotify() {
        List<Map.Entry<Class<?>, BaseModel.Action>> changes;
        synchronized (this) {
            if (!inTransaction) {
                return;
            }
            inTransaction = false;
            changes = new ArrayList<>(pending);
            pending.clear();
        }
        for (Map.Entry<Class<?>, BaseModel.Action> change : changes) {
            deliver(change.getKey(), change.getValue());
        }
    }

    private void onChange(Class<?> table, BaseModel.Action action) {
        synchronized (this) {
            if (inTransaction) {
                pending.add(new AbstractMap.SimpleImmutableEntry<Class<?>, BaseModel.Action>(table, action));
                return;
            }
        }
        deliver(table, action);
    }

    private void deliver(Class<?> table, BaseModel.Action action) {
        for (OnModelStateChangedListener listener : listeners) {
            // Primary-key values are always passed as an empty array in this stub, whereas DBFlow
            // fills them from the notification URI when it carries them.
            listener.onModelStateChanged(table, action, new SQLOperator[0]);
        }
    }
}
