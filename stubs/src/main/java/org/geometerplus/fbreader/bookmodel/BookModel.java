/*
 * Reads the whole book on the calling thread into one flat list of paragraphs, noting for each
 * document path and element id the paragraph it starts at, so links, table-of-contents entries and
 * findParagraph all resolve through that one table.
 */
package org.geometerplus.fbreader.bookmodel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Parser;

/**
 * Stand-in for FBReader's book model, not its format plugins: reads an EPUB (container, OPF
 * spine, toc.ncx or nav document), an (X)HTML file or plain text into paragraphs with
 * java.util.zip and jsoup, and builds the table of contents from the book's own TOC, or from
 * its headings when it has none.
 */
public class BookModel {
    /** Folder of the book's images inside the EPUB, set by the project's TOC reader. */
    public static String imageHeadPath;

    public final Book Book;
    public final TOCTree TOCTree = new TOCTree();
    private final ZLTextModel myTextModel = new ZLTextModel();
    private final Map<String, Integer> myAnchors = new HashMap<String, Integer>();
    private final List<String> myInnerImages = new ArrayList<String>();
    private int mySourceOffset;

    private BookModel(Book book) {
        Book = book;
    }

    public static BookModel createModel(Book book) throws IOException {
        final BookModel model = new BookModel(book);
        final String path = book.getPath();
        final String lower = path.toLowerCase();
        if (lower.endsWith(".epub")) {
            model.readEpub(path);
        } else if (lower.endsWith(".txt")) {
            final Document doc = new Document("");
            // Each line becomes its own paragraph and blank lines produce none, whereas FBReader's
            // plain-text reader picks paragraph breaks by detecting the file's layout.
            for (String line : read(new FileInputStream(path)).split("\r?\n")) {
                doc.appendElement("p").text(line);
            }
            model.readDocument(doc, path, "");
        } else {
            model.readDocument(Jsoup.parse(read(new FileInputStream(path))), path, "");
        }
        if (!model.TOCTree.hasChildren()) {
            model.tocFromTitles();
        }
        return model;
    }

    public ZLTextModel getTextModel() {
        return myTextModel;
    }

    public List<String> getInnerImage() {
        return myInnerImages;
    }

    /** Paragraph an href ("file.html#id", "#id" or "id") points at, or -1. */
    public int findParagraph(String href) {
        if (href == null) {
            return -1;
        }
        Integer index = myAnchors.get(href);
        if (index == null && href.indexOf('#') >= 0) {
            final String id = href.substring(href.indexOf('#') + 1);
            index = myAnchors.get("#" + id);
            if (index == null && href.indexOf('#') > 0) {
                index = myAnchors.get(href.substring(0, href.indexOf('#')));
            }
        }
        if (index == null) {
            index = myAnchors.get("#" + href);
        }
        if (index == null) {
            final String name = href.substring(href.lastIndexOf('/') + 1);
            index = myAnchors.get(name);
        }
        return index != null ? index : -1;
    }

    private static String read(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Every file is decoded as UTF-8, even one that declares another charset, unlike
            // FBReader's readers, which honour the book's encoding.
            return out.toString("UTF-8");
        }
    }

    private static String resolve(String base, String href) {
        if (href.startsWith("/")) {
            return href.substring(1);
        }
        String dir = base.lastIndexOf('/') >= 0 ? base.substring(0, base.lastIndexOf('/') + 1) : "";
        String rest = href;
        while (rest.startsWith("../")) {
            rest = rest.substring(3);
            final String trimmed = dir.endsWith("/") ? dir.substring(0, dir.length() - 1) : dir;
            dir = trimmed.lastIndexOf('/') >= 0 ? trimmed.substring(0, trimmed.lastIndexOf('/') + 1) : "";
        }
        if (rest.startsWith("./")) {
            rest = rest.substring(2);
        }
        return dir + rest;
    }

    private void readEpub(String path) throws IOException {
        try (ZipFile zip = new ZipFile(path)) {
            String opfPath = null;
            final ZipEntry container = zip.getEntry("META-INF/container.xml");
            if (container != null) {
                final Element rootfile = Jsoup.parse(read(zip.getInputStream(container)), "", Parser.xmlParser())
                        .selectFirst("rootfile");
                if (rootfile != null) {
                    opfPath = rootfile.attr("full-path");
                }
            }
            if (opfPath == null || zip.getEntry(opfPath) == null) {
                for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                    if (entry.getName().endsWith(".opf")) {
                        opfPath = entry.getName();
                    }
                }
            }
            if (opfPath == null) {
                throw new IOException("no package document in " + path);
            }
            final Document opf = Jsoup.parse(read(zip.getInputStream(zip.getEntry(opfPath))), "", Parser.xmlParser());
            final Map<String, Element> manifest = new HashMap<String, Element>();
            for (Element item : opf.select("manifest > item")) {
                manifest.put(item.attr("id"), item);
            }
            final Element title = opf.selectFirst("metadata > dc|title, metadata > title");
            if (title != null && Book.getTitle() == null) {
                Book.setTitle(title.text());
            }
            for (Element itemref : opf.select("spine > itemref")) {
                final Element item = manifest.get(itemref.attr("idref"));
                if (item == null) {
                    continue;
                }
                final String docPath = resolve(opfPath, item.attr("href"));
                final ZipEntry entry = zip.getEntry(docPath);
                if (entry != null) {
                    readDocument(Jsoup.parse(read(zip.getInputStream(entry))), path, docPath);
                }
            }
            final Element spine = opf.selectFirst("spine");
            Element tocItem = spine != null ? manifest.get(spine.attr("toc")) : null;
            if (tocItem == null) {
                tocItem = opf.selectFirst("manifest > item[properties~=nav]");
            }
            if (tocItem != null) {
                final String tocPath = resolve(opfPath, tocItem.attr("href"));
                final ZipEntry entry = zip.getEntry(tocPath);
                if (entry != null) {
                    final String text = read(zip.getInputStream(entry));
                    if (tocPath.endsWith(".ncx")) {
                        final Document ncx = Jsoup.parse(text, "", Parser.xmlParser());
                        final Element navMap = ncx.selectFirst("navMap");
                        if (navMap != null) {
                            readNavPoints(navMap, TOCTree, tocPath);
                        }
                    } else {
                        final Element nav = Jsoup.parse(text).selectFirst("nav ol");
                        if (nav != null) {
                            readNavList(nav, TOCTree, tocPath);
                        }
                    }
                }
            }
        }
    }

    private void readNavPoints(Element parent, TOCTree tree, String tocPath) {
        for (Element point : parent.children()) {
            if (!"navPoint".equalsIgnoreCase(point.tagName())) {
                continue;
            }
            final TOCTree node = new TOCTree(tree);
            final Element label = point.selectFirst("navLabel > text");
            node.setText(label != null ? label.text() : "");
            final Element content = point.selectFirst("content");
            if (content != null) {
                node.setReference(content.attr("src"), Math.max(0, findParagraph(resolve(tocPath, content.attr("src")))));
            }
            readNavPoints(point, node, tocPath);
        }
    }

    private void readNavList(Element list, TOCTree tree, String tocPath) {
        for (Element li : list.children()) {
            final Element a = li.selectFirst("a");
            if (a == null) {
                continue;
            }
            final TOCTree node = new TOCTree(tree);
            node.setText(a.text());
            node.setReference(a.attr("href"), Math.max(0, findParagraph(resolve(tocPath, a.attr("href")))));
            final Element sub = li.selectFirst("ol");
            if (sub != null) {
                readNavList(sub, node, tocPath);
            }
        }
    }

    private void tocFromTitles() {
        for (int i = 0; i < myTextModel.getParagraphsNumber(); ++i) {
            final ZLTextModel.Paragraph p = myTextModel.getParagraph(i);
            if (p.Kind == ZLTextModel.TITLE) {
                final TOCTree node = new TOCTree(TOCTree);
                node.setText(p.Text);
                node.setReference(null, i);
            }
        }
    }

    private static boolean isBlock(String tag) {
        switch (tag) {
            case "p": case "div": case "h1": case "h2": case "h3": case "h4": case "h5": case "h6":
            case "li": case "blockquote": case "pre": case "tr": case "dt": case "dd": case "section":
            case "article": case "ul": case "ol": case "table": case "tbody": case "body": case "dl":
            case "header": case "footer": case "figure": case "aside": case "br":
                return true;
            default:
                return false;
        }
    }

    private void readDocument(Document doc, String bookPath, String docPath) {
        final String name = docPath.substring(docPath.lastIndexOf('/') + 1);
        myAnchors.put(docPath, myTextModel.getParagraphsNumber());
        myAnchors.put(name, myTextModel.getParagraphsNumber());
        final Element body = doc.body() != null ? doc.body() : doc;
        final Run run = new Run();
        readBlock(body, bookPath, docPath, run);
        flush(run);
    }

    /** Text gathered for the paragraph being built. */
    private static class Run {
        final StringBuilder Text = new StringBuilder();
        final List<ZLTextModel.Hyperlink> Links = new ArrayList<ZLTextModel.Hyperlink>();
        final List<String> Ids = new ArrayList<String>();
        int SourceStart;
        boolean Title;
    }

    private void flush(Run run) {
        final String text = run.Text.toString().trim();
        if (!text.isEmpty()) {
            for (String id : run.Ids) {
                myAnchors.put(id, myTextModel.getParagraphsNumber());
            }
            run.Ids.clear();
            final int shift = run.Text.indexOf(text);
            final List<ZLTextModel.Hyperlink> links = new ArrayList<ZLTextModel.Hyperlink>();
            for (ZLTextModel.Hyperlink l : run.Links) {
                links.add(new ZLTextModel.Hyperlink(Math.max(0, l.Start - shift), Math.min(text.length(), l.End - shift), l.Type, l.Id));
            }
            myTextModel.addParagraph(new ZLTextModel.Paragraph(text, run.Title ? ZLTextModel.TITLE : ZLTextModel.TEXT, null, null, links), run.SourceStart + shift);
        }
        run.Text.setLength(0);
        run.Links.clear();
        run.Title = false;
    }

    private void readBlock(Element element, String bookPath, String docPath, Run run) {
        for (Node node : element.childNodes()) {
            if (node instanceof TextNode) {
                final String text = ((TextNode) node).text();
                if (run.Text.length() == 0) {
                    run.SourceStart = mySourceOffset;
                }
                run.Text.append(text.replace('\u00A0', ' '));
                mySourceOffset += text.length();
                continue;
            }
            if (!(node instanceof Element)) {
                continue;
            }
            final Element child = (Element) node;
            final String tag = child.tagName().toLowerCase();
            // Style sheets are skipped and no inline styling is kept, so paragraphs carry only
            // text, links and a title, text or image kind, whereas FBReader's XHTML reader applies
            // the book's CSS.
            if (tag.equals("script") || tag.equals("style") || tag.equals("head")) {
                continue;
            }
            if (!child.id().isEmpty()) {
                run.Ids.add(docPath + "#" + child.id());
                run.Ids.add("#" + child.id());
            }
            if (tag.equals("img") || tag.equals("image")) {
                flush(run);
                final String src = child.hasAttr("src") ? child.attr("src") : child.attr("xlink:href");
                final String url = docPath.isEmpty() ? new File(new File(bookPath).getParentFile(), src).getPath() : bookPath + ":" + src;
                for (String id : run.Ids) {
                    myAnchors.put(id, myTextModel.getParagraphsNumber());
                }
                run.Ids.clear();
                myInnerImages.add(src);
                myTextModel.addParagraph(new ZLTextModel.Paragraph("", ZLTextModel.IMAGE, url, src, new ArrayList<ZLTextModel.Hyperlink>()), mySourceOffset);
            } else if (isBlock(tag)) {
                flush(run);
                run.Title = tag.length() == 2 && tag.charAt(0) == 'h' && Character.isDigit(tag.charAt(1));
                readBlock(child, bookPath, docPath, run);
                flush(run);
            } else if (tag.equals("a") && child.hasAttr("href")) {
                final int start = run.Text.length();
                readBlock(child, bookPath, docPath, run);
                final String href = child.attr("href");
                final byte type;
                if (href.startsWith("http:") || href.startsWith("https:") || href.startsWith("mailto:")) {
                    type = 3;
                } else {
                    type = child.attr("epub:type").contains("noteref") ? (byte) 2 : (byte) 1;
                }
                final String target = type == 3 ? href : href.startsWith("#") ? docPath + href : resolve(docPath, href);
                run.Links.add(new ZLTextModel.Hyperlink(start, run.Text.length(), type, target));
            } else {
                readBlock(child, bookPath, docPath, run);
            }
        }
    }
}
