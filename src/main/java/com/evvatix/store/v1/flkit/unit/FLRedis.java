/*
 * Two static maps, each keyed first by the owning class's name and then by key, hold the values
 * and the weak listener lists, and one class-wide lock guards both. addValue stores the value
 * under the lock, then collects the live listeners of that key and calls them after the lock is
 * released, on the caller's thread. addListener first removes the listener from every key of its
 * hash and drops cleared references, so each listener is registered under at most one key per
 * hash.
 */
package com.evvatix.store.v1.flkit.unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * In-memory keys, grouped by the class that owns them (the hash). Values live as long as the
 * process. A listener watches one key per hash: registering it again under another key moves it,
 * which suits list cells that are bound to a new row. Listeners are held weakly.
 */
public class FLRedis {

    public interface FLRedisListener<Key, Value> {
        void redisValueChange(String hash, Key key, Value value);
    }

    /**
     * No method removes a value, so stored values stay reachable; keys are matched by equals and
     * hashCode.
     */
    private static final HashMap<String, HashMap<Object, Object>> values = new HashMap<>();
    private static final HashMap<String, HashMap<Object, List<WeakReference<FLRedisListener>>>> listeners = new HashMap<>();

    private FLRedis() {
    }

    /**
     * Stores the value and tells every listener of that key.
     */
    @SuppressWarnings("unchecked")
    public static void addValue(Class<?> cls, Object key, Object value) {
        String hash = cls.getName();
        synchronized (FLRedis.class) {
            HashMap<Object, Object> hashValues = values.get(hash);
            if (hashValues == null) {
                hashValues = new HashMap<>();
                values.put(hash, hashValues);
            }
            hashValues.put(key, value);
        }
        // The listeners are collected under the lock but called outside it, so other threads are
        // not blocked while they run.
        for (FLRedisListener listener : listenersOf(hash, key)) {
            listener.redisValueChange(hash, key, value);
        }
    }

    /**
     * Null when nothing was stored for the key.
     */
    public static synchronized Object getValue(Class<?> cls, Object key) {
        HashMap<Object, Object> hashValues = values.get(cls.getName());
        return hashValues == null ? null : hashValues.get(key);
    }

    /**
     * For example, a cell listening on key 5 that is rebound and registers for key 8 is removed
     * from key 5's list and added to key 8's; a list left empty is dropped.
     */
    public static synchronized void addListener(Class<?> cls, Object key, FLRedisListener listener) {
        HashMap<Object, List<WeakReference<FLRedisListener>>> hashListeners = listeners.get(cls.getName());
        if (hashListeners == null) {
            hashListeners = new HashMap<>();
            listeners.put(cls.getName(), hashListeners);
        }
        Iterator<Map.Entry<Object, List<WeakReference<FLRedisListener>>>> entries = hashListeners.entrySet().iterator();
        while (entries.hasNext()) {
            List<WeakReference<FLRedisListener>> references = entries.next().getValue();
            Iterator<WeakReference<FLRedisListener>> iterator = references.iterator();
            while (iterator.hasNext()) {
                FLRedisListener registered = iterator.next().get();
                // Compared by identity, so a listener that is equal to this one but a different
                // object stays registered.
                if (registered == null || registered == listener) {
                    iterator.remove();
                }
            }
            if (references.isEmpty()) {
                entries.remove();
            }
        }
        List<WeakReference<FLRedisListener>> references = hashListeners.get(key);
        if (references == null) {
            references = new ArrayList<>();
            hashListeners.put(key, references);
        }
        references.add(new WeakReference<>(listener));
    }

    /**
     * Returns strong references, which keep the listeners alive through the notification loop;
     * cleared references are skipped here, but they stay in the list until the next addListener
     * for this hash.
     */
    private static synchronized List<FLRedisListener> listenersOf(String hash, Object key) {
        List<FLRedisListener> result = new ArrayList<>();
        HashMap<Object, List<WeakReference<FLRedisListener>>> hashListeners = listeners.get(hash);
        if (hashListeners != null && hashListeners.get(key) != null) {
            for (WeakReference<FLRedisListener> reference : hashListeners.get(key)) {
                if (reference.get() != null) {
                    result.add(reference.get());
                }
            }
        }
        return result;
    }
}
