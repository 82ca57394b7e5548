/*
 * Builds tile-URL templates for a map tile server and turns tile coordinates into request URLs.
 * setBaseUrl must run before createTileOrigin, because the template is built from baseUrl at call
 * time. TileOriginTemplate holds fixed tile settings and fills zoom, x and y into the pattern
 * through MessageFormat.
 */
package com.skt.Tmap;

import java.text.MessageFormat;

public class TileSourceManager {
	
	private static String baseUrl;
	public static void setBaseUrl(String BaseUrl)
	{
		// A base of B becomes "B/tms/", and createTileOrigin appends
		// "1.0.0/hd_tile/{0}/{1}/{2}.png" to it.
		baseUrl = BaseUrl + "/tms/";
	}

	public static TileOriginTemplate createTileOrigin() {
		StringBuilder builder = new StringBuilder();
		builder.append(baseUrl);
		builder.append("1.0.0/hd_tile/{0}/{1}/{2}.png");
		
		return new TileOriginTemplate("Tmap", builder.toString(), ".png");
	}

	public static class TileOriginTemplate 
	implements ITileOrigin {

		private int minimumZoom = 0;
		private int maximumZoom = 0;
		private int tileSize = 0;
		private int bitDensity = 0;
		private int vIndexOrder = 0;
		private MapUtils mapUtils = null;
		private String tileFormat = "";
		private String fileName = "";
		private String urlTemplate = "";

		/**
		 * The zoom, size and density arguments are not read: every instance gets zoom 3–19, tile
		 * size 512, density 8 and vIndexOrder 1.
		 */
		private TileOriginTemplate(String pName, String urlTemplate, String format, int pMaxZoomLevel, int pMinZoomLevel, int pTileSize, int pBitDensity ) 
		{
			this.minimumZoom = 3;
			this.maximumZoom = 19;
			this.vIndexOrder = 1;
			this.urlTemplate = urlTemplate;
			this.tileSize = 512;
			this.tileFormat = format;
			this.mapUtils = new MapUtils();
			this.fileName = pName;
			this.bitDensity = 8;
		}
		
		public TileOriginTemplate(String pName, String urlTemplate, String format)
		{
			this(pName, urlTemplate, format, 19, 3, 512, 8);
		}

		public int getBitDensityData() {
			return this.bitDensity;
		}

		public int getMaximumZoom() {
			return this.maximumZoom;
		}

		public int getMinimumZoom() {
			return this.minimumZoom;
		}

		public void setMinimumZoom(int minzoom) {
			this.minimumZoom = minzoom;
		}

		public String getFileName() {
			return this.fileName;
		}

		public int getTileSizeValue() {
			return this.tileSize;
		}

		public String getTileFormatData() {
			return this.tileFormat;
		}

		public MapUtils getMapUtils() {
			return this.mapUtils;
		}

		public int getVIndexOrder() {
			return this.vIndexOrder;
		}

		/**
		 * The pattern's {0}, {1} and {2} take zoom, x and y, in that order, passed as strings. For
		 * x=100, y=50, zoom=7, the result is "B/tms/1.0.0/hd_tile/7/100/50.png".
		 */
		public String getUrlLoadData(int x, int y, int zoom) 
		{
			if(urlTemplate != null)
			{
				MessageFormat format = null;
				String buff = null;
	            String loc_urlTemplate = null;
	            
	            loc_urlTemplate = this.urlTemplate;
	            buff = (String)null;
	            format = new MessageFormat(loc_urlTemplate);
	            
	            buff = format.format( new String[] { new StringBuilder().append(zoom).toString(), new StringBuilder().append(x).toString(), new StringBuilder().append(y).toString()});
	            
	            return buff;
			}
			else
			{
				return null;
			}
		}

		public boolean isTileDownLoad() {
        	boolean load = false;
        	
    		if(this.urlTemplate != null)
     			load = true;
    		
    		return load;
		}
		
		/**
		 * Hash and equality both depend only on fileName, so two templates with the same name
		 * count as equal whatever their URL.
		 */
		public int hashCode() 
		{
			final int prime = 31;
			int result = 1;
			
			String str = null;
			str = this.fileName;
			
			int i = (str == null) ? 0 : this.fileName.hashCode();
			result = prime + i;
			
			return result;
		}
		
		public boolean equals(Object obj) 
		{
			if (this == obj)
				return true;

			if(obj == null)
				return false;
			
			if (getClass() != obj.getClass())
				return false;

			TileOriginTemplate other = (TileOriginTemplate) obj;
			
            if(this.fileName == null)
            {
               if(other.fileName != null)
                  return false;
            }
            else
            {
               if(!(this.fileName.equals(other.fileName)))
                     return false;
            }
            
			return true;
		}
	}
}
