// Stand-in for db4o (com.db4o, not served by any registry): the order of a query result.
package com.db4o.query;

import java.io.Serializable;

public interface QueryComparator<T> extends Serializable {
    int compare(T first, T second);
}
