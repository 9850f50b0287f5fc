// Stand-in for db4o (com.db4o, not served by any registry): activates a bound object.
package com.db4o.activation;

public interface Activator {
    void activate(ActivationPurpose purpose);
}
