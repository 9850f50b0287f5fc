// Stand-in for db4o (com.db4o, not served by any registry): chooses the classes a defragment run copies.
package com.db4o.defragment;

public interface StoredClassFilter {
}
