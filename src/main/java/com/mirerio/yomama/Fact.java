/*
 * Holds one line of text and its category as fixed values; toString returns only the text.
 */
package com.mirerio.yomama;

public class Fact {
	
	private String item;
	private String category;

	public Fact(String item, String category) {
		this.item = item;
		this.category = category;

	}

	public String getItem() {
		return item;
	}
	
	public String getCategory() {
		return category;
	}

	@Override
	public String toString() {
		return this.item;
	}

}
