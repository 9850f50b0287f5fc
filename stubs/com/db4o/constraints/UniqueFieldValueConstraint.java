// Stand-in for db4o (com.db4o, not served by any registry): a field whose value must be unique among the stored objects of a class; checked at commit.
package com.db4o.constraints;

import com.db4o.config.ConfigurationItem;
import com.db4o.internal.FileStore;

import java.util.HashSet;
import java.util.Set;

public class UniqueFieldValueConstraint implements ConfigurationItem {
    private final Class<?> clazz;
    private final String fieldName;

    public UniqueFieldValueConstraint(Object clazz, String fieldName) {
        this.clazz = (Class<?>) clazz;
        this.fieldName = fieldName;
    }

    /** Values are compared with equals, so a key class without equals is compared by identity, as db4o does. */
    public void check(Iterable<Object> objects) {
        Set<Object> seen = new HashSet<>();
        for (Object o : objects) {
            if (clazz.isInstance(o)) {
                Object value = FileStore.value(o, new String[]{fieldName});
                if (value != null && value != FileStore.NONE && !seen.add(value)) {
                    throw new UniqueFieldValueConstraintViolationException(clazz.getName(), fieldName);
                }
            }
        }
    }
}
