/*
 * Stand-in for Android's wallpaper system, which Robolectric lacks. It does the system's part and
 * no more: finds the wallpaper service that the manifest declares, binds it and attaches an engine
 * at a desired size, turns the display on, shows and hides the engine, sends it touches and page
 * offsets and destroys it. Its one test, run, is the start: it sets the wallpaper and prints once
 * a simulated second what the running engine shows.
 */
package com.welvalix.gismwallpaper;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperColors;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.display.DisplayManagerGlobal;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.DisplayInfo;
import android.view.IWindow;
import android.view.MotionEvent;
import android.view.WindowManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class WallpaperHost {

	private IWallpaperEngine engine;

	/** Sets the wallpaper: binds the manifest's service and attaches an engine at this size. */
	public fish.Akwarium set(int width, int height) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		turnDisplayOn();
		ResolveInfo resolve = context.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
		WallpaperInfo info = new WallpaperInfo(context, resolve);
		WallpaperService service = Robolectric.buildService(
				Class.forName(info.getServiceName()).asSubclass(WallpaperService.class)).create().get();
		IWallpaperService wallpaper = IWallpaperService.Stub.asInterface(
				service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE)));
		wallpaper.attach(new IWallpaperConnection.Stub() {
			public void attachEngine(IWallpaperEngine attached, int displayId) {
				engine = attached;
			}

			public void engineShown(IWallpaperEngine shown) {}

			public ParcelFileDescriptor setWallpaper(String name) {
				return null;
			}

			public void onWallpaperColorsChanged(WallpaperColors colors, int displayId) {}

			public void onLocalWallpaperColorsChanged(RectF area, WallpaperColors colors,
					int displayId) {}
		}, new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, false, width, height,
				new Rect(), Display.DEFAULT_DISPLAY, WallpaperManager.FLAG_SYSTEM, info);
		idle(Duration.ZERO);
		return akwarium();
	}

	/** Robolectric leaves the display's state unknown, and no engine is ever reported visible. */
	private static void turnDisplayOn() {
		DisplayInfo display = new DisplayInfo(
				DisplayManagerGlobal.getInstance().getDisplayInfo(Display.DEFAULT_DISPLAY));
		display.committedState = Display.STATE_ON;
		ReflectionHelpers.callInstanceMethod(Shadow.extract(DisplayManagerGlobal.getInstance()),
				"changeDisplay", ClassParameter.from(int.class, Display.DEFAULT_DISPLAY),
				ClassParameter.from(DisplayInfo.class, display));
	}

	/** The engine behind the system's IWallpaperEngine. */
	public fish.Akwarium akwarium() {
		return ReflectionHelpers.getField(engine, "mEngine");
	}

	public void show(boolean visible) throws Exception {
		engine.setVisibility(visible);
		idle(Duration.ZERO);
	}

	public void touch(int action, float x, float y) throws Exception {
		engine.dispatchPointer(MotionEvent.obtain(0, 0, action, x, y, 0));
		idle(Duration.ZERO);
	}

	/** Sends page offsets (0 to 1) as the launcher does, through the engine's window. */
	public void offsets(float x, float y) throws Exception {
		IWindow window = ReflectionHelpers.getField(akwarium(), "mWindow");
		window.dispatchWallpaperOffsets(x, y, 0.5f, 0.5f, 1f, false);
		idle(Duration.ZERO);
	}

	public void destroy() throws Exception {
		engine.destroy();
		idle(Duration.ZERO);
	}

	/** Lets simulated time pass on the main thread, which runs the engine. */
	public void idle(Duration time) {
		shadowOf(getMainLooper()).idleFor(time);
	}

	/** Lets one frame (25 ms) pass and gives what the engine drew in it, as the canvas recorded. */
	public ShadowCanvas frame() {
		Canvas canvas = ReflectionHelpers.getField(akwarium(), "canvas");
		ShadowCanvas drawn = Shadow.extract(canvas);
		drawn.resetCanvasHistory();
		idle(Duration.ofMillis(25));
		return drawn;
	}

	/** The colour that the recorded frame was filled with. */
	public static int background(ShadowCanvas drawn) {
		String first = drawn.getDescription().lines().findFirst().orElse("");
		return Integer.parseInt(first.substring("draw color ".length()));
	}

	@Test
	public void run() throws Exception {
		fish.Akwarium akwarium = set(1080, 1920);
		show(true);
		float touchX = 540, touchY = 960;
		for (int second = 1; second <= 10; second++) {
			if (second == 4) {
				touch(MotionEvent.ACTION_UP, touchX, touchY);
				System.out.printf("touch released at %.0f, %.0f%n", touchX, touchY);
			}
			idle(Duration.ofMillis(975));
			ShadowCanvas drawn = frame();
			int drawnFish = drawn.getPathPaintHistoryCount() / 2;
			double distance = 0;
			for (int i = 0; i < drawnFish; i++) {
				distance += Math.hypot(akwarium.ryby[i].mFishX - touchX,
						akwarium.ryby[i].mFishY - touchY);
			}
			System.out.printf("second %d: %d fish drawn on background #%08X, mean distance from "
					+ "the touch point %.0f px%n", second, drawnFish, background(drawn),
					distance / drawnFish);
		}
	}
}
