// Stand-in for db4o (com.db4o, not served by any registry): copies the classes that can be loaded.
package com.db4o.defragment;

public class AvailableClassFilter implements StoredClassFilter {
}
