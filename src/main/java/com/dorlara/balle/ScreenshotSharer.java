/*
 * Turns raw RGBA bytes into a PNG in the app's cache and sends it, with a score message, to a
 * share chooser. The constructor only stores its inputs and shareScreenshot does all the work; the
 * static flipVertically reorders the rows of a pixmap before its bytes reach this class.
 */
package com.dorlara.balle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.n;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Writes the end screen as a PNG and offers it, with the score text, to a share chooser.
 */
public class ScreenshotSharer {
	private final byte[] rgba;
	private final int width, height;
	private final Activity activity;
	private final int score;

	public ScreenshotSharer(byte[] rgba, int width, int height, Activity activity, int score) {
		this.rgba = rgba;
		this.width = width;
		this.height = height;
		this.activity = activity;
		this.score = score;
	}

	// GL reads rows bottom-up; a bitmap wants them top-down.
	public static n flipVertically(n pixmap) {
		int w = pixmap.b();
		int h = pixmap.d();
		Pixmap flipped = new Pixmap(w, h, Pixmap.Format.RGBA8888);
		ByteBuffer src = pixmap.h();
		ByteBuffer dst = flipped.h();
		byte[] line = new byte[w * 4];
		// Output row i takes source row h - i - 1, so with h = 3 the rows copied are 2, 1, 0, each
		// w * 4 bytes long.
		for (int i = 0; i < h; i++) {
			((Buffer) src).position((h - i - 1) * line.length);
			src.get(line);
			dst.put(line);
		}
		((Buffer) src).clear();
		((Buffer) dst).clear();
		// Both buffers were cleared above, so later readers start again at position 0.
		return flipped;
	}

	public void shareScreenshot() {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// rgba must hold at least width * height * 4 bytes, the size of an ARGB_8888 bitmap of
		// these dimensions.
		bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));

		File dir = activity.getExternalCacheDir();
		// External cache storage can be unavailable, in which case the internal cache is used.
		if (dir == null) {
			dir = activity.getCacheDir();
		}
		// The name is fixed, so each share overwrites the previous image.
		File file = new File(dir, "score.png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			// If writing fails, nothing is shared.
			return;
		}

		String message = "My score is " + score + " in #SlidingBall\r\n"
				+ "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		intent.putExtra(Intent.EXTRA_TEXT, message);
		activity.startActivity(Intent.createChooser(intent, "Share via"));
	}
}
