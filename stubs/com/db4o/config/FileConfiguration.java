// Stand-in for db4o (com.db4o, not served by any registry): file settings, kept as given.
package com.db4o.config;

public class FileConfiguration {
    private boolean lockDatabaseFile = true;
    private boolean recoveryMode;
    private long reserveStorageSpace;

    public void lockDatabaseFile(boolean flag) {
        lockDatabaseFile = flag;
    }

    public void recoveryMode(boolean flag) {
        recoveryMode = flag;
    }

    public void reserveStorageSpace(long byteCount) {
        reserveStorageSpace = byteCount;
    }
}
