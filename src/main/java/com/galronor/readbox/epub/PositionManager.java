/*
 * Parses one HTML document with jsoup and converts between global character offsets and positions
 * stored as an element id plus an offset inside that element. A global offset is the total length
 * of the text nodes before a point, walked in document order from the body. The constructor
 * collects every id in document order. prepareCatalog picks the ids that start catalog parts, and
 * getInnerText fills the id-to-text map, and both must run before getPartCodeText returns text.
 * convertPart turns an underline region into part and word form, while getPosition,
 * getPositionByPart and convertBookMark turn stored part and word values back into offsets.
 */
package com.galronor.readbox.epub;

import android.text.TextUtils;

import com.lzy.okserver.networkbean.BookMark;
import com.lzy.okserver.xianxiaodata.LocalNoteUnderline;
import com.lzy.okserver.xianxiaodata.XXBookMarkItem;
import com.lzy.okserver.xianxiaodata.XXCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

/**
 * 文件的全文进度管理
 */
class PositionManager {
    Document document;
    Element body;
    /**
     * These are offset counters, one for each recursive walk. Each is a field rather than a local
     * so that, when a child call returns without a match, the parent's loop resumes from the
     * offset just past that child's text instead of losing it.
     */
    private int currentIndex;
    private int positionIndex;
    private int partBookMarkIndex;
    private int positionByPartIndex;
    private int positionSupNoteIndex;
    /**
     * Maps an id to its element's text, which includes the text of its descendants. A repeated id
     * keeps the text of its last element.
     */
    private HashMap<String, String> partCodeTextMap = new HashMap<>();
    /**
     * Holds every id from the body down, including the body's own, in document order. Duplicates
     * are kept, and indexOf finds the first.
     */
    private ArrayList<String> partCodeId = new ArrayList<>();
    /**
     * Holds the catalog part codes that occur in this document, in catalog pre-order, which may
     * differ from document order.
     */
    private ArrayList<String> partCodeStartId = new ArrayList<>();
    public PositionManager(final String htmlData) {
        // With no HTML, document and body stay null, so lookups give "", null or -1, and
        // convertBookMark records -1 positions.
        if (htmlData == null || htmlData.isEmpty()) return;
        try {
            document = Jsoup.parse(htmlData);
            body = findBody(document);
            initContent(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks depth first, a node before its children, so ids enter partCodeId in document order.
     */
    private void initContent(Node body) {
        if (body == null) return;
        String id = body.attr("id");
        if (!TextUtils.isEmpty(id)) {
            partCodeId.add(id);
        }
        List<Node> nodes = body.childNodes();
        for (Node node : nodes) {
            initContent(node);
        }
    }

    public boolean isInHtml(String partCode) {
        return !TextUtils.isEmpty(partCode) && partCodeId.size() > 0 && partCodeId.contains(partCode);
    }

    /**
     * Must run before getPartCodeText. Otherwise every lookup misses, and the text is empty. Body's
     * own id gets no text, as body's text holds every part; getPartCodeText skips it.
     */
    public void getInnerText() {
        if (body == null) return;
        List<Node> nodes = body.childNodes();
        getChildInnerText(nodes);
    }

    private void getChildInnerText(List<Node> nodes) {
        if (nodes == null) return;
        for (Node node : nodes) {
            String id = node.attr("id");
            if (node instanceof Element && !TextUtils.isEmpty(id)) {
                String text = ((Element) node).text();
                partCodeTextMap.put(id, text);
            }
            List<Node> nodeList = node.childNodes();
            getChildInnerText(nodeList);
        }
    }

    /**
     * Recurses into each entry's children right after the entry itself, so a parent's code comes
     * before its children's. Codes absent from this HTML are skipped, but their children are still
     * visited.
     */
    public void prepareCatalog(ArrayList<XXCatalog> catalogs) {
        if (catalogs.isEmpty()) return;
        for (int i = 0, l = catalogs.size(); i < l; i++) {
            XXCatalog catalog = catalogs.get(i);
            if (isInHtml(catalog.partcode)) {
                this.partCodeStartId.add(catalog.partcode);
            }
            prepareCatalog(catalog.child);
        }
    }

    private String getNextCode(String code) {
        // Returns the start id that follows code. When code is the last start id it returns code
        // itself, and when code is not a start id it returns "".
        if (!TextUtils.isEmpty(code) && this.partCodeStartId.contains(code)) {
            int index = this.partCodeStartId.indexOf(code);
            if (index != -1) {
                if (this.partCodeStartId.size() - 1 >= (index + 1)) {
                    return this.partCodeStartId.get(index + 1);
                } else {
                    this.partCodeStartId.get(this.partCodeStartId.size() - 1);
                }
            }
            return code;
        }
        return "";
    }

    public ArrayList<String> getPartCodeStartId() {
        return partCodeStartId;
    }

    /**
     * Joins the texts of ids from code up to, but not including, the next start id, in document
     * order. With ids [a,b,c,d] and starts [a,c], code a gives a+b. Code c has no next start, so
     * it runs to the end and gives c+d.
     */
    public String getPartCodeText(String code) {
        if (TextUtils.isEmpty(code)) return "";
        String nextCode = getNextCode(code);
        if (TextUtils.isEmpty(nextCode)) return "";
        StringBuilder sb = new StringBuilder();
        int start = partCodeId.indexOf(code);
        int end = partCodeId.indexOf(nextCode);

        // Equal indexes mean getNextCode returned code itself, meaning code is the last start, so
        // the text runs to the final id.
        if (start == end) {
            end = partCodeId.size();
        }
        // When the next start comes earlier in the document than code, end is below start, the
        // loop does not run, and the result is empty.
        if (start != -1 && end != -1) {
            if (end > partCodeId.size()) return "";
            for (int i = start; i < end; i++) {
                String text = partCodeTextMap.get(partCodeId.get(i));
                if (text != null) {
                    sb.append(text);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Writes the start and end positions into the given record and returns that same object. It
     * returns null when end_part is never reached, even if the start position has already been
     * set.
     */
    public LocalNoteUnderline getPosition(LocalNoteUnderline region) {
        if (body == null) return null;
        if (region == null) return null;
        if (findPosition(0, region, body)) {
            return region;
        }
        return null;
    }

    /**
     * Searches depth first and returns the first element tagged body, which may be the given
     * element itself.
     */
    private Element findBody(Element body) {
        if (body != null) {
            if ("body".equals(body.tagName())) {
                return body;
            } else if (body.childNodes() != null) {
                List<Node> childNodes = body.childNodes();
                for (Node child : childNodes) {
                    if (child instanceof Element) {
                        Element element = findBody((Element) child);
                        if (element != null) return element;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Adds the offset where start_part begins to start_word + 1, and the offset of end_part to
     * end_word. This undoes getPart: an element at offset 40 with start_word 4 gives start 45. The
     * walk stops only at end_part, so an end that precedes its start in the document leaves the
     * start unset.
     */
    private boolean findPosition(int positionIndex, LocalNoteUnderline region, Element body) {
        currentIndex = positionIndex;
        if (body != null) {
            String id = body.attr("id");
            if (id.equals(region.start_part)) {
                region.setStartPosition(currentIndex + region.start_word + 1);
            }
            if (id.equals(region.end_part)) {
                region.setEndPosition(currentIndex + region.end_word);
                return true;
            }
            List<Node> childNodes = body.childNodes();
            for (Node node : childNodes) {
                if (node instanceof TextNode) {
                    String text = ((TextNode) node).text();
                    currentIndex += text.length();
                } else if (node instanceof Element) {
                    if (findPosition(currentIndex, region, (Element) node)) return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the offset where the first element with id partCode begins, plus wordIndex, or -1
     * when no element has that id.
     */
    private int getPositionByPart(int positionIndex, String partCode, int wordIndex, Element body) {
        positionByPartIndex = positionIndex;
        if (body != null) {
            String id = body.attr("id");
            if (id.equals(partCode)) {
                return positionByPartIndex + wordIndex;
            }
            List<Node> childNodes = body.childNodes();
            for (Node node : childNodes) {
                if (node instanceof TextNode) {
                    String text = ((TextNode) node).text();
                    positionByPartIndex += text.length();
                } else if (node instanceof Element) {
                    int position = getPositionByPart(positionByPartIndex, partCode, wordIndex, (Element) node);
                    if (position != -1) return position;
                }
            }
        }
        return -1;
    }
    /**
     * Performs the same computation as getPositionByPart above, using its own counter field, for
     * the public getPositionByPart.
     */
    private int getSupNotePositionByPart(int positionIndex, String partCode, int wordIndex, Element body) {
        positionSupNoteIndex = positionIndex;
        if (body != null) {
            String id = body.attr("id");
            if (id.equals(partCode)) {
                return positionSupNoteIndex + wordIndex;
            }
            List<Node> childNodes = body.childNodes();
            for (Node node : childNodes) {
                if (node instanceof TextNode) {
                    String text = ((TextNode) node).text();
                    positionSupNoteIndex += text.length();
                } else if (node instanceof Element) {
                    int position = getSupNotePositionByPart(positionSupNoteIndex, partCode, wordIndex, (Element) node);
                    if (position != -1) return position;
                }
            }
        }
        return -1;
    }

    /**
     * Fills start_part, start_word, end_part and end_word from the region's global offsets. For an
     * element at offset 40, a start of 45 gives start_word 4. An end of 50 is passed as 51, so
     * end_word is 51 − 40 − 1 = 10, and findPosition maps these back to 45 and 50.
     */
    public LocalNoteUnderline convertPart(final ZLTextView.UnderlineRegion region) {
        if (region == null || body == null) return null;
        LocalNoteUnderline local = new LocalNoteUnderline();
        local.excerpt = region.selectText;
        local.percent = region.percent;
        // A style of -1 is stored as type 1, and any other style as type 0.
        local.type = region.style == -1 ? 1 : 0;
        local.setStartPosition(region.start);
        local.setEndPosition(region.end);
        getPart(local, region.start, 0, true, body);
        getPart(local, region.end + 1, 0, false, body);
        local.publicType = 1;
        return local;
    }

    /**
     * Matches, in pre-order, the first non-body element whose span from its offset to its offset
     * plus its text length, both ends included, contains position. Because a parent is tested
     * before its children, the outermost containing element wins. An element without an id yields
     * "", which is what jsoup's attr gives.
     */
    private boolean getPart(LocalNoteUnderline region, int position, int positionIndex, boolean isStart, Element body) {
        this.positionIndex = positionIndex;
        if (body != null) {
            if (position >= positionIndex && position <= positionIndex + body.text().length()) {
                if (!body.tagName().equals("body")) {
                    String id = body.attr("id");
                    if (isStart) {
                        region.start_part = id;
                        region.start_word = position - this.positionIndex - 1;
                    } else {
                        region.end_part = id;
                        region.end_word = position - this.positionIndex - 1;
                    }
                    return true;
                }
            }
            List<Node> childNodes = body.childNodes();
            for (Node node : childNodes) {
                if (node instanceof TextNode) {
                    String text = ((TextNode) node).text();
                    this.positionIndex += text.length();
                } else if (node instanceof Element) {
                    if (getPart(region, position, this.positionIndex, isStart, (Element) node)) return true;
                }
            }
        }
        return false;
    }

    public PartItem getPartByIndex(int index) {
        return getPartByIndex(index, 0, body);
    }

    /**
     * Uses the same matching rule as getPart, but the offset returned is index minus the element's
     * start, with no −1. It returns null when no element's span contains index.
     */
    private PartItem getPartByIndex(int index, int positionIndex, Element body) {
        partBookMarkIndex = positionIndex;
        if (body != null) {
            if (index >= positionIndex && index <= positionIndex + body.text().length()) {
                if (!body.tagName().equals("body")) {
                    String id = body.attr("id");
                    return new PartItem(id, index - partBookMarkIndex);
                }
            }
            List<Node> childNodes = body.childNodes();
            for (Node node : childNodes) {
                if (node instanceof TextNode) {
                    String text = ((TextNode) node).text();
                    partBookMarkIndex += text.length();
                } else if (node instanceof Element) {
                    PartItem partItem = getPartByIndex(index, partBookMarkIndex, (Element) node);
                    if (partItem != null) return partItem;
                }
            }
        }
        return null;
    }


    /**
     * Appends one BookMark to bookMarks for each non-null item, in order. The position is -1 when
     * the item's start part is not in this document or there is no body.
     */
    public void convertBookMark(ArrayList<BookMark> bookMarks, ArrayList<XXBookMarkItem> xxBookMarkItems) {
        for (XXBookMarkItem bookMarxItem : xxBookMarkItems) {
            if (bookMarxItem != null) {
                BookMark item = new BookMark();
                int startPosition = getPositionByPart(0, bookMarxItem.getStart_part(), bookMarxItem.getStart_word(), body);
                item.setTitle(bookMarxItem.getExcerpt());
                item.setObjectId(bookMarxItem.getResource_id());
                item.setId(bookMarxItem.getId());
                item.setPosition(startPosition);
                item.setProgress(bookMarxItem.getPercent());
                item.setCreateTime(bookMarxItem.getCreate_time());
                bookMarks.add(item);
            }
        }
    }

    /**
     * Returns the offset of part plus word, or -1 when part is not found or there is no body.
     */
    public int getPositionByPart(String part, int word) {
        return getSupNotePositionByPart(0, part, word, body);
    }
}
