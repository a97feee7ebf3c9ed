package de.cyreno.liveevents;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Starts the app's process as a device does: the content providers of the manifest
 * (androidx.startup's InitializationProvider with the module initializers, LoggingProvider) are
 * created before Application.onCreate. Robolectric leaves them out unless asked.
 */
public class AppTestRunner extends RobolectricTestRunner {
	public AppTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
		// Only an AndroidSandbox carries a test environment; this runner never gets any other kind
		// of sandbox.
		final Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
		// This has to come before super.beforeTest, which sets up the application; set later, the
		// providers would not be created for this test.
		environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
		super.beforeTest(sandbox, method, bootstrappedMethod);
	}
}
