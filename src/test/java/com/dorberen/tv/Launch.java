package com.dorberen.tv;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dorberen.tv.ui.widget.HLayoutContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start command (kept out of the normal test run):
 *   mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the stand-in server, runs LoadingActivity as the launcher does, lets the app's timers run
 * until it opens MainActivity, waits for the home tabs to fill and saves the screen as
 * target/launch-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class Launch {

	@Test
	public void launch() throws Exception {
		StandIn.start();
		LoadingActivity loading = StartChain.launch();
		StartChain.idleUntil(() -> loading.isFinishing(), 200, 60000);
		final MainActivity main = StartChain.startNext(loading, MainActivity.class).get();
		final HLayoutContainer focus = (HLayoutContainer) main.findViewById(R.id.view_hlayout);
		final HLayoutContainer menu = (HLayoutContainer) main.findViewById(R.id.view_hlayout_category);
		AssertionError unfilled = null;
		try {
			StartChain.idleUntil(() -> focus.getChildCount() > 0 && menu.getChildCount() > 0, 50, 30000);
		} catch (AssertionError e) {
			unfilled = e;
		}
		// let the tiles settle (image fade-in, focus animation) and the clock tick
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		View root = main.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File out = new File("target/launch-home.png");
		try (OutputStream os = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		System.out.println("home screen saved to " + out.getAbsolutePath());
		if (unfilled != null) {
			throw new AssertionError("the home tabs were not filled from the stand-in server", unfilled);
		}
	}
}
