// Stand-in for db4o (com.db4o, not served by any registry): per-field settings. The index flag is kept; queries here scan without indexes.
package com.db4o.config;

public class ObjectField {
    private boolean indexed;

    public void indexed(boolean flag) {
        indexed = flag;
    }
}
