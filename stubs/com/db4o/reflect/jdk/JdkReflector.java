// Stand-in for db4o (com.db4o, not served by any registry): a reflector over a class loader; kept by the configuration.
package com.db4o.reflect.jdk;

import com.db4o.reflect.Reflector;

public class JdkReflector implements Reflector {
    private final ClassLoader classLoader;

    public JdkReflector(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
