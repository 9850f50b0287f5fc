// Stand-in for db4o (com.db4o, not served by any registry): one database file, held in memory
// with one object per stored record (by identity), written whole to the file by Java
// serialization at every commit, so data outlives close and reopen.
package com.db4o.internal;

import com.db4o.ObjectSet;
import com.db4o.config.ConfigurationItem;
import com.db4o.constraints.UniqueFieldValueConstraint;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FileStore {
    /** Value of a path that leads nowhere (unknown field or null on the way). */
    public static final Object NONE = new Object();

    private static final Map<String, FileStore> OPEN = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final String[] SYSTEM = {"java.", "javax.", "jdk.", "sun.", "android.", "androidx.",
            "dalvik.", "com.android.", "org.json."};

    private final File file;
    private int clients;
    private long nextId;
    /** Committed records in insertion order. */
    private final Map<Long, Object> records = new LinkedHashMap<>();
    /** Id of every committed or pending record. */
    private final Map<Object, Long> ids = new IdentityHashMap<>();
    private final List<Object> added = new ArrayList<>();
    private final Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Every object already seen by a walk; commit registers only objects it has not seen. */
    private final Set<Object> known = Collections.newSetFromMap(new IdentityHashMap<>());
    /** How a walk treats the objects it reaches: mark them seen, store the unseen ones, store the first one in any case. */
    private static final int MARK = 0, REACHED = 1, STORED = 2;

    private FileStore(File file) {
        this.file = file;
        load();
    }

    /** The store of a file is shared by all clients open on it; it is read again once they all closed. */
    static synchronized FileStore open(String path) {
        String key = new File(path).getAbsolutePath();
        FileStore store = OPEN.get(key);
        // A committed file deleted while open: like db4o, the path opens as a new database
        if (store == null || !store.records.isEmpty() && !store.file.exists()) {
            store = new FileStore(new File(key));
            OPEN.put(key, store);
        }
        store.clients++;
        return store;
    }

    void release() {
        synchronized (FileStore.class) {
            if (--clients == 0 && OPEN.get(file.getAbsolutePath()) == this) {
                OPEN.remove(file.getAbsolutePath());
            }
        }
    }

    synchronized void store(Object obj) {
        deleted.remove(obj);
        register(obj, Collections.newSetFromMap(new IdentityHashMap<>()), STORED);
    }

    synchronized void delete(Object obj) {
        if (ids.containsKey(obj)) {
            deleted.add(obj);
        }
    }

    /** Transparent persistence: every stored object is saved, and what they reference now is stored too. */
    synchronized void commit(List<ConfigurationItem> items) {
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : visible()) {
            register(o, seen, REACHED);
        }
        List<Object> objects = visible();
        for (ConfigurationItem item : items) {
            if (item instanceof UniqueFieldValueConstraint) {
                ((UniqueFieldValueConstraint) item).check(objects);
            }
        }
        for (Object o : added) {
            records.put(ids.get(o), o);
        }
        for (Object o : deleted) {
            records.remove(ids.remove(o));
        }
        added.clear();
        deleted.clear();
        write();
    }

    /** Drops pending stores and deletes; objects in memory keep their state. */
    synchronized void rollback() {
        for (Object o : added) {
            ids.remove(o);
            known.remove(o);
        }
        added.clear();
        deleted.clear();
    }

    /** Forgets every object in memory and reads the committed state from the file. */
    synchronized void reload() {
        records.clear();
        ids.clear();
        rollback();
        known.clear();
        load();
    }

    /** Sets the fields of obj that hold values or stored records back to their committed state. */
    synchronized void refresh(Object obj) {
        Long id = ids.get(obj);
        Map<Long, Object> committed = file.length() > 0 ? read() : Collections.emptyMap();
        Object copy = committed.get(id);
        if (copy == null) {
            return;
        }
        Map<Object, Long> copyIds = new IdentityHashMap<>();
        committed.forEach((k, v) -> copyIds.put(v, k));
        for (Field f : fields(obj.getClass())) {
            Object v = get(f, copy);
            Long vid = copyIds.get(v);
            try {
                if (vid != null && records.containsKey(vid)) {
                    f.set(obj, records.get(vid));
                } else if (v == null || isSystem(v.getClass()) && !(v instanceof Collection || v instanceof Map)) {
                    f.set(obj, v);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Committed and pending records, without the deleted ones, in insertion order. */
    synchronized List<Object> visible() {
        List<Object> list = new ArrayList<>();
        for (Object o : records.values()) {
            if (!deleted.contains(o)) {
                list.add(o);
            }
        }
        for (Object o : added) {
            if (!deleted.contains(o)) {
                list.add(o);
            }
        }
        return list;
    }

    /** Stores obj and every object reachable from it through fields, collections, maps and arrays. */
    private void register(Object obj, Set<Object> seen, int mode) {
        if (obj == null || !seen.add(obj)) {
            return;
        }
        int next = mode == MARK ? MARK : REACHED;
        Class<?> c = obj.getClass();
        if (c.isArray()) {
            if (!c.getComponentType().isPrimitive()) {
                for (Object e : (Object[]) obj) {
                    register(e, seen, next);
                }
            }
            return;
        }
        if (obj instanceof Collection) {
            for (Object e : (Collection<?>) obj) {
                register(e, seen, next);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) obj).entrySet()) {
                register(e.getKey(), seen, next);
                register(e.getValue(), seen, next);
            }
            return;
        }
        if (c.isEnum() || isSystem(c)) {
            return;
        }
        if (!ids.containsKey(obj) && (mode == STORED || mode == REACHED && !known.contains(obj))) {
            ids.put(obj, nextId++);
            added.add(obj);
        }
        known.add(obj);
        for (Field f : fields(c)) {
            if (!Modifier.isTransient(f.getModifiers())) {
                register(get(f, obj), seen, next);
            }
        }
    }

    private void load() {
        nextId = 1;
        if (file.length() > 0) {
            records.putAll(read());
            Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Map.Entry<Long, Object> e : records.entrySet()) {
                ids.put(e.getValue(), e.getKey());
                nextId = Math.max(nextId, e.getKey() + 1);
            }
            for (Object o : records.values()) {
                register(o, seen, MARK);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Map<Long, Object> read() {
        try (ObjectInputStream in = new Input(new BufferedInputStream(new FileInputStream(file)))) {
            return (Map<Long, Object>) in.readObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write() {
        File tmp = new File(file.getPath() + ".tmp");
        try {
            try (ObjectOutputStream out = new Output(new BufferedOutputStream(new FileOutputStream(tmp)))) {
                out.writeObject(new LinkedHashMap<>(records));
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static boolean isSystem(Class<?> c) {
        for (String prefix : SYSTEM) {
            if (c.getName().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** The non-static fields of c and its superclasses, up to the first system class. */
    static List<Field> fields(Class<?> c) {
        return FIELDS.computeIfAbsent(c, k -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> s = k; s != null && !isSystem(s); s = s.getSuperclass()) {
                for (Field f : s.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        list.add(f);
                    }
                }
            }
            return list;
        });
    }

    static Object get(Field f, Object obj) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value reached from obj by following the field names of path, or NONE. */
    public static Object value(Object obj, String[] path) {
        for (String name : path) {
            if (obj == null || obj.getClass().isArray() || isSystem(obj.getClass())) {
                return NONE;
            }
            Field field = null;
            for (Field f : fields(obj.getClass())) {
                if (f.getName().equals(name)) {
                    field = f;
                    break;
                }
            }
            if (field == null) {
                return NONE;
            }
            obj = get(field, obj);
        }
        return obj;
    }

    /** A query result. */
    static final class Result<T> extends ArrayList<T> implements ObjectSet<T> {
    }

    /** Written in place of an object whose class is not Serializable; read back as a new instance. */
    private static final class NewInstance implements Serializable {
        private final String className;

        NewInstance(String className) {
            this.className = className;
        }
    }

    private static final class Output extends ObjectOutputStream {
        Output(OutputStream out) throws IOException {
            super(out);
            enableReplaceObject(true);
        }

        @Override
        protected Object replaceObject(Object obj) {
            if (obj == null || obj instanceof Serializable) {
                return obj;
            }
            return isSystem(obj.getClass()) ? null : new NewInstance(obj.getClass().getName());
        }
    }

    private static final class Input extends ObjectInputStream {
        Input(InputStream in) throws IOException {
            super(in);
            enableResolveObject(true);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            try {
                return Class.forName(desc.getName(), false, FileStore.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return super.resolveClass(desc);
            }
        }

        @Override
        protected Object resolveObject(Object obj) {
            if (!(obj instanceof NewInstance)) {
                return obj;
            }
            try {
                Class<?> c = Class.forName(((NewInstance) obj).className, true, FileStore.class.getClassLoader());
                java.lang.reflect.Constructor<?> constructor = c.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
    }
}
