/*
 * A plain pair of public mutable fields. The constructor copies its two arguments without checking
 * for null or negative offsets.
 */
package com.galronor.readbox.epub;

/**
 * A place in the book's HTML: the id of the part (paragraph) and the word offset inside it.
 */
public class PartItem {
    public String part;
    public int word;

    public PartItem(String part, int word) {
        this.part = part;
        this.word = word;
    }
}
