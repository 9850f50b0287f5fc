// Stand-in for db4o (com.db4o, not served by any registry): opens an in-process server on a database file (the port is not used; port 0 means no network).
package com.db4o.cs;

import com.db4o.ObjectServer;
import com.db4o.cs.config.ServerConfiguration;
import com.db4o.internal.EmbeddedServer;

public class Db4oClientServer {
    public static ServerConfiguration newServerConfiguration() {
        return new ServerConfiguration();
    }

    public static ObjectServer openServer(ServerConfiguration config, String databaseFileName, int port) {
        return new EmbeddedServer(config, databaseFileName);
    }
}
