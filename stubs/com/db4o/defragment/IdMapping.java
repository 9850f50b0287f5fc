// Stand-in for db4o (com.db4o, not served by any registry): id mapping of a defragment run.
package com.db4o.defragment;

public interface IdMapping {
}
