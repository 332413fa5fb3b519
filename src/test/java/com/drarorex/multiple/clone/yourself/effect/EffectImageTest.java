/*
 * Checks the EffectImage filters on a four-pixel bitmap: a half-transparent colour, black, white
 * and red. Each effect must leave its source untouched. Colour effects are compared with exact
 * values, while noise and snow are checked by bit rules that hold whatever pixels they change.
 */
package com.drarorex.multiple.clone.yourself.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.UnaryOperator;

@RunWith(RobolectricTestRunner.class)
public class EffectImageTest {
	private static final int[] SOURCE = { Color.argb(128, 200, 100, 50), Color.BLACK, Color.WHITE,
			Color.RED };

	/** Applies the effect to SOURCE's pixels, checks that the source is left as it was. */
	private static int[] apply(UnaryOperator<Bitmap> effect) {
		Bitmap src = Bitmap.createBitmap(SOURCE, SOURCE.length, 1, Bitmap.Config.ARGB_8888);
		Bitmap result = effect.apply(src);
		int[] before = new int[SOURCE.length], after = new int[SOURCE.length];
		src.getPixels(before, 0, SOURCE.length, 0, 0, SOURCE.length, 1);
		result.getPixels(after, 0, SOURCE.length, 0, 0, SOURCE.length, 1);
		// An unchanged source proves that the effect did not paint into its input.
		assertArrayEquals(SOURCE, before);
		return after;
	}

	@Test
	public void colourEffectsGiveTheirValuesWithinTheChannelRange() {
		// The expected greys match the weights 0.299, 0.587 and 0.114: 200, 100, 50 gives 124.2,
		// pure red gives 76.2, and alpha stays 128.
		assertArrayEquals(new int[] { Color.argb(128, 124, 124, 124), Color.BLACK, Color.WHITE,
				Color.rgb(76, 76, 76) }, apply(EffectImage::doGreyscale));
		// (100 + 50) / 100 squared: 200 leaves the range at the top, 0 at the bottom.
		assertArrayEquals(new int[] { Color.argb(128, 255, 65, 0), Color.BLACK, Color.WHITE,
				Color.RED }, apply(b -> EffectImage.createContrast(b, 50)));
		// Sepia adds depth times each factor to the grey, so black becomes 105, 45, 18, red's grey
		// of 76 becomes 181, 121, 94, and white caps at 255.
		assertArrayEquals(new int[] { Color.argb(128, 229, 169, 142), Color.rgb(105, 45, 18),
				Color.WHITE, Color.rgb(181, 121, 94) },
				apply(b -> EffectImage.createSepiaToningEffect(b, 150, 0.7, 0.3, 0.12)));
		// The boost values fit the channel times one plus the amount, capped at 255: red 200 × 51
		// caps at 255, green 100 × 1.5 is 150, and blue 50 × 1.02 is 51.
		assertArrayEquals(new int[] { Color.argb(128, 255, 100, 50), Color.BLACK, Color.WHITE,
				Color.RED }, apply(b -> EffectImage.boost(b, 1, 50)));
		assertArrayEquals(new int[] { Color.argb(128, 200, 150, 50), Color.BLACK, Color.WHITE,
				Color.RED }, apply(b -> EffectImage.boost(b, 2, 0.5f)));
		assertArrayEquals(new int[] { Color.argb(128, 200, 100, 51), Color.BLACK, Color.WHITE,
				Color.RED }, apply(b -> EffectImage.boost(b, 3, 0.02f)));
		// A third of a turn takes red to green; greys keep their value.
		assertArrayEquals(new int[] { Color.argb(128, 50, 200, 100), Color.BLACK, Color.WHITE,
				Color.GREEN }, apply(b -> EffectImage.tintImage(b, 120)));
	}

	@Test
	public void noiseOnlyLightensAndSnowOnlyWhitens() {
		int[] noise = apply(EffectImage::applyNoiseFleaEffect);
		int[] snow = apply(EffectImage::applySnowEffect);
		for (int i = 0; i < SOURCE.length; i++) {
			assertEquals(Color.alpha(SOURCE[i]), Color.alpha(noise[i]));
			// An AND with the source that gives back the source means every source bit stays set,
			// so noise can only raise channels.
			assertEquals(SOURCE[i], noise[i] & SOURCE[i]);
			assertTrue(snow[i] == SOURCE[i] || snow[i] == (SOURCE[i] | 0xffffff));
		}
		assertEquals(Color.BLACK, snow[1]);
		int black = noise[1];
		// Equal channels on the noised black show that the same amount was set in all three.
		assertTrue(Color.red(black) == Color.green(black) && Color.green(black) == Color.blue(black));
	}
}
