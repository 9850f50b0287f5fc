// Stand-in for db4o (com.db4o, not served by any registry): an in-process server on one database file; each client works on the file's shared store.
package com.db4o.internal;

import com.db4o.ObjectContainer;
import com.db4o.ObjectServer;
import com.db4o.cs.config.ServerConfiguration;

public final class EmbeddedServer implements ObjectServer {
    private final ServerConfiguration config;
    private final String path;

    public EmbeddedServer(ServerConfiguration config, String path) {
        this.config = config;
        this.path = path;
    }

    @Override
    public ObjectContainer openClient() {
        return new EmbeddedClient(FileStore.open(path), config);
    }

    @Override
    public boolean close() {
        return true;
    }
}
