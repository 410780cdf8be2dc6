// Stand-in for the B4A runtime's LayoutValues: the screen's size and density.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public final int Width, Height, DensityDpi;
	public final float Scale;

	public LayoutValues(int width, int height, float scale, int densityDpi) {
		Width = width;
		Height = height;
		Scale = scale;
		DensityDpi = densityDpi;
	}

	/** The screen's diagonal in inches. */
	public double getApproximateScreenSize() {
		return Math.sqrt(Width * Width + Height * Height) / DensityDpi;
	}

	@Override
	public String toString() {
		return Width + " x " + Height + ", scale = " + Scale + " (" + DensityDpi + " dpi)";
	}
}
