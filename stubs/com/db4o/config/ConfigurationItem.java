// Stand-in for db4o (com.db4o, not served by any registry): something added to a configuration.
package com.db4o.config;

public interface ConfigurationItem {
}
