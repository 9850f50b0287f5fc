package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;
import com.db4o.activation.Activator;
import com.db4o.ta.Activatable;

import java.io.Serializable;

/**
 * Base of the entities that use db4o transparent activation: every getter and setter calls
 * activate first. The activator is transient, so neither Java serialization nor Gson writes it.
 */
public class ObjectDTO implements Activatable, Serializable {

    private transient Activator activator;

    @Override
    public void bind(Activator activator) {
        this.activator = activator;
    }

    @Override
    public void activate(ActivationPurpose purpose) {
        if (activator != null) {
            activator.activate(purpose);
        }
    }
}
