// Stand-in for db4o (com.db4o, not served by any registry): thrown by commit when two stored objects share a value in a unique field.
package com.db4o.constraints;

public class UniqueFieldValueConstraintViolationException extends RuntimeException {
    public UniqueFieldValueConstraintViolationException(String className, String fieldName) {
        super("Unique field value constraint violated: " + className + "." + fieldName);
    }
}
