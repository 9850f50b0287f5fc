// Stand-in for db4o (com.db4o, not served by any registry): settings of a defragment run.
package com.db4o.defragment;

import com.db4o.config.Configuration;

public class DefragmentConfig {
    private final String origPath;
    private final String backupPath;
    /**
     * This stub's defrag reads only the two paths and forceBackupDelete; db4o also uses the
     * mapping, class filter and commit frequency.
     */
    private final IdMapping mapping;
    private final Configuration db4oConfig = new Configuration();
    private StoredClassFilter storedClassFilter;
    private boolean forceBackupDelete;
    private int objectCommitFrequency;

    public DefragmentConfig(String origPath, String backupPath, IdMapping mapping) {
        this.origPath = origPath;
        this.backupPath = backupPath;
        this.mapping = mapping;
    }

    public String origPath() {
        return origPath;
    }

    public String backupPath() {
        return backupPath;
    }

    public boolean forceBackupDelete() {
        return forceBackupDelete;
    }

    public void forceBackupDelete(boolean flag) {
        forceBackupDelete = flag;
    }

    public void storedClassFilter(StoredClassFilter filter) {
        storedClassFilter = filter;
    }

    public void objectCommitFrequency(int frequency) {
        objectCommitFrequency = frequency;
    }

    public Configuration db4oConfig() {
        return db4oConfig;
    }
}
