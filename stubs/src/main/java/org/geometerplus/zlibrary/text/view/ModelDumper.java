package org.geometerplus.zlibrary.text.view;

/**
 * Stand-in for this project's engine helper that pairs paragraphs with the server's part codes;
 * only its record type is used.
 */
public class ModelDumper {
    public static class PartCodeParagraphsBean {
        public int no;
        public String partCode;
        public String text;
    }
}
