package app.config2;

import app.api.ApiValueProvider;

import app.lazy.LazyFactory;

/**
 * Loading this class registers ApiValueProvider(26) once, as a side effect.
 */
public abstract class AppConstants {

	public static final int MODE;
	
	static {
		MODE = 0;
		LazyFactory.register(new ApiValueProvider(26));
	}
}
