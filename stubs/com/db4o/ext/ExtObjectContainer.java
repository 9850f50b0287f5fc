// Stand-in for db4o (com.db4o, not served by any registry): the extended container calls Db4oHelper makes.
package com.db4o.ext;

import com.db4o.ObjectContainer;

public interface ExtObjectContainer extends ObjectContainer {
    boolean isClosed();

    /** Forgets the objects in memory; later queries read the committed state again. */
    void purge();

    /** Reloads the fields of obj from the committed state. */
    void refresh(Object obj, int depth);
}
