// Stand-in for db4o (com.db4o, not served by any registry): id mapping held in memory.
package com.db4o.defragment;

public class InMemoryIdMapping implements IdMapping {
}
