// Stand-in for db4o (com.db4o, not served by any registry): an object that takes part in transparent activation.
package com.db4o.ta;

import com.db4o.activation.ActivationPurpose;
import com.db4o.activation.Activator;

public interface Activatable {
    void bind(Activator activator);

    void activate(ActivationPurpose purpose);
}
