/*
 * Unit tests of single ryba steps: plywaj_losowo turning and target handling, ChangeColor tinting,
 * and sprawdz_dotyk ignoring nearby touches. Each fish starts at 500, 500 in a 1080 × 1920 area.
 * ryba.zaplodniona is static and shared by all fish, so the test that reads it resets it first.
 */
package com.welvalix.gismwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RybaTest {

	private final ryba fish = new ryba("fish0", 500, 500, 1080, 1920);

	/** How far a fish at 500, 500 heading at rotation turns in one step towards the target. */
	private static float turn(float rotation, float targetX, float targetY) {
		// Head offset and rotation are set together so that the fish faces rotation in degrees.
		// Screen y grows downwards, so a negative change turns up.
		ryba fish = new ryba("fish0", 500, 500, 1080, 1920);
		fish.mRotation = rotation;
		fish.mheadX = (float) (fish.mFishSize * Math.cos(Math.toRadians(rotation)));
		fish.mheadY = (float) (fish.mFishSize * Math.sin(Math.toRadians(rotation)));
		fish.mFishWantX = targetX;
		fish.mFishWantY = targetY;
		fish.plywaj_losowo();
		return fish.mRotation - rotation;
	}

	/** A Random whose nextInt always gives this value. */
	private static Random fixed(int value) {
		// Only nextInt(int) is overridden, so other Random methods keep their normal behaviour.
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return value;
			}
		};
	}

	@Test
	public void turnsTheShorterWayToItsTarget() {
		// Heading right (0), a target up and to the right is reached by turning up (negative).
		float up = turn(0, 600, 400);
		assertTrue(up < -10 && up > -20);
		// A target below and to the right turns the fish down by 10 to 20 degrees in one step.
		float down = turn(0, 600, 600);
		assertTrue(down > 10 && down < 20);
		// Heading slightly up (-10), a target down and to the right is reached by turning down.
		float back = turn(-10, 600, 600);
		assertTrue(back > 10 && back < 20);
	}

	@Test
	public void reachingTheTargetPicksANewOneAndSetsZaplodniona() {
		// The flag is static, so an earlier test may have left it true.
		ryba.zaplodniona = false;
		// A target 40 px away is not reached, so the flag stays false and the target is kept.
		fish.mFishWantX = 540;
		fish.mFishWantY = 500;
		fish.plywaj_losowo();
		assertFalse(ryba.zaplodniona);
		assertEquals(540, fish.mFishWantX, 0);

		// A target 5 px away counts as reached, which picks a new target.
		fish.mFishWantX = fish.mFishX + 5;
		fish.mFishWantY = fish.mFishY;
		float wanted = fish.mFishWantX;
		fish.plywaj_losowo();
		assertTrue(ryba.zaplodniona);
		assertTrue(fish.mFishWantX != wanted || fish.mFishWantY != fish.mFishY);
	}

	@Test
	public void fishFarOffScreenRespawnsNearTheTopLeft() {
		// x = 1620 puts the fish half a width beyond the left edge's opposite side. The expected
		// target is then the area's middle, 540, 960, and the fish is expected near 20, −40.
		fish.mFishX = 1080 * 1.5f;
		fish.mFishWantX = fish.mFishX;
		fish.mFishWantY = fish.mFishY;
		fish.plywaj_losowo();
		assertEquals(540, fish.mFishWantX, 0);
		assertEquals(960, fish.mFishWantY, 0);
		assertEquals(20, fish.mFishX, 1);
		assertEquals(-40, fish.mFishY, 1);
	}

	@Test
	public void changeColorTintsWithin40AndClampsAt255() {
		// A draw of 79 adds 79 − 40 = +39 to each channel: red 250 + 39 clamps to 255, green
		// becomes 139, blue becomes 39.
		fish.Rand = fixed(79);
		fish.ChangeColor(Color.argb(255, 250, 100, 0));
		assertEquals(Color.argb(255, 255, 139, 39), fish.Fishpaint.getColor());
		// A draw of 0 lowers red and green by 40, for example 250 → 210, with the alpha and blue
		// expected here.
		fish.Rand = fixed(0);
		fish.ChangeColor(Color.argb(255, 250, 100, 0));
		assertEquals(Color.argb(235, 210, 60, 40), fish.Fishpaint.getColor());
	}

	@Test
	public void touchWithinTwoBodySizesIsIgnored() {
		fish.mFishWantX = 100;
		fish.mFishWantY = 100;
		// The touch is 10 px away, within two body sizes, so the target stays at 100, 100.
		fish.sprawdz_dotyk(510, 500);
		assertEquals(100, fish.mFishWantX, 0);
		assertEquals(100, fish.mFishWantY, 0);
	}
}
