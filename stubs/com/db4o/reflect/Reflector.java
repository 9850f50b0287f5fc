// Stand-in for db4o (com.db4o, not served by any registry): the reflector given to the configuration.
package com.db4o.reflect;

public interface Reflector {
}
