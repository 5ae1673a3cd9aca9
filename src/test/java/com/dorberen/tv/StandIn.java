package com.dorberen.tv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test helper: starts the stand-in server (stubs/server) once per JVM and waits for answers that
 * loopj delivers on background threads and posts to the main looper.
 */
public final class StandIn {
	private StandIn() {
	}

	/** starts the stand-in server (127.0.0.1:80 and :8080) if it is not running; returns the port-80 server */
	public static HttpServer start() {
		return StandInServer.start();
	}

	/** idles the main looper until cond holds; fails after ms milliseconds */
	public static void await(BooleanSupplier cond, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out after " + ms + " ms");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new AssertionError("interrupted");
			}
		}
	}
}
