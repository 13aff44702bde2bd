package com.zenvovel.common;

import android.content.Context;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;

import java.util.List;

/**
 * The reading menu's access to the open book: its library (bookmarks, book events), its table of
 * contents, and the reader's settings (font size, colour style, page turning).
 */
public class FBReaderHelper {
    private final Context context;
    private final BookCollectionShadow collection = new BookCollectionShadow();

    public FBReaderHelper(Context context) {
        this.context = context;
    }

    private FBReaderApp reader() {
        return (FBReaderApp) FBReaderApp.Instance();
    }

    /**
     * Connects to the book library and runs onBind once it is ready.
     */
    public void bindToService(Runnable onBind) {
        collection.bindToService(context, onBind);
    }

    /**
     * Lets the book library go again, as the screen that bound it goes away.
     */
    public void unbind() {
        collection.unbind();
    }

    public void addListener(IBookCollection.Listener<Book> listener) {
        collection.addListener(listener);
    }

    public void removeListener(IBookCollection.Listener<Book> listener) {
        collection.removeListener(listener);
    }

    public List<Bookmark> loadBookMarks(Book book) {
        return collection.bookmarks(book.getId());
    }

    /**
     * The open book's table of contents, or null while no book is loaded.
     */
    public TOCTree getBookTOCTree() {
        FBReaderApp reader = reader();
        return reader == null || reader.Model == null ? null : reader.Model.TOCTree;
    }

    /**
     * Turns to the start of a table of contents entry.
     */
    public void openBookTo(TOCTree tree) {
        if (tree == null || tree.getReference() == null) {
            return;
        }
        reader().gotoPrecisePosition(tree.getReference().ParagraphIndex, 0);
    }

    public int getFontSize() {
        return reader().getFontSize();
    }

    public void setFontSize(int fontSize) {
        reader().setFontSize(fontSize);
    }

    /**
     * First-line indent of paragraphs in pixels. The FBReader engine stand-in lays paragraphs out
     * without a first-line indent, so there is nothing to set yet.
     */
    public void setTextFirstLineIndent(int indent) {
    }

    public String getColorStyle() {
        return reader().getColorProfileName();
    }

    public void setColorStyle(String colorStyle) {
        reader().setColorProfile(colorStyle);
    }

    public boolean getIsHorizontal() {
        return reader().PageTurningOptions.Horizontal.getValue();
    }

    public void setIsHorizontal(boolean isHorizontal) {
        reader().PageTurningOptions.Horizontal.setValue(isHorizontal);
    }

    public void setSlideAnim(ZLViewEnums.Animation animation) {
        reader().PageTurningOptions.Animation.setValue(animation);
    }
}
