package app.config2;

import app.api.ConfigValueProvider;

import app.lazy.LazyFactory;

/**
 * Loading this class registers app.api.ConfigValueProvider(26) once, as a side effect.
 */
public abstract class AppConstants {

	public static final int MODE;
	
	static {
		MODE = 0;
		LazyFactory.register(new ConfigValueProvider(26));
	}
}
