/*
 * JUnit rule that starts a test server before each test and publishes its url in a system
 * property; after the test it stops the server and removes the property.
 */
package com.dalnotix;

import com.dalnotix.stub.StubServer;

import org.junit.rules.ExternalResource;

/**
 * The stand-in backend for a test: started on a free port before each test, with dalnotix.server
 * pointing the app at it, and stopped after.
 */
public final class Backend extends ExternalResource {
	public StubServer server;

	@Override
	protected void before() throws Throwable {
		server = StubServer.start();
		System.setProperty("dalnotix.server", server.url());
	}

	@Override
	protected void after() {
		server.stop();
		System.clearProperty("dalnotix.server");
	}
}
