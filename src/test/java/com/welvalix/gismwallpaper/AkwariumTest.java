package com.welvalix.gismwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AkwariumTest {

	private final WallpaperHost host = new WallpaperHost();

	@Test
	public void settingTheWallpaperSwimsFishOverTheBackground() throws Exception {
		fish.Akwarium akwarium = host.set(1080, 1920);
		assertEquals(1080, (int) ReflectionHelpers.getField(akwarium, "MaxX"));
		assertEquals(1920, (int) ReflectionHelpers.getField(akwarium, "MaxY"));

		host.show(true);
		float x = akwarium.ryby[0].mFishX, y = akwarium.ryby[0].mFishY;
		ShadowCanvas drawn = host.frame();
		assertEquals(Color.BLACK, WallpaperHost.background(drawn));
		assertTrue(drawn.getPathPaintHistoryCount() > 0);
		assertTrue(Math.hypot(akwarium.ryby[0].mFishX - x, akwarium.ryby[0].mFishY - y) > 1);
	}
}
