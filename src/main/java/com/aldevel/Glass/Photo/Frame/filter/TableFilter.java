package com.aldevel.Glass.Photo.Frame.filter;

/**
	Implements a table-based filter where the color channels are mapped through lookup tables.

	<p>
	Subclasses define the mapping by overriding {@link #curve(float)}.
	</p>
 */
public abstract class TableFilter extends PixelFilter
{
	/** These three lookup tables contain the buffered RGB values */
	protected int[] redTable , greenTable, blueTable;

	/** Whether the lookup tables are up to date */
	protected boolean tablesBuilt = false;

	public TableFilter() {
		tableBased = true;
	}

	
	@Override
	public int mapPixel( int x, int y, int rgb ) {

		// The byte at bits 16-23 is looked up in blueTable and the byte at bits 0-7 in redTable.
		// buildTables assigns the same table to all three, so the result is the same either way.
		return (rgb & 0xff000000) |
			blueTable[ (rgb >> 16) & 0xff ] << 16 |
			greenTable[ (rgb >> 8) & 0xff ] << 8 |
			redTable[ rgb & 0xff ];
	}
	

	/**
	 * The tables are rebuilt here only after a setter has cleared tablesBuilt.
	 */
	public int[] filterPixels ( int[] pixels , int width , int height) {
		if( !tablesBuilt ) {
			buildTables();
		}
		return super.filterPixels(pixels, width, height);
	}

	
	protected void buildTables() {
		tablesBuilt = true;
		int[] lut = buildTable();
		redTable = lut;
		greenTable = lut;
		blueTable = lut;
	}

	/**
	 * Builds a new lookup table, takes in current settings for parameter.
	 * @return New color channel look up table
	 */
	protected int[] buildTable() {
		int[] table = new int[256];
		for ( int i = 0; i < 256; i++ ) {
			float value = i / 255f;
			float adjust = curve(value);
			// Results outside 0..1 are clamped. Example: a curve giving 1.2 yields 306, which is
			// stored as 255.
			table[i] = FilterUtils.clampByte( (int) ( adjust * 255f ) );
		}
		return table;
	}

	/**
	 * The default maps everything to 0. Subclasses override this to define the mapping.
	 */
	protected float curve( float input ) {
		return 0;
	}
	
}
