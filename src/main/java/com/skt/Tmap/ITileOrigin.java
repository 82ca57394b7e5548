package com.skt.Tmap;

/**
 * Where map tiles come from: zoom range, tile size and format, and the URL of each tile.
 */
public interface ITileOrigin {
	public int getMaximumZoom();

	public int getMinimumZoom();

	public void setMinimumZoom(int minzoom);

	public int getTileSizeValue();

	public String getTileFormatData();

	public MapUtils getMapUtils();

	public int getVIndexOrder();

	public String getUrlLoadData(int x, int y, int zoom);
}
