// Stand-in for db4o (com.db4o, not served by any registry): the list type the entities hold; a plain ArrayList here.
package com.db4o.collections;

import java.util.ArrayList;
import java.util.Collection;

public class ActivatableArrayList<E> extends ArrayList<E> {
    private static final long serialVersionUID = 1L;

    public ActivatableArrayList() {
    }

    public ActivatableArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    public ActivatableArrayList(Collection<? extends E> c) {
        super(c);
    }
}
