/*
 * Keeps one shared helper for the whole process that caches each book's table-of-contents tree by
 * book id and forwards requests to open the notes-and-highlights screen to a listener registered
 * elsewhere. Callers register the tree and listener first, then read or trigger them later.
 */
package com.zenvovel.common;

import android.content.Context;

import com.zenvovel.view.recyclerviewtreeview.TreeNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FBReaderMenuHelper {

    public onStartActivityListener mNoteAndLineActivityListener;
    public static String currBookId = "";

    public static FBReaderMenuHelper getInstance() {
        return FBReaderMenuHelperSingleton.INSTANCE;
    }

    /**
     * Created on the first setBookMenu call, so getBookMenu returns null both before any book is
     * stored and for an unknown id; storing the same id again replaces the earlier list.
     */
    private Map<String, List<TreeNode>> BookMemuBeanMap;

    public void setBookMenu(String bookId, List<TreeNode> root) {
        if (BookMemuBeanMap == null) {
            BookMemuBeanMap = new HashMap<>();
        }
        BookMemuBeanMap.put(bookId, root);
    }

    public List<TreeNode> getBookMenu(String bookId) {
        if (BookMemuBeanMap == null) {
            return null;
        }
        return BookMemuBeanMap.get(bookId);
    }

    public onStartActivityListener getmNoteAndLineActivityListener() {
        return mNoteAndLineActivityListener;
    }

    public void setmNoteAndLineActivityListener(onStartActivityListener mNoteAndLineActivityListener) {
        this.mNoteAndLineActivityListener = mNoteAndLineActivityListener;
    }

    /**
     * The listener must be set beforehand, or this call throws a NullPointerException.
     */
    public void startNoteAndLineActivity(Context context) {
        mNoteAndLineActivityListener.onStartActivity(context);
    }

    public interface onStartActivityListener {
        public void onStartActivity(Context context);
    }

    /**
     * INSTANCE is built when this holder class is first loaded, on the first getInstance call, and
     * JVM class initialization creates it only once.
     */
    private static class FBReaderMenuHelperSingleton {
        private static final FBReaderMenuHelper INSTANCE = new FBReaderMenuHelper();
    }
}
