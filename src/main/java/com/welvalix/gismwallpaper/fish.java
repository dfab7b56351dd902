/*
 * Runs a live wallpaper whose engine animates a school of fish over a solid color or bitmap
 * background, can mark the last touch point, and refreshes a stored time every three seconds. On
 * creation the engine sizes the drawing area, builds the fish, registers itself as a settings
 * listener and applies the settings at once. Visibility and surface changes start two loops on one
 * Handler: drawFrame reposts itself every 25 ms and scheduleTimeRefresh every 3000 ms. Hiding,
 * surface loss or destruction removes both pending callbacks. Each settings change rebuilds the
 * fish array, and touches are passed to every fish.
 */
package com.welvalix.gismwallpaper;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.text.format.Time;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.Random;

public class fish extends WallpaperService {

	/**
	 * Shared by every engine of this service; both repeating Runnables are posted and removed
	 * through it.
	 */
	private final Handler mHandler = new Handler();
	public static final String SHARED_PREFS_NAME = "fishsettings";

	
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public Engine onCreateEngine() {
		return new Akwarium();
	}

	class Akwarium extends Engine implements
			SharedPreferences.OnSharedPreferenceChangeListener {

		private final Paint mPaint = new Paint();
		private final Paint tPaint = new Paint(); 
		private final Paint dtPaint = new Paint();
		private Paint JajowaPaint = new Paint();
		private float mTouchX = -1;
		private float mTouchY = -1;
		private Random Rand = new Random();
		/**
		 * Every loop indexes ryby up to this count, so it must stay at most MAXFISHES (100), the
		 * array's capacity.
		 */
		private int NUM_FISHES = 25;
		private int MaxX; // maksymalny rozmiar żyzny w osi X
		private int MaxY; // maksymalny rozmiar żyzny w osi Y
		private int MAXFISHES = 100; // maksymalna ilość żyzn
		ryba[] ryby = new ryba[MAXFISHES];
		private boolean mVisible;
		/**
		 * Delay in milliseconds between frames; 25 ms gives at most about 40 frames a second.
		 */
		private int mdrawFreq = 25;// fredwencja odśiwzania
		private int kolorryb = 0;
		private int clockcolor = 0x55686868;
		private SharedPreferences mPrefs;
		private Time mData;
		private int Permission;
		private final String[] days = new String[] {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
		private Bitmap bg; private Matrix matrix;
	    private String data;	
	    boolean perm; private String imageBg;
	    private String Rok;
	    private String dzien;
	    private int dzient;
	    private float xOffset;
	    boolean Showdata; private String miesiac;
	    private String hr;
	    private String min; private int Bgcolor = 0x000000;
	    private String nazwadnia; private Canvas canvas;
	    private SurfaceHolder holder; private boolean setcustombg = false;
	    private boolean showegg = false;
	    private String tekst1 = "test"; private float yOffset;
	    private int visibleWidth;

		// Runnable do rysowania ryb
		private final Runnable mDrawFish = new Runnable() {
			public void run() {
				drawFrame();
			}
		};
		
		// Runnable który co 3 sekundy odświeża aktualny czas
		private final Runnable mRefreshTime = new Runnable() {
			public void run() {
				scheduleTimeRefresh();
			}
		};


		/**
		 * Paints for the clock text are set up later in StartAquarium, because their sizes depend
		 * on the wallpaper height.
		 */
		Akwarium() {
			mPaint.setAntiAlias(true);
			mPaint.setFilterBitmap(true);
			mPaint.setStrokeWidth(2);
			mPaint.setStrokeCap(Paint.Cap.ROUND);
			mPaint.setStyle(Paint.Style.STROKE);
			Showdata = true;
			Bgcolor = 0x000000;
			matrix = new Matrix();
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			StartAquarium();  // Rozpoczyna przygodę z akwarium
			setTouchEventsEnabled(true);
		}

		// Ustala rozmiar, tworzy ryby i przygotowuje czcionki
		public void StartAquarium() {

			MaxX = getDesiredMinimumWidth();  // Pobiera szeroksoc papierka
			MaxY = getDesiredMinimumHeight(); // Pobiera wysokosc papierka
			
			// Random.nextInt throws on a bound of zero, so an unknown desired size falls back to
			// 50 by 50 before fish are placed.
			if (MaxX < 1 || MaxY < 1) {
				MaxX = 50;
				MaxY = 50;
			}

			mPrefs = fish.this.getSharedPreferences(
					fish.SHARED_PREFS_NAME, MODE_PRIVATE);
			mPrefs.registerOnSharedPreferenceChangeListener(this);
			// macierz rybiego/jakiegoś stada
			for (int i = 0; i < NUM_FISHES; i++) {
				ryby[i] = new ryba("fish" + i, Rand
						.nextInt(MaxX), Rand.nextInt(MaxY), MaxX, MaxY);
				
			}
			
				
				// A null key applies every setting at startup; this replaces the fish created just
				// above with ones carrying the stored speed, color and glow.
				onSharedPreferenceChanged(mPrefs, null);  // tło wg. ustawień

				Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ds-digi.ttf");
				Typeface tf = Typeface.create(font, Typeface.BOLD);
			    tPaint.setTextAlign(Paint.Align.CENTER);
			    tPaint.setFilterBitmap(true);
			    dtPaint.setFilterBitmap(true);
			    // Text sizes follow the height: with MaxY 1920 the clock text is 274 pixels and
			    // the small text 48.
			    tPaint.setTextSize(MaxY / 7);
			    dtPaint.setTextSize(MaxY / 40);
			    tPaint.setTypeface(tf);
			    dtPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
			    tPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
			    
				mData = new Time(Time.getCurrentTimezone());
				mData.setToNow();	

		}

		
		// Wywoływane podczas zapisania pliku z ustawieniem!
		public void onSharedPreferenceChanged(SharedPreferences prefs,
				String key) {

			// Ustalanie prędkości ryb zależnie od wybranego ustawienia:
			int FishVelocity = Integer.valueOf(prefs.getString("fiszes_velocity",
							"3"));
			
		
				// The speed is read as a string and parsed, so a non-numeric value throws
				// NumberFormatException here.
				Showdata = prefs.getBoolean("Showtimepref", false);
				
				// Ustalanie koloru tła
				Bgcolor = prefs.getInt("color1", Color.BLACK);
				
			// Ustalanie koloru tekstu
			clockcolor = prefs.getInt("color2", 0x55FF6003);
				
			int Fishnum = prefs.getInt("speechRate", 25);
			
			kolorryb = prefs.getInt("color3", 0xFFFF6003);
			
			boolean Showglow = prefs.getBoolean("glowpreference", false);
			showegg = prefs.getBoolean("showegg", false);
			boolean randomcolor = prefs.getBoolean("Rcolor",false);
				
				// Every change, whatever the key, recreates all fish at new random positions
				// rather than updating them in place.
				NUM_FISHES = Fishnum;
				// macierz rybiego/jakiegoś stada

				for (int i = 0; i < NUM_FISHES; i++) {
					ryby[i] = new ryba("fish" + i, Rand
							.nextInt(MaxX), Rand.nextInt(MaxY), MaxX, MaxY);
					// With random color off, every fish gets color3; otherwise each keeps the
					// color its constructor gave it.
					if(!randomcolor)
					ryby[i].ChangeColor(kolorryb);
					ryby[i].mVelocitymodifier = FishVelocity;
					// The glow is a blurred shadow of radius 10 in the fish's own color.
					if(Showglow)
						ryby[i].Fishpaint.setShadowLayer(10, 0, 0, ryby[i].Fishpaint.getColor());
				}	
				
				
			int colornew; int kolor1a, kolor2r,kolor3g,kolor3b;
			
			// The marker color copies fish 0's color at three quarters of its alpha, e.g. alpha
			// 255 becomes 191.
			kolor1a = (int)(0.75 * Color.alpha(ryby[0].Fishpaint.getColor()));
			kolor2r = Color.red(ryby[0].Fishpaint.getColor());
			kolor3g = Color.green(ryby[0].Fishpaint.getColor());
			kolor3b = Color.blue(ryby[0].Fishpaint.getColor());
			
			if(kolor1a > 255) kolor1a = 255;
			if(kolor2r > 255) kolor2r = 255;
			if(kolor3g > 255) kolor3g = 255;
			if(kolor3b > 255) kolor3b = 255;
			
			colornew = Color.argb(
					Math.abs(kolor1a), 
					Math.abs(kolor2r), 
					Math.abs(kolor3g),
					Math.abs(kolor3b));
			JajowaPaint.setAntiAlias(true);
			JajowaPaint.setFilterBitmap(true);
			JajowaPaint.setStrokeCap(Paint.Cap.ROUND);
			JajowaPaint.setColor(colornew);
			JajowaPaint.setStyle(Paint.Style.FILL);
			JajowaPaint.setStrokeWidth(2);
			JajowaPaint.setShadowLayer(10, 0, 0, JajowaPaint.getColor());
			
		}

		// Zabija ryby, finito.
		public void onDestroy() {
			super.onDestroy();
			// Removing both callbacks stops the drawing and time loops from running on a destroyed
			// engine.
			mHandler.removeCallbacks(mDrawFish);
			mHandler.removeCallbacks(mRefreshTime);
			mPrefs.unregisterOnSharedPreferenceChangeListener(this);
		}

		
		@Override
		public void onVisibilityChanged(boolean visible) {
			// a więc są widzialne czy nie?

			mVisible = visible;
			// Drawing one frame here starts the redraw loop, since drawFrame reposts itself while
			// mVisible is true.
			if (visible) {
				drawFrame();
				scheduleTimeRefresh();
			} else {
				mHandler.removeCallbacks(mDrawFish);
				mHandler.removeCallbacks(mRefreshTime);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			drawFrame();
			scheduleTimeRefresh();
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			mVisible = false;
			mHandler.removeCallbacks(mDrawFish);
			mHandler.removeCallbacks(mRefreshTime);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) {
			// Pixel offsets are kept so drawFish can shift the fish layer and touch points can be
			// mapped into that layer.
			this.xOffset = xPixelOffset;
			this.yOffset = yPixelOffset;
		}

		/*
		 * Store the position of the touch event so we can use it for drawing
		 * later
		 */
		public void onTouchEvent(MotionEvent event) {
			// Only move and release events set a touch point; the shared ryba.zaplodniona flag is
			// cleared before each fish checks the point.
			if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
				mTouchX = event.getX() - xOffset;
				mTouchY = event.getY() - yOffset;
				ryba.zaplodniona = false;// tak na razie :/
			  
				for(int i = 0; i < NUM_FISHES; i++){
					ryby[i].sprawdz_dotyk(mTouchX, mTouchY);
				}
				
			} else {
				// Negative coordinates make drawTouchPoint skip the marker, because it requires
				// both to be above zero.
				mTouchX = -1;
				mTouchY = -1;

			}
			super.onTouchEvent(event);
		}

		/*
		 * Draw one frame of the animation. This method gets called repeatedly
		 * by posting a delayed Runnable.
		 */
		void drawFrame() {
			canvas = null;
			final SurfaceHolder holder = getSurfaceHolder();
			try {
				// lockCanvas can return null, for example while the surface is unavailable, in
				// which case nothing is drawn or moved.
				canvas = holder.lockCanvas();
				if (canvas != null) {
					drawFish(canvas);
				}
			} finally {
				if (canvas != null) {
					holder.unlockCanvasAndPost(canvas);
					// Fish move only after a frame is posted.
					for (int i = 0; i < NUM_FISHES; i++){
						ryby[i].plywaj_losowo();
					}
				}
			}

			// Reschedule the next redraw
			mHandler.removeCallbacks(mDrawFish);
			if (mVisible) {
				mHandler.postDelayed(mDrawFish, mdrawFreq);
			}
		}

		/*
		 * Metoda która uruchamia co parę sekund odświeżanie aktualnego czasu
		 * @params nie posiada
		 * zwraca value - nie posiada
		 */
		void scheduleTimeRefresh() {
			// The time refresh and its three-second repost happen only while Permission is 0.
			if(Permission==0){
			refreshTime();
			
			mHandler.removeCallbacks(mRefreshTime);

			if (mVisible) {
				mHandler.postDelayed(mRefreshTime, 3000);}
			}
		}

		// Rysuje tło i ryby
		void drawFish(Canvas c) {
			c.save();
			
			// The bitmap is drawn only if custom background is on and loaded; in every other case
			// the solid Bgcolor fills the canvas.
			if(setcustombg && bg!=null)
				c.drawBitmap(bg, matrix, tPaint);
			if(!setcustombg || (setcustombg && bg==null)) c.drawColor(Bgcolor);
		
			// The translate comes after the background, so only the marker and fish follow the
			// page offsets; restore undoes it.
			c.translate(xOffset, yOffset);

			drawTouchPoint(c);
			for (int i = 0; i < NUM_FISHES; i++) {	
				// Path.offset shifts the tail path in place by the fish position before it is
				// drawn; the head path is drawn as stored.
				ryby[i].ogon.offset(ryby[i].mFishX, ryby[i].mFishY);
				c.drawPath(ryby[i].ogon, ryby[i].Fishpaint);
				c.drawPath(ryby[i].glowa, ryby[i].Fishpaint);
			}
			c.restore();
			
		}

		// Pokazuje punkt dotyku z jego kolorem, aby go nie przeszkadzał:)
		void drawTouchPoint(Canvas c) {
			// A radius 20 circle in the marker paint, shown only while the egg setting is on and
			// the shared flag is unset.
			if (mTouchX > 0 && mTouchY > 0 && !ryba.zaplodniona && showegg) {
				c.drawCircle(mTouchX, mTouchY, 20, JajowaPaint);
			}
		}

		
		void refreshTime()
		{
			// Updates mData to the current time in the zone captured at startup.
			mData.setToNow();
		}	

	}
	
}
