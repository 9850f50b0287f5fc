// Stand-in for db4o (com.db4o, not served by any registry): a query result, used as a list.
package com.db4o;

import java.util.List;

public interface ObjectSet<T> extends List<T> {
}
