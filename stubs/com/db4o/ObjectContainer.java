// Stand-in for db4o (com.db4o, not served by any registry): the database the DAOs store into and query.
package com.db4o;

import com.db4o.ext.ExtObjectContainer;
import com.db4o.query.Predicate;
import com.db4o.query.Query;

public interface ObjectContainer {
    void store(Object obj);

    void delete(Object obj);

    void commit();

    void rollback();

    /** Commits what is pending, then closes. */
    boolean close();

    ExtObjectContainer ext();

    Query query();

    <T> ObjectSet<T> query(Class<T> clazz);

    <T> ObjectSet<T> query(Predicate<T> predicate);

    <T> ObjectSet<T> queryByExample(Object template);
}
