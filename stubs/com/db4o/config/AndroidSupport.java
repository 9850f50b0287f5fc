// Stand-in for db4o (com.db4o, not served by any registry): configuration item, accepted as is.
package com.db4o.config;

public class AndroidSupport implements ConfigurationItem {
}
