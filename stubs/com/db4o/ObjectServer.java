// Stand-in for db4o (com.db4o, not served by any registry): an embedded server on one database file.
package com.db4o;

public interface ObjectServer {
    ObjectContainer openClient();

    boolean close();
}
