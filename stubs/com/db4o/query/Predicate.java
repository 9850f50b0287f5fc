// Stand-in for db4o (com.db4o, not served by any registry): a native query; the candidates are the stored objects of match's parameter type.
package com.db4o.query;

import java.io.Serializable;
import java.lang.reflect.Method;

public abstract class Predicate<T> implements Serializable {
    public abstract boolean match(T candidate);

    /** The parameter type of the match method the subclass declares. */
    public Class<?> extentType() {
        for (Class<?> c = getClass(); c != Predicate.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals("match") && m.getParameterCount() == 1 && !m.isBridge()) {
                    return m.getParameterTypes()[0];
                }
            }
        }
        return Object.class;
    }

    /** As in db4o, a candidate whose match throws is left out. */
    public boolean appliesTo(T candidate) {
        try {
            return match(candidate);
        } catch (Exception e) {
            return false;
        }
    }
}
