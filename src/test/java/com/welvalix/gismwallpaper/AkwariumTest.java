/*
 * Drives the fish.Akwarium wallpaper engine through WallpaperHost and checks the results. Each
 * test sets the engine at a size, shows or hides it, sends touches and page offsets, and lets
 * simulated main-looper time pass. It then reads the engine's private fields by reflection and
 * what the ShadowCanvas recorded for each 25 ms frame. Settings are committed to the engine's
 * SharedPreferences, and an idle of zero lets the engine apply them before the next check.
 */
package com.welvalix.gismwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.text.format.Time;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AkwariumTest {

	private final WallpaperHost host = new WallpaperHost();

	/**
	 * Opens an editor on the preferences file the engine reads, looked up by
	 * fish.SHARED_PREFS_NAME; callers must commit for the engine to see a change.
	 */
	private static SharedPreferences.Editor settings() {
		return RuntimeEnvironment.getApplication()
				.getSharedPreferences(fish.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit();
	}

	/**
	 * Reaches the enclosing service's mHandler through the synthetic this$0 field. The result is
	 * true while either the draw callback or the time-refresh callback is queued, so false means
	 * both loops have stopped.
	 */
	private static boolean pending(fish.Akwarium akwarium) {
		Handler handler = ReflectionHelpers.getField(ReflectionHelpers.getField(akwarium, "this$0"),
				"mHandler");
		return handler.hasCallbacks(ReflectionHelpers.getField(akwarium, "mDrawFish"))
				|| handler.hasCallbacks(ReflectionHelpers.getField(akwarium, "mRefreshTime"));
	}

	/**
	 * Straight-line distance between the fish's current position and an earlier one.
	 */
	private static double moved(ryba fish, float x, float y) {
		return Math.hypot(fish.mFishX - x, fish.mFishY - y);
	}

	/** Sets the wallpaper at a desired size and checks the size that the engine took. */
	private fish.Akwarium set(int width, int height, int maxX, int maxY) throws Exception {
		fish.Akwarium akwarium = host.set(width, height);
		assertEquals(maxX, (int) ReflectionHelpers.getField(akwarium, "MaxX"));
		assertEquals(maxY, (int) ReflectionHelpers.getField(akwarium, "MaxY"));
		return akwarium;
	}

	/** Shows the engine and checks that its next frame moves fish 0. */
	private ShadowCanvas swims(fish.Akwarium akwarium) throws Exception {
		host.show(true);
		// Records fish 0's position before the frame, so that movement is measured over exactly
		// one 25 ms frame.
		float x = akwarium.ryby[0].mFishX, y = akwarium.ryby[0].mFishY;
		ShadowCanvas drawn = host.frame();
		assertTrue(moved(akwarium.ryby[0], x, y) > 1);
		return drawn;
	}

	@Test
	public void settingTheWallpaperSwimsFishOverTheBackground() throws Exception {
		ShadowCanvas drawn = swims(set(1080, 1920, 1080, 1920));
		// No color1 has been committed here, so black is the background this test expects.
		assertEquals(Color.BLACK, WallpaperHost.background(drawn));
		assertTrue(drawn.getPathPaintHistoryCount() > 0);
	}

	@Test
	public void shownEngineDrawsAndMovesEveryFishEvery25msUntilHiddenOrDestroyed()
			throws Exception {
		// With speechRate 3, each frame is expected to draw 3 + 3 paths, and the background is
		// expected to be blue.
		settings().putInt("speechRate", 3).putInt("color1", Color.BLUE).commit();
		fish.Akwarium akwarium = host.set(1080, 1920);
		host.show(true);
		// Index 2 is the last of the three fish, so its movement shows that every fish was
		// stepped.
		ryba last = akwarium.ryby[2];
		float x = last.mFishX, y = last.mFishY;
		ShadowCanvas drawn = host.frame();
		assertEquals(Color.BLUE, WallpaperHost.background(drawn));
		assertEquals(3 + 3, drawn.getPathPaintHistoryCount());
		assertTrue(moved(last, x, y) > 1);
		// After the history is reset, 100 ms is four 25 ms frames: 4 × 6 = 24 path draws.
		drawn.resetCanvasHistory();
		host.idle(Duration.ofMillis(100));
		assertEquals(4 * (3 + 3), drawn.getPathPaintHistoryCount());

		host.show(false);
		assertFalse(pending(akwarium));
		host.show(true);
		assertTrue(pending(akwarium));
		// Calls the base Engine's method by reflection to simulate the surface going away while
		// the engine stays shown.
		ReflectionHelpers.callInstanceMethod(WallpaperService.Engine.class, akwarium,
				"reportSurfaceDestroyed");
		assertFalse(pending(akwarium));
		// A second host checks destroy separately from surface destruction.
		WallpaperHost other = new WallpaperHost();
		fish.Akwarium destroyed = other.set(1080, 1920);
		other.show(true);
		assertTrue(pending(destroyed));
		other.destroy();
		assertFalse(pending(destroyed));
		// After destroy, a later settings change must leave the fish array untouched, so the same
		// ryby[0] object remains.
		ryba kept = destroyed.ryby[0];
		settings().putInt("speechRate", 4).commit();
		host.idle(Duration.ZERO);
		assertSame(kept, destroyed.ryby[0]);
	}

	@Test
	public void shownEngineRefreshesTheTimeEvery3Seconds() throws Exception {
		fish.Akwarium akwarium = host.set(1080, 1920);
		host.show(true);
		Time data = ReflectionHelpers.getField(akwarium, "mData");
		// Setting mData to epoch 0 makes any refresh visible as a change.
		data.set(0L);
		// At 2990 ms no refresh has happened; 10 ms more reaches 3000 ms, and mData then matches
		// the simulated clock to the second.
		host.idle(Duration.ofMillis(2990));
		assertEquals(0, data.toMillis(false));
		host.idle(Duration.ofMillis(10));
		assertEquals(ShadowSystem.currentTimeMillis() / 1000, data.toMillis(false) / 1000);

		host.show(false);
		data.set(0L);
		host.idle(Duration.ofSeconds(6));
		assertEquals(0, data.toMillis(false));
	}

	@Test
	public void releasedTouchIsTheTargetAndMarkedUntilAFishArrives() throws Exception {
		// With showegg set, a released touch is marked with a circle.
		settings().putBoolean("showegg", true).commit();
		fish.Akwarium akwarium = host.set(1080, 1920);
		host.show(true);
		// Every fish starts at the origin, far from the touch, so no fish is close enough for the
		// touch to be ignored.
		for (int i = 0; i < 25; i++) {
			akwarium.ryby[i].mFishX = 0;
			akwarium.ryby[i].mFishY = 0;
		}
		host.touch(MotionEvent.ACTION_UP, 540, 960);
		for (int i = 0; i < 25; i++) {
			assertEquals(540, akwarium.ryby[i].mFishWantX, 0);
			assertEquals(960, akwarium.ryby[i].mFishWantY, 0);
		}
		// The marker is a radius-20 circle at the touch point, drawn with JajowaPaint's colour.
		ShadowCanvas.CirclePaintHistoryEvent marker = host.frame().getDrawnCircle(0);
		assertEquals(540, marker.centerX, 0);
		assertEquals(960, marker.centerY, 0);
		assertEquals(20, marker.radius, 0);
		Paint jajowa = ReflectionHelpers.getField(akwarium, "JajowaPaint");
		assertEquals(jajowa.getColor(), marker.paint.getColor());

		// Fish 0 is put 1 px from the target. The first frame lets it arrive; the next frame draws
		// no marker.
		akwarium.ryby[0].mFishX = 541;
		akwarium.ryby[0].mFishY = 960;
		host.frame();
		assertFalse(host.frame().hasDrawnCircle());

		host.touch(MotionEvent.ACTION_UP, 540, 960);
		assertTrue(host.frame().hasDrawnCircle());
		// A press, unlike a release, removes the marker.
		host.touch(MotionEvent.ACTION_DOWN, 540, 960);
		assertFalse(host.frame().hasDrawnCircle());

		settings().putBoolean("showegg", false).commit();
		host.touch(MotionEvent.ACTION_UP, 540, 960);
		assertFalse(host.frame().hasDrawnCircle());
	}

	@Test
	public void changedSettingsRebuildTheFish() throws Exception {
		fish.Akwarium akwarium = host.set(1080, 1920);
		host.show(true);
		// Holds the old fish to check that the settings change replaced it.
		ryba before = akwarium.ryby[0];
		settings().putInt("speechRate", 5).putString("fiszes_velocity", "7")
				.putInt("color3", Color.rgb(100, 150, 200)).putBoolean("glowpreference", true)
				.putInt("color1", Color.BLUE).commit();
		// Lets the engine handle the committed change on the main looper before anything is
		// checked.
		host.idle(Duration.ZERO);
		assertNotSame(before, akwarium.ryby[0]);
		ShadowCanvas drawn = host.frame();
		assertEquals(5 + 5, drawn.getPathPaintHistoryCount());
		assertEquals(Color.BLUE, WallpaperHost.background(drawn));
		for (int i = 0; i < 5; i++) {
			int color = akwarium.ryby[i].Fishpaint.getColor();
			assertEquals(7, akwarium.ryby[i].mVelocitymodifier);
			// Each channel is within 40 of color3, the tint range that ChangeColor applies.
			assertEquals(100, Color.red(color), 40);
			assertEquals(150, Color.green(color), 40);
			assertEquals(200, Color.blue(color), 40);
			// With glowpreference set, the paint's shadow layer has the fish's own colour.
			assertEquals(color, shadowOf(akwarium.ryby[i].Fishpaint).getShadowColor());
		}
		int first = akwarium.ryby[0].Fishpaint.getColor();
		Paint jajowa = ReflectionHelpers.getField(akwarium, "JajowaPaint");
		// JajowaPaint is fish 0's colour with three quarters of its alpha, for example 255 → 191.
		assertEquals(Color.argb(Color.alpha(first) * 3 / 4, Color.red(first), Color.green(first),
				Color.blue(first)), jajowa.getColor());

		settings().putBoolean("Rcolor", true).commit();
		// With Rcolor set, each fish colour must come from fish 0's mColors palette.
		int[] colors = ReflectionHelpers.getField(akwarium.ryby[0], "mColors");
		for (int i = 0; i < 5; i++) {
			int color = akwarium.ryby[i].Fishpaint.getColor();
			assertTrue(Arrays.stream(colors).anyMatch(c -> c == color));
		}
	}

	@Test
	public void pageOffsetsShiftTheFishLayerAndTheTouches() throws Exception {
		fish.Akwarium akwarium = host.set(2160, 1920);
		host.show(true);
		host.offsets(0.5f, 0);
		// With x offset 0.5, the layer shifts left by half of the extra width. For a 1080-wide
		// surface that is (2160 − 1080) / 2 = 540, so shift = −540.
		int shift = -Math.round((2160 - akwarium.getSurfaceHolder().getSurfaceFrame().width()) / 2f);
		assertTrue(shift < 0);
		assertEquals(shift, (float) ReflectionHelpers.getField(host.frame(), "translateX"), 0);

		akwarium.ryby[0].mFishX = 0;
		akwarium.ryby[0].mFishY = 0;
		host.touch(MotionEvent.ACTION_UP, 100, 100);
		// Touches are moved into wallpaper coordinates: screen x 100 becomes 100 − (−540) = 640 in
		// the example above.
		assertEquals(100 - shift, akwarium.ryby[0].mFishWantX, 0);
	}

	@Test
	public void unknownDesiredSizeFallsBackTo50By50() throws Exception {
		// A desired size of 0 × 0 gives a 50 × 50 area, and fish still swim in it.
		swims(set(0, 0, 50, 50));
	}
}
