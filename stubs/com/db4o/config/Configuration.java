// Stand-in for db4o (com.db4o, not served by any registry): the configuration a defragment run uses.
package com.db4o.config;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
    private final List<ConfigurationItem> items = new ArrayList<>();

    public void add(ConfigurationItem item) {
        items.add(item);
    }
}
