// Stand-in for db4o (com.db4o, not served by any registry): configuration item, accepted as is (this store loads whole objects and saves every stored object on commit).
package com.db4o.ta;

import com.db4o.config.ConfigurationItem;

public class TransparentActivationSupport implements ConfigurationItem {
}
