package com.soldavio.apps.Light2thenations;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import standin.Launcher;
import standin.YouTubeDataApi;

/**
 * Tests whose app asks the YouTube Data API stand-in.
 */
public abstract class WithStandInApi {

	protected static YouTubeDataApi api;

	@BeforeClass
	public static void startApi() throws Exception {
		api = Launcher.serveApi();
	}

	@AfterClass
	public static void stopApi() {
		api.stop();
	}
}
