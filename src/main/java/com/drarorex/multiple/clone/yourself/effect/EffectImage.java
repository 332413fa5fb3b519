package com.drarorex.multiple.clone.yourself.effect;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * Colour effects. Each one computes a new bitmap pixel by pixel and leaves its source untouched;
 * every channel stays within 0..255 and alpha is kept.
 */
public class EffectImage {

	public static Bitmap doGreyscale(Bitmap src) {
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			int grey = (int) (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
			pixels[i] = Color.argb(Color.alpha(c), grey, grey, grey);
		}
		return toBitmap(src, pixels);
	}

	/** value from -100 (flat grey) up: channels move away from the middle by ((100 + value) / 100)^2. */
	public static Bitmap createContrast(Bitmap src, double value) {
		double contrast = Math.pow((100 + value) / 100, 2);
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			pixels[i] = Color.argb(Color.alpha(c), contrast(Color.red(c), contrast),
					contrast(Color.green(c), contrast), contrast(Color.blue(c), contrast));
		}
		return toBitmap(src, pixels);
	}

	private static int contrast(int channel, double contrast) {
		return clamp((int) (((channel / 255.0 - 0.5) * contrast + 0.5) * 255.0));
	}

	/** The grey of each pixel, toned by depth times each colour's weight. */
	public static Bitmap createSepiaToningEffect(Bitmap src, int depth, double red, double green,
			double blue) {
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			double grey = 0.3 * Color.red(c) + 0.59 * Color.green(c) + 0.11 * Color.blue(c);
			pixels[i] = Color.argb(Color.alpha(c), clamp((int) (grey + depth * red)),
					clamp((int) (grey + depth * green)), clamp((int) (grey + depth * blue)));
		}
		return toBitmap(src, pixels);
	}

	/** Multiplies one channel (type 1 red, 2 green, 3 blue) by 1 + percent. */
	public static Bitmap boost(Bitmap src, int type, float percent) {
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
			if (type == 1) {
				r = clamp((int) (r * (1 + percent)));
			} else if (type == 2) {
				g = clamp((int) (g * (1 + percent)));
			} else if (type == 3) {
				b = clamp((int) (b * (1 + percent)));
			}
			pixels[i] = Color.argb(Color.alpha(c), r, g, b);
		}
		return toBitmap(src, pixels);
	}

	/** Turns every hue by degree degrees, around the grey axis: greys stay as they are. */
	public static Bitmap tintImage(Bitmap src, int degree) {
		double angle = Math.toRadians(degree);
		double third = (1 - Math.cos(angle)) / 3;
		double root = Math.sqrt(1.0 / 3) * Math.sin(angle);
		double a = Math.cos(angle) + third, b = third - root, c = third + root;
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			int r = Color.red(p), g = Color.green(p), bl = Color.blue(p);
			pixels[i] = Color.argb(Color.alpha(p), clamp((int) Math.round(a * r + b * g + c * bl)),
					clamp((int) Math.round(c * r + a * g + b * bl)),
					clamp((int) Math.round(b * r + c * g + a * bl)));
		}
		return toBitmap(src, pixels);
	}

	/** Lights every pixel by a random grey of its own (bitwise or), like specks of grain. */
	public static Bitmap applyNoiseFleaEffect(Bitmap src) {
		Random random = new Random();
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int grey = random.nextInt(256);
			pixels[i] |= (grey << 16) | (grey << 8) | grey;
		}
		return toBitmap(src, pixels);
	}

	/** Turns white each pixel whose three channels are all above a random threshold of its own. */
	public static Bitmap applySnowEffect(Bitmap src) {
		Random random = new Random();
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int c = pixels[i];
			int threshold = random.nextInt(256);
			if (Color.red(c) > threshold && Color.green(c) > threshold
					&& Color.blue(c) > threshold) {
				pixels[i] = Color.argb(Color.alpha(c), 255, 255, 255);
			}
		}
		return toBitmap(src, pixels);
	}

	private static int[] getPixels(Bitmap src) {
		int[] pixels = new int[src.getWidth() * src.getHeight()];
		src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return pixels;
	}

	private static Bitmap toBitmap(Bitmap src, int[] pixels) {
		return Bitmap.createBitmap(pixels, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
	}

	private static int clamp(int channel) {
		return Math.min(Math.max(channel, 0), 255);
	}
}
