/*
 * Reads each line of a stream, in order, into a String array and closes the stream before
 * returning.
 */
package com.mirerio.yomama;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StreamArrayProvider {

	public StreamArrayProvider() {
	}

	public String[] inputStreamToStringArray(InputStream is) throws IOException {
		DataInputStream dataIO = new DataInputStream(is);
		String eachline = null;
		List <String> holder = new ArrayList <String> ();
		// readLine returns null at the end of the stream, so an empty stream yields an empty
		// array.
		while ((eachline = dataIO.readLine()) != null) {
			holder.add(eachline);
		}
		dataIO.close();
		is.close();

		// Convert ArrayList to string array
		return holder.toArray(new String[holder.size()]);
	} 
}
