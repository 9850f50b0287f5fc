// Stand-in for db4o (com.db4o, not served by any registry): a client container of an embedded server.
package com.db4o.internal;

import com.db4o.ObjectSet;
import com.db4o.cs.config.ServerConfiguration;
import com.db4o.ext.ExtObjectContainer;
import com.db4o.query.Predicate;
import com.db4o.query.Query;

import java.lang.reflect.Field;
import java.util.Objects;

final class EmbeddedClient implements ExtObjectContainer {
    private final FileStore store;
    private final ServerConfiguration config;
    private boolean closed;

    EmbeddedClient(FileStore store, ServerConfiguration config) {
        this.store = store;
        this.config = config;
    }

    @Override
    public void store(Object obj) {
        store.store(obj);
    }

    @Override
    public void delete(Object obj) {
        store.delete(obj);
    }

    @Override
    public void commit() {
        store.commit(config.common().items());
    }

    @Override
    public void rollback() {
        store.rollback();
    }

    @Override
    public synchronized boolean close() {
        if (!closed) {
            commit();
            closed = true;
            store.release();
        }
        return true;
    }

    @Override
    public ExtObjectContainer ext() {
        return this;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void purge() {
        store.reload();
    }

    @Override
    public void refresh(Object obj, int depth) {
        // The depth argument is ignored in this stub, unlike db4o, where it bounds how far along
        // references a refresh reaches.
        store.refresh(obj);
    }

    @Override
    public Query query() {
        return new SodaQuery(store);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> ObjectSet<T> query(Class<T> clazz) {
        FileStore.Result<T> result = new FileStore.Result<>();
        for (Object o : store.visible()) {
            if (clazz.isInstance(o)) {
                result.add((T) o);
            }
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> ObjectSet<T> query(Predicate<T> predicate) {
        Class<?> extent = predicate.extentType();
        FileStore.Result<T> result = new FileStore.Result<>();
        for (Object o : store.visible()) {
            if (extent.isInstance(o) && predicate.appliesTo((T) o)) {
                result.add((T) o);
            }
        }
        return result;
    }

    /** The objects of the template's class whose fields equal the template's non-null, non-zero fields. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> ObjectSet<T> queryByExample(Object template) {
        FileStore.Result<T> result = new FileStore.Result<>();
        candidates:
        for (Object o : store.visible()) {
            if (template.getClass().isInstance(o)) {
                for (Field f : FileStore.fields(template.getClass())) {
                    Object v = FileStore.get(f, template);
                    boolean unset = v == null || Boolean.FALSE.equals(v) || v instanceof Number && ((Number) v).doubleValue() == 0;
                    if (!unset && !Objects.equals(v, FileStore.get(f, o))) {
                        continue candidates;
                    }
                }
                result.add((T) o);
            }
        }
        return result;
    }
}
