// Stand-in for db4o (com.db4o, not served by any registry): per-class settings (field indexes).
package com.db4o.config;

import java.util.HashMap;
import java.util.Map;

public class ObjectClass {
    private final Map<String, ObjectField> fields = new HashMap<>();

    public ObjectField objectField(String fieldName) {
        return fields.computeIfAbsent(fieldName, n -> new ObjectField());
    }
}
