// Stand-in for db4o (com.db4o, not served by any registry): why an object is activated (transparent activation/persistence).
package com.db4o.activation;

public final class ActivationPurpose {
    public static final ActivationPurpose READ = new ActivationPurpose();
    public static final ActivationPurpose WRITE = new ActivationPurpose();

    private ActivationPurpose() {
    }
}
