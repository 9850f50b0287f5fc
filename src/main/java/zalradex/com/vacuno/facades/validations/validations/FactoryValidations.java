/*
 * Supplies the validation implementations through one shared factory object reached via
 * getInstance. Each of its methods builds a fresh implementation of FachadaValidationsResFicadis,
 * FachadaValidationsLevelExplotacion or FachadaValidationsLevelSaneamiento.
 */
package zalradex.com.vacuno.facades.validations.validations;

import zalradex.com.vacuno.facades.validations.validations.impl.FachadaValidationsLevelExplotacionImpl;
import zalradex.com.vacuno.facades.validations.validations.impl.FachadaValidationsLevelSaneamientoImpl;
import zalradex.com.vacuno.facades.validations.validations.impl.FachadaValidationsResFicadisImpl;

public class FactoryValidations {
	private static FactoryValidations instance;

	/**
	 * Return an instance of the Factory for create objects of Validations
	 */
	public static FactoryValidations getInstance() {
		// The factory is created on the first call only. Because nothing resets instance, every
		// later call returns that same object.
		if (instance == null) {
			instance = new FactoryValidations();
		}
		return instance;
	}

	/**
	 * Create FachadaValidationsResFicadis
	 *
	 * @return FachadaValidationsResFicadis
	 */
	public FachadaValidationsResFicadis fachadaValidationsResFicadis() {
		// A new implementation object is made on every call, so two results from this factory are
		// never the same instance.
		return new FachadaValidationsResFicadisImpl();
	}

	public FachadaValidationsLevelExplotacion fachadaValidationsLevelExplotacion() {
		return new FachadaValidationsLevelExplotacionImpl();
	}

	public FachadaValidationsLevelSaneamiento fachadaValidationsLevelSaneamiento() {
		return new FachadaValidationsLevelSaneamientoImpl();
	}
}
