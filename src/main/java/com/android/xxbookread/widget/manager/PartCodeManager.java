/*
 * Maps reader paragraph numbers to the data-partcode values in a book's HTML, and turns saved
 * notes into FBReader bookmarks. getBookPartCode reads the HTML file and mapParagraph numbers its
 * body elements as paragraphs. The result is kept in mPartCodeList, which the one-argument
 * getPartCodeParagraph reads, so that lookup returns "" until a list has been loaded. The other
 * lookups take the list as an argument: getParagraphs goes from a part code to a paragraph, while
 * getPartCodeParagraph, getPartCodeParagraphBean and getPartCodeParagraphSection go from paragraph
 * numbers to part codes. The getBookMark overloads use these lookups to place a note's start and
 * end, and syncBookMark replaces a book's stored bookmarks with ones rebuilt from a note list.
 */
package com.android.xxbookread.widget.manager;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.xxbookread.bean.BookNoteLineBean;
import com.android.xxbookread.bean.BookmarksIntentBean;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.zenvovel.common.FBReaderHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.text.view.ModelDumper;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.xml.sax.SAXException;

/**
 * One shared instance is reached through getInstance. Every caller therefore reads and replaces
 * the same mPartCodeList.
 */
public class PartCodeManager {

    private  static  String  TAG="PartCodeManager";
    /**
     * Paragraph list from the last successful getBookPartCode. It is null before then and is
     * replaced on each successful load.
     */
    List<ModelDumper.PartCodeParagraphsBean> mPartCodeList;

    public static PartCodeManager getInstance() {
        return PartCodeManagerSingleton.INSTANCE;
    }

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE when this class is first used,
     * which happens in getInstance, without explicit locking.
     */
    private static class PartCodeManagerSingleton {
        private static final PartCodeManager INSTANCE = new PartCodeManager();
    }


    //恢复书签
    public Bookmark getBookMark(final Book book, final BookNoteLineBean mBookNoteLineBean,
        final List<ModelDumper.PartCodeParagraphsBean> mPartCodeList,
        final List<ModelDumper.PartCodeParagraphsBean> partCodeParagraphsList) {

        // Both ends are resolved by part code through getParagraphs, which falls back to the
        // list's first entry when no code matches. An unknown start_part therefore places the note
        // at the first mapped paragraph.
        final ModelDumper.PartCodeParagraphsBean startParagraphs =
            getParagraphs(mBookNoteLineBean.start_part, mPartCodeList, partCodeParagraphsList);
        // Placeholder returned instead of null when an end cannot be resolved, so callers such as
        // syncBookMark can read its fields without a null check.
        Bookmark bookmark = new Bookmark(-1, 0, 0, "", 0, "", 0, "", false);
        if (startParagraphs == null) {
            return bookmark;
        }
        final ModelDumper.PartCodeParagraphsBean endParagraphs =
            getParagraphs(mBookNoteLineBean.end_part, mPartCodeList, partCodeParagraphsList);

        if (endParagraphs == null) {
            return bookmark;
        }

        // Positions are computed on demand from the resolved paragraphs and the note. The
        // paragraph index is the mapped no, the element index is the note's word offset, and the
        // character index is 0, so a note starts and ends on whole elements.
        final TextSnippet textSnippet = new TextSnippet() {
            @Override
            public ZLTextPosition getStart() {
                return new ZLTextPosition() {
                    @Override
                    public int getParagraphIndex() {
                        return startParagraphs.no;
                    }

                    @Override
                    public int getElementIndex() {
                        return mBookNoteLineBean.start_word;
                    }

                    @Override
                    public int getCharIndex() {
                        return 0;
                    }
                };
            }

            @Override
            public ZLTextPosition getEnd() {
                return new ZLTextPosition() {
                    @Override
                    public int getParagraphIndex() {
                        return endParagraphs.no;
                    }

                    @Override
                    public int getElementIndex() {
                        return mBookNoteLineBean.end_word;
                    }

                    @Override
                    public int getCharIndex() {
                        return 0;
                    }
                };
            }

            @Override
            public String getText() {
                return mBookNoteLineBean.excerpt;
            }
        };

        // Carries the note's type and id plus the current user id from AccountManager; the other
        // overload passes false in the position where this one passes true.
        return new Bookmark(null, book, "", textSnippet, true, mBookNoteLineBean.type,
            AccountManager.getInstance().getUserId(), mBookNoteLineBean.id);
    }

    /**
     * Scans the list in order and returns the first entry whose partCode equals PartCode. With no
     * match it returns the first entry, so a non-empty list never yields null, while an empty list
     * makes get(0) throw IndexOutOfBoundsException. PartCode must not be null, since equals is
     * called on it.
     */
    public ModelDumper.PartCodeParagraphsBean getParagraphs(String PartCode,
        List<ModelDumper.PartCodeParagraphsBean> mPartCodeList, List<ModelDumper.PartCodeParagraphsBean> partCodeParagraphsList) {
        for (ModelDumper.PartCodeParagraphsBean paragraph : mPartCodeList) {
            if (PartCode.equals(paragraph.partCode)) {
                return paragraph;
            }
        }

        return  mPartCodeList.get(0);
    }

    /**
     * Finds the partCode for paragraph number no. If no entry has that number, or its partCode is
     * empty, it retries with no+1. For example, with nos 1,3,4, asking for 2 returns the code of
     * 3. The search stops at a usable match, or returns "" once no reaches the last entry's no.
     * Values of 0 or less return the first entry's code.
     */
    public String getPartCodeParagraph(int no, List<ModelDumper.PartCodeParagraphsBean> mPartCodeList) {
        if (no <= 0) {
            return mPartCodeList.get(0).partCode;
        }
        String PartCode = "";
        for (int i = 0; i < mPartCodeList.size(); i++) {
            if (mPartCodeList.get(i).no == no) {
                PartCode = mPartCodeList.get(i).partCode;
                break;
            }
        }
        // Each step moves no up by one and stops once no reaches the last entry's no, so every
        // missing number in a gap costs one more call. The bound relies on the list being in
        // ascending no order, which is how mapParagraph builds it.
        if (TextUtils.isEmpty(PartCode) && no < mPartCodeList.get(mPartCodeList.size() - 1).no) {
            return getPartCodeParagraph(no + 1, mPartCodeList);
        }
        return PartCode;
    }

    /**
     * Uses the list stored by getBookPartCode. It returns "" when none has been loaded or the list
     * is empty, which also keeps the get(0) in the two-argument form from throwing.
     */
    public String getPartCodeParagraph(int no) {
        if (mPartCodeList == null || mPartCodeList.size() == 0) {
            return "";
        }
        return getPartCodeParagraph(no, mPartCodeList);
    }

    /**
     * Same forward search as getPartCodeParagraph, but it returns the bean itself and does not
     * skip entries with an empty partCode. A number at or past the last entry's no clamps to the
     * last entry: with nos 1,3,4, asking for 2 gives the bean numbered 3 and asking for 9 gives
     * the one numbered 4.
     */
    public ModelDumper.PartCodeParagraphsBean getPartCodeParagraphBean(int no,
        List<ModelDumper.PartCodeParagraphsBean> mPartCodeList) {
        if (no <= 0) {
            return mPartCodeList.get(0);
        }
        ModelDumper.PartCodeParagraphsBean paragraphsBean = null;
        for (int i = 0; i < mPartCodeList.size(); i++) {
            if (mPartCodeList.get(i).no == no) {
                paragraphsBean = mPartCodeList.get(i);
                break;
            }
        }
        if (paragraphsBean == null) {
            if (no >= mPartCodeList.get(mPartCodeList.size() - 1).no) {
                return mPartCodeList.get(mPartCodeList.size() - 1);
            }
            return getPartCodeParagraphBean(no + 1, mPartCodeList);
        }
        return paragraphsBean;
    }

    /**
     * @param htm_path '目录html地址
     * @return java.util.List<org.geometerplus.zlibrary.text.view.ModelDumper.PartCodeParagraphsBean>
     * @Des 获得mPartCodeList
     */
    public List<ModelDumper.PartCodeParagraphsBean> getBookPartCode(String htm_path) {
        //按照节点形成列表保存
        String text = readStringFromFile(htm_path);
        // readStringFromFile returns null for a missing path, and that value is passed on to
        // mapParagraph as it is. Any exception while parsing is printed and null is returned, and
        // mPartCodeList keeps its previous value because the assignment never runs.
        try {
            mPartCodeList=mapParagraph(text);
            return mPartCodeList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    //解析出段落段落  由对应的段落bean组成的集合
    public List<ModelDumper.PartCodeParagraphsBean> mapParagraph(String document)
            throws ParserConfigurationException, IOException, SAXException {
        List<ModelDumper.PartCodeParagraphsBean> paragraphs = new ArrayList<>();
        Document doc = Jsoup.parse(document);
        // Only direct children of body are visited; text of nested tags is folded into its
        // parent's text().
        Elements elements = doc.select("body > *");
        // no counts paragraphs as the reader numbers them, so it advances for every element and
        // extra line even when nothing is recorded. Only elements with text, and their images,
        // produce entries, which leaves gaps that the lookup methods step over.
        int no =1;
        for (int i = 0; i < elements.size(); i++) {
            Element element = elements.get(i);
            String data=element.attr("data-partcode");   //获取data-partcode标签数据
            String text = element.text();      // 段落文本
            // Jsoup's select also tests the element itself, so an image directly inside a
            // top-level p is found; images not directly under a p are ignored.
            Elements imgelements = element.select("p > img");   //段落中获取图片元素
            //拿到每一段的数据，保存
            if (!TextUtils.isEmpty(text)) {
                ModelDumper.PartCodeParagraphsBean paragraph =new  ModelDumper.PartCodeParagraphsBean();
                paragraph.no=no;
                paragraph.text=text;
                paragraph.partCode = data;
                paragraphs.add(paragraph);
            }
            //如果图片类型为 img_type3与img_type4则跳转两行，其他情况为+1
            for (Element imgelement : imgelements) {
                String imgclass = imgelement.attr("class");
                String imgparagraph = imgelement.attr("notext");
                // An image marked notext takes its own number and one more after it: starting at 5
                // it records (6, image) and leaves no at 7. Every image entry carries the
                // element's data-partcode.
                if (imgparagraph.equals("true")) {
                    no++;
                    ModelDumper.PartCodeParagraphsBean paragraph =new  ModelDumper.PartCodeParagraphsBean();
                    paragraph.no=no;
                    paragraph.text="image";
                    paragraph.partCode = data;
                    paragraphs.add(paragraph);
                    no++;
                //img 有type3  或者type4的
                } else if (imgclass.equals("img_type3") || imgclass.equals("img_type4")) {
                    no++;
                    ModelDumper.PartCodeParagraphsBean paragraph2 =new  ModelDumper.PartCodeParagraphsBean();
                    paragraph2.no=no;
                    paragraph2.text="image";
                    paragraph2.partCode = data;
                    paragraphs.add(paragraph2);
                    no++;
                    ModelDumper.PartCodeParagraphsBean paragraph3 =new  ModelDumper.PartCodeParagraphsBean();
                    paragraph3.no=no;
                    paragraph3.text=text;
                    paragraph3.partCode = data;
                    paragraphs.add(paragraph3);
                } else {
                    // Any other image takes one number: from 5 it records (6, image).
                    no++;
                    ModelDumper.PartCodeParagraphsBean paragraph1 =new  ModelDumper.PartCodeParagraphsBean();
                    paragraph1.no=no;
                    paragraph1.text="image";
                    paragraph1.partCode = data;
                    paragraphs.add(paragraph1);
                }
            }
            //连续的h3或紧接h3的p额外占一行
            if (i == 0) {
                if (element.tagName().equals("h3") && i != elements.size() - 1 && elements.get(i + 1).tagName().equals("h3")) {
                    no++;
                }
            } else {
                if (element.tagName().equals("p") && i != elements.size() - 1 && elements.get(i + 1).tagName().equals("h3")) {
                    no++;
                }
            }
            //如果有data-partcode, 则跳转2行 否则+1
            if (!TextUtils.isEmpty(data)) {
                no++;
                no++;
            } else {
                no++;
            }
        }
        // Logs the whole list as JSON on every parse.
        Log.d("data-partcode",JSON.toJSONString(paragraphs));
        return paragraphs;
    }

    private List<String> getPartCode(String document) {
        String partCode = "";
        List<String> clist=new ArrayList<>();
        Pattern pat = Pattern.compile("<p|<h3.*data-partcode\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE);
        Matcher mat = pat.matcher(document);
        while (mat.find()) {
            String str2 = mat.group();
            partCode = partCode + "," + str2;
            Matcher partCodeMat = Pattern.compile("data-partcode\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(str2);
            while (partCodeMat.find()) {
                str2 = partCodeMat.group(1);
                clist.add(str2);
            }
        }
        return clist;
    }

    /**
     * @param filePath
     * @return java.lang.String
     * @Des 读取文件内容
     */
    private String readStringFromFile(String filePath) {
        FileInputStream inputStream = null;
        InputStreamReader reader = null;
        BufferedReader bufferReader = null;
        StringBuffer buffer = null;
        String line = null;
        // Returns null when the path does not exist, so callers get null rather than an empty
        // string for a missing file.
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        buffer = new StringBuffer();
        try {
            inputStream = new FileInputStream(file);
            // No charset is given, so bytes are decoded with the platform default. Lines are
            // rejoined with \n, so the file's own line terminators and any final newline are not
            // kept.
            reader = new InputStreamReader(inputStream);
            bufferReader = new BufferedReader(reader);
            buffer.append(bufferReader.readLine());
            while ((line = bufferReader.readLine()) != null) {
                buffer.append("\n" + line);
            }
        } catch (FileNotFoundException e) {
            // Read errors are printed, and the text read up to that point is still returned, not
            // null.
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the reader and stream it wraps; the later
            // closes have no further effect.
            try {
                if (bufferReader != null) {
                    bufferReader.close();
                }
                if (reader != null) {
                    reader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return buffer.toString();
    }


    //保存所有的书签
    public void syncBookMark(final FBReaderApp Reader, final Book myBook,
        final FBReaderHelper fbReaderHelper, final List<BookNoteLineBean> mDataList,
        final List<ModelDumper.PartCodeParagraphsBean> mPartCodeList,
        final List<ModelDumper.PartCodeParagraphsBean> mPartCodeParagraphsList,
        CommonObserver<Object> commonObserver) {
        // The rebuild runs inside an Observable composed with
        // RxSchedulersHelper.applyIoTransformer. It reports to commonObserver by emitting
        // startTime once when the work is done, and any exception thrown in subscribe reaches the
        // observer as an error.
        Observable.create(
            new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> e) throws Exception {
                    long startTime = System.currentTimeMillis();
                    Logger.d("syncBookMark start time-------" + startTime);
                    Logger.d("syncBookMark thread start-------" + Thread.currentThread().getName());
                    // The collection comes from the global FBReaderApp instance. When it is null
                    // nothing is deleted or saved, though the bookmarks are still built.
                    FBReaderApp app = (FBReaderApp) FBReaderApp.Instance();
                    //删除所有书签
                    if (app.Collection != null) {
                        // Every bookmark loaded for myBook is deleted before the rebuilt set is
                        // saved, so the stored bookmarks end up matching mDataList.
                        app.Collection.deleteBookmark(fbReaderHelper.loadBookMarks(myBook));
                    }
                    List<Bookmark> listAdd = new ArrayList<>();
                    // Each note goes through getBookMark; results whose ParagraphIndex is -1 are
                    // dropped and never saved.
                    for (BookNoteLineBean mBookNoteLineBean : mDataList) {
                        Bookmark bookMark =
                            getBookMark(myBook, mBookNoteLineBean, mPartCodeList, mPartCodeParagraphsList);

                        if (bookMark.ParagraphIndex != -1) {
                            listAdd.add(bookMark);
                        }
                    }
                    //重新插入标签 保证一致性
                    if (app.Collection != null) {
                        app.Collection.saveBookmark(listAdd);
                    }
                    Logger.d("syncBookMark end time -------" + (System.currentTimeMillis() - startTime));
                    e.onNext(startTime);
                }
            })
            .compose(RxSchedulersHelper.<Object>applyIoTransformer()).subscribe(commonObserver);
    }

    //修改书签
    public Bookmark getBookMark(final Book book, final BookmarksIntentBean mBookNoteLineBean,
        final List<ModelDumper.PartCodeParagraphsBean> mPartCodeList,
        final List<ModelDumper.PartCodeParagraphsBean> partCodeParagraphsList) {

        // Same placement as the overload for BookNoteLineBean, except that it returns null where
        // that one returns a placeholder, and the word offsets arrive as strings.
        final ModelDumper.PartCodeParagraphsBean startParagraphs =
            getParagraphs(mBookNoteLineBean.start_part, mPartCodeList, partCodeParagraphsList);
        if (startParagraphs == null) {
            return null;
        }
        final ModelDumper.PartCodeParagraphsBean endParagraphs =
            getParagraphs(mBookNoteLineBean.end_part, mPartCodeList, partCodeParagraphsList);

        if (endParagraphs == null) {
            return null;
        }

        final TextSnippet textSnippet = new TextSnippet() {
            @Override
            public ZLTextPosition getStart() {
                return new ZLTextPosition() {
                    @Override
                    public int getParagraphIndex() {
                        return startParagraphs.no;
                    }

                    @Override
                    public int getElementIndex() {
                        // start_word is parsed with Integer.parseInt whenever this position is
                        // read, so a non-numeric or null value throws NumberFormatException at
                        // that point.
                        return Integer.parseInt(mBookNoteLineBean.start_word);
                    }

                    @Override
                    public int getCharIndex() {
                        return 0;
                    }
                };
            }

            @Override
            public ZLTextPosition getEnd() {
                return new ZLTextPosition() {
                    @Override
                    public int getParagraphIndex() {
                        return endParagraphs.no;
                    }

                    @Override
                    public int getElementIndex() {
                        // end_word is parsed the same way on every read of the end position.
                        return Integer.parseInt(mBookNoteLineBean.end_word);
                    }

                    @Override
                    public int getCharIndex() {
                        return 0;
                    }
                };
            }

            @Override
            public String getText() {
                return mBookNoteLineBean.excerpt;
            }
        };

        // Passes false where the other overload passes true, and turns the numeric id into a
        // String by concatenation.
        return new Bookmark(null, book, "", textSnippet, false, mBookNoteLineBean.type,
            AccountManager.getInstance().getUserId(), "" + mBookNoteLineBean.id);
    }

    //获取段落
    public String getPartCodeParagraphSection(List<ModelDumper.PartCodeParagraphsBean> paragraphs,
        int start_word, int end_word) {
        // start_word and end_word are matched against each entry's no, and the scan keeps the
        // index of the last match for each. Because mapParagraph's numbers ascend, each has at
        // most one match.
        int startIndex = -1;
        int endIndex = -1;
        String str = "";
        for (int i = 0; i < paragraphs.size(); i++) {
            ModelDumper.PartCodeParagraphsBean bean = paragraphs.get(i);
            if (bean.no == start_word) {
                str = bean.partCode;
                startIndex = i;
            }

            if (bean.no == end_word) {
                str = bean.partCode;
                endIndex = i;
            }
        }

        // These are sentinel strings, not part codes: "-1" means no entry has start_word and "-2"
        // means none has end_word. The start check comes first, so when both are missing the
        // result is "-1".
        if (startIndex == -1) {
            return "-1";
        }

        if (endIndex == -1) {
            return "-2";
        }

        // subList's end is exclusive, so this increment includes the end entry. Example: entries
        // numbered 1,3,5 with codes a,b,c and start 3, end 5 give indices 1 and 2, the range [1,3)
        // and the result b,c. An end entry before the start entry makes subList throw
        // IllegalArgumentException.
        endIndex++;
        List<ModelDumper.PartCodeParagraphsBean> partCodeParagraphsBeen =
            paragraphs.subList(startIndex, endIndex);
        String PartCode = "";
        for (ModelDumper.PartCodeParagraphsBean partCodeParagraphsBean : partCodeParagraphsBeen) {
            PartCode = PartCode + partCodeParagraphsBean.partCode + ",";
        }
        // The range holds at least one entry, so the string ends in a comma, and this drops it.
        // Empty partCodes still leave their commas, as in a,,c.
        PartCode = PartCode.substring(0, PartCode.length() - 1);
        return PartCode;
    }
}
