/*
 * Defines an action bound to the reader app whose run does nothing.
 */
package org.geometerplus.fbreader.fbreader;

public class PageTurnEndAction extends FBAction {
    public PageTurnEndAction(FBReaderApp repository) {
        super(repository);
    }

    protected void run(Object ... params) {
    	
    }
}
