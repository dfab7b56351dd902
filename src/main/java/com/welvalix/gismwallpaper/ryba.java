/*
 * Models one animated fish as a position, a target point, a heading, and paths for the tail, head
 * and fins. The caller invokes plywaj_losowo once per frame. It picks a new target when needed,
 * turns the heading toward the target, moves the fish, and rebuilds the tail and head paths. The
 * steering result mRotationtemp is kept in a field so obliczglowe and move_your_tail can bend the
 * head and tail toward the turn. The paths and matrix are only created by the five-argument
 * constructor, so animation needs that constructor.
 */
package com.welvalix.gismwallpaper;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.FloatMath;

import java.util.Date;
import java.util.Random;

public class ryba {
	public Random Rand = new Random();
	final Paint Fishpaint = new Paint();
	public Matrix mMatrix;
	public Path ogon, glowa, pletwaL;
	private Path pletwa;
	String imie;
	public float mFishX, mFishY, mdx, mdy, mFishWantX, mFishWantY,
			Headdl, HeadWidth, mFishVelocity, mFishSize, gruboscciala, gruboscogona, ogondl,
			cialodl, pletwadl, mheadX, mheadY, mRotation, mVmnoznik;
	private float gruboscog;
	float odleglosc;
	public final float c1, c2;
	public static float rad90;
	private Matrix m;
	/**
	 * Fin swing angles in degrees that rise from 0 to 30 and fall back. move_your_pletw indexes
	 * them by fin frame, giving a 12-step cycle.
	 */
	private final int[] rotations = new int[] { 0, 5, 10, 15, 20, 25,
			30, 25, 20, 15, 10, 5 };
	/**
	 * Static, so all fish share one tail wave period. Each five-argument construction sets it to
	 * 8.
	 */
	public static int Mogonres;
	public float ogonk;
	public int pletwanum, ogonact;
	private int pletwmax, pletwpos;
	private Date czasszukania;
	private final int[] mColors = new int[] { 0xFFD50000, 0xFFC51162,
			0xFFAA00FF, 0xFFE65100, 0xFF6200EA, 0xFF304FFE, 0xFF2962FF,
			0xFF0091EA, 0xFF00B8D4, 0xFF00C853, 0xFF64DD17, 0xFFF44336,
			0xFFAEEA00, 0xFFFFD600, 0xFFFFAB00, Color.YELLOW,
			0xFFDD2C00, 0xFFE64A19, 0xFFF44336 };
	private float odl, dxR, dyR, distvelcorrection, dxR1, dyR1, dyL, dxL, dyL1, dxL1, dx, dy;
	public static boolean zaplodniona = false;
	private float[] y = new float[ogonnum];
	private float[] x = new float[ogonnum];
	private float[] yog = new float[2 * ogonnum];
	private float[] xog = new float[2 * ogonnum];
	private float katrybypozadany, katrybyobecny, mRotationtemp, Xc, Yc;
	float Fiact;
	private float Fi;
	float xdev, ydev;
	public final static int ogonnum = 24;
	public final static int cialonum = 8;
	public int mFishcolor;
	private float mTouchdistance;
	public String rtext;
	public int mSzerokoscA;
	public int mDlugoscA;
	public int mVelocitymodifier;

	ryba(String imie) {
		this.imie = imie;
		c1 = 0.03f;
		c2 = 0.005f;
	}

	/**
	 * With mFishSize 8, the derived sizes are: head half-length 12, head half-width 8, base speed
	 * 3.125, tail thickness 4, tail segment 5.6, fin length about 5.33. The tail and fin phases
	 * start at random so fish do not swim in step.
	 */
	ryba(String imie, final int x, final int y, final int mSzerokoscA,
			final int mDlugoscA) {
		this.imie = imie;
		mFishX = x;
		mFishY = y;
		this.mSzerokoscA = mSzerokoscA;
		this.mDlugoscA = mDlugoscA;
		mFishWantX = Rand.nextInt(this.mSzerokoscA);
		mFishWantY = Rand.nextInt(this.mDlugoscA);
		mFishSize = 8;
		Headdl = 1.5f * mFishSize;
		HeadWidth = mFishSize;
		mFishVelocity = 25 / (mFishSize);
		gruboscogona = HeadWidth / 2;
		gruboscciala = gruboscogona;

		Fishpaint.setColor(mColors[Rand.nextInt(mColors.length)]);
		rtext = "est";
		mMatrix = new Matrix();
		mRotation = 0;
		mVmnoznik = 1f;
		ogonk = 0.06f;
		Mogonres = 8;
		c1 = 0.02f;
		c2 = 0.005f;
		ogonact = Rand.nextInt(Mogonres);
		ogondl = 0.7f * (mFishSize);
		cialodl = mFishSize / 6;
		pletwanum = 8;
		pletwadl = 2 * mFishSize / 3;
		pletwmax = 11;
		pletwpos = Rand.nextInt(pletwmax);
		ogon = new Path();
		glowa = new Path();
		pletwaL = new Path();
		rad90 = (float) Math.toRadians(90);
		Fishpaint.setAntiAlias(true);
		Fishpaint.setFilterBitmap(true);
		Fishpaint.setStrokeWidth(1);
		Fishpaint.setStrokeCap(Paint.Cap.ROUND);
		Fishpaint.setStyle(Paint.Style.FILL);
		m = new Matrix();
		pletwa = new Path();
		czasszukania = new Date();
	}

	public void ChangeColor(int mFishcolor2) {
		// The offset lies in -40..39, and alpha gets half of it. The top of each channel is
		// clamped at 255, while negative values are reflected by abs. For example, red 20 with
		// offset -40 gives -20, which becomes 20.
		int randomizer = ((Rand.nextInt(80) - 40));
		rtext = String.valueOf(randomizer);
		int alfa = Color.alpha(mFishcolor2) + randomizer / 2;
		int red = Color.red(mFishcolor2) + randomizer;
		int green = Color.green(mFishcolor2) + randomizer;
		int blue = Color.blue(mFishcolor2) + randomizer;
		if (alfa > 255)
			alfa = 255;
		if (red > 255)
			red = 255;
		if (green > 255)
			green = 255;
		if (blue > 255)
			blue = 255;
		alfa = Math.abs(alfa);
		red = Math.abs(red);
		green = Math.abs(green);
		blue = Math.abs(blue);
		int colornew = Color.argb(alfa, red, green, blue);
		mFishcolor = colornew;
		Fishpaint.setColor(mFishcolor);

	}

	public void sprawdz_dotyk(float x, float y) {
		xdev = x - mFishX;
		ydev = y - mFishY;
		mTouchdistance = (float) Math.sqrt(xdev * xdev + ydev * ydev);
		// A touch within twice the fish size (16 px at size 8) is ignored. A farther touch becomes
		// the new target and resets the speed multiplier.
		if (mTouchdistance < mFishSize * 2) {

		} else {
			plywaj_normalnie();
			mFishWantX = x;
			mFishWantY = y;

		}
	}

	private void plywaj_normalnie() {
		mVmnoznik = 1f;
	}

	public float oblicz_odleglosc(float FromX, float FromY, float ToX,
			float ToY) {
		// Writes the shared xdev, ydev and odleglosc fields as a side effect.
		xdev = ToX - FromX;
		ydev = ToY - FromY;
		odleglosc = FloatMath.sqrt(xdev * xdev + ydev * ydev);
		return odleglosc;
	}

	double inRads;

	public double getAngle(float x1, float y1, float x2, float y2) {

		inRads = Math.atan2(y2 - y1, x2 - x1);

		// Converts the screen-space atan2 angle (y down) into an angle in (0, 360] counted
		// counterclockwise as seen on screen. A point straight right gives 360, straight up gives
		// 90, and straight down gives 270.
		if (inRads < 0)
			inRads = Math.abs(inRads);
		else
			inRads = 2 * Math.PI - inRads;
		return Math.toDegrees(inRads);
	}

	private float ogondev;

	public void plywaj_losowo() {
		// move_your_tail appends to this path without clearing it, so the reset here keeps frames
		// from piling up.
		ogon.reset();

		odl = Math.abs(oblicz_odleglosc(mFishX, mFishY, mFishWantX, mFishWantY));
		// The timer keeps restarting while the fish is more than 30 px away. Once the fish has
		// lingered within 30 px for over a second, it gets a new target. Within 8 px it retargets
		// at once and sets the static flag, which all fish share.
		if (odl > 30)
			czasszukania = new Date();
		if (new Date().getTime() - czasszukania.getTime() > 1000.)
			if (odl < 30)
				ustaw_cele_losowo();
		if (odl < 8) {
			ustaw_cele_losowo();
			zaplodniona = true;
		}

		distvelcorrection = odl / 100;

		// If mVelocitymodifier is 0, the speed reduces to the distance term alone. For example,
		// 200 px from the target gives 2 px per frame.
		final float xspeed = mFishVelocity * mVelocitymodifier / 2
				+ distvelcorrection; // prędkość z korektą zależną od odległości

		// A fish far outside the screen bounds is placed at (20, -40) with heading 270 and aimed
		// at the screen centre.
		if (mFishX > mSzerokoscA * 1.3 || mFishY > mDlugoscA * 1.4
				|| mFishX < -mSzerokoscA * 0.3 || mFishY < -mDlugoscA * 0.3) {
			mFishWantX = mSzerokoscA / 2;
			mFishWantY = mDlugoscA / 2;
			mFishX = 20;
			mFishY = -40;
			mRotation = 270;
		}

		katrybypozadany = (float) getAngle(mFishX, mFishY, mFishWantX,
				mFishWantY);
		katrybyobecny = (float) getAngle(mFishX, mFishY, (mFishX + mheadX),
				(mFishY + mheadY));
		mRotationtemp = 0;
		// Wraps the heading error into -180..180. For example, desired 350 and current 10 give
		// -(360 - 350 + 10) = -20.
		if (katrybypozadany > (katrybyobecny + 180))
			mRotationtemp = -(360 - katrybypozadany + katrybyobecny);
		else if (katrybyobecny > (katrybypozadany + 180))
			mRotationtemp = 360 - katrybyobecny + katrybypozadany;
		else
			mRotationtemp = (katrybypozadany - katrybyobecny);

		Fi = 0;
		Fiact = 0;

		// Errors above 10 degrees turn the heading by error/15 + 10 degrees per frame, against the
		// sign of the error. An error of 60 turns by -14. Smaller errors leave the heading
		// unchanged.
		if ((Math.abs(mRotationtemp) > 10)) {
			if (mRotationtemp > 0) {
				Fi = -(Math.abs(mRotationtemp) / 15 + 10);				
				Fiact = (-(Math.abs(mRotationtemp) / 15));
			} else {
				Fi = (Math.abs(mRotationtemp) / 15 + 10);				
				Fiact = (Math.abs(mRotationtemp) / 15);
			}
		} else {
			
			Fi = 0;
			if (mRotationtemp > 0) {
				Fiact = (-(Math.abs(mRotationtemp) / 15));
			} else {
				Fiact = (Math.abs(mRotationtemp) / 15);				
			}
		}

		/* Stopniowo zmniejsza mnożnik prędkości z powrotem do 1 */
		if (mVmnoznik > 1f)
			mVmnoznik = mVmnoznik * 0.95f;

		mRotation = mRotation + Fi;
		mdx = (float) (xspeed * mVmnoznik * Math.cos(Math
				.toRadians(mRotation)));
		mdy = (float) (xspeed * mVmnoznik * Math.sin(Math
				.toRadians(mRotation)));
		mheadX = (float) (mFishSize * Math.cos(Math.toRadians(mRotation)));
		mheadY = (float) (mFishSize * Math.sin(Math.toRadians(mRotation)));

		mFishX += mdx;
		mFishY += mdy;

		if (ogonact >= Mogonres)
			ogonact = 0;
		if (pletwpos >= pletwmax)
			pletwpos = 0;

		ogon = move_your_tail(mRotation, ogonact, ogon);
		ogonact++;
		glowa = obliczglowe(mRotation, glowa, pletwpos, pletwmax);
		pletwpos++;
	}

	/**
	 * Builds the head: an oval rotated by half the pending turn so it leads the body, then moved
	 * to the fish position. It clears the glowa field as well as the passed path.
	 */
	public Path obliczglowe(float mRotation, Path path, int pletwposition,
			int pletwmax) {

		glowa.reset();
		path.reset();

		RectF Rect = new RectF(-Headdl, HeadWidth, Headdl, -HeadWidth);

		path.addOval(Rect, Path.Direction.CCW);

		m.reset();

		// Turns the head by half the pending error. At heading 0 with a pending error of +40, the
		// oval is drawn at -20.
		m.setRotate(mRotation - (mRotationtemp / 2));
		path.transform(m);
		m.reset();

		path.offset(mFishX, mFishY);

		return path;
	}

	public void ustaw_cele_losowo() {
		mFishWantX = Rand.nextInt(mSzerokoscA);
		mFishWantY = Rand.nextInt(mDlugoscA);
		czasszukania = new Date();
	}

	public void ustaw_cele(float x, float y) {
		mFishWantX = x;
		mFishWantY = y;
		czasszukania = new Date();
	}

	public Path move_your_pletw(int pletwnum, int pletwmax, float Rotation,
			int LR, float ogondl) {
		int lrmnoznik = 1;
		if (pletwnum >= pletwmax)
			pletwnum = 0;

		// The fin is a quadratic bulge 2*ogondl long that ends back on its own axis. LR 1 bulges
		// one side and LR 2 bulges the other with a mirrored swing. Any other LR value leaves the
		// path empty.
		pletwa = new Path();
		m.reset();
		if (LR == 1) {
			pletwa.setLastPoint(0, 0);
			pletwa.rQuadTo(ogondl, ogondl, 2 * ogondl, 0);
			pletwa.rLineTo(0, 0);
		}
		if (LR == 2) {
			lrmnoznik = -1;
			pletwa.setLastPoint(0, 0);
			pletwa.rQuadTo(ogondl, -ogondl, 2 * ogondl, 0);
			pletwa.rLineTo(0, 0);
		}
		// For example, with frame 6 (swing 30) and LR 1, the fin is rotated to Rotation - 50 -
		// 180, so it trails behind the heading.
		m.setRotate(Rotation - ((rotations[pletwnum] + 20) * lrmnoznik) - 180);
		pletwa.transform(m);

		return pletwa;
	}

	public Path move_your_tail(float Rotation, int ogonact, Path ogon) {
		if (ogonact >= Mogonres)
			ogonact = 0;
		Fi = 0;
		Xc = 0;
		Yc = 0;
		x[0] = 0;
		y[0] = 0;
		// With rad90 as the angle, these are the root's left and right edge offsets, (0,
		// +thickness) and (0, -thickness).
		dxL = (float) (gruboscogona * Math.cos(rad90));
		dyL = (float) (gruboscogona * Math.sin(rad90));
		dxR = (float) (gruboscogona * Math.cos(-rad90));
		dyR = (float) (gruboscogona * Math.sin(-rad90));
		dxL1 = 0;
		dyL1 = 0;
		dxR1 = 0;
		dyR1 = 0;
		dx = 0;
		dy = 0;
		gruboscog = 0;
		m.reset();

		m.setRotate(Rotation - 180);
		ogon.setLastPoint(Xc + dxL, Yc + dyL);
		for (int i = 1; i < ogonnum; i++) {

			if (i < (ogonnum * 5 / 8))

				ogondev = (float) Math.toRadians(-mRotationtemp / 4);
			else
				ogondev = 0;
			// The centre line is built along +x and rotated at the end. The wave amplitude grows
			// as c1*x + c2*x². At i = 23 (x = 128.8) that is about 2.6 + 82.9 = 85.5. The phase
			// advances by 2π/Mogonres per frame, so one wave cycle lasts 8 frames.
			x[i] = i * ogondl;
			y[i] = c1 * x[i] + c2 * x[i] * x[i];
			y[i] = (float) (y[i] * Math.sin(x[i]
					* ogonk - 2 * Math.PI / Mogonres * ogonact
					+ Math.toRadians(300)// przesunięcie x=300 stopni
					+Math.toRadians(mRotationtemp / 12) // korekta zwrotu głowy
			));
			Fi = (float) Math.toRadians((getAngle(x[i - 1], y[i - 1], x[i],
					y[i])));

			// Each segment follows the local wave direction but keeps the fixed length ogondl. The
			// tail therefore stays about 23 segments long however large the wave. The first 15
			// segments also bend by a quarter of the pending turn.
			dx = (float) (ogondl * Math.cos(Fi + ogondev));
			dy = (float) (ogondl * Math.sin(Fi + ogondev));
			Xc += dx;
			Yc += dy;
			// Thickness tapers linearly. At i = 12 with thickness 4, it is 4 - 4/24*12 = 2.
			gruboscog = gruboscogona - gruboscogona / ogonnum * i;
			dxL1 = (float) (gruboscog * Math.cos(Fi + ogondev + rad90));
			dyL1 = (float) (gruboscog * Math.sin(Fi + ogondev + rad90));
			dxR1 = (float) (gruboscog * Math.cos(Fi + ogondev - rad90));
			dyR1 = (float) (gruboscog * Math.sin(Fi + ogondev - rad90));
			// Left edge points fill the array forward and right edge points fill it backward from
			// the end. Reading indexes 0..47 in order therefore walks down one side and back up
			// the other as one outline. Indexes 0 and 24 stay 0 and are skipped by the check
			// below.
			xog[i] = Xc + dxL1;
			yog[i] = Yc + dyL1;
			xog[2 * ogonnum - i] = Xc + dxR1;
			yog[2 * ogonnum - i] = Yc + dyR1;

		}
		for (int i = 0; i < (2 * ogonnum); i++) {
			if (xog[i] != 0) {
				// The relative line is followed by setLastPoint, which moves its end to the
				// absolute edge point. The net effect is a line to that point.
				ogon.rLineTo(xog[i], yog[i]);
				ogon.setLastPoint(xog[i], yog[i]);
			}
		}
		Xc = 0;
		Yc = 0;
		// Closes the outline at the root's right edge before the whole tail is rotated to point
		// backward.
		ogon.setLastPoint(dxR, dyR);

		ogon.transform(m);
		ogonact++;
		return ogon;

	}
}
