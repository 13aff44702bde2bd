/*
 * Plain holder for a split file's word count, page count and URL. It has no JSON helpers; the two
 * int fields default to 0.
 */
package com.lzy.okserver.bean;

public class SplitFile
{
    private int WordCount;
    private int NumberOfPage;
    private String Url;

    public int getWordCount() {
        return WordCount;
    }

    public void setWordCount(int wordCount) {
        WordCount = wordCount;
    }

    public int getNumberOfPage() {
        return NumberOfPage;
    }

    public void setNumberOfPage(int numberOfPage) {
        NumberOfPage = numberOfPage;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
