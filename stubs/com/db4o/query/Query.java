// Stand-in for db4o (com.db4o, not served by any registry): a SODA query node: constraints on the candidate or on a field reached by descend.
package com.db4o.query;

import com.db4o.ObjectSet;

import java.util.Comparator;

public interface Query {
    /** A Class restricts to its instances; any other value means equality. */
    Constraint constrain(Object constraint);

    Query descend(String fieldName);

    <T> ObjectSet<T> execute();

    Query sortBy(QueryComparator<?> comparator);

    Query sortBy(Comparator<?> comparator);
}
