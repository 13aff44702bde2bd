/*
 * Serializable record of a book's catalogue details, all kept as strings except the page count;
 * the accessors store and return values unchanged.
 */
package com.galronor.readbox.bean;

import java.io.Serializable;

public class BookBean implements Serializable{

	/**
	 * ClcCode : G40　教育
	 * Edition : 第2版
	 * Isbn : 9787301243663
	 * PagesNumber : 268
	 * BookSize : 24（cm)
	 * Keywords : 高等学校-教育管理-中国-文集
	 */

	private String ClcCode;
	private String Edition;
	private String Isbn;
	/**
	 * PagesNumber is the only int field; if never set it reads as 0, which cannot be told apart
	 * from a real zero.
	 */
	private int PagesNumber;
	/**
	 * BookSize stays free text with its unit inside, as in the example above, rather than a
	 * number.
	 */
	private String BookSize;
	private String Keywords;

	public String getEdition() {
		return this.Edition;
	}

	public void setEdition(String edition) {
		this.Edition = edition;
	}

	public String getIsbn() {
		return this.Isbn;
	}

	public void setIsbn(String isbn) {
		this.Isbn = isbn;
	}

	public int getPagesNumber() {
		return this.PagesNumber;
	}

	public void setPagesNumber(int pagesNumber) {
		this.PagesNumber = pagesNumber;
	}

	public String getBookSize() {
		return this.BookSize;
	}

	public void setBookSize(String bookSize) {
		this.BookSize = bookSize;
	}

	public String getKeywords() {
		return this.Keywords;
	}

	public void setKeywords(String keywords) {
		this.Keywords = keywords;
	}

	public String getClcCode() {
		return this.ClcCode;
	}

	public void setClcCode(String clcCode) {
		this.ClcCode = clcCode;
	}
}
