// Stand-in for db4o (com.db4o, not served by any registry): this store's file has no free space to reclaim, so defragmenting keeps the file and writes the backup copy.
package com.db4o.defragment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Defragment {
    /** Throws an IOException when the file is missing, or when the backup exists and forceBackupDelete is off. */
    public static void defrag(DefragmentConfig config) throws IOException {
        Path backup = Paths.get(config.backupPath());
        if (config.forceBackupDelete()) {
            Files.deleteIfExists(backup);
        }
        Files.copy(Paths.get(config.origPath()), backup);
    }
}
