package unnamed;

import android.graphics.Color;

/**
 * All fields except the line color start at Integer.MAX_VALUE, so a getter cannot tell an unset
 * value from one explicitly set to that number.
 */
public final class LineStyle {

	public LineStyle() {
	}

	/** The width of the line */
	private int lineWidth = Integer.MAX_VALUE;

	/** The color of the line */
	private int lineColor = Color.GRAY;

	/** Color at the start of the line */
	private int lineStartColor = Integer.MAX_VALUE;

	/** Color at the end of the line */
	private int lineEndColor = Integer.MAX_VALUE;

	/** The color used for the dash */
	private int lineDashColor = Integer.MAX_VALUE;

	/** The width of the dash */
	private int lineDashWidth = Integer.MAX_VALUE;

	/** The color used for the gap between dashes */
	private int lineDashGapColor = Integer.MAX_VALUE;

	public final int getLineWidth() {
		return this.lineWidth;
	}

	/**
	 * The value is stored as given, with no range check, so zero or negative widths are kept as
	 * they are.
	 */
	public final void setLineWidth(final int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public final int getLineColor() {
		return this.lineColor;
	}

	/**
	 * Unlike the other fields, the line color starts with a fixed color value instead of
	 * Integer.MAX_VALUE.
	 */
	public final void setLineColor(final int lineColor) {
		this.lineColor = lineColor;
	}

	public final int getLineStartColor() {
		return this.lineStartColor;
	}

	public final void setLineStartColor(final int lineStartColor) {
		this.lineStartColor = lineStartColor;
	}

	public final int getLineEndColor() {
		return this.lineEndColor;
	}

	public final void setLineEndColor(final int lineEndColor) {
		this.lineEndColor = lineEndColor;
	}

	public final int getLineDashColor() {
		return this.lineDashColor;
	}

	public final void setLineDashColor(final int lineDashColor) {
		this.lineDashColor = lineDashColor;
	}

	public final int getLineDashWidth() {
		return this.lineDashWidth;
	}

	public final void setLineDashWidth(final int lineDashWidth) {
		this.lineDashWidth = lineDashWidth;
	}

	public final int getLineDashGapColor() {
		return this.lineDashGapColor;
	}

	public final void setLineDashGapColor(final int lineDashGapColor) {
		this.lineDashGapColor = lineDashGapColor;
	}
}
